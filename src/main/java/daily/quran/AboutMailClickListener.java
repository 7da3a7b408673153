/*
 * Handles a tap on the about screen's mail control by logging a tracking event, then handing off
 * to the activity's feedback email routine.
 */
package daily.quran;

import android.view.View;

class AboutMailClickListener implements View.OnClickListener {
	final AboutActivity aboutActivity;

	AboutMailClickListener(final AboutActivity aboutActivity) {
		this.aboutActivity = aboutActivity;
	}

	@Override
	public void onClick(final View v) {
		aboutActivity.trackEvent("Clicked", "AboutActivity", "Mail");
		aboutActivity.sendFeedbackEmail();
	}
}
