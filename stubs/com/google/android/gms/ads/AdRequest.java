// Stand-in for the Google Mobile Ads SDK (AdMob is not served): an ad request, with nothing to configure here.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
