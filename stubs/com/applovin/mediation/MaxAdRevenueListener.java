// Stand-in for the AppLovin MAX SDK (AppLovin is not served).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
