/*
 * Reads ad on/off switches and the ad display interval from a Firebase Remote Config instance held
 * in static state. Every getter returns a fallback while initialized is false: false for flags, 25
 * seconds for the interval. Each getter also catches any exception, prints it and returns the same
 * fallback. isIntervalElapsed compares lastShownTime with the current clock to throttle how often
 * ads appear. If initialized is set before remoteConfig is assigned, the null check throws inside
 * the try, so callers still get the fallback rather than a crash.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.util.Log;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public final class RemoteAdConfig {
   /**
    * Epoch milliseconds compared with System.currentTimeMillis(); its initial value 0 makes the
    * interval count as already elapsed.
    */
   public static long lastShownTime;
   @SuppressLint("StaticFieldLeak")
   public static FirebaseRemoteConfig remoteConfig;
   /**
    * While false, every getter skips remoteConfig entirely and returns its fallback.
    */
   public static boolean initialized;
   public static RemoteAdConfig.OnAdFinishedListener finishListener;
   /**
    * Holds the same keys the getters read, all true, with TIME_SHOW_ADS at 25, matching the
    * fallback interval used in code.
    */
   public static final HashMap<String, Object> defaults = MapsKt.hashMapOf(new Pair[]{new Pair("Inter_splash", true), new Pair("Native_language", true), new Pair("Native_language_2", true), new Pair("Native_language_3", true), new Pair("Native_language_4", true), new Pair("Native_onboarding", true), new Pair("Native_onboarding_2", true), new Pair("Native_onboarding_3", true), new Pair("Native_onboarding_4", true), new Pair("Native_permission", true), new Pair("Open_resume", true), new Pair("Native_home", true), new Pair("Banner_home", true), new Pair("Inter_theme", true), new Pair("Native_detail", true), new Pair("Banner_detail", true), new Pair("Inter_apply_theme", true), new Pair("Naitve_typingsound", true), new Pair("Banner_preview", true), new Pair("Reward_apply_font", true), new Pair("TIME_SHOW_ADS", 25)});

   // The interval in seconds comes from the activated configs, then the defaults; 25 when not initialized or on error.
   public static boolean isIntervalElapsed() {
      long last = lastShownTime;
      long now = System.currentTimeMillis();
      boolean elapsed = false;

      long intervalSeconds;
      // The labeled block lets the uninitialized case jump straight to the time comparison with
      // the 25-second fallback.
      interval: {
         try {
            if (!initialized) {
               intervalSeconds = 25L;
               break interval;
            }

            FirebaseRemoteConfig config = remoteConfig;
            if (config == null) {
               // Thrown inside the try, so the catch below turns a missing instance into the
               // 25-second fallback.
               Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
               throw null;
            }

            // Looks in the active cache first and then the default cache; a missing container or a
            // JSONException counts as no value at that level.
            ConfigGetParameterHandler handler = config.handler;
            ConfigCacheClient cache = handler.activeConfigsCache;
            ConfigContainer activeConfigs = ConfigGetParameterHandler.getConfigsFromCache(cache);
            Long activeValue;
            if (activeConfigs != null) {
               try {
                  activeValue = activeConfigs.getConfigs().getLong("TIME_SHOW_ADS");
               } catch (JSONException e) {
                  activeValue = null;
               }
            } else {
               activeValue = null;
            }

            if (activeValue != null) {
               // Listeners are notified only when the value comes from the active configs, never
               // when it comes from the defaults.
               handler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(cache), "TIME_SHOW_ADS");
               intervalSeconds = activeValue;
            } else {
               cache = handler.defaultConfigsCache;
               ConfigContainer defaultConfigs = ConfigGetParameterHandler.getConfigsFromCache(cache);
               Long defaultValue;
               if (defaultConfigs != null) {
                  try {
                     defaultValue = defaultConfigs.getConfigs().getLong("TIME_SHOW_ADS");
                  } catch (JSONException e) {
                     defaultValue = null;
                  }
               } else {
                  defaultValue = null;
               }

               if (defaultValue != null) {
                  intervalSeconds = defaultValue;
               } else {
                  Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Long", "TIME_SHOW_ADS"));
                  // The key is in neither cache, so the interval is 0 and any lastShownTime that
                  // is not in the future counts as elapsed.
                  intervalSeconds = 0L;
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
            intervalSeconds = 25L;
         }
      }

      // Example: the interval is 25, giving 25000 ms, and now is 100000. A last value of 80000
      // gives 80000 <= 75000, which is false, so the interval has not elapsed. A last value of
      // 75000 gives true, so an exact boundary counts as elapsed.
      if (last <= now - intervalSeconds * (long)1000) {
         elapsed = true;
      }

      return elapsed;
   }

   /**
    * Each flag getter below follows one pattern: it returns false until initialized is true, then
    * reads remoteConfig.getBoolean for its key, and any exception is printed and turned into
    * false.
    */
   public static final boolean isNativeOnboarding3Enabled() {
      boolean enabled = false;

      try {
         if (initialized) {
            FirebaseRemoteConfig config = remoteConfig;
            if (config == null) {
               // Caught just below, so a null instance makes the getter return false.
               Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
               throw null;
            }

            enabled = config.getBoolean("Native_onboarding_3");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return enabled;
   }

   /**
    * Gates AdManager.loadInterstitial.
    */
   public static final boolean isInterThemeEnabled() {
      boolean enabled = false;

      try {
         if (initialized) {
            FirebaseRemoteConfig config = remoteConfig;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
               throw null;
            }

            enabled = config.getBoolean("Inter_theme");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return enabled;
   }

   public static final boolean isNativeDetailEnabled() {
      boolean enabled = false;

      try {
         if (initialized) {
            FirebaseRemoteConfig config = remoteConfig;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
               throw null;
            }

            enabled = config.getBoolean("Native_detail");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return enabled;
   }

   public static final boolean isBannerDetailEnabled() {
      boolean enabled = false;

      try {
         if (initialized) {
            FirebaseRemoteConfig config = remoteConfig;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
               throw null;
            }

            enabled = config.getBoolean("Banner_detail");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return enabled;
   }

   public static final boolean isNativeHomeEnabled() {
      boolean enabled = false;

      try {
         if (initialized) {
            FirebaseRemoteConfig config = remoteConfig;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
               throw null;
            }

            enabled = config.getBoolean("Native_home");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return enabled;
   }

   public static final boolean isInterSplashEnabled() {
      boolean enabled = false;

      try {
         if (initialized) {
            FirebaseRemoteConfig config = remoteConfig;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
               throw null;
            }

            enabled = config.getBoolean("Inter_splash");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return enabled;
   }

   /**
    * Gates RewardedAdLoader.loadRewardedAd.
    */
   public static final boolean isRewardApplyFontEnabled() {
      boolean enabled = false;

      try {
         if (initialized) {
            FirebaseRemoteConfig config = remoteConfig;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
               throw null;
            }

            enabled = config.getBoolean("Reward_apply_font");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return enabled;
   }

   public interface OnAdFinishedListener {
      void onAdFinished();
   }
}
