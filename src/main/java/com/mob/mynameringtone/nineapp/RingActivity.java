/*
 * Lets the user type a name, hear it spoken by the platform text-to-speech engine, and save that
 * speech as a file in a "rings" folder on external storage. onCreate sets everything up: a banner
 * ad, an interstitial that shows itself once it loads, the speech engine, and the play and save
 * image views. Play stores the typed text in ringText and makes save visible. Save opens a dialog
 * whose confirm button synthesizes ringText to a file named from the dialog's own text field.
 * Leaving through the dialog or the back key starts MainActivity.
 */
package com.mob.mynameringtone.nineapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import java.util.HashMap;

public class RingActivity extends Activity {
    /**
     * Set only after external storage is confirmed mounted, and the save path is built from it.
     */
    File ringDir;

    LinearLayout layout,strip1;

    InterstitialAd interstitial;

    TextToSpeech tts;

    EditText editname;
    EditText nameField;
    /**
     * Shared by the play and save handlers. Play records the text, and save synthesizes whatever
     * play last recorded, not what the input field holds now.
     */
    String ringText;

    ImageView save;

    ImageView play;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ring);

        LinearLayout ad = (LinearLayout) findViewById(R.id.AdmobAd);
        AdSdk.getInstance().setBannerAd(BANNER_PUB,
                AdSize.BANNER, ad);

        interstitial = new InterstitialAd(this);
        AdRequest adRequest = AdRequest
                .newBuilder()
                .pub("YOUR_INTERSTITIAL_PUB_ID")
                .testDeviceId("YOUR_TEST_DEVICE_ID").build();
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdOpened(UnionAd ad) {

            }

            @Override
            public void onAdLoaded(UnionAd ad) {
                // Because it shows as soon as loading finishes, the interstitial appears without
                // any user action.
                interstitial.show();

            }

            @Override
            public void onAdError(UnionAd ad, AdError error) {

            }

            @Override
            public void onAdClosed(UnionAd ad) {

            }

            @Override
            public void onAdClicked(UnionAd ad) {

            }
        });
        interstitial.loadAd(adRequest);
        // The init callback ignores the status, so no code here waits for the engine to be ready
        // or checks whether it is.
        tts = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {

                    @Override
                    public void onInit(int status) {
                    }
                });

        play = (ImageView) findViewById(R.id.play);
        save = (ImageView) findViewById(R.id.save);


        editname=(EditText) findViewById(R.id.editText1);
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ringText = editname.getText().toString();
                tts.speak(ringText, TextToSpeech.QUEUE_FLUSH, null);
                // Save is made visible here, only after ringText has been set.
                save.setVisibility(View.VISIBLE);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog=new Dialog(RingActivity.this);
                dialog.setTitle("Save File");
                dialog.setContentView(R.layout.cdialog);
                Button cancel = (Button) dialog.findViewById(R.id.cancelbtn);
                Button saveButton = (Button) dialog.findViewById(R.id.savebtn);
                // This field comes from the dialog's layout and is separate from editname, even
                // though both use the same id within their own layouts.
                nameField=(EditText) dialog.findViewById(R.id.editText1);
                saveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String text = nameField.getText().toString();
                        // The utterance id is the spoken text itself, and nothing here listens for
                        // utterance progress under that id.
                        final HashMap<String, String> params = new HashMap<String, String>();
                        params.put(
                                TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                                ringText);

                        String state = Environment
                                .getExternalStorageState();
                        // Storage must be mounted before the path is built. Otherwise ringDir
                        // stays unset, and the early return keeps it from being used.
                        if (Environment.MEDIA_MOUNTED.equals(state)) {

                            String extMainPath = Environment
                                    .getExternalStorageDirectory()
                                    .getAbsolutePath();
                            // folder where the ringtones are stored
                            ringDir = new File(extMainPath
                                    + "/rings/");
                            ringDir.mkdirs();

                        } else {
                            Toast.makeText(getApplicationContext(), "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // The file name comes straight from the dialog field. For example, typing
                        // "alice" gives <external storage>/rings/alice.mp3.
                        String fileName = text+".mp3";

                        String ringPath = ringDir.getAbsolutePath() + "/"
                                + fileName;

                        tts.synthesizeToFile(ringText, params, ringPath);

                        Toast.makeText(getApplicationContext(), "success!!!",
                                Toast.LENGTH_LONG).show();

                        // The dialog is dismissed before the activity finishes, so it is not left
                        // attached to a finished activity.
                        dialog.dismiss();
                        finish();
                        startActivity(new Intent(getApplicationContext(),MainActivity.class));
                        finish();

                    }
                });

                // Cancel opens MainActivity but, unlike the save path, does not finish this
                // activity.
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(i);

                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });



    }
    private final String BANNER_PUB = "YOUR_BANNER_PUB_ID";
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity in the task and
        // removes the activities above it, instead of stacking a new copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(i);

    }
}
