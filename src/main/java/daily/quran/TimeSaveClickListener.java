/*
 * Passes a tap on the time screen's save button to saveTime on the owning activity, which does all
 * the scheduling and storing.
 */
package daily.quran;

import android.view.View;

class TimeSaveClickListener implements View.OnClickListener{
	final TimeSelectActivity timeSelectActivity;

	TimeSaveClickListener(final TimeSelectActivity timeSelectActivity) {
		this.timeSelectActivity = timeSelectActivity;
	}

	@Override
	public void onClick(final View v) {
		
		timeSelectActivity.saveTime();
	}
}
