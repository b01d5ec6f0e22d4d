/*
 * Every event goes through log, which sends one analytics event holding the ad unit id and at most
 * one extra value, turned into a string.
 */
package tracking;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsProvider;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;

/**
 * Reports ad clicks and ad revenue to analytics.
 */
public final class AdClickTracker {
    private AdClickTracker() {
    }

    private static void log(String event, String adUnitId, String key, Object value) {
        Bundle params = new Bundle();
        params.putString("ad_unit_id", adUnitId);
        // With no key, only the ad unit id is sent.
        if (key != null) {
            params.putString(key, String.valueOf(value));
        }
        AnalyticsProvider.get().logEvent(event, params);
    }

    public static void trackAdClick(Context context, String adUnitId) {
        log("ad_click", adUnitId, null, null);
    }

    /** Revenue of an AdMob ad; adType 1 banner, 2 interstitial, 3 native, 4 rewarded, 5 app open. */
    public static void trackPaidEvent(Context context, AdValue value, String adUnitId, String adapter, int adType) {
        // The value is sent as one string: 1500 micros, adapter "x" and type 2 give "1500 x type
        // 2".
        log("ad_revenue", adUnitId, "value_micros", value.getValueMicros() + " " + adapter + " type " + adType);
    }

    public static void trackPaidEventForPlacement(AdValue value, String adUnitId, String placement) {
        // The placement becomes part of the event name, so placement "home" gives
        // "ad_revenue_home".
        log("ad_revenue_" + placement, adUnitId, "value_micros", value.getValueMicros());
    }

    /** Revenue of a MAX ad of the given type. */
    public static void logAdRevenue(Context context, MaxAd ad, int adType) {
        // Sends the MaxAd's own unit id, with the type number under "type".
        log("ad_revenue", ad.getAdUnitId(), "type", adType);
    }
}
