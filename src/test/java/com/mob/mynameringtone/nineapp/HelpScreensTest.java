/*
 * Tests the help screens opened from the launch screen's about text. ActivityScreens shows one
 * background per step and hides the prev or next button at the ends. After every click the tests
 * check the background resource and both buttons' visibility. Back must finish the screen and
 * start the launch screen with a flag extra of 0.
 */
package com.mob.mynameringtone.nineapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest extends AppFlow {
	private ActivityScreens screens;

	private void open() {
		// Each test opens a fresh screen, so the field holds only the current test's activity.
		screens = tap(launch(), R.id.textview_about, ActivityScreens.class);
	}

	private void assertScreen(int background, int prev, int next) {
		// getCreatedFromResId gives the drawable resource the background was loaded from, so
		// resource ids are compared rather than images.
		assertEquals(background, shadowOf(screens.rel_play.getBackground()).getCreatedFromResId());
		assertEquals(prev, screens.btn_prev_screen.getVisibility());
		assertEquals(next, screens.btn_next_screen.getVisibility());
	}

	@Test
	public void nextWalksToTheLastScreenAndHidesNext() {
		open();
		assertScreen(R.drawable.splash, View.INVISIBLE, View.VISIBLE);

		screens.btn_next_screen.performClick();
		assertScreen(R.drawable.screen2, View.VISIBLE, View.VISIBLE);
		screens.btn_next_screen.performClick();
		assertScreen(R.drawable.screen3, View.VISIBLE, View.VISIBLE);
		// There are four states for three drawables: the third click keeps the screen3 background
		// and only hides next.
		screens.btn_next_screen.performClick();
		assertScreen(R.drawable.screen3, View.VISIBLE, View.INVISIBLE);
	}

	@Test
	public void prevWalksBackToTheFirstAndHidesPrev() {
		open();
		// Three clicks reach the end state checked by the test above: screen3 with next hidden.
		for (int i = 0; i < 3; i++) {
			screens.btn_next_screen.performClick();
		}

		// Going back is not a mirror of going forward: the first prev keeps screen3, the second
		// shows screen2 with next still hidden, and only the return to splash shows next again and
		// hides prev.
		screens.btn_prev_screen.performClick();
		assertScreen(R.drawable.screen3, View.VISIBLE, View.INVISIBLE);
		screens.btn_prev_screen.performClick();
		assertScreen(R.drawable.screen2, View.VISIBLE, View.INVISIBLE);
		screens.btn_prev_screen.performClick();
		assertScreen(R.drawable.splash, View.INVISIBLE, View.VISIBLE);
	}

	@Test
	public void backOpensHomeWithFlagZero() {
		open();

		screens.onBackPressed();

		assertTrue(screens.isFinishing());
		// Peeking leaves the intent recorded, so next() below can still take it and open the
		// launch screen.
		Intent home = shadowOf(screens).peekNextStartedActivity();
		// The default of -1 makes a missing extra fail the check rather than pass as 0.
		assertEquals(0, home.getIntExtra("flag", -1));
		next(screens, MainActivity_First.class);
	}
}
