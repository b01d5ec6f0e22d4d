/*
 * Forwards a native ad's load failure, impression and click events to an AdCallback, logging each.
 * A click also sets the app-open manager's fromClicked flag when the manager's clicked flag is
 * set. Clicks are recorded with AdClickTracker under the unit id given at construction.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import callback.AdCallback;
import tracking.AdClickTracker;

/**
 * Callback listener for native ads
 */
public final class NativeAdListener extends AdListener {
    public final AdManager manager;
    public final AdCallback callback;
    public final Context context;
    /**
     * Used here only for click tracking.
     */
    public final String adUnitId;

    public NativeAdListener(AdManager manager, AdCallback callback, Context context, String adUnitId) {
        this.manager = manager;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.e("ITGAdmob", "NativeAd onAdFailedToLoad: " + adError.getMessage());
        callback.onAdFailedToLoad(adError);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.d("ITGAdmob", "native onAdImpression");
        
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (manager.clicked) {
            AppOpenManager.getInstance().fromClicked = true;
        }
        if (callback != null) {
            callback.onAdClicked();
            Log.d("ITGAdmob", "onAdClicked");
        }
        // Tracking runs after the callback and happens whether or not a callback was supplied.
        AdClickTracker.trackAdClick(context, adUnitId);
    }
}
