/*
 * Ringtone menu screen: it makes sure the rings folder exists on external storage, then routes
 * taps to RingActivity, to ListActivity or to a share chooser. The folder it creates is the one
 * ListActivity later reads. A banner and an interstitial ad are set up, and the interstitial is
 * shown as soon as it loads. Pressing back replaces the whole task with MainActivity_First.
 */
package com.mob.mynameringtone.nineapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.iinmobi.adsdk.AdSdk;
import com.iinmobi.adsdk.AdSize;
import com.ucweb.union.ads.mediation.AdError;
import com.ucweb.union.ads.mediation.AdListener;
import com.ucweb.union.ads.mediation.AdRequest;
import com.ucweb.union.ads.mediation.InterstitialAd;
import com.ucweb.union.ads.mediation.UnionAd;

import java.io.File;

public class MainActivity extends Activity {
	private final String BANNER_PUB = "YOUR_BANNER_PUB_ID";
	File file;
	Typeface tf;
	LinearLayout strip1;
	String myString;
	SharedPreferences sh;
	Boolean s;
	int f;
	LinearLayout layout;
	InterstitialAd interstitial;
	private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.2F);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		sh = getSharedPreferences(myString, MODE_PRIVATE);

		// Without mounted external storage only a toast is shown and file stays null; the rest of
		// the screen still loads.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		} else {

			File sdcard = Environment.getExternalStorageDirectory();

			file = new File(sdcard.getAbsolutePath() + "/rings/");
			// mkdir creates only the last path segment and returns false, which is ignored, when
			// the folder already exists.
			file.mkdir();

		}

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
		findViewById(R.id.imageView1).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClick);
				startActivity(new Intent(getApplicationContext(), RingActivity.class));
			}
		});

		findViewById(R.id.imageView2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClick);
				startActivity(new Intent(getApplicationContext(), ListActivity.class));
			}
		});

		findViewById(R.id.textview_share).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("image/png");

				// The stream URI points at the share_image drawable by its resource id.
				Uri uri = Uri.parse("android.resource://com.ivs.nameringtonemaker/" + R.drawable.share_image);
				shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
				shareIntent.putExtra(Intent.EXTRA_TITLE, "My Name Ring Tone Maker");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My Name Ring Tone Maker");
				String shareBody = "My Name Ring Tone Maker\n";
				shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

				// The chooser lets the user pick the target app; the PNG and the text go out
				// together.
				startActivity(Intent.createChooser(shareIntent, "Send your image"));

			}

		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent homeIntent = new Intent(getApplicationContext(), MainActivity_First.class);
		Bundle b = new Bundle();
		b.putInt("flag", 0);
		homeIntent.putExtras(b);

		// NEW_TASK with CLEAR_TASK discards every activity in the task, so MainActivity_First
		// becomes its only screen.
		homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(homeIntent);

	}

}
