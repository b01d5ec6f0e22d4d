/*
 * Immutable wrapper passed from the loader to a callback and on to populateNativeAd.
 */
package admodel;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad, ready to be shown in a frame.
 */
public class AdResult {
    public final NativeAd nativeAd;

    public AdResult(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
