/*
 * Runnable that, when executed, shows the app open ad held by the given AppOpenMax instance.
 */
package ads;

import com.ads.control.applovin.AppOpenMax;

public final class AppOpenShowRunnable implements Runnable {
    public final AppOpenMax appOpenMax;

    @Override
    public final void run() {
        appOpenMax.appOpenAd.showAd();
    }

    public AppOpenShowRunnable(AppOpenMax appOpenMax) {
        this.appOpenMax = appOpenMax;
    }
}
