/*
 * Keeps the owner and the app-open ad it was built for, so each paid event is reported with values
 * read from that ad when the event arrives.
 */
package ads.admob;

import android.content.Context;

import com.ads.control.admob.AppOpenManager$b;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import tracking.AdClickTracker;

/**
 * Reports an app-open ad's paid event, with its ad unit and mediation adapter, to
 * AdClickTracker.
 */
public final class AppOpenPaidEventForwarder implements OnPaidEventListener {
    public final AppOpenManager$b owner;
    public final AppOpenAd appOpenAd;

    public AppOpenPaidEventForwarder(AppOpenManager$b owner, AppOpenAd appOpenAd) {
        this.owner = owner;
        this.appOpenAd = appOpenAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The application context is reached through owner.this$0.h, so that chain must still
        // resolve when an event fires.
        Context context = owner.this$0.h.getApplicationContext();
        String adUnitId = appOpenAd.getAdUnitId();
        String mediation = appOpenAd.getResponseInfo().getMediationAdapterClassName();

        // App-open events are reported with type 5, where both interstitial listeners pass 2.
        AdClickTracker.trackPaidEvent(context, adValue, adUnitId, mediation, 5);
    }
}
