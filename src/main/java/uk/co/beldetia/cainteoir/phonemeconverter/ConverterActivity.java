/*
 * Concrete converter screen that offers three phoneme sets, IPA, ASCII-IPA and English SAMPA, and
 * hides the import/export buttons in both fragments after the base button setup.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.view.View;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;

public class ConverterActivity extends ConverterActivityBase {
	@Override
	protected PhonemeSet[] getPhonemeSets() {
		// The ids are what convert passes on and what onSave stores under phonemeset.from and
		// phonemeset.to.
		PhonemeSet[] phoneme_sets = {
				new PhonemeSet("ipa", "IPA"),
				new PhonemeSet("ascii-ipa", "ASCII-IPA"),
				new PhonemeSet("sampa/en", getString(R.string.sampa_english)),
		};

		return phoneme_sets;
	}

	@Override
	protected void onInitialize(FromPhonemeFragment fromFragment, ToPhonemeFragment toFragment) {
		// Called first so the clear, copy and share buttons stay wired; both fragment views must
		// already exist.
		super.onInitialize(fromFragment, toFragment);

		// Hide the import/export buttons.
		fromFragment.getView().findViewById(R.id.action_import_export).setVisibility(View.GONE);
		toFragment.getView().findViewById(R.id.action_import_export).setVisibility(View.GONE);
	}
}
