/*
 * Loads and shows AdMob interstitial and rewarded ads and runs the splash interstitial flow
 * through one lazily created shared instance. Every load method first checks the ad unit id
 * against the test id list in resources; a match posts a warning notification, which throws
 * outside debug. Each show path puts up a LoadingAdsDialog, installs a FullScreenContentCallback
 * and posts a runnable 800 ms later that checks the lifecycle and calls show. Those runnables read
 * this manager's loadingDialog, interstitialAd, showing and autoDismiss fields, so the state set
 * here drives them. AppOpenManager's interstitialShowing flag is raised when an ad goes up and
 * lowered when it is dismissed.
 */
package ads.admob;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.ads.callbacks.InterstitialShowListener;
import com.tools.stylish.fonts.keyboardtheme.R;

import callback.AdCallback;
import dialog.LoadingAdsDialog;
import env.AppEnvironment;
import settings.AdsSettings;
import tracking.AdClickTracker;

import java.util.Arrays;
import java.util.List;

/**
 * The type Admob manager object.
 */

public final class AdManager {
    /**
     * Created on the first getInstance call and reused after that; ResumeSplashRunnable shows the
     * splash through it.
     */
    public static AdManager instance;

    /**
     * Log tag shared with AdInitializationLogger and ResumeSplashRunnable.
     */
    public static final String TAG = "ITGAdmob";

    /**
     * Passed to AdClickTracker by the splash click handler and by SplashPaidEventListener.
     */
    public Context context;

    /**
     * Holds the id of the latest loadRewarded request.
     */
    public String adUnitId;

    /**
     * When both are set, showSplash removes timeoutRunnable from this handler, so it does not run
     * once the splash ad is about to show.
     */
    public Handler dismissHandler;
    public SplashTimeoutRunnable timeoutRunnable;

    /**
     * One dialog shared by both show paths and by the runnables they post, which close it; each
     * show replaces it with a new dialog.
     */
    public LoadingAdsDialog loadingDialog;

    public boolean pendingLoad;

    /**
     * Splash ad read by showSplash, SplashShowRunnable, ResumeSplashRunnable and
     * SplashPaidEventListener; set to null when the splash ad is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;

    public RewardedAd rewardedAd;

    public int loadCount = 0;

    public boolean clicked = false;
    /**
     * True from the start of showSplash until the ad is on screen, is dismissed, fails or is found
     * in the background; ResumeSplashRunnable retries only while it is false.
     */
    public boolean showing = false;
    public boolean splashFlag = false;
    /**
     * When true, the show runnables call onNextAction before showing and post a dialog close 1500
     * ms later, so the splash dismiss and failure handlers skip their own onNextAction.
     */
    public boolean autoDismiss = false;

