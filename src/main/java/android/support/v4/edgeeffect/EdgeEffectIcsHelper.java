/*
 * Static bridge to android.widget.EdgeEffect. Each method casts the Object handle back to
 * EdgeEffect and calls the platform method of the same name, so a handle of any other type fails
 * with ClassCastException.
 */
package android.support.v4.edgeeffect;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

final class EdgeEffectIcsHelper
{
	public static Object newEdgeEffect(Context context) {
		return new EdgeEffect(context);
	}

	public static boolean draw(Object edgeEffect, Canvas canvas) {
		return ((EdgeEffect)edgeEffect).draw(canvas);
	}

	public static void finish(Object edgeEffect) {
		((EdgeEffect)edgeEffect).finish();
	}

	public static boolean isFinished(Object edgeEffect) {
		return ((EdgeEffect)edgeEffect).isFinished();
	}

	public static boolean onPull(Object edgeEffect, float deltaDistance) {
		((EdgeEffect)edgeEffect).onPull(deltaDistance);
		// The platform onPull returns nothing, so true is reported for each pull.
		return true;
	}

	public static boolean onRelease(Object edgeEffect) {
		EdgeEffect impl = (EdgeEffect)edgeEffect;

		impl.onRelease();
		// Read after onRelease, so the answer tells whether the release already ended the effect.
		return impl.isFinished();
	}

	public static void setSize(Object edgeEffect, int width, int height) {
		((EdgeEffect)edgeEffect).setSize(width, height);
	}
}
