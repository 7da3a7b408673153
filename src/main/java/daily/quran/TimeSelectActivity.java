/*
 * Lets the user pick a daily time and schedules a repeating broadcast to TimeReceiver at that
 * time. onCreate fills the picker from the saved hour and minute, falling back to the current
 * time, and obtains the AlarmManager. On save, the alarm stored under the saved ID is cancelled, a
 * new one is set, and the new ID, hour and minute are written back so the next save can cancel it.
 */
package daily.quran;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

public class TimeSelectActivity extends Activity {

	TimePicker timePicker;
	Button saveButton;
	SharedPreferences appPref;
	AlarmManager aMgr;
	/**
	 * Hold the last saved picker values and the request code that identifies the current alarm's
	 * pending intent.
	 */
	int hour = 0,min = 0,requestID = 0;
	
	public void loadSavedTime(){
		try{
			Calendar cal = Calendar.getInstance();
			int defHour = cal.get(Calendar.HOUR_OF_DAY);
			int defminute = cal.get(Calendar.MINUTE);
			timePicker.setCurrentHour(appPref.getInt("hour",defHour));
			timePicker.setCurrentMinute(appPref.getInt("minute", defminute));
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void cancelAlarm(int reqId){
		try {
			Intent intent = new Intent(this, TimeReceiver.class);
	        // Same intent target and request code as setAlarm, so this matches and cancels the
	        // alarm that was set with reqId.
	        PendingIntent pIntent = PendingIntent.getBroadcast(this, reqId, intent, 0);
	        aMgr.cancel(pIntent);
		} catch(Exception e){
			Toast.makeText(this, "Can't Cancel previous Alarm", Toast.LENGTH_LONG).show();
		}
	}
	
	public void setAlarm(int reqId,int selectHour,int selectMin){
		try {
			Calendar calForHour = Calendar.getInstance(); 
			calForHour.set(Calendar.HOUR_OF_DAY, selectHour);
			calForHour.set(Calendar.MINUTE, selectMin);
			calForHour.set(Calendar.SECOND, 00);
			Calendar cal = Calendar.getInstance();
			long timeToTrigger;
			// Example: at 14:30, selecting 09:15 gives a calendar not after now, so it moves to
			// 09:15 tomorrow; selecting 18:00 fires today.
			if (cal.before(calForHour)) {
				timeToTrigger = calForHour.getTimeInMillis();
			} else {
				// time already passed today, start tomorrow
				calForHour.add(Calendar.DATE, 1);
				timeToTrigger = calForHour.getTimeInMillis();
			}

			Intent intent = new Intent(this, TimeReceiver.class);
			PendingIntent pIntent = PendingIntent.getBroadcast(this, reqId, intent, 0);
			// RTC_WAKEUP wakes the device at the first trigger, then the broadcast repeats every
			// INTERVAL_DAY.
			aMgr.setRepeating(AlarmManager.RTC_WAKEUP, timeToTrigger, AlarmManager.INTERVAL_DAY, pIntent);
			// Minutes are not zero-padded, so 9:05 is shown as 9:5.
			Toast.makeText(this, "show time set to " + selectHour + ":" + selectMin, Toast.LENGTH_SHORT).show();
		} catch(Exception e){
			Toast.makeText(this, getResources().getString( R.string.timeproblem), Toast.LENGTH_LONG).show();
		}
	}
		
	public void saveTime(){
		// set a new alarm for given time
		try {

			hour = timePicker.getCurrentHour();
			min = timePicker.getCurrentMinute();
			// Cancelling uses the stored ID, 0 when nothing was saved yet, and must happen before
			// requestID is overwritten.
			cancelAlarm(appPref.getInt("ID", 0));
			// The ID is the sum of hour and minute, so 9:15 and 10:14 both give 24.
			requestID = hour + min;
			setAlarm(requestID, hour, min);
			// set new alarm's ID and time in preferences
			SharedPreferences.Editor editor = appPref.edit();
			editor.putInt("ID", requestID);
			editor.putInt("hour", hour);
			editor.putInt("minute", min);
			editor.commit();
		} catch(Exception e){
			e.printStackTrace();
			Toast.makeText(this, getResources().getString( R.string.timeproblem), Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time_select);
		
		timePicker = (TimePicker)findViewById(R.id.timePicker1);
		saveButton = (Button)findViewById(R.id.saveButt);
		
		saveButton.setOnClickListener(new TimeSaveClickListener(TimeSelectActivity.this));
		appPref = PreferenceManager.getDefaultSharedPreferences(this);
		loadSavedTime();
		
		// Fetched after loadSavedTime; aMgr is only used from saveTime, which runs on a click
		// after onCreate returns.
		aMgr =  (AlarmManager)getSystemService(ALARM_SERVICE);
	}

}
