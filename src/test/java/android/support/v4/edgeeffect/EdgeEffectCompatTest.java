/*
 * Robolectric test that builds an EdgeEffectCompat on the application context, gives it a size,
 * pulls it, draws it onto a 100 by 100 bitmap and finishes it, checking that isFinished goes from
 * false to true. The nested shadow sends getCurrentEdgeEffectBehavior to the real EdgeEffect
 * method through a direct reflector, so the pull is handled as the platform handles it.
 */
package android.support.v4.edgeeffect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EdgeEffectCompatTest.PlatformEdgeEffect.class)
public class EdgeEffectCompatTest
{
	/**
	 * Robolectric turns edge effects off on API 31 and up; this gives the platform its own behaviour back.
	 */
	@Implements(EdgeEffect.class)
	public static class PlatformEdgeEffect
	{
		@RealObject EdgeEffect edgeEffect;

		@Implementation
		protected int getCurrentEdgeEffectBehavior()
		{
			// The reflector is marked @Direct, so this calls the unshadowed platform method rather
			// than this shadow again, which would recurse forever.
			return reflector(EdgeEffectReflector.class, edgeEffect).getCurrentEdgeEffectBehavior();
		}
	}

	@ForType(EdgeEffect.class)
	interface EdgeEffectReflector
	{
		@Direct
		int getCurrentEdgeEffectBehavior();
	}

	@Test
	public void pulledEffectDrawsUntilFinished()
	{
		EdgeEffectCompat edge = new EdgeEffectCompat(RuntimeEnvironment.getApplication());
		edge.setSize(100, 100);
		// setSize comes first so the pull has dimensions to act on; the pull covers half of that
		// size.
		edge.onPull(0.5f);
		assertFalse(edge.isFinished());
		// The result of draw is not checked; the call only has to complete without throwing.
		edge.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
		edge.finish();
		assertTrue(edge.isFinished());
	}
}
