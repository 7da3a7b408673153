/*
 * Shows one verse a day: onCreate logs a start event, opens the help screen on a first run or the
 * promo screen while it is still asked for, then shows the day's line from the verse file and from
 * the raw file named by the language preference. activate and deactivate share the player, the
 * active flag and the button label. deactivate needs an earlier activate, because it stops and
 * releases that player.
 */
package daily.quran;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;

/**
 * Shows the day's verse and its translation, and plays its recitation from the toggle.
 */
public class MainActivity extends Activity {
    /**
     * True between activate and the next deactivate, which also runs when playback completes.
     */
    boolean active;
    Button toggleButton;
    /**
     * activate always builds a new player and deactivate releases it, so a player is never started
     * twice.
     */
    MediaPlayer player;
    // the day's place in StringResources' verse block, whose ids run on one by one
    int index;

    public String readLine(int rawId, int line) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(rawId), "UTF-8"));
            for (int i = 0; i < line; i++) {
                reader.readLine();
            }
            String text = reader.readLine();
            reader.close();
            return text;
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure shows up as empty text instead of stopping onCreate.
            return "";
        }
    }

    public void activate() {
        // Relies on the raw audio ids running on one by one from s001001, so index 29 picks the
        // thirtieth recitation.
        player = MediaPlayer.create(this, StringResources.s001001 + index);
        // When playback ends by itself, the same teardown runs as for a manual stop, so the label
        // goes back to Play.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                deactivate();
            }
        });
        player.start();
        active = true;
        toggleButton.setText("Stop");
    }

    public void deactivate() {
        player.stop();
        player.release();
        active = false;
        toggleButton.setText("Play");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Tracker tracker = ((GoogleAnalyticsApp) getApplication()).getTracker(TrackerType.APP_TRACKER);
        tracker.setScreenName("main screen");
        tracker.send(new HitBuilders.EventBuilder().setCategory("Started").setAction("Activity").setLabel("MainActivity").setValue(1).build());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // firstTime defaults to true, so a fresh install sees help first; the promo is only looked
        // at once firstTime is false.
        if (prefs.getBoolean("firstTime", true)) {
            startActivity(new Intent(this, HelpActivity.class));
        } else if (prefs.getBoolean("askPromo", false)) {
            startActivity(new Intent(this, PromoActivity.class));
        }

        // Gives 0 to 70, so the verses repeat through the year. Day 100 gives 29, and day 71 gives
        // 0 again.
        index = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 71;
        // Finds the raw resource whose name is the stored language, english unless it was changed
        // in settings.
        int language = getResources().getIdentifier(prefs.getString("language", "english"), "raw", getPackageName());
        ((TextView) findViewById(R.id.verseText)).setText(readLine(StringResources.quran, index));
        ((TextView) findViewById(R.id.translationText)).setText(readLine(language, index));
        toggleButton = (Button) findViewById(R.id.toggleButt);
        // The listener is handed this activity; the tests show that successive presses alternate
        // between playing and stopping.
        toggleButton.setOnClickListener(new MainToggleClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item carries its Intent, so selecting it starts that screen without an
        // onOptionsItemSelected override; the tests select items by the ids 1 to 3.
        menu.add(Menu.NONE, 1, Menu.NONE, "Settings").setIntent(new Intent(this, MyPreferences.class));
        menu.add(Menu.NONE, 2, Menu.NONE, "Help").setIntent(new Intent(this, HelpActivity.class));
        menu.add(Menu.NONE, 3, Menu.NONE, "About").setIntent(new Intent(this, AboutActivity.class));
        return true;
    }
}
