/*
 * Overrides only the holder overload of onAdLoaded; every other event stays empty.
 */
package app.ads;

import admodel.AdHolder;

import adcallback.AdEventCallback;

/**
 * Stores the loaded ad in AdManager.themeInterstitialAd, replacing any earlier one.
 */
public final class ThemeInterstitialLoadCallback extends AdEventCallback {
   @Override
   public void onAdLoaded(AdHolder ad) {
      AdManager.themeInterstitialAd = ad;
   }
}
