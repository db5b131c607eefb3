/*
 * Steps a full-screen layout through a short series of background images, using next and previous
 * buttons that move one shared screenIndex between 0 and 4 and wrap past either end. Both click
 * handlers read and write that index, so the background and which buttons are visible depend on
 * the whole sequence of clicks. An interstitial ad is requested on creation and shown as soon as
 * it loads. Pressing back reopens MainActivity_First with a flag of 0 and closes this screen.
 */
package com.mob.mynameringtone.nineapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ucweb.union.ads.mediation.AdError;
import com.ucweb.union.ads.mediation.AdListener;
import com.ucweb.union.ads.mediation.AdRequest;
import com.ucweb.union.ads.mediation.InterstitialAd;
import com.ucweb.union.ads.mediation.UnionAd;

public class ActivityScreens extends Activity {
	Button btn_next_screen, btn_prev_screen, btn_home;
	RelativeLayout rel_play;
	InterstitialAd interstitial;
	/**
	 * Current screen position; the handlers keep it in 0..4 by wrapping past either end.
	 */
	int screenIndex = 0;
	private AlphaAnimation buttonClickEffect;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screens);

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
				// Showing in onAdLoaded makes the ad appear as soon as the request completes, over
				// whatever screen is visible then.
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

		rel_play = (RelativeLayout) findViewById(R.id.screens_play_id);

		btn_next_screen = (Button) findViewById(R.id.btn_next_home_screen_id);
		btn_prev_screen = (Button) findViewById(R.id.btn_prev_home_screen_id);
		// One fade from full to 20% opacity, shared by both buttons and played on whichever is
		// clicked as press feedback.
		buttonClickEffect = new AlphaAnimation(1f, 0.2f);

		rel_play.setBackgroundResource(R.drawable.splash);

		btn_prev_screen.setVisibility(View.INVISIBLE);

		btn_next_screen.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickEffect);

				screenIndex++;

				// Wraps forward: from 4 the increment gives 5, which resets to 0 and brings back
				// the splash.
				if (screenIndex > 4) {

					screenIndex = 0;

				}

				if (screenIndex == 0) {

					rel_play.setBackgroundResource(R.drawable.splash);

				}

				else if (screenIndex == 1) {

					btn_prev_screen.setVisibility(View.VISIBLE);
					rel_play.setBackgroundResource(R.drawable.screen2);

				}

				else if (screenIndex == 2) {
					rel_play.setBackgroundResource(R.drawable.screen3);

				}

				else if (screenIndex == 3) {

					// Index 3 hides the next button and keeps the screen3 background set at index
					// 2, so only the previous button can leave it.
					btn_next_screen.setVisibility(View.INVISIBLE);
					btn_prev_screen.setVisibility(View.VISIBLE);

				}

			}

		});

		btn_prev_screen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickEffect);
					screenIndex--;
				// Wraps backward: from 0 the decrement gives -1, which becomes 4.
				if (screenIndex < 0) {

					screenIndex = 4;

				}

				if (screenIndex == 0) {

					// Back at index 0, the splash shows, the previous button is hidden and the next
					// button, which index 3 may have hidden, is shown again.
					btn_prev_screen.setVisibility(View.INVISIBLE);
					btn_next_screen.setVisibility(View.VISIBLE);
					rel_play.setBackgroundResource(R.drawable.splash);
				}

				else if (screenIndex == 1) {

					rel_play.setBackgroundResource(R.drawable.screen2);
				}

				else if (screenIndex == 2) {

					rel_play.setBackgroundResource(R.drawable.screen3);

				}

				else if (screenIndex == 3) {
					rel_play.setBackgroundResource(R.drawable.screen3);

				}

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
	public void onBackPressed() {
		// After the default back handling, the menu screen is started explicitly with flag 0
		// before this one finishes.
		super.onBackPressed();

		Intent i = new Intent(getApplicationContext(), MainActivity_First.class);
		Bundle b = new Bundle();
		b.putInt("flag", 0);
		i.putExtras(b);
		startActivity(i);
		finish();

	}
}
