/*
 * Caches the name and optional preview TextViews found once in an item view, so rebinding a
 * recycled row only sets text. The one-id constructor leaves the preview null, and setPreview then
 * does nothing.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the name and preview views of a spinner item.
 */
final class PhonemeSetViewHolder
{
	private final TextView nameView;
	private final TextView previewView;

	protected PhonemeSetViewHolder(View convertView, int id)
	{
		nameView = (TextView) convertView.findViewById(id);
		previewView = null;
	}

	protected PhonemeSetViewHolder(View view, int nameId, int previewId)
	{
		nameView = (TextView)view.findViewById(nameId);
		previewView = (TextView)view.findViewById(previewId);
	}

	public final void setName(CharSequence text)
	{
		nameView.setText(text);
	}

	public final void setPreview(CharSequence text)
	{
		if (previewView != null)
			previewView.setText(text);
	}
}
