/*
 * Stand-in for com.unity3d.services.core.misc.Utilities (Unity Ads SDK, not served): only
 * runOnUiThread, which posts the runnable to the main looper.
 */
package com.unity3d.services.core.misc;

import android.os.Handler;
import android.os.Looper;

public class Utilities {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
