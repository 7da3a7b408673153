package daily.quran;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Alarms set with AlarmManager are lost on reboot, so this re-registers the daily alarm from the
 * saved preferences.
 */
public class BootCompleteReceiver extends BroadcastReceiver {

    Context context;
    AlarmManager alarmManager;

    public void scheduleDailyAlarm(int alarm_num, int hours, int mins){
        try{
            //get a Calendar object with current time
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, hours);
            cal.set(Calendar.MINUTE, mins);
            cal.set(Calendar.SECOND, 0);
            long runat = 0;
            // If the time is now or already past today, the alarm is moved to tomorrow. For
            // example, at 12:00 with 8:00 saved, the first run is 8:00 the next day.
            if(Calendar.getInstance().before(cal)){
                //if selected hours are after current hours (e.g: current time 7 selected time 8)
                runat = cal.getTimeInMillis();
            }else{
                //its the next day (selected hours before current hours) (current time 12PM selected time 8)
                //so add a day
                cal.add(Calendar.DAY_OF_MONTH, 1);
                runat = cal.getTimeInMillis();
            }
            Intent TimeIntent = new Intent(context, TimeReceiver.class);
            // alarm_num is the request code, so scheduling again with the same number replaces
            // that alarm instead of adding a second one.
            PendingIntent pIntent = PendingIntent.getBroadcast(context, alarm_num, TimeIntent, 0);
            // The alarm repeats daily at the same clock time.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, runat, AlarmManager.INTERVAL_DAY, pIntent);
            Toast.makeText(context, "show time set to " + hours + ":" + mins, Toast.LENGTH_SHORT).show();
        }catch(Exception e){
            Toast.makeText(context, "Please select a time", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "Boot Complete Received", Toast.LENGTH_LONG).show();
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // With nothing saved, this uses request code 0 at 8:00.
        int PrefId = prefs.getInt("ID", 0);
        int hour = prefs.getInt("hour", 8);
        int minute = prefs.getInt("minute", 0);

        scheduleDailyAlarm(PrefId, hour, minute);
    }
}
