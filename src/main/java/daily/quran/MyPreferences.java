/*
 * Builds the settings screen from the preferences XML, whose entries write the default shared
 * preferences that MainActivity and the alarm receivers read.
 */
package daily.quran;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: how the daily alarm shows the verse, its sound, the translation and the
 * way to the reading-time screen.
 */
public class MyPreferences extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
