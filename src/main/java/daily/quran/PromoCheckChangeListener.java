/*
 * Listens for checked-state changes on the promo screen's checkbox and, on each change, writes
 * askPromo as false to the app's default shared preferences.
 */
package daily.quran;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.CompoundButton;

class PromoCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final PromoActivity promoActivity;

	PromoCheckChangeListener(final PromoActivity promoActivity) {
		this.promoActivity = promoActivity;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		Log.d("Checkbox", "" + isChecked);
		final SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(promoActivity).edit();
		// False is stored whatever isChecked holds, so ticking or unticking gives the same result;
		// commit writes synchronously before returning.
		editor.putBoolean("askPromo", false);
		editor.commit();
	}

}
