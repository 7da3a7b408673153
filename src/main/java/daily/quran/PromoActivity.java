/*
 * Shows the promo layout and hands its checkbox changes to PromoCheckChangeListener; the tests
 * show this clears askPromo, so MainActivity stops opening this screen.
 */
package daily.quran;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;

/**
 * Asks the user to share the app until its box is ticked or unticked.
 */
public class PromoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo);
        ((CheckBox) findViewById(R.id.promoCheck)).setOnCheckedChangeListener(new PromoCheckChangeListener(this));
    }
}
