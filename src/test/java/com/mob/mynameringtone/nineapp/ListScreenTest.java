/*
 * Tests the list of saved ringtones. Each test first opens the main menu, which creates rings/,
 * then writes mom.mp3 there, opens ListActivity and picks Play, SetAsRingtone or Delete from the
 * first row's menu. Before every test, MediaPlayer shadows are set to enforce device state rules,
 * so a source that cannot be used leaves the player idle instead of being tolerated. The checks
 * read what Robolectric recorded: content resolver statements, toasts, the default ringtone
 * setting and the file system.
 */
package com.mob.mynameringtone.nineapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest extends AppFlow {
	private ListActivity list;
	private File mom;

	/** The host's MediaPlayer keeps a device's state rules: no start without a prepared source. */
	@Before
	public void emulateMediaPlayerStates() {
		// The listener runs for each MediaPlayer created after this point, so it must be set
		// before the list activity creates its player.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
	}

	/** Puts one ringtone file in rings/, then opens the list from the main menu. */
	private void openList() throws IOException {
		MainActivity main = mainMenu();
		// The file is written after mainMenu(), because the main menu creates rings/; before that,
		// FileWriter would fail. Its three bytes of text are not audio, which is enough because
		// the shadow player uses media info registered by the test.
		mom = new File(rings(), "mom.mp3");
		try (FileWriter out = new FileWriter(mom)) {
			out.write("mom");
		}
		// The list is opened after the write, so the file is already there when the list is built.
		list = tap(main, R.id.imageView2, ListActivity.class);
	}

	/** Taps the first row and the given action in its menu. */
	private void choose(String action) {
		ListView rows = (ListView) list.findViewById(R.id.listView1);
		// getView(0, null, rows) builds a row to pass as the clicked view, and position 0 with id
		// 0 reaches the item click listener.
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
		ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// The menu index comes from the activity's values array, so the test follows that order;
		// the next line checks that the dialog shows the same label at that index.
		int which = Arrays.asList(list.values).indexOf(action);
		assertEquals(action, menu.getItems()[which].toString());
		// Calls the dialog's item listener with this index, as a tap on that entry would.
		menu.clickOnItem(which);
	}

	@Test
	public void listsTheSavedFilesByName() throws IOException {
		openList();

		ListView rows = (ListView) list.findViewById(R.id.listView1);
		// One file in rings/ gives exactly one row, and the row's label is the full file name
		// including .mp3.
		assertEquals(1, rows.getAdapter().getCount());
		TextView name = (TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.textView1);
		assertEquals("mom.mp3", name.getText().toString());
	}

	@Test
	public void withoutStorageListsNothing() {
		// This runs after the base class mounted storage, so both the main menu and the list see
		// it removed.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);

		list = tap(mainMenu(), R.id.imageView2, ListActivity.class);

		// With storage removed, the list must end up with an empty adapter rather than fail.
		assertEquals(0, ((ListView) list.findViewById(R.id.listView1)).getAdapter().getCount());
	}

	@Test
	public void playPlaysTheChosenFile() throws IOException {
		openList();
		// Registers media info with a 1000 ms duration and no preparation delay for the data
		// source made from the file path parsed as a URI. The activity is expected to use that
		// same source, so preparing and starting succeed.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(list, Uri.parse(mom.toString())),
				new ShadowMediaPlayer.MediaInfo(1000, 0));

		choose("Play");

		assertTrue(list.mp.isPlaying());
		// getTextOfLatestToast gives null when no toast was shown, so success must show no toast
		// at all.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void playOfAnUnknownFileToastsBadUri() throws IOException {
		openList();

		// No media info is registered here, so the activity cannot prepare this source.
		choose("Play");

		assertFalse(list.mp.isPlaying());
		// A player still in IDLE never had a data source set successfully.
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(list.mp).getState());
		assertEquals("You might not set the URI correctly!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setAsRingtoneMakesItTheDefault() throws IOException {
		openList();

		choose("SetAsRingtone");

		ShadowContentResolver resolver = shadowOf(list.getContentResolver());
		// The insert must carry the file path in DATA, and a delete must name the same path as its
		// first selection argument.
		ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
		assertEquals(mom.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals(mom.getAbsolutePath(), resolver.getDeleteStatements().get(0).getSelectionArgs()[0]);
		assertNotNull(list.chosenUri);
		// chosenUri must be set and must equal the default ringtone that RingtoneManager reads
		// back.
		assertEquals(list.chosenUri, RingtoneManager.getActualDefaultRingtoneUri(list, RingtoneManager.TYPE_RINGTONE));
		assertEquals("Ringtone has Changed Successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteRemovesTheFileAndCloses() throws IOException {
		openList();

		choose("Delete");

		// Delete removes the file from disk and finishes the list rather than refreshing it.
		assertFalse(mom.exists());
		assertTrue(list.isFinishing());
	}

	@Test
	public void backReturnsToMainMenu() throws IOException {
		openList();

		list.onBackPressed();

		Intent main = shadowOf(list).peekNextStartedActivity();
		// Exactly these two flags are expected; the intent is peeked so next() can still take it.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
		next(list, MainActivity.class);
	}
}
