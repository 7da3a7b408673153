/*
 * Runs when the scheduled broadcast arrives, showing a short toast and then either opening
 * MainActivity directly or posting a status-bar notification that opens it on tap. The showType
 * preference picks between the two, and showNotification relies on the context that onReceive
 * stores in the shared field.
 */
package daily.quran;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

public class TimeReceiver extends BroadcastReceiver {
	/**
	 * Set only by onReceive; calling showNotification before any broadcast has been received
	 * leaves this null and fails.
	 */
	Context context;
	public void showNotification() {

		String ns = Context.NOTIFICATION_SERVICE;
		String title=context.getResources().getString(R.string.app_name); 
		String message= context.getResources().getString(R.string.taptoread);


		 
		SharedPreferences appPref = PreferenceManager.getDefaultSharedPreferences(context);
		boolean notifySound = appPref.getBoolean("notifySound", false);

		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(ns);
		int drawable = R.drawable.ic_launcher;
		CharSequence tickerText = message;
		long when = System.currentTimeMillis();
		Notification notification = new Notification(drawable, tickerText, when);
		Intent notificationIntent = new Intent(context, MainActivity.class);
		// FLAG_CANCEL_CURRENT discards any earlier pending intent with request code 0 and the same
		// target, so each notification carries a fresh one.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		
		if(notifySound){
			// The sound default is added only when notifySound is true; a missing preference
			// counts as false, so the notification is silent.
			notification.defaults |= Notification.DEFAULT_SOUND;
		}
		// Auto-cancel removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.setLatestEventInfo(context, title, message, pendingIntent);
		// Reusing id 1100 means a later alarm replaces the notification still showing rather than
		// adding a second one.
		mNotificationManager.notify(1100,notification);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		Toast.makeText(this.context,context.getResources().getString( R.string.startingtime), Toast.LENGTH_SHORT).show();
		SharedPreferences appPref = PreferenceManager.getDefaultSharedPreferences(this.context);
		String showType = appPref.getString("showType", "shownotification");
		// Only the exact value openapp launches the activity; the default shownotification and any
		// other stored value fall through to the notification.
		if(showType.equals("openapp")){
			Intent dialogIntent = new Intent(this.context, MainActivity.class);
			// NEW_TASK is required here because a receiver's context is not an activity and cannot
			// start one otherwise.
			dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.context.startActivity(dialogIntent);
		} else{
			showNotification();
		}
	}

}
