/*
 * Shows a view's content description as a short toast next to the view on long press, returning
 * false so the press is not consumed when there is no description or no context.
 */
package uk.co.beldetia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

final class TooltipLongClickListener implements View.OnLongClickListener
{
	@Override
	public final boolean onLongClick(View v)
	{
		final CharSequence contentDescription = v.getContentDescription();
		final Context context = v.getContext();
		if (TextUtils.isEmpty(contentDescription) || context == null)
			return false;

		final int[] screenPosition = new int[2];
		final Rect windowRect = new Rect();
		v.getLocationOnScreen(screenPosition);
		v.getWindowVisibleDisplayFrame(windowRect);

		final int width = v.getWidth();
		final int height = v.getHeight();
		final int midx = screenPosition[0] + width / 2;
		final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

		final float density = context.getResources().getDisplayMetrics().density;
		// This is 48 dp in pixels; a view whose top lies within it gets the toast below the view,
		// and any other view gets it above.
		final int toolbarHeight = (int) (48.0f * density);

		Toast message = Toast.makeText(context, contentDescription, Toast.LENGTH_SHORT);
		if (screenPosition[1] < toolbarHeight) { // TOP
			// The x offset moves the centred toast to the view's midpoint: on a 1080 px screen
			// with the view centred at 900, the offset is 900 - 540 = 360.
			message.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, midx - screenWidth / 2, screenPosition[1] - windowRect.top + height);
		} else { // BOTTOM
			message.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, midx - screenWidth / 2, windowRect.bottom - screenPosition[1]);
		}
		message.show();
		return true;
	}
}
