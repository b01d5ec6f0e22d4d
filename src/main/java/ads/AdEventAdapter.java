/*
 * Implements every AdEventListener callback as an empty method, so a subclass overrides only the
 * events it needs and all other events are silently ignored. A subclass that overrides nothing
 * reacts to no event.
 */
package ads;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import events.AdEventListener;

public class AdEventAdapter implements AdEventListener {
    public void onAdFailedToLoad(MaxError maxError) {
    }

    public void onAdClosed() {
    }

    public void onNextAction() {
    }

    public void onAdClicked() {
    }

    public void a() {
    }

    public void onAdLoaded() {
    }

    public void onUserEarnedReward(MaxReward maxReward) {
    }

    public void onNativeAdLoaded(MaxNativeAdView maxAd) {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToShow(MaxError maxError) {
    }
}
