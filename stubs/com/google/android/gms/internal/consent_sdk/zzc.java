// Stand-in for the User Messaging Platform consent SDK (UMP is not served): its internal holder, under the names the app calls: the consent
// information, and the form loader, which has no form to load.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class zzc {
    private static final zzc INSTANCE = new zzc();
    private final zzl information = new zzl();

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    public zzl zzb() {
        return information;
    }

    public FormLoader zzc() {
        return new FormLoader();
    }

    public static class FormLoader {
        public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener success, UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
            failure.onConsentFormLoadFailure(new FormError(1, "No consent form is available"));
        }
    }
}
