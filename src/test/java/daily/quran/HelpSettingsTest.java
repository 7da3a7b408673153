/*
 * Exercises the help, settings and promo screens against the default shared preferences that they
 * share with MainActivity. Robolectric resets the application between tests, so each test starts
 * with empty preferences unless it writes them first. On a first run, help must show the welcome
 * text, clear firstTime, set askPromo and open settings on back. On later runs it shows the help
 * text, and its button opens settings. Settings must write their defaults and list four rows.
 */
package daily.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HelpSettingsTest {
    /**
     * JUnit builds a new instance for each test, so this reads the preferences of that test's
     * fresh application.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static String startedClass(Activity activity) {
        // Throws when nothing was started, which fails the test as surely as a wrong class name
        // would.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunShowsWelcomeAndBackOpensSettings() {
        HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
        assertNotNull(help.findViewById(R.id.welcomeText));
        // The read default is true, so false proves that HelpActivity wrote the flag.
        assertFalse(prefs.getBoolean("firstTime", true));
        assertTrue(prefs.getBoolean("askPromo", false));

        help.onBackPressed();
        assertEquals(MyPreferences.class.getName(), startedClass(help));
        assertTrue(help.isFinishing());
    }

    @Test
    public void laterRunShowsHelpWhoseButtonOpensSettingsAndFinishesWhenResumedAgain() {
        prefs.edit().putBoolean("firstTime", false).commit();
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).setup();
        HelpActivity help = controller.get();
        assertNotNull(help.findViewById(R.id.helpText));

        help.findViewById(R.id.settingsButt).performClick();
        assertEquals(MyPreferences.class.getName(), startedClass(help));

        // Pausing and resuming stands in for coming back from the settings screen it opened.
        controller.pause().resume();
        assertTrue(help.isFinishing());
    }

    @Test
    public void settingsHoldTheirDefaultsAndOpenTheReadingTime() {
        MyPreferences settings = Robolectric.setupActivity(MyPreferences.class);
        // A null default means a value can only be there because the XML defaults were written
        // when the screen opened.
        assertEquals("shownotification", prefs.getString("showType", null));
        assertFalse(prefs.getBoolean("notifySound", true));
        assertEquals("english", prefs.getString("language", null));

        ListView list = settings.getListView();
        assertEquals(4, list.getAdapter().getCount());
        // Position 3 is the fourth, zero-based row, the one that opens the reading-time picker.
        list.performItemClick(null, 3, 3);
        assertEquals(TimeSelectActivity.class.getName(), startedClass(settings));
    }

    @Test
    public void tickingThePromoBoxStopsAsking() {
        prefs.edit().putBoolean("askPromo", true).commit();
        PromoActivity promo = Robolectric.setupActivity(PromoActivity.class);
        promo.findViewById(R.id.promoCheck).performClick();
        assertFalse(prefs.getBoolean("askPromo", true));
    }
}
