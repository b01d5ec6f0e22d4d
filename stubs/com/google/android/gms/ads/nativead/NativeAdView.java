// Stand-in for the Google Mobile Ads SDK (AdMob is not served): the view that holds a native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    /** The app registers no media view with setMediaView, so there is none. */
    public View getMediaView() {
        return null;
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
