package app.ads;

import admodel.AdHolder;

import adcallback.AdEventCallback;

/**
 * Stores the loaded ad in AdManager.nativeAd, replacing any earlier one.
 */
public final class AppOpenLoadCallback extends AdEventCallback {
   @Override
   public void onAdLoaded(AdHolder ad) {
      AdManager.nativeAd = ad;
   }
}
