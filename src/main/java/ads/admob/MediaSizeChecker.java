/*
 * Runnable that checks whether a native ad view's laid-out media view is at least 120 dp on each
 * side. It logs both sizes and shows a short toast when either side falls below. It does nothing
 * when the manager has no context or AdConfig has ads disabled.
 */
package ads.admob;

import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAdView;

import ads.config.AdConfig;

/**
 * Checks if native ad media size meets requirements
 */
public final class MediaSizeChecker implements Runnable {
    public final AdManager manager;
    public final NativeAdView nativeAdView;

    public MediaSizeChecker(AdManager manager, NativeAdView nativeAdView) {
        this.manager = manager;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public void run() {
        if (manager.context == null || !AdConfig.enabled) {
            return;
        }
        
        // 120 dp is converted to pixels at the screen density: at density 2.0 sizeMin is 240 px,
        // so a 300x200 px media view fails on height.
        final float sizeMin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 
                120, 
                manager.context.getResources().getDisplayMetrics()
        );
        
        Log.e("ITGAdmob", "Native sizeMin: " + sizeMin);
        Log.e("ITGAdmob", "Native w/h media : " + nativeAdView.getMediaView().getWidth() + "/" + nativeAdView.getMediaView().getHeight());
        
        if (nativeAdView.getMediaView().getWidth() < sizeMin || nativeAdView.getMediaView().getHeight() < sizeMin) {
            Toast.makeText(manager.context, "Size media native not valid", Toast.LENGTH_SHORT).show();
        }
    }
}
