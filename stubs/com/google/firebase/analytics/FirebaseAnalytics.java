// Stand-in for Firebase Analytics (Firebase is not served): events are only logged. The app logs
// through the names a, logScreen and trackEvent, which all mean logEvent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }

    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    public void logScreen(Bundle params, String name) {
        logEvent(name, params);
    }

    public void trackEvent(Bundle params, String name) {
        logEvent(name, params);
    }
}
