/*
 * Tests the main menu opened from the launch screen. It creates rings/ when storage is mounted and
 * shows an error toast instead when storage is removed. Share sends an image through a chooser,
 * and the test reads that image back through the content resolver to check that it really is PNG
 * data. Back restarts the launch screen in a cleared task.
 */
package com.mob.mynameringtone.nineapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppFlow {
	@Test
	public void opensWithTheRingsFolder() {
		mainMenu();

		assertTrue(rings().isDirectory());
	}

	@Test
	public void withoutStorageToastsNoSdcard() {
		// This overrides the mounted state set by AppFlow before the menu opens.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);

		mainMenu();

		assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
		// With storage missing, the folder must not be created.
		assertFalse(rings().exists());
	}

	@Test
	public void shareSendsTheAppImage() throws Exception {
		MainActivity main = mainMenu();

		main.findViewById(R.id.textview_share).performClick();

		// The started intent is the chooser wrapper; the actual send intent is inside it as
		// EXTRA_INTENT.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send your image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The whole URI string is compared, so any change in how the activity builds it breaks
		// this check.
		assertEquals("android.resource://com.ivs.nameringtonemaker/2130837631", image.toString());
		try (InputStream in = main.getContentResolver().openInputStream(image)) {
			byte[] head = new byte[4];
			assertEquals(4, in.read(head));
			// The first four bytes must match the start of the PNG signature, 0x89 followed by
			// "PNG", which shows that the URI opens and yields image data.
			assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, head);
		}
	}

	@Test
	public void backGoesHomeInAClearedTask() {
		MainActivity main = mainMenu();

		main.onBackPressed();

		int flags = shadowOf(main).peekNextStartedActivity().getFlags();
		// Exactly NEW_TASK and CLEAR_TASK, so the launch screen starts in a fresh task; peeking
		// keeps the intent for next().
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, flags);
		next(main, MainActivity_First.class);
	}
}
