/*
 * Forwards each completed edit in a PhonemeFragmentBase to its registered text listener, if any,
 * without passing the edited content.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.text.Editable;
import android.text.TextWatcher;

final class PhonemeTextWatcher implements TextWatcher
{
	final PhonemeFragmentBase fragment;

	PhonemeTextWatcher(PhonemeFragmentBase fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable s)
	{
		if (fragment.phonemeTextListener != null)
			fragment.phonemeTextListener.onPhonemeTextChanged();
	}

	/**
	 * Only afterTextChanged is used; the other two callbacks do nothing.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {}

}
