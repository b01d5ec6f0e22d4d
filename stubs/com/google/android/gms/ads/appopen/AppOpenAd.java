// Stand-in for the Google Mobile Ads SDK (AdMob is not served): an app-open ad; none is ever loaded here.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.ResponseInfo;

public abstract class AppOpenAd {
    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();
}
