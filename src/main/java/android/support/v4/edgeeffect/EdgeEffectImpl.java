/*
 * Declares edge-effect operations on an untyped handle: newEdgeEffect builds the handle from a
 * Context, and every other method takes that same handle back as its first argument.
 */
package android.support.v4.edgeeffect;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The calls EdgeEffectCompat makes on an opaque edge effect handle.
 */
interface EdgeEffectImpl
{
	public Object newEdgeEffect(Context context);

	public boolean draw(Object edgeEffect, Canvas canvas);

	public void finish(Object edgeEffect);

	public boolean isFinished(Object edgeEffect);

	public boolean onPull(Object edgeEffect, float deltaDistance);

	public boolean onRelease(Object edgeEffect);

	public void setSize(Object edgeEffect, int width, int height);
}
