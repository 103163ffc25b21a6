/*
 * Extracts the bundled phoneme data archive into the given folder. Then, on the UI thread, it
 * attaches the conversion listeners to both fragments and calls onLoad with the activity's private
 * preferences. onPostExecute runs even when extraction failed, since the superclass catches its
 * errors and returns null.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.app.Activity;

import java.io.File;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;
import uk.co.beldetia.io.ZipExtractor;

final class PhonemeDataLoader extends ZipExtractor
{
	final ConverterActivityBase activity;

	PhonemeDataLoader(ConverterActivityBase activity, Activity context, File directory)
	{
		// R.raw.data is the archive, and R.raw.data_version is the version text compared with the
		// last extracted copy.
		super(context, directory, R.raw.data, R.raw.data_version);

		this.activity = activity;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		activity.fromFragment.setOnPhonemeSetChangedListener (new ConvertOnPhonemeSetChanged (this));
		activity.fromFragment.setOnPhonemeTextChangedListener(new ConvertOnPhonemeTextChanged(this));
		activity.toFragment.  setOnPhonemeSetChangedListener (new     ToPhonemeSetChanged    (this));

		activity.onLoad(activity.getPreferences(Activity.MODE_PRIVATE));
	}
}
