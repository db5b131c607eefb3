// Stand-in for the app-wall ad SDK, which no registry serves. It reaches no ad service.
package com.mobmatrix.mmappwall;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MM {
    public MM(Context context) {
    }

    public void ShowAppWall(Activity activity) {
        Log.i("MM", "ShowAppWall: no app wall (stand-in)");
    }
}
