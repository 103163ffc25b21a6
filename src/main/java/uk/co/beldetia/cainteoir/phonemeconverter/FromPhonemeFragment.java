/*
 * Source-text fragment; it differs from PhonemeFragmentBase only in the layout it supplies.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;

public class FromPhonemeFragment extends PhonemeFragmentBase
{
	@Override
	protected int getFragmentId()
	{
		return R.layout.from_phoneme_fragment;
	}
}
