/*
 * Shows a welcome layout on the first launch and the help layout on later launches, and records in
 * the default shared preferences that the first run is over and that a promo prompt is pending.
 * Pressing back from the welcome screen opens the preferences screen before this one closes. After
 * the first resume, any later resume finishes the activity.
 */
package daily.quran;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class HelpActivity extends Activity {

    boolean wasResumed;
    public boolean firstRun;
    /**
     * The View parameter gives this the signature of a layout onClick handler.
     */
    public void Settings(View v){
        Intent i = new Intent(this,MyPreferences.class);
        startActivity(i);
    }

    public void trackEvent(String category,String action,String label){
        try {
            Tracker mTracker;
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);

            mTracker = analytics.newTracker("UA-XXXXXXXX-X");
            mTracker.setScreenName("main screen");
            mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(1).build());
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * onBackPressed exists from API level 5, and this annotation marks that minimum for lint.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    @Override
    public void onBackPressed() {
        // firstRun is true only when onCreate found no saved flag, so only the welcome screen
        // leads on to the preferences screen.
        if(firstRun){
            Intent i = new Intent(this,MyPreferences.class);
            startActivity(i);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The default of true makes a missing key count as a first launch.
        firstRun = prefs.getBoolean("firstTime",true);
        if(firstRun){
            setContentView(R.layout.welcome);
            firstRun=true;

            // commit writes the flags at once, so the next onCreate reads firstTime as false and
            // shows the help layout.
            SharedPreferences.Editor prefsEdit = prefs.edit();
            prefsEdit.putBoolean("firstTime",false);
            prefsEdit.putBoolean("askPromo",true);
            prefsEdit.commit();

        }else{
            setContentView(R.layout.activity_help);
        }
        trackEvent("Started","Activity","HelpActivity");
    }

    @Override
    public void onResume(){
        super.onResume();
        // finish when returning to this screen after it was already shown once
        if(wasResumed){
            // onResume also runs on the first display, and that pass only sets the flag. A later
            // resume, for example after returning from the preferences screen, closes this screen.
            finish();
        }
        wasResumed = true;
    }


}
