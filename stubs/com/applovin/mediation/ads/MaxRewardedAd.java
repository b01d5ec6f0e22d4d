// Stand-in for the AppLovin MAX SDK (AppLovin is not served): a rewarded ad.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;

public class MaxRewardedAd extends FullscreenAd {
    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // Always new; AppLovin shares one instance per ad unit.
        return new MaxRewardedAd(adUnitId);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }
}
