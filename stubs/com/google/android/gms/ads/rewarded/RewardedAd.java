// Stand-in for the Google Mobile Ads SDK (AdMob is not served): a rewarded ad. A load answers "no fill", unless a test has made one
// ad available with fillNextLoad(); that ad shows, rewards and is dismissed through the app's
// callbacks, and no mediation adapter served it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MainLooper;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private static boolean fillNext;
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** For tests only: the next load gets an ad. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // The flag is cleared before posting, so only one load gets an ad.
        boolean fill = fillNext;
        fillNext = false;
        MainLooper.post(() -> {
            if (fill) {
                callback.onAdLoaded(new RewardedAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** The ad is watched to its end: shown, rewarded once, then dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // All of this runs synchronously within show; the SDK reports these as the user watches,
        // may close without a reward, and also reports impressions.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        listener.onUserEarnedReward(new RewardItem() {
        });
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
