/*
 * Shows a settings screen built from the preferences XML resource; the values chosen on it are
 * stored in the app's default shared preferences.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;

/**
 * Settings screen; ConverterActivityBase reads its options from the default preferences in onResume.
 */
public class Preferences extends SherlockPreferenceActivity
{
	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SuppressWarnings on this method covers this deprecated call.
		addPreferencesFromResource(R.xml.preferences);
	}
}
