/*
 * Lazily creates one process-wide FirebaseAnalytics for the default FirebaseApp's application
 * context. Double-checked locking makes sure concurrent first callers build it only once.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import firebase.FirebaseApp;

public final class AnalyticsProvider {

    /**
     * Volatile so that a thread skipping the lock still sees a fully published instance.
     */
    public static volatile FirebaseAnalytics instance = null;
    public static final Object lock = new Object();

    public static FirebaseAnalytics get() {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    app.checkNotDeleted();
                    instance = FirebaseAnalytics.getInstance(app.applicationContext);
                }
            }
        }
        return instance;
    }
}
