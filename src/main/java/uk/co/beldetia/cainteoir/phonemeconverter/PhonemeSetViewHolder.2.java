package uk.co.beldetia.cainteoir.phonemeconverter;

import android.view.View;
import android.widget.TextView;

/**
 * Caches the name TextView, which is looked up once per inflated row.
 */
final class PhonemeSetViewHolder
{
	private final TextView nameView;

	protected PhonemeSetViewHolder(View convertView, int id)
	{
		nameView = (TextView) convertView.findViewById(id);
	}

	public final void setName(CharSequence text)
	{
		nameView.setText(text);
	}
}
