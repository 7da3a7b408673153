/*
 * Drives MainActivity under Robolectric, writing firstTime and askPromo before each launch. It
 * then checks the day's text, which screen opens first, the recitation toggle and the options
 * menu. The text check turns the entry name of the day's audio id into a "chapter:verse" reference
 * that both TextViews must show. The toggle test gives every media source a 100 ms length so the
 * third press can play to its end.
 */
package daily.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity open(boolean firstTime, boolean askPromo) {
        // commit writes at once, so onCreate inside setupActivity already sees both flags.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("firstTime", firstTime).putBoolean("askPromo", askPromo).commit();
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static String startedClass(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null instead of failing, which the no-redirect case needs.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheDaysVerseAndTranslation() {
        MainActivity activity = open(false, false);
        // Same formula as MainActivity, so both pick the same id on the same day.
        int index = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 71;
        // each placeholder line holds its verse's reference, e.g. s002117 is "2:117"
        String name = activity.getResources().getResourceEntryName(StringResources.s001001 + index);
        // Characters 1 to 3 are the chapter and the rest are the verse; parseInt drops leading
        // zeros, so "002" and "117" give "2:117".
        String reference = Integer.parseInt(name.substring(1, 4)) + ":" + Integer.parseInt(name.substring(4));
        assertEquals(reference, ((TextView) activity.findViewById(R.id.verseText)).getText().toString());
        assertEquals(reference, ((TextView) activity.findViewById(R.id.translationText)).getText().toString());
    }

    @Test
    public void opensHelpOnFirstRunThenPromoWhileAsked() {
        assertEquals(HelpActivity.class.getName(), startedClass(open(true, false)));
        assertEquals(PromoActivity.class.getName(), startedClass(open(false, true)));
        assertNull(startedClass(open(false, false)));
    }

    @Test
    public void togglePlaysAndStopsTheRecitation() {
        // MediaInfo(100, 0) gives each source a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity activity = open(false, false);
        Button toggle = (Button) activity.findViewById(R.id.toggleButt);

        toggle.performClick();
        assertTrue(activity.active);
        assertTrue(activity.player.isPlaying());
        assertEquals("Stop", toggle.getText().toString());

        toggle.performClick();
        assertFalse(activity.active);
        // END is the state a released player reaches, so this proves deactivate released it and
        // did not only stop it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.player).getState());
        assertEquals("Play", toggle.getText().toString());

        toggle.performClick();
        // Advancing the main looper past the 100 ms duration fires the completion listener, which
        // runs deactivate without a press.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(activity.active);
        assertEquals("Play", toggle.getText().toString());
    }

    @Test
    public void menuOpensEachScreen() {
        MainActivity activity = open(false, false);
        // MenuBuilder is a real menu, so performIdentifierAction starts the intent attached to
        // each item.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        Class<?>[] screens = {MyPreferences.class, HelpActivity.class, AboutActivity.class};
        for (int id = 1; id <= 3; id++) {
            assertTrue(menu.performIdentifierAction(id, 0));
            assertEquals(screens[id - 1].getName(), startedClass(activity));
        }
    }
}
