package ads.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    // Checks whether the character at the 1-based position is '1'.
    public static boolean hasFlagAt(int index, String mode) {
        // index must be at least 1, because 0 makes charAt throw. Example: hasFlagAt(2, "01") is
        // true, and hasFlagAt(3, "01") is false.
        return index <= mode.length() && mode.charAt(index - 1) == '1';
    }

    /**
     * Stores the consent info in the static field before the request, so the listeners read the
     * same instance. onConfigStart and onPrepare both run before the request is sent.
     */
    public static void requestConsent(ConsentCallback callback) {
        ConsentManager.sdkConsentInfo = UserMessagingPlatform.getConsentInformation(callback.getActivity());
        callback.onConfigStart();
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
     * Shared by requestConsent and the listeners, and replaced on each request.
     */
    public static  ConsentInformation sdkConsentInfo;


}
