/*
 * Handles a loaded consent form. Depending on shouldShowForm and the current consent status, it
 * reports the status, or asks the callback to prepare and then shows the form, or reports that no
 * form is needed. Dismissal is handed to a ConsentFormDismissListener bound to the same callback.
 */
package ads.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentCallback callback = this.callback;
        ConsentInformation consentInfo = this.consentInformation;
        boolean shouldShowForm = this.shouldShowForm;

        // The status is reported only when the form will not be shown. In that case any status
        // other than 1 produces no further callback.
        if (!shouldShowForm)
            callback.onStatusChanged(consentInfo.getConsentStatus());

        // Status 2 shows the form; status 1 means no form is needed.
        if (consentInfo.getConsentStatus() == 2) {
            if(shouldShowForm)
            {
                callback.onRequestShowDialog();
                consentForm.show(callback.getActivity(), new ConsentFormDismissListener(callback));
            }
        } else{
            if (consentInfo.getConsentStatus() == 1) {
                callback.onNoFormNeeded();
            }
        }
    }

    public ConsentFormListener(ConsentInformation consentInformation, ConsentCallback callback, boolean shouldShowForm) {
        super();
        this.shouldShowForm = shouldShowForm;
        this.callback = callback;
        this.consentInformation = consentInformation;
    }

    public final boolean shouldShowForm;

    public final ConsentCallback callback;

    public final ConsentInformation consentInformation;


}
