/*
 * Starts ad loads through the shared NativeAdLoader singleton and keeps loaded interstitials in
 * static fields. loadInterstitial sends a request only when no interstitial is held and the remote
 * Inter_theme flag is on. Its nested callback stores the loaded ad in interstitialAd, so while
 * that field is non-null, later calls request nothing.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import utils.ConnectivityChecker;

import androidx.appcompat.app.AppCompatActivity;

import admodel.AdHolder;

import adcallback.AdEventCallback;

import kotlin.jvm.internal.Intrinsics;

import app.ads.callbacks.NativeAdLoader;

@SuppressLint("StaticFieldLeak")
public final class AdManager {
   public static AdHolder themeInterstitialAd;
   /**
    * Written only by InterstitialLoadCallback.onAdLoaded; null means no ad is held, which is the
    * guard loadInterstitial checks.
    */
   public static AdHolder interstitialAd;

   /**
    * Loads the bottom native ad only when both ConnectivityChecker.isConnected(activity) and isPremium hold; otherwise the
    * container is emptied.
    */
   public static void showNativeAd(AppCompatActivity activity, FrameLayout container, boolean isPremium) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      if (ConnectivityChecker.isConnected(activity) && isPremium) {
         NativeAdLoader manager = NativeAdLoader.getInstance();
         manager.loadBanner(activity, "YOUR_BOTTOM_AD_UNIT_ID", "bottom", new NativeAdCallback());
      } else {
         container.removeAllViews();
      }

   }

   public static void loadInterstitial(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // isInterThemeEnabled returns false until RemoteAdConfig is initialized, so no request is
      // sent before then.
      if (interstitialAd == null && RemoteAdConfig.isInterThemeEnabled()) {
         NativeAdLoader manager = NativeAdLoader.getInstance();
         manager.loadInterstitial(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new InterstitialLoadCallback());
      }
   }

   /**
    * Overwrites the shared field with whichever ad finishes loading.
    */
   public static final class InterstitialLoadCallback extends AdEventCallback {
      @Override
      public void onAdLoaded(AdHolder ad) {
         AdManager.interstitialAd = ad;
      }
   }
}
