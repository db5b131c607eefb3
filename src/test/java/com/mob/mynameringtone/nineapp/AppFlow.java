/*
 * Base for the Robolectric screen tests: it mounts shadow external storage before each test and
 * reaches every screen through real intents rather than building activities directly. launch()
 * resolves the launcher intent, and start() builds and sets up the activity it names, then drains
 * the main looper. tap() clicks a view and hands over to next(), which takes the intent that the
 * click recorded, checks its target class and starts it the same way. Tests chain these from the
 * launch screen, so each screen is entered as it would be on a device.
 */
package com.mob.mynameringtone.nineapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** Drives the app as a user does: started from the launcher, each screen opened by a tap. */
abstract class AppFlow {
	@Before
	public void mountExternalStorage() {
		// JUnit runs this before a subclass's own @Before methods, so a test that needs removed
		// storage sets MEDIA_REMOVED itself, after this has run.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	static File rings() {
		// Only builds the path under the shadow storage root; opening the main menu is what
		// creates the folder (MainMenuTest checks this).
		return new File(Environment.getExternalStorageDirectory(), "rings");
	}

	/** The launcher's start: the MAIN/LAUNCHER activity of the app's package. */
	static MainActivity_First launch() {
		Context app = RuntimeEnvironment.getApplication();
		// The cast fails with ClassCastException if the manifest's launcher activity is not
		// MainActivity_First.
		return (MainActivity_First) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	static Activity start(Intent intent) {
		try {
			// The class comes from the intent's component, so the intent must be explicit; with no
			// component set, getComponent() is null and this line throws.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() runs create, start, postCreate, resume and visible, so the returned
			// activity's views are laid out and can take clicks.
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			// Runs tasks posted to the main looper during setup, such as the onAdLoaded callback
			// that InterstitialAd.loadAd posts, so tests see their effects.
			shadowOf(Looper.getMainLooper()).idle();
			return activity;
		} catch (ClassNotFoundException e) {
			// A component naming a class that cannot be loaded fails the test, so callers need no
			// checked exception.
			throw new AssertionError(e);
		}
	}

	/** Opens the activity that the given one started last, and checks that it is of the expected type. */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		// This consumes the recorded intent, so a second next() for the same start gets null and
		// fails; tests that inspect an intent first use peekNextStartedActivity, which leaves it
		// in place.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return expected.cast(start(intent));
	}

	static <T extends Activity> T tap(Activity on, int viewId, Class<T> opens) {
		on.findViewById(viewId).performClick();
		return next(on, opens);
	}

	static MainActivity mainMenu() {
		// The launch screen's start text opens the main menu, which most tests use as their
		// starting point.
		return tap(launch(), R.id.textview_first, MainActivity.class);
	}
}
