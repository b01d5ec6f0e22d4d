/*
 * Holds a default mode of 0; loading the class also calls AnalyticsProvider.get().
 */
package app.keyboard;

import app.analytics.AnalyticsProvider;

public final class AppConstants {
   public static final int defaultMode;

   static {
      defaultMode = 0;
      AnalyticsProvider.get();
   }
}
