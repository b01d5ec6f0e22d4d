/*
 * Native ad callback tied to one frame and shimmer. A loaded ad goes to
 * NativeAdLoader.populateNativeAd, which hides the shimmer and fills the frame, while either
 * failure only empties the frame.
 */
package ads

import android.app.Activity
import android.widget.FrameLayout
import adcallback.AdEventCallback
import admodel.AdResult
import app.ads.callbacks.NativeAdLoader
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A screen's native ad: shown in its frame when it loads, the frame emptied when it fails.
 */
class NativeAdCallback(
    private val activity: Activity,
    private val frame: FrameLayout,
    private val shimmer: ShimmerFrameLayout
) : AdEventCallback() {
    override fun onAdFailedToLoad() {
        frame.removeAllViews()
    }

    override fun onAdFailedToShow() {
        frame.removeAllViews()
    }

    override fun onNativeAdLoaded(result: AdResult) {
        NativeAdLoader.getInstance().populateNativeAd(activity, result, frame, shimmer)
    }
}
