// Stand-in for the mediation ad SDK, which no registry serves. It reaches no ad service: a load
// reports onAdLoaded on the main thread, and show() shows nothing but a log line.
package com.ucweb.union.ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements UnionAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        Log.i("InterstitialAd", "show: no ad (stand-in)");
    }
}
