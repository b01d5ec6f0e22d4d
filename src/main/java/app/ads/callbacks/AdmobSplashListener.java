package app.ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import callback.AdCallback;
import adcallback.AdEventCallback;

/**
 * Failures here only report the failure. The flow moves on when the ad library sends its own
 * onNextAction, which is passed through unchanged, or when the splash times out.
 */
public final class AdmobSplashListener extends AdCallback {
    public final AdEventCallback callback;

    public AdmobSplashListener(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onAdFailedToLoad();
    }

    @Override
    public void onAdShown() {
        // Nothing is forwarded when the ad is shown.
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        this.callback.onAdFailedToShow();
    }

    @Override
    public void onAdTimeout() {
        this.callback.onNextAction();
    }

    @Override
    public void onNextAction() {
        this.callback.onNextAction();
    }

}
