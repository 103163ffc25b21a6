/*
 * Adapts a list of PhonemeSet objects to a Spinner, showing each set's name in both the closed
 * spinner and its drop-down. getView and getDropDownView both go through getViewItem, which
 * inflates a mode-specific layout when no view is recycled and stores a PhonemeSetViewHolder in
 * the view's tag so later reuse skips the lookup.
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

public final class PhonemeSetAdapter extends ArrayAdapter<PhonemeSet>
{
	private final LayoutInflater inflater;

	private final List<PhonemeSet> phonemeSets;

	public PhonemeSetAdapter(Activity context, List<PhonemeSet> phonemeSets)
	{
		// Resource id 0 is passed because both view methods are overridden to inflate their own
		// layouts.
		super(context, 0, phonemeSets);
		inflater = context.getLayoutInflater();

		this.phonemeSets = phonemeSets;
	}

	public PhonemeSetAdapter(Activity context, PhonemeSet[] phonemeSets)
	{
		// Arrays.asList gives a fixed-size list backed by the array.
		this(context, Arrays.asList(phonemeSets));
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

	public final View getViewItem(int position, View convertView, ViewGroup parent, boolean dropDown)
	{
		PhonemeSetViewHolder holder = null;

		// A recycled view is expected to carry a holder in its tag, as set in the branch below.
		if (convertView == null) {
			// Drop-down rows use the platform item layout and the closed spinner uses the app's
			// own; both rows are read through the platform text1 id.
			int layoutResId = dropDown ? android.R.layout.simple_spinner_dropdown_item : R.layout.phonemeset_spinner_item;
			convertView = inflater.inflate(layoutResId, parent, false);
			if (convertView == null)
				return null;

			holder = new PhonemeSetViewHolder(convertView, android.R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (PhonemeSetViewHolder) convertView.getTag();
		}

		PhonemeSet phonemeSet = phonemeSets.get(position);
		holder.setName(phonemeSet.getName());

		return convertView;
	}
}
