/*
 * Holds an interstitial of either network; isReady tells whether one can be shown now.
 */
package admodel;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * An interstitial loaded ahead of its show, from AdMob or from MAX.
 */
public class AdHolder {
    public InterstitialAd admobAd;
    public MaxInterstitialAd maxAd;
    public AdState state;

    public void setAdmobAd(InterstitialAd admobAd) {
        this.admobAd = admobAd;
        // Setting null clears the state, and a non-null ad marks it AD_LOADED.
        state = admobAd == null ? null : AdState.AD_LOADED;
    }

    public boolean isReady() {
        return admobAd != null || maxAd != null && maxAd.isReady();
    }
}
