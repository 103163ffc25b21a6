/*
 * Hides the phoneme-set selector row while the soft keyboard is visible and shows it again when
 * the keyboard closes. It works through the activity's phonemeSetSelector field, which onCreate
 * sets before registering this handler.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.view.View;

final class KeyboardVisibilityHandler implements uk.co.beldetia.widget.KeyboardVisibilityListener
{
	final ConverterActivityBase activity;

	KeyboardVisibilityHandler(ConverterActivityBase activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onKeyboardVisibilityChange(boolean isVisible)
	{
		if (isVisible) {
			activity.phonemeSetSelector.setVisibility(View.GONE);
		} else {
			activity.phonemeSetSelector.setVisibility(View.VISIBLE);
		}
	}
}
