/*
 * Singleton facade through which screens reach the ad networks. Native ads always load through
 * AdMob: the shimmer runs meanwhile, and the result is wrapped in an AdResult for the screen's
 * callback, which may hand it to populateNativeAd. Interstitials choose their network by
 * config.type and load into a fresh AdHolder; showInterstitialAd shows whichever ad the holder
 * carries, or calls onNextAction at once. config is shared, so changes affect all later loads.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adcallback.AdEventCallback;
import admodel.AdHolder;
import admodel.AdResult;
import ads.MaxAdManager;
import ads.InterstitialAdListener;
import ads.admob.AdManager;
import ads.admob.NativeAdListener;
import ads.admob.NativeAdLoadedListener;
import callback.AdCallback;

/**
 * The one door of the screens to the ad networks: it loads and shows through AdMob or AppLovin
 * MAX, as config.type says, and reports to the screen's callback.
 */
public final class NativeAdLoader {
    private static NativeAdLoader instance;

    public final Config config = new Config();

    public static final class Config {
        /** 0: AdMob, 1: AppLovin MAX. */
        public int type = 0;
        /** The placement the paid events are reported under. */
        public String placement;
    }

    public static synchronized NativeAdLoader getInstance() {
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    /** Loads a native ad for the container; the shimmer shows until the ad or its failure comes. */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, FrameLayout container, ShimmerFrameLayout shimmer, AdEventCallback callback) {
        // Here the shimmer is stopped only on failure; on success populateNativeAd stops it.
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        // Bridges AdMob-level results to the screen callback: a native ad becomes an AdResult, and
        // a failure hides the shimmer first and drops the error detail.
        AdCallback admobCallback = new AdCallback() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                callback.onNativeAdLoaded(new AdResult(ad));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                callback.onAdFailedToLoad();
            }
        };
        // Both listeners report through the same bridge; the loaded-ad listener also gets the
        // current config.placement.
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoadedListener(admobCallback, activity, adUnitId, config.placement))
                .withAdListener(new NativeAdListener(AdManager.getInstance(), admobCallback, activity, adUnitId))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void load(Activity activity, String adUnitId, int layoutId, FrameLayout container, ShimmerFrameLayout shimmer, AdEventCallback callback) {
        loadNativeAd(activity, adUnitId, layoutId, container, shimmer, callback);
    }

    /** Puts a loaded native ad into the container in place of the shimmer. */
    public void populateNativeAd(Activity activity, AdResult result, FrameLayout container, ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        // Earlier content is removed first, so a reload replaces the previous ad instead of
        // stacking under it.
        container.removeAllViews();
        NativeAdView adView = new NativeAdView(activity);
        // The ad view is built in code with no child views and attached to the container before
        // the ad is set on it.
        container.addView(adView);
        adView.setNativeAd(result.nativeAd);
    }

    public void showAd(Activity activity, AdResult result, FrameLayout container, ShimmerFrameLayout shimmer) {
        populateNativeAd(activity, result, container, shimmer);
    }

    /** Loads an interstitial into a new holder, which the callback gets once it is loaded. */
    public void loadInterstitial(Context context, String adUnitId, AdEventCallback callback) {
        // Each call makes a new holder, leaving earlier holders untouched.
        AdHolder holder = new AdHolder();
        // Type 1 loads through MAX and casts the context to an Activity; any other value uses
        // AdMob.
        if (config.type == 1) {
            MaxInterstitialAd ad = MaxAdManager.getInstance().createInterstitialAd((Activity) context, adUnitId);
            ad.setListener(new MaxInterstitialListener(holder, ad, callback));
            return;
        }
        AdManager.loadInterstitial(context, adUnitId, new AdmobInterstitialListener(holder, callback), config.placement);
    }

    /** Shows the held interstitial; with none ready, the flow goes on at once. */
    public void showInterstitialAd(FragmentActivity activity, AdHolder holder, AdEventCallback callback) {
        // A null holder, or one whose ad is not ready, such as a MAX ad still loading, skips the
        // ad.
        if (holder == null || !holder.isReady()) {
            callback.onNextAction();
            return;
        }
        // MAX is chosen when both ads are set, and a new listener replaces any earlier one before
        // the show.
        if (holder.maxAd != null) {
            holder.maxAd.setListener(new InterstitialAdListener(MaxAdManager.getInstance(), activity, new AdmobInterstitialReloadListener(callback, holder), holder.maxAd));
            holder.maxAd.showAd();
            return;
        }
        // Reaching here means isReady held with maxAd null, so admobAd is set.
        AdManager.getInstance().showInterstitial(activity, holder.admobAd, new InterstitialShowListener(this, callback, activity, holder));
    }

    /** Loads a banner at the top or bottom of the screen. */
    public void loadBanner(Activity activity, String adUnitId, String position, AdCallback callback) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // Load results go straight to the caller's AdCallback, with the error passed on.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
