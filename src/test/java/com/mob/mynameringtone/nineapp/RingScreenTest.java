/*
 * Tests the screen that speaks a typed name and saves it. playName types a name into editText1 and
 * taps play, after which the save button must be visible. Save opens a dialog that takes a file
 * name and writes into rings/. A successful save shows a toast, finishes the screen and opens the
 * main menu. With storage removed it shows the error toast and the screen stays open, and both
 * cancel and back return to the main menu.
 */
package com.mob.mynameringtone.nineapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RingScreenTest extends AppFlow {
	private RingActivity ring;

	private void playName(String name) {
		// Going through mainMenu() first means rings/ exists before anything is saved.
		ring = tap(mainMenu(), R.id.imageView1, RingActivity.class);
		((EditText) ring.findViewById(R.id.editText1)).setText(name);
		ring.findViewById(R.id.play).performClick();
	}

	private Dialog openSaveDialog() {
		ring.findViewById(R.id.save).performClick();
		// The test takes the latest shown dialog to be the one that save just opened.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void playSpeaksTheNameAndShowsSave() {
		playName("Anna");

		// The speech shadow records the text last passed to speak, so this checks that the typed
		// name was spoken unchanged.
		assertEquals("Anna", shadowOf(ring.tts).getLastSpokenText());
		assertEquals(View.VISIBLE, ring.findViewById(R.id.save).getVisibility());
	}

	@Test
	public void saveWritesTheSpokenNameToRings() throws Exception {
		playName("Anna");
		Dialog dialog = openSaveDialog();
		assertEquals("Save File", shadowOf(dialog).getTitle().toString());

		((EditText) dialog.findViewById(R.id.editText1)).setText("mom");
		// The dialog's own editText1 is found through the dialog, separately from the screen's
		// field with the same id.
		dialog.findViewById(R.id.savebtn).performClick();

		// The name typed in the dialog gets .mp3 added. The file must hold the spoken text, read
		// as UTF-8 and trimmed, rather than audio.
		File saved = new File(rings(), "mom.mp3");
		assertEquals("Anna", new String(Files.readAllBytes(saved.toPath()), "UTF-8").trim());
		assertEquals("success!!!", ShadowToast.getTextOfLatestToast());
		assertTrue(ring.isFinishing());
		// After a successful save, the started activity must be the main menu.
		next(ring, MainActivity.class);
	}

	@Test
	public void saveWithoutStorageToastsNoSdcard() {
		playName("Anna");
		Dialog dialog = openSaveDialog();
		// Storage is removed only after the dialog is open, so the check that fails is the one
		// made at save time, not when the screen opened.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);

		((EditText) dialog.findViewById(R.id.editText1)).setText("mom");
		dialog.findViewById(R.id.savebtn).performClick();

		assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
		// The screen is not finished on the error path.
		assertFalse(ring.isFinishing());
	}

	@Test
	public void cancelOpensMainMenu() {
		playName("Anna");
		Dialog dialog = openSaveDialog();

		dialog.findViewById(R.id.cancelbtn).performClick();

		// rings/ exists because the main menu made it, so list() is not null; it must stay empty
		// because cancel wrote nothing.
		assertEquals(0, rings().list().length);
		next(ring, MainActivity.class);
	}

	@Test
	public void backReturnsToMainMenu() {
		// Back is tested without playing first, so the save button has never been used.
		ring = tap(mainMenu(), R.id.imageView1, RingActivity.class);

		ring.onBackPressed();

		int flags = shadowOf(ring).peekNextStartedActivity().getFlags();
		// Exactly CLEAR_TOP and SINGLE_TOP; peeking keeps the intent for next().
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, flags);
		next(ring, MainActivity.class);
	}
}
