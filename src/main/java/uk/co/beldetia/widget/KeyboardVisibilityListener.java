/*
 * Callback told whether the soft keyboard is judged visible, as reported by LinearLayout's measure
 * pass.
 */
package uk.co.beldetia.widget;

public interface KeyboardVisibilityListener
{
	public void onKeyboardVisibilityChange(boolean visible);
}
