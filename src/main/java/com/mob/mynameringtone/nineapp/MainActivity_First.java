/*
 * Menu screen with a blinking about link that opens ActivityScreens and a start link that opens
 * MainActivity, plus a banner and an interstitial ad shown as soon as it loads. Pressing back
 * calls ShowAppWall on the mm instance and then finishes.
 */
package com.mob.mynameringtone.nineapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.iinmobi.adsdk.AdSdk;
import com.iinmobi.adsdk.AdSize;
import com.mobmatrix.mmappwall.MM;
import com.ucweb.union.ads.mediation.AdError;
import com.ucweb.union.ads.mediation.AdListener;
import com.ucweb.union.ads.mediation.AdRequest;
import com.ucweb.union.ads.mediation.InterstitialAd;
import com.ucweb.union.ads.mediation.UnionAd;

public class MainActivity_First extends Activity {
	int flag;
	MM mm;
	Animation blink;
	InterstitialAd interstitial;
	private final String BANNER_PUB = "YOUR_BANNER_PUB_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first);
		// Created in onCreate because onBackPressed calls it and needs it set.
		mm = new MM(this);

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
		blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
		findViewById(R.id.textview_about).startAnimation(blink);
		findViewById(R.id.textview_about).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each tap opens a new ActivityScreens, whose back button returns here by starting
				// this class again with flag 0.
				startActivity(new Intent(getApplicationContext(), ActivityScreens.class));

			}
		});
		findViewById(R.id.textview_first).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity_First.this, MainActivity.class);
				startActivity(i);

			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// ShowAppWall receives this activity while it is still alive; finish() then closes the
		// screen.
		mm.ShowAppWall(MainActivity_First.this);
		finish();

	}
}
