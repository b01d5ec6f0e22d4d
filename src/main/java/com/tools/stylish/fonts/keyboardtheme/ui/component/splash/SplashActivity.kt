/*
 * Plays a muted splash video while it sets up remote config, settles ad consent, and then hands
 * off to a splash interstitial from one of two ad networks before opening LanguageActivity.
 * initViews registers the activity with RemoteAdConfig and starts the config fetch. Either stored
 * preferences or one of the consent callbacks then starts a single countdown timer. When the fetch
 * completes, onAdFinished sets adsReady; the timer polls that flag and calls loadSplashAds once.
 * The ad callbacks' onNextAction, or loadSplashAds itself when splash interstitials are disabled,
 * calls openLanguageScreen to end the splash.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import com.tools.stylish.fonts.keyboardtheme.ui.component.language.LanguageActivity
import ads.admob.AdManager
import ads.admob.ResumeSplashRunnable
import ads.admob.SplashDelayRunnable
import ads.admob.SplashLoadCallback
import ads.admob.SplashTimeoutRunnable
import app.ads.callbacks.AdmobSplashListener as AdmobSplashShowCallback
import app.ads.callbacks.MaxCallbackAdapter
import app.ads.callbacks.MaxSplashListener as MaxSplashShowCallback
import app.ads.callbacks.NativeAdLoader
import app.ads.callbacks.AdmobSplashListener as SplashAdCallback
import app.analytics.AnalyticsProvider
import ads.SplashInterstitialListener
import ads.MaxAdManager
import ads.DelayedSplashAdTask
import ads.AdShowRunnable as MaxResumeRunnable
import ads.SplashAdTimeoutTask
import com.ads.control.admob.AppOpenManager as AppResumeManager
import app.ui.BaseActivity as BaseBindingActivity
import adcallback.AdEventCallback
import ads.consent.ConsentCallback
import ads.consent.ConsentManager
import app.databinding.PlayerBindingBase
import logging.AppLogger
import app.ads.RemoteAdConfig
import java.util.Calendar

class SplashActivity : BaseBindingActivity<PlayerBindingBase>(), RemoteAdConfig.OnAdFinishedListener, ConsentCallback {

    /**
     * Created in initViews and released and set to null in onDestroy, so every use goes through a
     * safe call.
     */
    private var player: ExoPlayer? = null
    override fun getLayoutId() = R.layout.activity_splash
    override fun getActivity(): Activity = this@SplashActivity

    override fun initViews() {
        SharedPreUtils.setDataReward("Roboto")
        // This is registered before the fetch starts, so its completion listener reaches this
        // activity's onAdFinished.
        RemoteAdConfig.finishListener = this@SplashActivity

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteAdConfig.remoteConfig = firebaseRemoteConfig

        // With a 3600 s minimum interval, a fetchAndActivate within an hour of the last successful
        // fetch uses cached values and skips the network request.
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .apply { setMinimumFetchIntervalInSeconds(3600) }
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        // The flags read these defaults until fetched values are activated.
        firebaseRemoteConfig.setDefaultsAsync(RemoteAdConfig.defaults)
        // Not awaited. Fetched values only apply once this completes, possibly after ads have
        // started loading; then the flags are read and the splash hears that ads are ready.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            RemoteAdConfig.initialized = true
            RemoteAdConfig.finishListener?.onAdFinished()
        }
        RemoteAdConfig.remoteConfig = firebaseRemoteConfig

        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(this)
        // consent_app is written only when the user agrees (setLoading), and user_global only when
        // no form is needed (onNoFormNeeded). A refusal or a consent error stores neither, so the
        // form is requested again on the next launch that has a network.
        val consentApp = sharedPreference.getBoolean("consent_app", false)
        val userGlobal = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("user_global", false)
        if (consentApp || userGlobal) {
            startSplashTimer()
        } else {
            // When offline, no consent request is made and the timer starts at once.
            if (isNetworkConnected()) {
                AnalyticsProvider.get().logEvent("load_consent_1", null)
                ConsentManager.requestConsent(this@SplashActivity)
            } else {
                startSplashTimer()
            }
        }

        val preferences = prefs
        // The key defaults to true, so on a fresh install setFirstRate(false) is called.
        val checkAgain = preferences.getBoolean("key_set_show_dialog_rate", true)
        if (checkAgain) {
            SharedPreUtils.setFirstRate(false)
        }
        // With decoder fallback on, ExoPlayer tries another decoder if the preferred one fails to
        // initialise.
        player = ExoPlayer.Builder(this@SplashActivity)
            .setRenderersFactory(DefaultRenderersFactory(this@SplashActivity).setEnableDecoderFallback(true))
            .build()
        binding.playerView.player = player
        // The asset scheme loads splash.mp4 from the app's bundled assets.
        val uri = Uri.parse("asset:///splash.mp4")
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        player?.addMediaItem(mediaItem)
        player?.prepare()
        // The clip is muted and loops until the activity is destroyed, which releases the player.
        player?.volume = 0f
        player?.repeatMode = Player.REPEAT_MODE_ALL
        player?.playWhenReady = true
        player?.play()
    }

    /**
     * Only onAdFinished sets this, after the remote config fetch completes. It gates the timer's
     * early load and the re-show in onResume.
     */
    private var adsReady = false

    /**
     * Does nothing until the config fetch has completed and splash interstitials are enabled.
     * After that, each resume schedules the network's resume task 1000 ms later, with a callback
     * that opens the language screen.
     */
    override fun onResume() {
        super.onResume()
        if (adsReady && RemoteAdConfig.isInterSplashEnabled()) {
            val config = NativeAdLoader.getInstance()
            val listener: AdEventCallback = object : AdEventCallback() {
                override fun onNextAction() {
                    openLanguageScreen()
                }
            }
            // 0: AdMob, 1: AppLovin MAX
            when (config.config.type) {
                0 -> {
                    val adManager = AdManager.getInstance()
                    val admobCallback = AdmobSplashShowCallback(listener)
                    val placement = config.config.placement
                    Handler(mainLooper).postDelayed(
                        ResumeSplashRunnable(adManager, this@SplashActivity, admobCallback, placement),
                        1000
                    )
                }
                1 -> {
                    val appOpen = MaxAdManager.getInstance()
                    val maxCallback = MaxSplashShowCallback(listener)
                    // For MAX, nothing is scheduled unless an interstitial exists and
                    // splashLoading is false; loadSplashAds sets splashLoading to true while it
                    // starts a load.
                    if (appOpen.splashInterstitialAd != null && !appOpen.splashLoading) {
                        Handler(mainLooper).postDelayed(MaxResumeRunnable(this@SplashActivity, maxCallback), 1000)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Defaults to true and stays true when no form is needed or consent fails. It becomes false
     * after a refusal or when the consent status code is 2.
     */
    private var canPersonalize = true
    /**
     * Reached from each ad callback's onNextAction, or directly when splash interstitials are
     * disabled. The extra passes this class's simple name to the next screen, and finishing
     * removes the splash from the back stack.
     */
    fun openLanguageScreen() {
        val intent = Intent(this@SplashActivity, LanguageActivity::class.java)
        intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
        startActivity(intent)
        finish()
        finish()
    }

    /**
     * Four paths call startSplashTimer (initViews twice, onNoFormNeeded, onError, setLoading), and
     * consent callbacks can fire more than once. The flag limits each activity to one timer and
     * one ad load.
     */
    private var timerStarted = false
    private var splashTimer: CountDownTimer? = null

    fun startSplashTimer() {
        if (timerStarted) return
        timerStarted = true
        // Runs at most 6.5 s, checking every 100 ms. Once ads are ready and at least 1.5 s have
        // passed (under 5000 ms left), it loads ads and cancels, so onFinish never runs. If no
        // tick loaded them, whether or not ads became ready after the last one, onFinish loads
        // them anyway. Leaving the splash cancels it.
        splashTimer = object : CountDownTimer(6500, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: if the config fetch completes at 3.2 s, the tick at about 3.3 s
                // loads the ads. If it completes at 0.5 s, the first tick under 5000 ms left, at
                // about 1.6 s, does the load.
                if (adsReady && millisUntilFinished < 5000) {
                    loadSplashAds(this@SplashActivity)
                    cancel()
                }
            }

            override fun onFinish() {
                loadSplashAds(this@SplashActivity)
            }
        }.start()
    }

    override fun onNoFormNeeded() {
        AnalyticsProvider.get().logEvent("not_using_display_consent_1", null)
        // Stored so later launches skip the consent request entirely.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit().putBoolean("user_global", true).apply()
        canPersonalize = true
        startSplashTimer()
    }

    override fun onError(formError: FormError) {
        // Proceeds without storing anything, so the request is repeated on the next online launch.
        canPersonalize = true
        AnalyticsProvider.get().logEvent("consent_error_1", null)
        startSplashTimer()
    }

    /**
     * Only updates the flag and logs; another consent callback starts the timer.
     */
    override fun onStatusChanged(consentCode: Int) {
        canPersonalize = consentCode != 2
        AppLogger.log("onConsentStatus: $consentCode canPersonalized $canPersonalize")
    }

    /**
     * Only logs and reports the event. The user's choice then arrives through setLoading.
     */
    override fun onRequestShowDialog() {
        AnalyticsProvider.get().logEvent("display_consent_1", null)
        AppLogger.log("onRequestShowDialog:")
    }

    /**
     * agree is the user's answer. Both answers start the timer, but only agreement is stored. A
     * refusal resets the SDK's consent info instead.
     */
    override fun setLoading(agree: Boolean) {
        canPersonalize = agree
        if (agree) {
            AnalyticsProvider.get().logEvent("agree_consent_1", null)
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("consent_app", true).apply()
        } else {
            ConsentManager.sdkConsentInfo?.reset()
            AnalyticsProvider.get().logEvent("refuse_consent_1", null)
        }
        startSplashTimer()
        AppLogger.log("onConsentSuccess: $canPersonalize")
    }

    /**
     * finishAffinity closes every activity in this task, so Back from the splash leaves the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun onDestroy() {
        // The timer is cancelled first, so no later tick or onFinish calls loadSplashAds for a
        // destroyed activity.
        splashTimer?.cancel()
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * These two listener callbacks are not needed here and are left empty.
     */
    override fun onPrepare() {}
    override fun onConfigStart() {}
    /**
     * Runs from the fetch completion listener. It only sets the flag, which the timer picks up on
     * its next tick.
     */
    override fun onAdFinished() {
        adsReady = true
    }

    companion object {
        /**
         * Starts one splash-interstitial attempt for the given activity. For either network, it
         * clears the manager's flags, posts a 5000 ms delayed task and a 25000 ms timeout task,
         * marks the load as in progress and starts the load. All of these share one callback,
         * whose onNextAction opens the language screen.
         */
        fun loadSplashAds(activity: SplashActivity) {
            if (RemoteAdConfig.isInterSplashEnabled()) {
                val config = NativeAdLoader.getInstance()
                val callback: AdEventCallback = object : AdEventCallback() {
                    override fun onNextAction() {
                        activity.openLanguageScreen()
                    }
                }
                // 0: AdMob, 1: AppLovin MAX
                when (config.config.type) {
                    0 -> {
                        val adManager = AdManager.getInstance()
                        val admobCallback = SplashAdCallback(callback)
                        val placement = config.config.placement

                        // Both flags are reset before the timers are posted and the load begins.
                        adManager.splashFlag = false
                        adManager.pendingLoad = false

                        val now = Calendar.getInstance()
                        // Logs the start time in epoch milliseconds and the showing flag as it was
                        // before this call sets it.
                        Log.i("ITGAdmob", "loadSplashInterstitialAds  start time loading:" + now.timeInMillis + "    ShowLoadingSplash:" + adManager.showing)
                        AppResumeManager.getInstance()

                        // The no-argument Handler binds to the calling thread's looper. Here that
                        // is the main thread, because the CountDownTimer delivers its callbacks
                        // there.
                        Handler().postDelayed(
                            SplashDelayRunnable(adManager, activity, admobCallback, placement),
                            5000
                        )

                        // The timeout handler and runnable are stored on adManager rather than in
                        // locals, so they stay reachable through it after this method returns.
                        adManager.dismissHandler = Handler()
                        adManager.timeoutRunnable = SplashTimeoutRunnable(adManager, activity, admobCallback, placement)
                        adManager.dismissHandler.postDelayed(adManager.timeoutRunnable, 25000)

                        // Set just before the load call.
                        adManager.showing = true

                        AdManager.loadSplashInterstitial(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", SplashLoadCallback(adManager, activity, admobCallback, placement), placement)

                    }
                    1 -> {
                        val appOpen = MaxAdManager.getInstance()
                        val maxAdCallback = MaxCallbackAdapter(callback)

                        // The MAX branch follows the same order as AdMob: reset the flags, post
                        // the 5 s and 25 s tasks, mark the load, then start it.
                        appOpen.delayPassed = false
                        appOpen.timedOut = false

                        val now = Calendar.getInstance()
                        Log.i("AppLovin", "loadSplashInterstitialAds  start time loading:" + now.timeInMillis + " ShowLoadingSplash:" + appOpen.splashLoading)
                        AppResumeManager.getInstance()

                        // The listener is attached below, after the timers are posted and
                        // splashLoading is set.
                        appOpen.splashInterstitialAd = appOpen.createInterstitialAd(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID")

                        val handlerSplash = Handler()
                        handlerSplash.postDelayed(
                            DelayedSplashAdTask(appOpen, activity, maxAdCallback),
                            5000
                        )

                        appOpen.handler = Handler()
                        appOpen.dismissRunnable = SplashAdTimeoutTask(appOpen, activity, maxAdCallback)
                        appOpen.handler.postDelayed(appOpen.dismissRunnable, 25000)

                        // While this is true, onResume's MAX branch schedules nothing.
                        appOpen.splashLoading = true
                        appOpen.splashInterstitialAd.setListener(SplashInterstitialListener(appOpen, activity, maxAdCallback))
                    }
                    else -> {}
                }
            } else {
                // With splash interstitials disabled, the language screen opens immediately and no
                // ad is loaded.
                activity.openLanguageScreen()
            }
        }
    }
}
