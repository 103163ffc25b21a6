/*
 * Spinner adapter that shows each BracketStyle as its label plus a preview of its brackets around
 * "...". The closed spinner and the drop-down rows both go through getViewItem. It inflates one of
 * two layouts for a new row and stores the row's TextViews in a PhonemeSetViewHolder kept as the
 * view's tag, so recycled rows only rebind text.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.Arrays;
import java.util.List;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;

/**
 * An adapter for BracketStyle objects.
 */
public final class BracketStyleAdapter extends ArrayAdapter
{
	private final LayoutInflater inflater;
	/**
	 * Same list given to ArrayAdapter; getViewItem reads it by position, so every element must be
	 * a BracketStyle.
	 */
	private final List items;

	/**
	 * ArrayAdapter's resource 0 is never inflated, because getView and getDropDownView are
	 * overridden to build views in getViewItem.
	 */
	public BracketStyleAdapter(Activity activity, List items) {
		super(activity, 0, items);
		inflater = activity.getLayoutInflater();
		this.items = items;
	}

	public BracketStyleAdapter(Activity activity, BracketStyle[] styles) {
		// Arrays.asList gives a fixed-size list, so adding to or removing from this adapter throws
		// UnsupportedOperationException.
		this(activity, Arrays.asList(styles));
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		return getViewItem(position, convertView, parent, true);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		return getViewItem(position, convertView, parent, false);
	}

	public final View getViewItem(int position, View convertView, ViewGroup parent, boolean isDropDown)
	{
		PhonemeSetViewHolder holder;

		if (convertView == null) {
			// Drop-down rows use the bracket layout; the closed spinner reuses the phoneme-set
			// layout.
			int resource = isDropDown ? R.layout.bracket_spinner_item : R.layout.phonemeset_spinner_item;
			convertView  = inflater.inflate(resource, parent, false);
			if (convertView == null)
				return null;

			holder = new PhonemeSetViewHolder(convertView, android.R.id.text1, R.id.preview);
			convertView.setTag(holder);
		} else {
			// A recycled view must come from this adapter, since its tag is cast to
			// PhonemeSetViewHolder.
			holder = (PhonemeSetViewHolder)convertView.getTag();
		}

		BracketStyle item = (BracketStyle)items.get(position);

		holder.setName(item.getLabel());
		// For example the "[" "]" style previews as "[...]", and the empty style as plain "...".
		holder.setPreview(item.format("..."));

		return convertView;
	}
}
