// Stand-in for the app-open part of the ad wrapper library com.ads.control (not served): it shows no app-open ad and only keeps the flags the app's ad code sets.
package com.ads.control.admob;

import android.content.Context;

public class AppOpenManager {
    private static AppOpenManager instance;

    /** The application context the app-open ads are loaded with. */
    public Context h;
    /** A full-screen ad of the app is on screen, so no app-open ad may cover it. */
    public boolean interstitialShowing;
    /** The user left the app by tapping an ad, so the return needs no app-open ad. */
    public boolean fromClicked;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }
}
