// Stand-in for the AppLovin MAX SDK (AppLovin is not served): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
