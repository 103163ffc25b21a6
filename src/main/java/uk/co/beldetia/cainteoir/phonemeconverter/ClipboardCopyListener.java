/*
 * Copies the text of a ToPhonemeFragment to the system clipboard when the attached view is
 * clicked, choosing the clipboard API by the platform level of the running device.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.View;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;

final class ClipboardCopyListener implements View.OnClickListener
{
	final ConverterActivityBase activity;
	final ToPhonemeFragment fragment;

	ClipboardCopyListener(ConverterActivityBase activity, ToPhonemeFragment fragment)
	{
		this.activity = activity;
		this.fragment = fragment;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public final void onClick(View v)
	{
		final String text = fragment.getText();
		
		// Before Honeycomb only the android.text clipboard exists, and it takes bare text; from
		// Honeycomb on, the text is wrapped in a ClipData labelled with the clipboard_phonemes
		// string resource.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboardManager.setText(text);
		} else {
			android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboardManager.setPrimaryClip(ClipData.newPlainText(activity.getText(R.string.clipboard_phonemes), text));
		}
	}
}
