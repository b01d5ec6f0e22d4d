/*
 * Callers subclass it and override only the events they need. Two defaults forward to another
 * method: onAdFinished calls onAdClosed, and onInterstitialLoad calls onAdLoaded with the
 * interstitial. Overriding the target therefore catches both ways of arriving there.
 */
package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * What the AdMob code tells its caller about one ad. Every event does nothing unless the caller
 * overrides it; a finished ad counts as closed.
 */
public class AdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFinished() {
        // A subclass that overrides onAdFinished without calling super stops this forwarding to
        // onAdClosed.
        onAdClosed();
    }

    public void onAdLoaded() {
    }

    public void onInterstitialLoad(InterstitialAd ad) {
        // Overriding onInterstitialLoad without calling super stops onAdLoaded(InterstitialAd)
        // from running.
        onAdLoaded(ad);
    }

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdShown() {
    }

    public void onNativeAdLoaded(NativeAd ad) {
    }

    public void onRewardedAdLoaded(RewardedAd ad) {
    }

    public void onSplashAdReady() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdSkipped() {
    }

    public void onAdTimeout() {
    }
}
