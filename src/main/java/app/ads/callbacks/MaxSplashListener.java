/*
 * Forwards MAX splash events to the AdEventCallback. Only a close moves the flow on through
 * onNextAction, while load and display failures are reported without calling it.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxError;

import ads.AdEventAdapter;
import adcallback.AdEventCallback;

public final class MaxSplashListener extends AdEventAdapter {
    public final AdEventCallback callback;

    public MaxSplashListener(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDisplayed() {
        // Nothing is forwarded when the ad is displayed.
    }

    @Override
    public void onAdClosed() {
        this.callback.onNextAction();
    }

    @Override
    public void onAdLoadFailed(MaxError error) {
        this.callback.onAdFailedToLoad();
    }

    @Override
    public void onAdDisplayFailed(MaxError error) {
        this.callback.onAdFailedToShow();
    }
}
