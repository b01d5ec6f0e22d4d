// Stand-in for the Google Mobile Ads SDK (AdMob is not served): what an impression earned.
package com.google.android.gms.ads;

public class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
