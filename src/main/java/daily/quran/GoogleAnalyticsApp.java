/*
 * Keeps at most one Google Analytics tracker per TrackerType for the whole application process.
 * getTracker builds each tracker on its first request: APP_TRACKER from a property id,
 * GLOBAL_TRACKER from an XML config, and any other type from the ecommerce XML config. Later calls
 * return the stored tracker.
 */
package daily.quran;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class GoogleAnalyticsApp extends Application {

    public static int counter=0;

    // one tracker per tracker type, created on first request
    public HashMap<TrackerType, Tracker> trackers =new HashMap<TrackerType, Tracker>();

    /**
     * Synchronized so that two threads cannot both miss the map check and create two trackers for
     * the same type.
     */
    public synchronized Tracker getTracker(TrackerType trackerType) {
        if(!trackers.containsKey(trackerType)) {
            Tracker t;
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            if(trackerType == TrackerType.APP_TRACKER){
                t = analytics.newTracker("UA-XXXXXXXX-X");
            } else if(trackerType ==TrackerType.GLOBAL_TRACKER){
                t = analytics.newTracker(R.xml.global_tracker);
            } else {
                t = analytics.newTracker(R.xml.ecommerce_tracker);
            }
            trackers.put(trackerType, t);
        }
        return trackers.get(trackerType);
    }
}
