/*
 * Each call logs one screen_view_from event. Its bundle carries the two screen names under the
 * keys from and to.
 */
package app.tracking

import android.os.Bundle
import app.analytics.AnalyticsProvider

/**
 * Reports to analytics which screen opened which.
 */
object ScreenTracker {
    @JvmStatic
    fun trackScreenFrom(from: String, to: String) {
        AnalyticsProvider.get().logEvent("screen_view_from", Bundle().apply {
            putString("from", from)
            putString("to", to)
        })
    }
}
