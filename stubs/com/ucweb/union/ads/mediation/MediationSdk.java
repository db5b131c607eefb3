// Stand-in for the mediation ad SDK, which no registry serves. It reaches no ad service.
package com.ucweb.union.ads.mediation;

import android.content.Context;
import android.util.Log;

public final class MediationSdk {
    private MediationSdk() {
    }

    public static void start(Context context) {
        Log.i("MediationSdk", "started (stand-in: no ad service)");
    }
}
