package android.support.v4.edgeeffect;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Implementation for API levels without a platform edge effect; every call is a no-op.
 */
final class EdgeEffectStub implements EdgeEffectImpl
{
	@Override
	public Object newEdgeEffect(Context context) {
		return null;
	}

	@Override
	public boolean draw(Object edgeEffect, Canvas canvas) {
		return false;
	}

	@Override
	public void finish(Object edgeEffect) {
		// Do nothing.
	}

	@Override
	public boolean isFinished(Object edgeEffect) {
		// Always reports finished, as there is never an animation running.
		return true;
	}

	@Override
	public boolean onPull(Object edgeEffect, float deltaDistance) {
		return false;
	}

	@Override
	public boolean onRelease(Object edgeEffect) {
		return false;
	}

	@Override
	public void setSize(Object edgeEffect, int width, int height) {
		// Do nothing.
	}
}
