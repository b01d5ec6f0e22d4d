package ads.consent;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import ig.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import jh.h_2;

import yi.i_2;
import yi.j_2;
import yi.z0_2;

public final class ConsentManager {
    /**
     * Returns currentKeys unchanged when keys already match. Otherwise it removes the entry given
     * by j_2.b and adds an i_2 for keys if its index slot is empty.
     */
    public static final z0_2 updateKeys(z0_2 currentKeys, h_2 keys) {
        if (j_2.a(currentKeys) == keys) {
            return currentKeys;
        }
        i_2 mappedViewerId = j_2.b(currentKeys);
        if (mappedViewerId != null) {
            z0_2 newKeys;
            if (!currentKeys.isEmpty()) {
                Iterable sourceCollection = currentKeys.c;
                ArrayList destination = new ArrayList<>();
                // Drop the existing entry that equals the mapped one
                for (Object element : sourceCollection) {
                    if (!Objects.equals(element, mappedViewerId)) {
                        destination.add(element);
                    }
                }

                // Rebuilds only when an element was removed, otherwise the same instance is kept.
                if (destination.size() != currentKeys.c.e()) {
                    newKeys = z0_2.a_2.c(destination);
                } else {
                    newKeys = currentKeys;
                }
            } else {
                newKeys = currentKeys;
            }
            if (newKeys != null) {
                currentKeys = newKeys;
            }
        }

        // Empty keys return after the removal step and add nothing.
        if (!keys.iterator().hasNext() && keys.isEmpty()) {
            return currentKeys;
        }
        i_2 accountKeyId = new i_2(keys);
        zg.c_2 leafRange = accountKeyId.b();
        int index = z0_2.d.b(leafRange);
        // An entry already in this slot is kept, and the new one is not added.
        if (currentKeys.c.get(index) == null) {
            if (currentKeys.isEmpty()) {
                currentKeys = new z0_2(com.bumptech.glide.manager.b_2.g(accountKeyId));
            } else {
                currentKeys = z0_2.a_2.c(s_2.J(accountKeyId, (Collection) s_2.Q(currentKeys)));
            }
        }
        return currentKeys;
    }

    // Checks whether the character at the 1-based position is '1'.
    public static boolean hasFlagAt(int index, String mode) {
        // index must be at least 1, because 0 makes charAt throw. Example: hasFlagAt(2, "01") is
        // true, and hasFlagAt(3, "01") is false.
        return index <= mode.length() && mode.charAt(index - 1) == '1';
    }

    /**
     * Stores the consent info in the static field before the request, so the listeners read the
     * same instance. onStart and onPrepare both run before the request is sent.
     */
    public static void requestConsent(ConsentCallback callback) {
        ConsentManager.sdkConsentInfo = zzc.zza(callback.getActivity()).zzb();
        callback.onStart();
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();

        callback.onPrepare();

        builder.a = false;
        ConsentRequestParameters params = new ConsentRequestParameters(builder);

        ConsentInformation consentInfo = ConsentManager.sdkConsentInfo;
        // When the info is null no request is made, so neither listener is ever called.
        if (consentInfo != null) {
            consentInfo.requestConsentInfoUpdate(callback.getActivity(), params, (ConsentInformation.OnConsentInfoUpdateSuccessListener)(new ConsentInfoSuccessListener(callback)), (ConsentInformation.OnConsentInfoUpdateFailureListener)(new ConsentInfoFailureListener(callback)));
        }

    }



    /**
     * Empty keys give z0_2.e. Otherwise the result is a list built from one i_2 of keys.
     */
    public static final z0_2 fromKeys(h_2 keys) {
        z0_2 result;
        if (keys.isEmpty()) {
            result = z0_2.e;
        } else {
            List list = com.bumptech.glide.manager.b_2.g(new i_2(keys));
            result = z0_2.a_2.c(list);
        }

        return result;
    }

    /**
     * Shared by requestConsent and the listeners, and replaced on each request.
     */
    public static  zzl sdkConsentInfo;


}
