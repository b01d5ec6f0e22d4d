// Stand-in for the Google Mobile Ads SDK (AdMob is not served): load results are posted on the main thread, as the SDK does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class MainLooper {
    private MainLooper() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
