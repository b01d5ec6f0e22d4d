/*
 * Ad event callback whose next action applies the theme to the held TestKeyboardActivity and then
 * clears the shared interstitial. It loads a fresh interstitial only when the remote flag enables
 * it. Finally it records the current time as the last shown time.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard;

import adcallback.AdEventCallback;

import app.ads.callbacks.NativeAdLoader;

import app.ads.AdManager;
import app.ads.RemoteAdConfig;

public final class TestKeyboardAdTask extends AdEventCallback {
   public final TestKeyboardActivity activity;

   public TestKeyboardAdTask(TestKeyboardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onNextAction() {
      this.activity.applyTheme(this.activity);
      AdManager.interstitialAd = null;
      if (RemoteAdConfig.isInterThemeEnabled()) {
         NativeAdLoader.getInstance().loadInterstitial(this.activity, "ca-app-pub-0000000000000000/0000000000", new AdManager.InterstitialLoadCallback());
      }

      boolean initialized = RemoteAdConfig.initialized;
      RemoteAdConfig.lastShownTime = System.currentTimeMillis();
   }
}
