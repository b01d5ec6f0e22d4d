// Stand-in for the User Messaging Platform consent SDK (UMP is not served): the entry point. Consent is never required here: the update succeeds,
// no form is available, and a form load fails.
package com.google.android.ump;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzc;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return zzc.zza(context).zzb();
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        zzc.zza(context).zzc().zzb(success, failure);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
