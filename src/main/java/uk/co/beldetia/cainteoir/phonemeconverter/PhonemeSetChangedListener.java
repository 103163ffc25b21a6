/*
 * Callback that PhonemeSetSelectedListener calls with the newly selected set.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

public interface PhonemeSetChangedListener
{
	public abstract void onPhonemeSetChanged(PhonemeSet phonemeSet);
}
