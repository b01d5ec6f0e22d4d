/*
 * Handles a tap on a font row's Apply button. A font whose name is already rewarded is applied at
 * once. Otherwise a loaded rewarded ad from RewardedAdLoader is required. When the remote
 * rewarded-apply switch is on, that ad is shown through AdMob or AppLovin MAX, chosen by the
 * mediation config type, and RewardApplyTask is handed to the show callback. When the switch is
 * off, the font is applied and unlocked without any ad. With no ready ad, a toast asks the user to
 * try again.
 */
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
import app.ads.RewardedInterstitialCallback;
import app.ads.callbacks.NativeAdLoader;
import ads.admob.AdManager;
import ads.admob.RewardedFullScreenCallback;
import ads.admob.UserRewardListener;


import admodel.RewardedAdHolder;

import app.model.FontModel;

import ads.ActivityAdRevenueListener;
import ads.MaxAdManager;
import ads.RewardedAdForwarder;

import mediation.AdmobRewardForwarder;
import mediation.MaxRewardForwarder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import settings.AdsSettings;

public final class RewardAdClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final FontListAdapter adapter;
    public final FontModel item;

    public RewardAdClickHandler(FontModel fontModel, FontListAdapter fontListAdapter) {
        super(1);
        this.item = fontModel;
        this.adapter = fontListAdapter;
    }

    @Override
    public final Unit invoke(View view) {
        // Same effects as RewardApplyTask, except that the font name is not recorded again.
        if (SharedPreUtils.getDataReward().contains(this.item.fontName)) {
            FontListAdapter.selectFont(this.adapter, this.item.fontPath);
            GlobalApp.adsReady.postValue(Boolean.TRUE);
            this.adapter.onAdsRequested.invoke();
        } else {
            RewardedAdHolder rewardedAd = RewardedAdLoader.rewardedAd;
            // A ready ad is needed even when the switch is off, so with no ad loaded even the
            // no-ad path ends at the toast below.
            if (rewardedAd != null && rewardedAd.isReady()) {
                Activity activity = this.adapter.activity;
                RewardApplyTask rewardTask = new RewardApplyTask(this.item, this.adapter);
                Ref.BooleanRef resultRef = new Ref.BooleanRef();
                if (RemoteAdConfig.isRewardApplyFontEnabled()) {
                    AdsSettings.getInstance();
                    RewardedAdHolder currentAd = RewardedAdLoader.rewardedAd;
                    if (currentAd != null && currentAd.isReady()) {
                        NativeAdLoader adManager = NativeAdLoader.getInstance();
                        RewardedAdHolder readyAd = RewardedAdLoader.rewardedAd;
                        RewardedInterstitialCallback showCallback = new RewardedInterstitialCallback(resultRef, activity, rewardTask);
                        if (!readyAd.isReady()) {
                            Log.e("ITGAd", "forceShowRewardAd fail: reward ad not ready");
                            // A show failure is reported through the same callback that would
                            // receive the ad's events.
                            showCallback.onAdFailedToShow();
                        } else {
                            // Mediation provider: 0 = AdMob, 1 = AppLovin MAX
                            int provider = adManager.config.type;
                            // Any type other than 0 or 1 shows nothing and calls no callback.
                            if (provider != 0) {
                                if (provider == 1) {
                                    MaxAdManager appLovinManager = MaxAdManager.getInstance();
                                    MaxRewardedAd maxRewardedAd = readyAd.maxRewardedAd;
                                    MaxRewardForwarder maxCallback = new MaxRewardForwarder(showCallback, readyAd);
                                    if (maxRewardedAd.isReady()) {
                                        // The listeners are set right before showAd, so the
                                        // revenue and events of this show reach this activity and
                                        // maxCallback.
                                        maxRewardedAd.setRevenueListener(new ActivityAdRevenueListener(activity));
                                        maxRewardedAd.setListener(new RewardedAdForwarder(appLovinManager, maxCallback));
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
                                String adUnitId = admobManager.adUnitId;
                                AdsSettings.getInstance();
                                // With no AdMob ad object, a new load starts and this show is
                                // reported as failed with code 0.
                                if (admobRewardedAd == null) {
                                    RewardedAdLoader.loadRewardedAd(activity);
                                    admobCallback.onAdFailedToShow(0);
                                } else {
                                    // The full-screen callback is attached before show so this
                                    // show's events are caught, while UserRewardListener receives
                                    // the earned-reward event.
                                    admobRewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(admobManager, admobCallback, activity, adUnitId, admobRewardedAd));
                                    admobRewardedAd.show(activity, new UserRewardListener(admobCallback));
                                }
                            }
                        }
                    } else {
                        Toast.makeText(this.adapter.activity, "Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Switch off: the font is applied and unlocked at once, with no ad shown.
                    rewardTask.invoke();
                }
            } else {
                Toast.makeText(this.adapter.activity, "Try Again!", Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
