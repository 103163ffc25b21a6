/*
 * Passes every EdgeEffectImpl call, with the same arguments and result, straight to
 * EdgeEffectIcsHelper, and keeps no state of its own. EdgeEffectCompat selects it on API level 14
 * and above. The edgeEffect argument must be the Object returned by newEdgeEffect, because the
 * helper casts it back to the platform type.
 */
package android.support.v4.edgeeffect;

import android.content.Context;
import android.graphics.Canvas;

final class EdgeEffectIcs implements EdgeEffectImpl
{
	@Override
	public Object newEdgeEffect(Context context) {
		return EdgeEffectIcsHelper.newEdgeEffect(context);
	}

	@Override
	public boolean draw(Object edgeEffect, Canvas canvas) {
		return EdgeEffectIcsHelper.draw(edgeEffect, canvas);
	}

	@Override
	public void finish(Object edgeEffect) {
		EdgeEffectIcsHelper.finish(edgeEffect);
	}

	@Override
	public boolean isFinished(Object edgeEffect) {
		return EdgeEffectIcsHelper.isFinished(edgeEffect);
	}

	@Override
	public boolean onPull(Object edgeEffect, float deltaDistance) {
		// Always true, because the helper reports every pull as handled.
		return EdgeEffectIcsHelper.onPull(edgeEffect, deltaDistance);
	}

	@Override
	public boolean onRelease(Object edgeEffect) {
		return EdgeEffectIcsHelper.onRelease(edgeEffect);
	}

	@Override
	public void setSize(Object edgeEffect, int width, int height) {
		EdgeEffectIcsHelper.setSize(edgeEffect, width, height);
	}
}
