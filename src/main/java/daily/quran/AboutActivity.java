/*
 * Shows the about screen, logs a start event to Google Analytics, and attaches click listeners to
 * two image buttons, each listener receiving this activity. sendFeedbackEmail opens a mail chooser
 * whose subject joins the app name and version strings, for example "Name - 1.0".
 */
package daily.quran;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AboutActivity extends Activity {
    ImageView gplusButton;
    ImageView callButton;

    public void sendFeedbackEmail(){

        String subj = getResources().getString(R.string.app_name)+" - "+getResources().getString(R.string.app_version);

        // ACTION_SENDTO with a mailto URI lets only apps that handle mailto appear in the chooser.
        Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "feedback@mail.example"));
        Email.putExtra(Intent.EXTRA_SUBJECT, subj);
        Email.putExtra(Intent.EXTRA_TEXT, "Salam!");
        startActivity(Intent.createChooser(Email, "Chooser Title"));
    }

    public void trackEvent(String category,String action,String label){
        try {
            Tracker mTracker;
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            // Each call builds a new tracker rather than reusing one, so every event pays that
            // setup cost.
            mTracker = analytics.newTracker("UA-XXXXXXXX-X");
            mTracker.setScreenName("main screen");
            mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(1).build());
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The event is sent before the views are looked up, so it is logged even if a later step
        // fails.
        trackEvent("Started","Activity","AboutActivity");
        gplusButton = (ImageView)findViewById(R.id.gplusButt);
        callButton = (ImageView)findViewById(R.id.callButt);
        gplusButton.setOnClickListener(new AboutMailClickListener(this));
        callButton.setOnClickListener(new AboutCallClickListener(this));

    }
}
