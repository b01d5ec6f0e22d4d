/*
 * Consent form listener that ignores the form error. It reads the IAB TCF purpose-consent string
 * from the default shared preferences and passes to the callback's setLoading whether position 1
 * is granted there. The callback's activity supplies the context for those preferences.
 */
package ads.consent;

import android.preference.PreferenceManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Once the consent form is closed, tells the callback whether the user agreed, as the form stored
 * it: purpose 1 of the IAB TCF consents.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentCallback callback;

    public ConsentFormDismissListener(ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        String purposes = PreferenceManager.getDefaultSharedPreferences(callback.getActivity()).getString("IABTCF_PurposeConsents", "");
        callback.setLoading(ConsentManager.hasFlagAt(1, purposes));
    }
}
