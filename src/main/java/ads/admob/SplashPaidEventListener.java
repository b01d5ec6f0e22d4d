/*
 * Keeps no ad of its own: each paid event reads the context, unit id and adapter class from the
 * manager's current fields, logs the value in micros, then reports with type 2 and again for the
 * placement when one is set.
 */
package ads.admob;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import tracking.AdClickTracker;

/**
 * Reports the splash interstitial's paid events; the placement may be null.
 */
public final class SplashPaidEventListener implements OnPaidEventListener {
    public final AdManager adManager;
    public final String placement;

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        Log.d("ITGAdmob", "OnPaidEvent splash:" + adValue.getValueMicros());
        AdClickTracker.trackPaidEvent(adManager.context, adValue, adManager.interstitialAd.getAdUnitId(), adManager.interstitialAd.getResponseInfo().getMediationAdapterClassName(), 2);
        // A null placement skips only the per-placement report.
        if (placement != null) {
            AdClickTracker.trackPaidEventForPlacement(adValue, adManager.interstitialAd.getAdUnitId(), placement);
        }
    }

    public SplashPaidEventListener(AdManager adManager, String placement) {
        this.adManager = adManager;
        this.placement = placement;
    }
}
