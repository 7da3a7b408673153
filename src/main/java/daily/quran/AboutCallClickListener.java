/*
 * Handles a tap on the about screen's call control: it records a tracking event through the
 * activity first, then opens a view intent on a fixed tel: URI.
 */
package daily.quran;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AboutCallClickListener implements View.OnClickListener {
	final AboutActivity aboutActivity;

	AboutCallClickListener(final AboutActivity aboutActivity) {
		this.aboutActivity = aboutActivity;
	}

	@Override
	public void onClick(final View v) {
		aboutActivity.trackEvent("Clicked", "AboutActivity", "Call");
		aboutActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:+15555550100")));
	}
}
