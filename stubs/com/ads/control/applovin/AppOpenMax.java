// Stand-in for the AppLovin app-open part of the ad wrapper library com.ads.control (not served): it keeps the ad and flags the app sets and shows nothing on its own.
package com.ads.control.applovin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.applovin.mediation.ads.MaxAppOpenAd;

public class AppOpenMax implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenMax instance;

    public MaxAppOpenAd appOpenAd;
    public Application application;
    /** Set while the app-open ad is shown. */
    public boolean showing;
    /** A full-screen ad of the app is on screen, so no app-open ad may cover it. */
    public boolean interstitialShowing;

    public static synchronized AppOpenMax getInstance() {
        if (instance == null) {
            instance = new AppOpenMax();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
