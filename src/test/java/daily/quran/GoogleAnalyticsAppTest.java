/*
 * Checks that the application keeps one Tracker per TrackerType. Repeated calls for a type return
 * the same instance, and different types get different ones. It also reads each tracker's "&tid"
 * field to confirm that the GLOBAL and ECOMMERCE trackers were built from separate configs.
 */
package daily.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleAnalyticsAppTest {

    @Test
    public void keepsOneTrackerPerType() {
        // The cast holds only because Robolectric creates the application class that the manifest
        // names.
        GoogleAnalyticsApp app = (GoogleAnalyticsApp) RuntimeEnvironment.getApplication();
        Tracker appTracker = app.getTracker(TrackerType.APP_TRACKER);
        Tracker global = app.getTracker(TrackerType.GLOBAL_TRACKER);
        Tracker ecommerce = app.getTracker(TrackerType.ECOMMERCE_TRACKER);
        assertSame(appTracker, app.getTracker(TrackerType.APP_TRACKER));
        assertSame(global, app.getTracker(TrackerType.GLOBAL_TRACKER));
        assertSame(ecommerce, app.getTracker(TrackerType.ECOMMERCE_TRACKER));
        assertNotSame(appTracker, global);
        assertNotSame(global, ecommerce);
        // the GLOBAL and ECOMMERCE trackers take their tracking id from their xml configs
        assertEquals("UA-XXXXXXXX-1", global.get("&tid"));
        assertEquals("UA-XXXXXXXX-2", ecommerce.get("&tid"));
    }
}
