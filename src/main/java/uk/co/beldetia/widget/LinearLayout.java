/*
 * LinearLayout that infers soft keyboard visibility from height changes during measurement and
 * reports it to a registered listener.
 */
package uk.co.beldetia.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LinearLayout extends android.widget.LinearLayout
{
	private KeyboardVisibilityListener keyboardVisibilityListener;

	public LinearLayout(Context context)
	{
		super(context);
	}

	public LinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@TargetApi(11)
	public LinearLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// A proposed height below the current one is taken as the keyboard showing, a larger one
		// as hidden: current 1200 and proposed 700 reports true, while equal heights report
		// nothing.
		final int proposedheight = View.MeasureSpec.getSize(heightMeasureSpec);
		final int actualHeight   = getHeight();
		boolean keyboard = actualHeight > proposedheight;
		if (proposedheight != actualHeight && keyboardVisibilityListener != null)
			keyboardVisibilityListener.onKeyboardVisibilityChange(keyboard);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setOnKeyboardVisibilityChangeListener(KeyboardVisibilityListener listener)
	{
		keyboardVisibilityListener = listener;
	}
}
