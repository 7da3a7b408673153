/*
 * Checks AboutActivity's two contact buttons under Robolectric, which records started intents
 * instead of launching them. The mail button must start a chooser that wraps a mailto SENDTO
 * intent, whose subject is the app name and version joined by " - ". The call button must start a
 * tel: VIEW intent.
 */
package daily.quran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void mailImageOpensAMailChooserAndCallImageTheDialer() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);

        about.findViewById(R.id.gplusButt).performClick();
        // getNextStartedActivity takes intents in the order they were started, so the later read
        // sees only the call button's intent.
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real mail intent travels inside the chooser as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(about.getString(R.string.app_name) + " - " + about.getString(R.string.app_version),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));

        about.findViewById(R.id.callButt).performClick();
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel", call.getData().getScheme());
    }
}
