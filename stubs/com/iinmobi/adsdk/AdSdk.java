// Stand-in for the banner ad SDK, which no registry serves. It reaches no ad service: a banner is
// one plain placeholder view put into the given layout.
package com.iinmobi.adsdk;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void setBannerAd(String pub, AdSize size, ViewGroup layout) {
        TextView banner = new TextView(layout.getContext());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setTextColor(Color.BLACK);
        layout.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, 50 * (int) layout.getResources().getDisplayMetrics().density);
    }
}
