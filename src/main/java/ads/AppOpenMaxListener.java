/*
 * MAX listener for the app-open ad that keeps AppOpenMax.showing in step with the screen. It
 * starts the next load whenever the current ad ends, by close or by display failure. Load events
 * and clicks are ignored.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import com.ads.control.applovin.AppOpenMax;

/**
 * Follows the MAX app-open ad: it is marked showing while on screen and loaded again after it
 * closes or fails to show.
 */
public final class AppOpenMaxListener implements MaxAdListener {
    public final AppOpenMax appOpenMax;

    public AppOpenMaxListener(AppOpenMax appOpenMax) {
        this.appOpenMax = appOpenMax;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        appOpenMax.showing = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        appOpenMax.showing = false;
        // Reloading at once prepares the next app-open ad before its next show.
        appOpenMax.appOpenAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        appOpenMax.showing = false;
        appOpenMax.appOpenAd.loadAd();
    }
}
