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

/**
 * Screen that speaks the typed text with text-to-speech and can save that speech as an audio file
 * in a "rings" folder on external storage.
 */
public class RingActivity extends Activity {
    File ringDir;

    LinearLayout layout,strip1;

    InterstitialAd interstitial;

    TextToSpeech tts;

    EditText editname;
    EditText name1;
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
        AdRequest localAdRequest1;
        localAdRequest1 = AdRequest
                .newBuilder()
                .pub("YOUR_INTERSTITIAL_PUB_ID")
                .testDeviceId("YOUR_TEST_DEVICE_ID").build();
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdOpened(UnionAd arg0) {

            }

            @Override
            public void onAdLoaded(UnionAd arg0) {
                // The interstitial shows as soon as it finishes loading, even if the user is
                // already mid-task.
                interstitial.show();

            }

            @Override
            public void onAdError(UnionAd arg0, AdError arg1) {

            }

            @Override
            public void onAdClosed(UnionAd arg0) {

            }

            @Override
            public void onAdClicked(UnionAd arg0) {

            }
        });
        interstitial.loadAd(localAdRequest1);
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
                // Save is revealed only after a play, so ringText already holds the spoken text
                // when the save dialog opens.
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
                Button b1 = (Button) dialog.findViewById(R.id.savebtn);
                // Reassigned on every dialog open, so the save handler reads the field of the
                // dialog just shown.
                name1=(EditText) dialog.findViewById(R.id.editText1);
                b1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String text = name1.getText().toString();
                        final HashMap<String, String> myHashAlarm = new HashMap();
                        myHashAlarm.put(
                                TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                                ringText);

                        String state = Environment
                                .getExternalStorageState();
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

                        String file_name ;
                        // The dialog text is used as the name as typed, e.g. "mom" gives
                        // "<external storage>/rings/mom.mp3"; an empty entry gives ".mp3".
                        file_name = text+".mp3";

                        String pathAlarm = ringDir.getAbsolutePath() + "/"
                                + file_name;

                        // The file holds ringText, the text last played, not the dialog text,
                        // which only names the file; the utterance id is that same text.
                        tts.synthesizeToFile(ringText, myHashAlarm, pathAlarm);

                        Toast.makeText(getApplicationContext(), "success!!!",
                                Toast.LENGTH_LONG).show();

                        dialog.dismiss();
                        finish();
                        startActivity(new Intent(getApplicationContext(),MainActivity.class));
                        finish();

                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // This activity is not finished here, so it stays below the new
                        // MainActivity.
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
    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and drops activities above
     * it, instead of stacking a new copy.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Intent i;
                i = new Intent(getApplicationContext(),MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(i);

    }
}
