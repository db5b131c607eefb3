/*
 * Checks the launch screen as started from the launcher intent: its two texts, the endlessly
 * repeating animation on the about text, the single banner view placed in the AdmobAd layout, and
 * an interstitial shown during startup. Back must finish the screen and make exactly one app wall
 * call, counted through the log lines under the MM tag.
 */
package com.mob.mynameringtone.nineapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppFlow {
	@Test
	public void startsFromLauncher() {
		MainActivity_First home = launch();

		TextView about = (TextView) home.findViewById(R.id.textview_about);
		TextView start = (TextView) home.findViewById(R.id.textview_first);
		int banners = ((ViewGroup) home.findViewById(R.id.AdmobAd)).getChildCount();
		// Writes a summary to standard output for the test log; it asserts nothing.
		System.out.println("Home screen (" + home.getClass().getSimpleName() + ", application "
				+ home.getApplication().getClass().getSimpleName() + "): about text \"" + about.getText()
				+ "\", start text \"" + start.getText() + "\", " + banners + " banner");

		// The Robolectric application object is the one declared in the manifest, so this checks
		// which application class the app uses.
		assertTrue(RuntimeEnvironment.getApplication() instanceof DemoApplication);
		assertEquals("How it works", about.getText().toString());
		assertEquals("Start", start.getText().toString());
		assertEquals(Animation.INFINITE, about.getAnimation().getRepeatCount());
		// AdSdk.setBannerAd adds exactly one view to the layout it is given, so a count of 1 means
		// the banner was set once.
		assertEquals(1, banners);
		// The first log line under InterstitialAd must come from show(); get(0) throws if nothing
		// was logged under that tag.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.startsWith("show"));
	}

	@Test
	public void backShowsAppWallAndFinishes() {
		MainActivity_First home = launch();

		home.onBackPressed();

		assertTrue(home.isFinishing());
		// MM.ShowAppWall logs one line under MM per call and its constructor logs nothing, so a
		// count of 1 means back called it exactly once.
		assertEquals(1, ShadowLog.getLogsForTag("MM").size());
	}
}
