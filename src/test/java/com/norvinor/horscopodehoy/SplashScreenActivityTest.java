/*
 * Checks the launcher path: the package's launch intent must name SplashScreenActivity, which
 * animates its image, starts MainActivity after a delay and finishes on pause. The test never
 * advances time itself; it polls, each pass sleeping 100 ms, draining the main looper and checking
 * for a started activity.
 */
package com.norvinor.horscopodehoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest
{
	@Test
	public void turnsThenStartsMainActivityAfterThreeSecondsAndFinishesWhenPaused() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.norvinor.horscopodehoy");
		assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
		ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
		SplashScreenActivity splash = controller.get();
		assertNotNull(splash.findViewById(R.id.imageViewSplash).getAnimation());
		// Peeked, not taken, and nothing is expected before the delay.
		assertNull(shadowOf(splash).peekNextStartedActivity());
		
		Intent started = null;
		// At most 100 passes of 100 ms, about ten seconds, well beyond the three seconds the
		// test's name gives.
		for (int waited = 0; started == null && waited < 100; waited++)
		{
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			started = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull(started);
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		
		controller.pause();
		// Pausing alone must finish the splash, taking it off the back stack.
		assertTrue(splash.isFinishing());
	}
}
