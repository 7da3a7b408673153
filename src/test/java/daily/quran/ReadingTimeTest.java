/*
 * Covers the daily reading-time alarm. BootCompleteReceiver schedules it from the saved
 * preferences, TimeSelectActivity replaces it and stores the picked time, and TimeReceiver either
 * opens MainActivity or posts a notification. The tests share the default preferences that these
 * classes read: ID, hour, minute, showType and notifySound. They check the alarms, notifications
 * and started intents that Robolectric records. When nothing is saved, the expected defaults are
 * 8:00 with request code 0 and a silent notification.
 */
package daily.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTimeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /** Asserts that the only alarm is the daily one for TimeReceiver, next at hour:minute. */
    private void assertDailyAlarm(int requestCode, int hour, int minute) {
        // Exactly one alarm after a save proves that the earlier alarm with another request code
        // was cancelled, not left beside the new one.
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        ScheduledAlarm alarm = alarms.get(0);
        // RTC_WAKEUP with INTERVAL_DAY repeats on wall-clock time and wakes the device.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(requestCode, shadowOf(alarm.operation).getRequestCode());
        assertEquals(TimeReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        long now = System.currentTimeMillis();
        // The next trigger must fall within the coming 24 hours. If it is 21:00 now, a saved 20:05
        // can only pass as tomorrow's 20:05.
        assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
        // The time is read in the default zone, the same one the hour and minute were picked in.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        assertEquals(0, at.get(Calendar.SECOND));
    }

    @Test
    public void bootSchedulesEightOClockWhenNothingIsSaved() {
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertDailyAlarm(0, 8, 0);
    }

    @Test
    public void saveReplacesTheSavedAlarmAndStoresTheTime() {
        // The saved values are committed first so the receiver reads hour 20, minute 5 and request
        // code 25.
        prefs.edit().putInt("ID", 25).putInt("hour", 20).putInt("minute", 5).commit();
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertDailyAlarm(25, 20, 5);

        TimeSelectActivity select = Robolectric.setupActivity(TimeSelectActivity.class);
        TimePicker picker = (TimePicker) select.findViewById(R.id.timePicker1);
        // The picker opens at the saved hour, not at the current one.
        assertEquals(20, (int) picker.getCurrentHour());
        picker.setCurrentHour(7);
        picker.setCurrentMinute(15);
        select.findViewById(R.id.saveButt).performClick();

        // The save uses request code 22, whatever ID was saved before.
        assertDailyAlarm(22, 7, 15);
        assertEquals(22, prefs.getInt("ID", 0));
        assertEquals(7, prefs.getInt("hour", 0));
        assertEquals(15, prefs.getInt("minute", 0));
    }

    @Test
    public void pickerShowsTheHourOfTheDayWhenNothingIsSaved() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // a zone where it is now afternoon, when the 12-hour clock and the day's differ
            int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            // Picks an offset that makes the local hour 15. For utcHour 3, (15 - 3 + 36) % 24 - 12
            // = -12, so GMT-12, and 3 - 12 wraps to 15. The +36 keeps the operand positive,
            // because Java's % keeps the sign of the left side.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (15 - utcHour + 36) % 24 - 12)));
            TimeSelectActivity select = Robolectric.setupActivity(TimeSelectActivity.class);
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            assertTrue(hour >= 12);
            // getCurrentHour is on the 0 to 23 scale, so a 12-hour value such as 3 instead of 15
            // fails here.
            assertEquals(hour, (int) ((TimePicker) select.findViewById(R.id.timePicker1)).getCurrentHour());
        } finally {
            // Restores the zone so later tests in the same JVM are not shifted.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void alarmOpensTheAppWhenAsked() {
        prefs.edit().putString("showType", "openapp").commit();
        new TimeReceiver().onReceive(app, new Intent());
        assertEquals(app.getString(R.string.startingtime), ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The flag is required when a receiver, which is not an Activity, starts an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void alarmOtherwisePostsTheNotificationWithSoundOnlyWhenSet() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        new TimeReceiver().onReceive(app, new Intent());
        Notification notification = shadowOf(manager).getNotification(1100);
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.taptoread), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // With notifySound unset, the notification requests no sound.
        assertEquals(0, notification.defaults & Notification.DEFAULT_SOUND);
        // Null proves that posting the notification did not also open MainActivity.
        assertNull(shadowOf(app).getNextStartedActivity());

        prefs.edit().putBoolean("notifySound", true).commit();
        new TimeReceiver().onReceive(app, new Intent());
        // Posting again under id 1100 replaces the first notification, so this reads the one sent
        // with sound on.
        assertEquals(Notification.DEFAULT_SOUND, shadowOf(manager).getNotification(1100).defaults & Notification.DEFAULT_SOUND);
    }
}
