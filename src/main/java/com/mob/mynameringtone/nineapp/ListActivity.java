/*
 * Lists the files in the rings folder on external storage and lets the user play one, set it as
 * the default ringtone, or delete it. The file array built in onCreate feeds both the adapter,
 * through names, and the item click handler, which stores the chosen file and its URI in fields
 * that the dialog's option handler then reads. A single MediaPlayer field is replaced on each item
 * click and released in onDestroy. A banner and an interstitial ad are set up on creation, and the
 * interstitial is shown as soon as it loads.
 */
package com.mob.mynameringtone.nineapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.iinmobi.adsdk.AdSdk;
import com.iinmobi.adsdk.AdSize;
import com.ucweb.union.ads.mediation.AdError;
import com.ucweb.union.ads.mediation.AdListener;
import com.ucweb.union.ads.mediation.AdRequest;
import com.ucweb.union.ads.mediation.InterstitialAd;
import com.ucweb.union.ads.mediation.UnionAd;

import java.io.File;

@SuppressLint("NewApi")
public class ListActivity extends Activity {
	private final String BANNER_PUB = "YOUR_BANNER_PUB_ID";
	MediaPlayer mp;
	Uri chosenUri;
	int s;
	File chosenFile;
	ListView lv1;
	InterstitialAd interstitial;
	String theNamesOfFiles[];
	/**
	 * Dialog options; the position in this array is the which index handled in the option
	 * listener: 0 plays, 1 sets the ringtone, 2 deletes.
	 */
	String[] values = { "Play", "SetAsRingtone", "Delete" };
	String[] names;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		LinearLayout ads = (LinearLayout) findViewById(R.id.AdmobAd);
		AdSdk.getInstance().setBannerAd(BANNER_PUB, AdSize.BANNER, ads);

		interstitial = new InterstitialAd(this);

		AdRequest adRequest = AdRequest.newBuilder().pub("YOUR_INTERSTITIAL_PUB_ID").testDeviceId("YOUR_TEST_DEVICE_ID").build();
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed(UnionAd ad) {

			}

			@Override
			public void onAdError(UnionAd ad, AdError error) {

			}

			@Override
			public void onAdLoaded(UnionAd ad) {
				interstitial.show();
			}

			@Override
			public void onAdOpened(UnionAd ad) {

			}

			@Override
			public void onAdClicked(UnionAd ad) {

			}
		});
		interstitial.loadAd(adRequest);
		lv1 = (ListView) findViewById(R.id.listView1);
		// listFiles() returns null for a missing or unreadable rings folder, which lists as empty.
		File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/rings/");
		File[] listed = f.listFiles();
		// Final so the click listener can index it; list positions match because the names are
		// copied from this same array in order.
		final File[] arrayOfFile = listed != null ? listed : new File[0];
		theNamesOfFiles = new String[arrayOfFile.length];

		for (int i = 0; i < theNamesOfFiles.length; i++) {

			theNamesOfFiles[i] = arrayOfFile[i].getName();

		}

		names = theNamesOfFiles;
		RingsAdapter adapter = new RingsAdapter();

		lv1.setAdapter(adapter);
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener()

		{

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Any earlier player is stopped and released before a new one is made, so only one
				// tone plays at a time.
				if (mp != null) {

					mp.stop();
					mp.reset();
					mp.release();
					mp = null;
				}

				mp = new MediaPlayer();
				// The URI is parsed from the file's plain path string and later handed to
				// setDataSource through the application context.
				chosenUri = Uri.parse(arrayOfFile[position].toString());
				chosenFile = arrayOfFile[position];
				AlertDialog.Builder adb = new AlertDialog.Builder(ListActivity.this);
				adb.setTitle("Your Ringtone");
				adb.setItems(values, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						if (which == 0) {

							// The stream type is set before setDataSource and prepare, the order
							// MediaPlayer requires.
							mp.setAudioStreamType(AudioManager.STREAM_MUSIC);

							try {

								// A failure here or in prepare() shows a toast and the player is
								// not started.
								mp.setDataSource(getApplicationContext(), chosenUri);

							}

							catch (Exception e) {

								Toast.makeText(getApplicationContext(), "You might not set the URI correctly!", Toast.LENGTH_LONG).show();
								return;

							}

							try {

								// prepare() runs synchronously on the UI thread, so the dialog
								// callback waits until the file is ready to play.
								mp.prepare();

							}

							catch (Exception e) {

								Toast.makeText(getApplicationContext(), "You might not set the URI correctly!", Toast.LENGTH_LONG).show();
								return;

							}

							mp.start();

							
						}
						
						if (which == 1) {
							ContentValues cv = new ContentValues();
							cv.put(MediaStore.MediaColumns.DATA, chosenFile.getAbsolutePath());
							cv.put(MediaStore.MediaColumns.TITLE, chosenFile.getName());
							cv.put(MediaStore.MediaColumns.SIZE, chosenFile.length());
							cv.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
							cv.put(MediaStore.Audio.Media.ARTIST, "tonemaker ");
							cv.put(MediaStore.Audio.Media.IS_RINGTONE, true);
							cv.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
							cv.put(MediaStore.Audio.Media.IS_ALARM, false);
							cv.put(MediaStore.Audio.Media.IS_MUSIC, false);

							Uri uri = MediaStore.Audio.Media.getContentUriForPath(chosenFile.getAbsolutePath());
							// Any existing media row for the same path is removed first, so the
							// insert below does not leave two entries for one file.
							getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { chosenFile.getAbsolutePath() });
							// chosenUri now holds the content URI of the new row, and that URI
							// becomes the default ringtone.
							chosenUri = getApplicationContext().getContentResolver().insert(uri, cv);
							if (chosenUri == null) {
								Toast.makeText(getApplicationContext(), "Ringtone could not be set", Toast.LENGTH_LONG).show();
								return;
							}
							RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, chosenUri);
							Toast.makeText(getApplicationContext(), "Ringtone has Changed Successfully", Toast.LENGTH_LONG).show();
						}
						if (which == 2) {
							// The file is deleted and the activity closed; the list shows the
							// deletion only when the activity is created again.
							chosenFile.delete();

							ListActivity.this.finish();
						}
						
					}
				});
				adb.create().show();

			}
		});
	}

	
	
	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {

		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Releases the player kept from the last item click so it holds no audio resources after
		// the screen is gone.
		if (mp != null) {
			mp.release();
			mp = null;
		}
		super.onDestroy();
	}

	/**
	 * Row adapter over names; getView inflates a new display1 row on every call and shows the file
	 * name at that position.
	 */
	class RingsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return names.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = getLayoutInflater().inflate(R.layout.display1, null);

			TextView tv = (TextView) v.findViewById(R.id.textView1);

			tv.setText(names[position]);

			return v;

		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		// CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity below this one in the task
		// instead of stacking a new copy.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(i);

		
	}

}
