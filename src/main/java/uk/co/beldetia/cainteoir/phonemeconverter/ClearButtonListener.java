/*
 * Click handler for the clear button: it empties the source fragment's text.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.view.View;

final class ClearButtonListener implements View.OnClickListener
{
	final ConverterActivityBase activity;
	final FromPhonemeFragment fragment;

	ClearButtonListener(ConverterActivityBase activity, FromPhonemeFragment fragment)
	{
		this.activity = activity;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view)
	{
		fragment.setText("");
	}
}
