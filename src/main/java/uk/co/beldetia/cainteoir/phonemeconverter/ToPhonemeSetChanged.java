/*
 * Reruns the activity's conversion when the target phoneme set changes; PhonemeDataLoader attaches
 * it to the target fragment.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

final class ToPhonemeSetChanged implements PhonemeSetChangedListener
{
	final PhonemeDataLoader loader;

	ToPhonemeSetChanged(PhonemeDataLoader loader)
	{
		this.loader = loader;
	}

	@Override
	public final void onPhonemeSetChanged(PhonemeSet phonemeSet)
	{
		loader.activity.convert();
	}
}
