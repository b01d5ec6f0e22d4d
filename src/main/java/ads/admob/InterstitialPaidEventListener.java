/*
 * Bound to one loaded interstitial with its context and placement, it logs each paid value in
 * micros and forwards it to AdClickTracker, first with the adapter class and type 2, then once
 * more for the placement when one was given.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import tracking.AdClickTracker;

/**
 * Reports an interstitial's paid events; the placement may be null.
 */
public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final Context context;
    public final InterstitialAd interstitialAd;
    public final String placement;

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        Log.d("ITGAdmob", "OnPaidEvent getInterstitialAds:" + adValue.getValueMicros());
        // The unit id and adapter class are read from the ad at event time, not stored at
        // construction.
        AdClickTracker.trackPaidEvent(context, adValue, interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().getMediationAdapterClassName(), 2);
        // A null placement skips only the second report; the first one always runs.
        if (placement != null) {
            AdClickTracker.trackPaidEventForPlacement(adValue, interstitialAd.getAdUnitId(), placement);
        }
    }

    public InterstitialPaidEventListener(Context context, InterstitialAd interstitialAd, String placement) {
        this.context = context;
        this.interstitialAd = interstitialAd;
        this.placement = placement;
    }
}
