/*
 * Inherits all behaviour from AdCallback; AdManager.showNativeAd passes it to the bottom ad load.
 */
package app.ads;

import callback.AdCallback;

public final class NativeAdCallback extends AdCallback {
}
