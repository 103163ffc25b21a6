/*
 * Callback invoked after each edit to a fragment's editable phoneme text, carrying no details of
 * the change.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

public interface PhonemeTextChangedListener
{
	public abstract void onPhonemeTextChanged();
}
