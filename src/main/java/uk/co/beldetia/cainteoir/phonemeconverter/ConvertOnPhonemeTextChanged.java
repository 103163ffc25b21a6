/*
 * Reruns the activity's conversion each time the source phoneme text changes, reaching the
 * activity through the loader that installed it.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

final class ConvertOnPhonemeTextChanged implements PhonemeTextChangedListener
{
	final PhonemeDataLoader loader;

	ConvertOnPhonemeTextChanged(PhonemeDataLoader loader)
	{
		this.loader = loader;
	}

	@Override
	public final void onPhonemeTextChanged()
	{
		loader.activity.convert();
	}
}
