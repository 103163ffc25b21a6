/*
 * Click handler that puts the output fragment's current text into an ACTION_SEND intent of type
 * text/plain and starts it wrapped in a chooser titled from a string resource.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.content.Intent;
import android.view.View;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;

/**
 * Sends the output pane's text as plain text through the system share chooser.
 */
final class ShareButtonListener implements View.OnClickListener
{
	final ConverterActivityBase activity;
	final ToPhonemeFragment fragment;

	ShareButtonListener(ConverterActivityBase activity, ToPhonemeFragment fragment)
	{
		this.activity = activity;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// The text is read at click time, so the share always carries the latest conversion.
		share.putExtra(Intent.EXTRA_TEXT, fragment.getText());
		// createChooser makes the system list the apps that can receive the text instead of
		// opening one default handler.
		activity.startActivity(Intent.createChooser(share, activity.getText(R.string.share_phonemes)));
	}
}
