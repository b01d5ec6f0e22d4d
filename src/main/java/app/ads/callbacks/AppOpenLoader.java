package app.ads.callbacks;

import androidx.lifecycle.y_2;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.ads.MaxAppOpenAd;

import ads.AdEventAdapter;
import ads.AppOpenMaxListener;
import config.AppOpenConfig;

/**
 * Sets up MAX app-open ads when this adapter's onAdClicked fires. If the config is disabled,
 * nothing happens.
 */
public final class AppOpenLoader extends AdEventAdapter {
    public final AppOpenConfig config;
    public final AdController owner;

    public AppOpenLoader(AdController owner, AppOpenConfig config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void onAdClicked() {
        if (this.config.enabled) {
            // Hooks the app-open manager into the app and process lifecycles, then starts loading.
            AppOpenMax appOpenManager = AppOpenMax.e();
            appOpenManager.j = false;
            appOpenManager.d = config.application;
            // Registration is called on the application stored just before, so that assignment
            // must come first.
            appOpenManager.d.registerActivityLifecycleCallbacks(appOpenManager);
            y_2.k.h.a(appOpenManager);
            appOpenManager.c = new MaxAppOpenAd(this.config.adUnitId, config.application);
            // The listener is attached before loadAd, so no load result arrives unobserved.
            appOpenManager.c.setListener(new AppOpenMaxListener(appOpenManager));
            appOpenManager.c.loadAd();
        }
    }
}
