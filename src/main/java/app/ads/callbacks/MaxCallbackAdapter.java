package app.ads.callbacks;

import com.applovin.mediation.MaxError;

import ads.AdEventAdapter;
import adcallback.AdEventCallback;

/**
 * Routes MAX events to the callback. A load failure, a display failure, a close and a splash
 * timeout each end in onNextAction, so the flow moves on after any of them.
 */
public final class MaxCallbackAdapter extends AdEventAdapter {
    public final AdEventCallback callback;

    public MaxCallbackAdapter(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        // Nothing is forwarded when the ad loads.
    }

    @Override
    public void onAdLoadFailed(MaxError error) {
        // The failure is reported before onNextAction, so the callback knows why the flow moves
        // on.
        this.callback.onAdFailedToLoad();
        this.callback.onNextAction();
    }

    @Override
    public void onAdDisplayed() {
        // Nothing is forwarded when the ad is displayed.
    }

    @Override
    public void onAdDisplayFailed(MaxError error) {
        this.callback.onAdFailedToShow();
        this.callback.onNextAction();
    }

    @Override
    public void onAdClosed() {
        this.callback.onNextAction();
    }

    @Override
    public void onShowFailed() {
        // The splash timed out with no ad ready.
        this.callback.onNextAction();
    }

}
