/*
 * Shared base for fragments that show phoneme text with a selectable phoneme set. Subclasses
 * supply the layout through getFragmentId, and onCreateView inflates it and finds the label and
 * text views. bindPhonemeSetSelector must run before getSelectedPhonemeSet or
 * setSelectedPhonemeSet, since both read the spinner field it fills. Set and text changes reach
 * the registered listeners through PhonemeSetSelectedListener and PhonemeTextWatcher, which read
 * the package-visible listener fields directly.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;

public abstract class PhonemeFragmentBase extends Fragment
{
	/**
	 * Package-visible so PhonemeSetSelectedListener can write the selected set's name here; it
	 * stays null when the layout has no phonemesLabel view.
	 */
	TextView label;

	private TextView phonemeText;
	private Spinner phonemeSetSpinner;

	/**
	 * Both listeners stay null until set, and their callers check for null before calling them.
	 */
	PhonemeSetChangedListener phonemeSetListener = null;
	PhonemeTextChangedListener phonemeTextListener = null;

	private Typeface systemTypeface = null;
	private Typeface dejaVuTypeface = null;

	public void bindPhonemeSetSelector(Spinner spinner, PhonemeSet[] phonemeSets)
	{
		phonemeSetSpinner = spinner;

		PhonemeSetAdapter phonemeSetAdapter = new PhonemeSetAdapter(getActivity(), phonemeSets);
		phonemeSetSpinner.setAdapter(phonemeSetAdapter);

		phonemeSetSpinner.setOnItemSelectedListener(new PhonemeSetSelectedListener(this));
	}

	/**
	 * Layout resource id that onCreateView inflates.
	 */
	protected abstract int getFragmentId();

	public PhonemeSet getSelectedPhonemeSet()
	{
		return (PhonemeSet) phonemeSetSpinner.getSelectedItem();
	}

	public String getText()
	{
		CharSequence text = phonemeText.getText();
		return text == null ? null : text.toString();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View fragmentView = inflater.inflate(getFragmentId(), container, false);
		if (fragmentView != null) {
			label = (TextView) fragmentView.findViewById(R.id.phonemesLabel);

			phonemeText = (TextView) fragmentView.findViewById(R.id.phonemes);
			// The view's own typeface is kept so setUseSystemFont can switch back to it after the
			// bundled DejaVu Sans font has been applied.
			systemTypeface = phonemeText.getTypeface();
			dejaVuTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DejaVuSans.ttf");

			// Only editable text views report edits to the text listener; read-only ones get
			// scrolling instead.
			if (phonemeText instanceof EditText)
				phonemeText.addTextChangedListener(new PhonemeTextWatcher(this));
			else
				phonemeText.setMovementMethod(new ScrollingMovementMethod());
		}
		return fragmentView;
	}

	public void setOnPhonemeSetChangedListener(PhonemeSetChangedListener listener)
	{
		phonemeSetListener = listener;
	}

	public void setOnPhonemeTextChangedListener(PhonemeTextChangedListener listener)
	{
		phonemeTextListener = listener;
	}

	/**
	 * Selects the first set whose id equals the given id; when none match, the selection stays as
	 * it is and no listener runs.
	 */
	public void setSelectedPhonemeSet(String id)
	{
		SpinnerAdapter items = phonemeSetSpinner.getAdapter();
		int count = items.getCount();
		for (int i = 0; i < count; ++i) {
			PhonemeSet item = (PhonemeSet) items.getItem(i);
			if (item.getId().equals(id)) {
				// The listener called below reads the chosen set back from the spinner rather than
				// using the position argument, so passing 0 still reports the set just selected.
				phonemeSetSpinner.setSelection(i);

				// Notify the selection listener directly.
				phonemeSetSpinner.getOnItemSelectedListener().onItemSelected(phonemeSetSpinner, null, 0, 0);
				break;
			}
		}
	}

	public void setText(CharSequence text)
	{
		phonemeText.setText(text);
	}

	/**
	 * True restores the typeface captured in onCreateView; false applies the bundled DejaVu Sans.
	 */
	public void setUseSystemFont(boolean systemFont)
	{
		if (systemFont)
			phonemeText.setTypeface(systemTypeface);
		else
			phonemeText.setTypeface(dejaVuTypeface);
	}
}
