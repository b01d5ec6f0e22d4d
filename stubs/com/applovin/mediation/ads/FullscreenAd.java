// Stand-in for the AppLovin MAX SDK (AppLovin is not served): a full-screen ad that never fills; a load is answered on the main thread
// with NO_FILL, so a listener set after the load still hears it.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class FullscreenAd {
    protected final String adUnitId;
    protected MaxAdListener listener;

    protected FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Every load fails with NO_FILL; the real SDK requests an ad and may call onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill"));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Not ready, so the display fails. */
    public void showAd() {
        if (listener != null) {
            listener.onAdDisplayFailed(null, new MaxError(MaxError.NO_FILL, "Ad not ready"));
        }
    }
}
