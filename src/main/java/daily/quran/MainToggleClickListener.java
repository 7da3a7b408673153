/*
 * Toggles the main screen on each click by reading the activity's active flag and calling
 * deactivate when set, activate otherwise.
 */
package daily.quran;

import android.view.View;

class MainToggleClickListener implements View.OnClickListener {
	final MainActivity mainActivity;

	MainToggleClickListener(final MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(final View v) {
		if (mainActivity.active) {
			mainActivity.deactivate();
		} else {
			mainActivity.activate();
		}
	}
}
