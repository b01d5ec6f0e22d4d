/*
 * Runs after consent info updates successfully. It reads the consent information stored in
 * ConsentManager.sdkConsentInfo. When a form is available, it loads that form with a
 * ConsentFormListener; otherwise it tells the callback that no form is needed.
 */
package ads.consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Objects;

public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentCallback callback = this.callback;
        boolean shouldShowForm = this.shouldShowForm;

        // Held as 1 or 0, and a null stored consent info counts as 0, meaning no form.
        int formAvailable;
        Log.v("SampleAdConsent", "requestConsentInfoUpdate success");
        ConsentInformation consentInfo = ConsentManager.sdkConsentInfo;
        if (consentInfo != null) {
            formAvailable = consentInfo.isConsentFormAvailable() ? 1 : 0;
        } else {
            formAvailable = 0;
        }

        if (formAvailable != 0) {
            ConsentInformation currentConsentInfo = ConsentManager.sdkConsentInfo;
            // The static field is read again here, so this throws if the field was cleared after
            // the check above.
            Objects.requireNonNull(currentConsentInfo);
            Activity activity = callback.getActivity();
            ConsentFormListener formListener = new ConsentFormListener(currentConsentInfo, callback, shouldShowForm);
            UserMessagingPlatform.loadConsentForm(activity, formListener, callback::onError);
        } else {
            callback.onNoFormNeeded();
        }

    }

    public ConsentInfoSuccessListener(ConsentCallback callback) {
        super();
        // Always true, so a form loaded through this listener is shown when the status is 2.
        this.shouldShowForm = true;
        this.callback = callback;
    }

    public final ConsentCallback callback;

    public final boolean shouldShowForm;
}
