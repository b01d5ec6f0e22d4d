package app.ui.theme;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tools.stylish.fonts.keyboardtheme.app.GlobalApp;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

import app.ads.RemoteAdConfig;
import app.ads.RewardedAdLoader;
import app.ads.callbacks.RewardedAdShowCallback;
import ads.admob.AdManager;
import ads.admob.RewardedFullScreenCallback;
import ads.admob.UserRewardListener;

import adsdk.AdSdk;

import admodel.RewardedAdHolder;

import app.model.FontModel;

import applovin.AppLovinManager;
import applovin.MaxRevenueListener;
import applovin.MaxRewardListener;

import mediation.AdmobRewardForwarder;
import mediation.MaxRewardForwarder;
import mediation.MediationAdManager;

import sg.l_2;

import tg.n_2;
import tg.x_2;

public final class RewardAdClickHandler extends n_2 implements l_2 {
    public final FontListAdapter adapter;
    public final FontModel item;

    public RewardAdClickHandler(FontModel fontModel, FontListAdapter fontListAdapter) {
        super(1);
        this.item = fontModel;
        this.adapter = fontListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A font already in the stored reward list is applied at once, with no ad.
        if (SharedPreUtils.getDataReward().contains(this.item.fontName)) {
            FontListAdapter.selectFont(this.adapter, this.item.fontPath);
            GlobalApp.adsReady.h(Boolean.TRUE);
            this.adapter.onAdsRequested.a();
        } else {
            RewardedAdHolder rewardedAd = RewardedAdLoader.rewardedAd;
            // No ready rewarded ad falls through to the retry toast below, and the font is not
            // applied.
            if (rewardedAd != null && rewardedAd.isReady()) {
                Activity activity = this.adapter.activity;
                RewardApplyTask rewardTask = new RewardApplyTask(this.item, this.adapter);
                x_2 resultRef = new x_2();
                // With ads disabled, the reward is granted right away by running the task itself.
                if (RemoteAdConfig.isAdsEnabled()) {
                    AdSdk.getInstance();
                    RewardedAdHolder currentAd = RewardedAdLoader.rewardedAd;
                    if (currentAd != null && currentAd.isReady()) {
                        MediationAdManager adManager = MediationAdManager.getInstance();
                        RewardedAdHolder readyAd = RewardedAdLoader.rewardedAd;
                        RewardedAdShowCallback showCallback = new RewardedAdShowCallback(resultRef, activity, rewardTask);
                        // A failed show is reported through the same callback a show would use, so
                        // its failure handling runs.
                        if (!readyAd.isReady()) {
                            Log.e("ITGAd", "forceShowRewardAd fail: reward ad not ready");
                            showCallback.onAdFailedToShow();
                        } else {
                            // Mediation provider: 0 = AdMob, 1 = AppLovin MAX
                            int provider = adManager.config.mediationProvider;
                            if (provider != 0) {
                                if (provider == 1) {
                                    AppLovinManager appLovinManager = AppLovinManager.getInstance();
                                    MaxRewardedAd maxRewardedAd = readyAd.maxRewardedAd;
                                    MaxRewardForwarder maxCallback = new MaxRewardForwarder(showCallback, readyAd);
                                    // Listeners are set just before showAd so this show's events
                                    // reach the callback for this font.
                                    if (maxRewardedAd.isReady()) {
                                        maxRewardedAd.setRevenueListener(new MaxRevenueListener(activity));
                                        maxRewardedAd.setListener(new MaxRewardListener(appLovinManager, maxCallback));
                                        maxRewardedAd.showAd();
                                    } else {
                                        Log.e("AppLovin", "showRewardAd error -  reward ad not ready");
                                        maxCallback.onAdFailedToShow(null);
                                    }
                                }
                            } else {
                                AdManager admobManager = AdManager.getInstance();
                                RewardedAd admobRewardedAd = readyAd.admobRewardedAd;
                                AdmobRewardForwarder admobCallback = new AdmobRewardForwarder(showCallback, readyAd);
                                String adUnitId = adManager.config.rewardedAdId;
                                AdSdk.getInstance();
                                // With no AdMob ad object, a new load is started for a later tap
                                // and this show is reported as failed with code 0.
                                if (admobRewardedAd == null) {
                                    admobManager.loadRewardedAd(activity, admobManager.rewardLoadCallback, adUnitId);
                                    admobCallback.onAdFailedToShow(0);
                                } else {
                                    // The full-screen callback is attached before show() so it
                                    // receives every event of this show.
                                    admobRewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(admobManager, admobCallback, activity, adUnitId, admobRewardedAd));
                                    admobRewardedAd.show(activity, new UserRewardListener(admobCallback));
                                }
                            }
                        }
                    } else {
                        Toast.makeText(this.adapter.activity, "Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    rewardTask.a();
                }
            } else {
                Toast.makeText(this.adapter.activity, "Try Again!", Toast.LENGTH_SHORT).show();
            }
        }
        return hg.n_2.a;
    }
}
