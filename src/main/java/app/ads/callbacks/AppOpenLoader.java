/*
 * When a click arrives and the config is enabled, this sets up the AppOpenMax singleton with the
 * configured application and ad unit. It attaches the singleton to the activity and process
 * lifecycles, then starts loading a MAX app-open ad.
 */
package app.ads.callbacks;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.ads.MaxAppOpenAd;

import ads.AdEventAdapter;
import ads.AppOpenMaxListener;
import config.AppOpenConfig;

public final class AppOpenLoader extends AdEventAdapter {
    public final AppOpenConfig config;
    public final NativeAdLoader owner;

    public AppOpenLoader(NativeAdLoader owner, AppOpenConfig config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void onAdClicked() {
        if (this.config.enabled) {
            // Hooks the app-open manager into the app and process lifecycles, then starts loading.
            AppOpenMax appOpenManager = AppOpenMax.getInstance();
            appOpenManager.showing = false;
            // The application field is assigned first because the next line registers through it.
            appOpenManager.application = config.application;
            appOpenManager.application.registerActivityLifecycleCallbacks(appOpenManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
            appOpenManager.appOpenAd = new MaxAppOpenAd(this.config.adUnitId, config.application);
            // The listener is set before loadAd so the load result reaches the manager.
            appOpenManager.appOpenAd.setListener(new AppOpenMaxListener(appOpenManager));
            appOpenManager.appOpenAd.loadAd();
        }
    }
}
