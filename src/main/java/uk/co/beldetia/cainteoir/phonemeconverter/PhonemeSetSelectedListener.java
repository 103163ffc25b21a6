/*
 * Reacts to spinner selections for a PhonemeFragmentBase by reading the chosen set back from the
 * fragment, showing its upper-cased name in the fragment's label if there is one, then notifying
 * the fragment's set listener if one is registered.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.view.View;
import android.widget.AdapterView;

import java.util.Locale;

final class PhonemeSetSelectedListener implements AdapterView.OnItemSelectedListener
{
	final PhonemeFragmentBase fragment;

	PhonemeSetSelectedListener(PhonemeFragmentBase fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		PhonemeSet selected = fragment.getSelectedPhonemeSet();

		// Upper-casing follows the device's default locale.
		if (fragment.label != null)
			fragment.label.setText(selected.getName().toUpperCase(Locale.getDefault()));

		if (fragment.phonemeSetListener != null)
			fragment.phonemeSetListener.onPhonemeSetChanged(selected);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {}

}
