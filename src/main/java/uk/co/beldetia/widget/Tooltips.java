/*
 * Attaches a tooltip long-click handler so the view's content description appears as a toast on
 * long press.
 */
package uk.co.beldetia.widget;

import android.view.View;

public final class Tooltips
{
	public static void setup(View view)
	{
		view.setOnLongClickListener(new TooltipLongClickListener());
	}
}
