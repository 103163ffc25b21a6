/*
 * Reruns the conversion whenever the source phoneme set changes. The new set is not read, because
 * convert takes both selections from the fragments itself.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

final class ConvertOnPhonemeSetChanged implements PhonemeSetChangedListener
{
	final PhonemeDataLoader loader;

	ConvertOnPhonemeSetChanged(PhonemeDataLoader loader)
	{
		this.loader = loader;
	}

	@Override
	public final void onPhonemeSetChanged(PhonemeSet phonemeSet)
	{
		loader.activity.convert();
	}
}
