/*
 * Handles consent-flow events for MainActivity: it logs each outcome and records it as an
 * analytics event. When no form is needed, or when the user agrees, flags are set in default
 * shared preferences. Agreeing restarts the app at SplashActivity in a fresh task, and refusing
 * resets the stored consent information.
 */
package ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.splash.SplashActivity;

import ads.consent.ConsentCallback;
import ads.consent.ConsentManager;

import app.analytics.AnalyticsProvider;

import app.keyboard.AppConstants;

import logging.AppLogger;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentCallbacks implements ConsentCallback {

    public final MainActivity activity;

    public ConsentCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onConfigStart() {

    }

    @Override
    public void onRequestShowDialog() {
        AppLogger.log("onRequestShowDialog: ");
        int defaultMode = AppConstants.defaultMode;
        AnalyticsProvider.get().logEvent("display_consent_2", null);
    }

    @Override
    public void onNoFormNeeded() {
        AppLogger.log("onNotUsingAdConsent: ");
        int defaultMode = AppConstants.defaultMode;
        AnalyticsProvider.get().logEvent("not_using_display_consent_2", null);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Records "user_global" as true when no consent form is required.
        defaultSharedPreferences.edit().putBoolean("user_global", true).apply();
    }

    @Override
    public void onError(FormError formError) {
        AppLogger.log("onConsentError: " + formError.getMessage());
        int defaultMode = AppConstants.defaultMode;
        AnalyticsProvider.get().logEvent("consent_error_2", null);
    }

    @Override
    public void onStatusChanged(int status) {
        AppLogger.log("onConsentStatus: " + status);
    }

    @Override
    public void setLoading(boolean isLoading) {
        AppLogger.log("onConsentSuccess: " + isLoading);
        // A true argument is treated as the user agreeing and false as refusing.
        if (isLoading) {
            int defaultMode = AppConstants.defaultMode;
            AnalyticsProvider.get().logEvent("agree_consent_2", null);
            Context context = activity;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // SplashActivity started next can already read the flag.
            defaultSharedPreferences.edit().putBoolean("consent_app", true).apply();
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(new Intent(context, SplashActivity.class).addFlags(268468224));
        } else {
            int defaultMode = AppConstants.defaultMode;
            AnalyticsProvider.get().logEvent("refuse_consent_2", null);
            // sdkConsentInfo may be null, so it is checked before reset clears the stored consent
            // state.
            ConsentInformation consentInformation = ConsentManager.sdkConsentInfo;
            if (consentInformation != null) {
                consentInformation.reset();
            }
        }
    }
}
