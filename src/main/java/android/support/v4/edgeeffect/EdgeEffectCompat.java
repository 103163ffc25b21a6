/*
 * Wraps an edge-glow effect behind an implementation chosen once when the class loads. On API
 * level 14 and above each call goes to a platform EdgeEffect; below that it goes to a stub that
 * draws nothing and always reports itself finished. Each instance holds its effect as a plain
 * Object and never names its type.
 */
package android.support.v4.edgeeffect;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;

public final class EdgeEffectCompat
{
	/**
	 * Handle made by impl; it is null when the stub is in use.
	 */
	private Object mEdgeEffect;
	private static EdgeEffectImpl impl;

	static {
		if (Build.VERSION.SDK_INT >= 14) {
			impl = new EdgeEffectIcs();
		} else {
			impl = new EdgeEffectStub();
		}
	}

	public EdgeEffectCompat(Context context) {
		mEdgeEffect = impl.newEdgeEffect(context);
	}

	public final boolean draw(Canvas canvas) {
		return impl.draw(mEdgeEffect, canvas);
	}

	public final void finish() {
		impl.finish(mEdgeEffect);
	}

	public final boolean isFinished() {
		return impl.isFinished(mEdgeEffect);
	}

	public final boolean onPull(float deltaDistance) {
		return impl.onPull(mEdgeEffect, deltaDistance);
	}

	public final boolean onRelease() {
		return impl.onRelease(mEdgeEffect);
	}

	public final void setSize(int width, int height) {
		impl.setSize(mEdgeEffect, width, height);
	}
}
