package daily.quran;

import android.view.View;

/**
 * Behaves the same as MainToggleClickListener and toggles based on mainActivity.active.
 */
class MainToggleClickHandler implements View.OnClickListener {
	final MainActivity mainActivity;

	MainToggleClickHandler(final MainActivity mainActivity) {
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
