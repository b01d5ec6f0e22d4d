/*
 * Loads a rewarded ad only when the Reward_apply_font flag is on. It picks the network from
 * NativeAdLoader's config.type: 0 goes through the AdMob path, using RewardedAd.load and a result
 * loader, and 1 goes through an AppLovin MaxRewardedAd. Any other type loads nothing but still
 * replaces rewardedAd with an empty holder. Each call that passes the flag check overwrites the
 * static rewardedAd with a new holder, dropping the previous one.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tools.stylish.fonts.keyboardtheme.R;

import ads.admob.AdManager;

import admodel.AdState;
import admodel.RewardedAdHolder;

import ads.MaxAdManager;
import ads.AdEventAdapter;
import ads.RewardedAdForwarder;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.ads.callbacks.NativeAdLoader;
import mediation.RewardedHolderCallback;

import settings.AdsSettings;

public final class RewardedAdLoader {
   @SuppressLint("StaticFieldLeak")
   public static RewardedAdHolder rewardedAd;

   public static void loadRewardedAd(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      if (RemoteAdConfig.isRewardApplyFontEnabled()) {
         AdsSettings.getInstance().getClass();
         NativeAdLoader loader = NativeAdLoader.getInstance();
         loader.getClass();
         // Created before the network branch; the MAX path fills it directly, while the AdMob path
         // hands it to RewardedHolderCallback.
         RewardedAdHolder holder = new RewardedAdHolder();
         int mediation = loader.config.type;
         if (mediation != 0) {
            if (mediation == 1) {
               MaxAdManager manager = MaxAdManager.getInstance();
               AdEventAdapter callback = new AdEventAdapter();
               manager.getClass();
               MaxRewardedAd rewarded = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", activity);
               rewarded.setListener(new RewardedAdForwarder(manager, callback));
               rewarded.loadAd();
               holder.maxRewardedAd = rewarded;
               // Set as soon as loadAd() is issued; the load result arrives later through
               // RewardedAdForwarder.
               holder.state = AdState.AD_LOADED;
            }
         } else {
            // AdManager here is the imported ads.admob.AdManager, not app.ads.AdManager from this
            // package.
            AdManager manager = AdManager.getInstance();
            RewardedHolderCallback callback = new RewardedHolderCallback(holder);
            String placement = loader.config.placement;
            manager.getClass();
            // If the unit ID appears in the R.array.list_id_test resource,
            // AdManager.showTestAdWarning is called for it.
            if (Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test)).contains("YOUR_REWARDED_AD_UNIT_ID")) {
               AdManager.showTestAdWarning(activity, 4, "YOUR_REWARDED_AD_UNIT_ID");
            }

            AdsSettings.getInstance().getClass();
            manager.adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
            AdsSettings.getInstance().getClass();
            AdRequest request = (new AdRequest.Builder()).build();
            String unitId = "YOUR_REWARDED_AD_UNIT_ID";
            // The fully qualified ads.admob.RewardedAdLoader is a different class from this one;
            // the full name avoids the clash.
            RewardedAd.load(activity, unitId, request, new ads.admob.RewardedAdLoader(manager, callback, activity, placement));
         }

         // Assigned right away, before either network's load completes.
         rewardedAd = holder;
      }
   }
}