    /**
     * Load interstitial.
     *
     * @param context  the context
     * @param id       the id
     * @param callback the callback
     */
    public static void loadInterstitial(Context context, String id, AdCallback callback, String placement) {
        // A listed test id posts a warning, which throws RuntimeException when
        // AppEnvironment.debug is false, so the load never starts in that case.
        List<String> testIds = Arrays.asList(context.getResources().getStringArray(R.array.list_id_test));
        if (testIds.contains(id)) {
            showTestAdWarning(context, 3, id);
        }
        AdsSettings.getInstance();
        // Per-id counter in setting_admod.pref: at 100 or more the request is skipped and the
        // callback gets null, e.g. a stored 100 gives onInterstitialLoad(null); a missing key
        // reads as 0 and the load goes ahead.
        SharedPreferences pre = context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE);
        if (pre.getInt(id, 0) >= 100) {
            callback.onInterstitialLoad(null);
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                if (callback != null) {
                    callback.onInterstitialLoad(ad);
                }
                // The paid listener is attached after the callback has received the ad, and
                // carries this placement into every paid report.
                ad.setOnPaidEventListener(new InterstitialPaidEventListener(context, ad, placement));
                Log.i("ITGAdmob", "InterstitialAds onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ITGAdmob", loadAdError.getMessage());
                if (callback != null) {
                    callback.onAdFailedToLoad(loadAdError);
                }
            }
        });
    }

    /**
     * Loads the splash interstitial; the splash's own callback decides when it shows.
     */
    public static void loadSplashInterstitial(Context context, String id, InterstitialAdLoadCallback callback, String placement) {
        List<String> testIds = Arrays.asList(context.getResources().getStringArray(R.array.list_id_test));
        if (testIds.contains(id)) {
            showTestAdWarning(context, 3, id);
        }
        // No stored count is checked and no paid listener is attached here; showSplash attaches
        // SplashPaidEventListener before showing.
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), callback);
    }

    /**
     * Shows a loaded interstitial behind the loading dialog; the flow goes on when it closes or
     * fails to show.
     */
    public final void showInterstitial(FragmentActivity activity, InterstitialAd ad, InterstitialShowListener callback) {
        // Installed before the dialog and the delayed show, so a dismissal and a show failure both
        // reach onNextAction and close the dialog.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AppOpenManager.getInstance().interstitialShowing = false;
                callback.onAdClosed();
                callback.onNextAction();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onAdFailedToShow(adError);
                callback.onNextAction();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AppOpenManager.getInstance().interstitialShowing = true;
            }
        });
        // Stored in loadingDialog so the callback above and InterstitialShowRunnable can close it.
        loadingDialog = new LoadingAdsDialog(activity);
        loadingDialog.show();
        // After 800 ms InterstitialShowRunnable shows the ad if the activity is resumed, or
        // reports a show failure otherwise.
        new Handler().postDelayed(new InterstitialShowRunnable(activity, this, callback, ad), 800);
    }

    /**
     * Posts a warning notification naming the ad type and id, then throws RuntimeException unless
     * AppEnvironment.debug is true. type selects the label (2 banner, 3 interstitial, 4 rewarded,
     * 5 native; any other value gives no prefix) and is also the id passed to manager.notify.
     */
    public static void showTestAdWarning(Context context, int type, String adUnitId) {
        String text = "";
        switch (type) {
            case 2:
                text = "Banner Ads: ";
                break;

            case 3:
                text = "Interstitial Ads: ";
                break;

            case 4:
                text = "Rewarded Ads: ";
                break;

            case 5:
                text = "Native Ads: ";
                break;
        }
        text += adUnitId;
        // The notification is built on channel warning_ads; on API 26 and above that channel is
        // created with low importance before notify is called.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "warning_ads");
        builder.setContentTitle("Found test ad id");
        builder.setContentText(text);
        builder.setSmallIcon(R.drawable.ic_warning);
        Notification notification = builder.build();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        notification.flags |= 0x10;

        NotificationChannel channel;
        String channel_id = "warning_ads";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Warning Ads";
            int importance = NotificationManager.IMPORTANCE_LOW;
            channel = new NotificationChannel(channel_id, name, importance);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(channel);
            }
        }
        // Using type as the notification id means a later warning of the same ad type replaces the
        // earlier one, e.g. two interstitial test ids both post under id 3.
        manager.notify(type, notification);

        Log.e(TAG, "Found test ad id on debug : " + AppEnvironment.debug);
        // The check runs after the notification is posted, so the warning is already posted when
        // the exception is thrown.
        if (!AppEnvironment.debug) {
            Log.e(TAG, "Found test ad id on environment production. use test id only for develop environment ");
            throw new RuntimeException("Found test ad id on environment production. Id found: " + adUnitId);
        }
    }

    /**
     * Load rewarded.
     *
     * @param activity the activity
     * @param id       the id
     */
    public final void loadRewarded(Activity activity, String id, String placement) {
        List<String> testIds = Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test));
        if (testIds.contains(id)) {
            showTestAdWarning(activity, 4, id);
        }
        AdsSettings.getInstance();
        // The id is remembered before the request; the result goes to ActivityRewardedLoadCallback
        // with this manager, the activity and the placement.
        this.adUnitId = id;
        AdsSettings.getInstance();
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, id, adRequest, new ActivityRewardedLoadCallback(this, activity, placement));
    }

    /**
     * get instance of AdManager.
     *
     * @return instance
     */
    public static AdManager getInstance() {
        // First call creates the instance with showing set to false; later calls return that same
        // object.
        if (instance == null) {
            instance = new AdManager();
            instance.showing = false;
        }
        return instance;
    }

    /**
     * Show interstitial.
     *
     * @param activity the activity
     * @param callback the callback
     */
    public final void showSplash(AppCompatActivity activity, AdCallback callback, String placement) {
        // Set first so ResumeSplashRunnable will not start a second show while this one is in
        // progress.
        showing = true;
        Log.d(TAG, "onShowSplash: ");

        // With no loaded splash ad the flow moves straight on, with no dialog or delayed show.
        if (interstitialAd == null) {
            callback.onNextAction();
            return;
        }
        // Attached on each call, so a retried show sets the paid listener again with the current
        // placement.
        interstitialAd.setOnPaidEventListener(new SplashPaidEventListener(this, placement));

        if (dismissHandler != null && timeoutRunnable != null) {
            dismissHandler.removeCallbacks(timeoutRunnable);
        }
        // onSplashAdReady fires after the pending runnable is removed and before the dialog and
        // the delayed show.
        if (callback != null) {
            callback.onSplashAdReady();
        }

        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, " Splash:onAdDismissedFullScreenContent ");
                AppOpenManager.getInstance().interstitialShowing = false;
                // Clearing the ad first lets SplashShowRunnable and ResumeSplashRunnable see that
                // nothing is left to show.
                interstitialAd = null;
                if (callback != null) {
                    // With autoDismiss, SplashShowRunnable has already called onNextAction before
                    // the ad appeared.
                    if (!autoDismiss) {
                        callback.onNextAction();
                    }
                    callback.onAdClosed();
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                showing = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e(TAG, "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
                interstitialAd = null;
                showing = false;
                if (callback != null) {
                    callback.onAdFailedToShow(adError);
                    if (!autoDismiss) {
                        callback.onNextAction();
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, " Splash:onAdShowedFullScreenContent ");
                AppOpenManager.getInstance().interstitialShowing = true;
                // showing drops to false as soon as the ad is on screen, not only when it closes.
                showing = false;
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                // Called when an impression is recorded for an ad.
                if (callback != null) {
                    callback.onAdImpression();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // clicked only decides whether AppOpenManager fromClicked is set; the click is tracked
                // either way.
                if (clicked) {
                    AppOpenManager.getInstance().fromClicked = true;
                }

                // interstitialAd is still set here, since it is cleared only when the ad is
                // dismissed or fails to show.
                AdClickTracker.trackAdClick(context, interstitialAd.getAdUnitId());
            }
        });
        // The dialog and the delayed show happen only when the whole process is at least RESUMED;
        // otherwise showing is cleared and nothing is shown or reported to the callback.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            // An exception from show() moves the flow on and returns; an exception from closing or
            // creating the dialog leaves loadingDialog null and still schedules the show.
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new LoadingAdsDialog(activity);
                try {
                    loadingDialog.show();
                    // interstitialShowing is raised as soon as the dialog appears, before the ad
                    // itself.
                    AppOpenManager.getInstance().interstitialShowing = true;
                } catch (Exception e) {
                    callback.onNextAction();
                    return;
                }
            } catch (Exception e) {
                loadingDialog = null;
                e.printStackTrace();
            }
            // SplashShowRunnable runs 800 ms later and checks the activity's own lifecycle before
            // showing.
            new Handler().postDelayed(new SplashShowRunnable(this, activity, callback), 800);
        } else {
            showing = false;
            Log.e(TAG, "onShowSplash: fail on background");
        }
    }
}
