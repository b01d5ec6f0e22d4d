/*
 * Forwards a failed consent-info update unchanged to the callback's onError, the same handler that
 * receives form-load failures.
 */
package ads.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        this.callback.onError(formError);
    }

    public ConsentInfoFailureListener(ConsentCallback callback) {
        super();
        this.callback = callback;
    }

    public final ConsentCallback callback;


}
