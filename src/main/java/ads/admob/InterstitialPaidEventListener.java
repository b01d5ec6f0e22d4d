package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import tracking.AdClickTracker;

/**
 * As a paid listener, first must be a Context, second the InterstitialAd and third the placement
 * String or null.
 */
public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        Context context = (Context) this.first;
        InterstitialAd interstitialAd = (InterstitialAd) this.second;
        String placement = (String) this.third;
        Log.d("ITGAdmob", "OnPaidEvent getInterstitialAds:" + adValue.getValueMicros());
        // Reports the ad given at construction, so later loads into the manager do not change what
        // this listener tracks.
        AdClickTracker.trackPaidEvent(context, adValue, interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().getMediationAdapterClassName(), 2);
        // Placement tracking only when a placement was given.
        if (placement != null) {
            AdClickTracker.trackPaidEventForPlacement(adValue, interstitialAd.getAdUnitId(), placement);
        }
    }

    public InterstitialPaidEventListener(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
