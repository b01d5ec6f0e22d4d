/*
 * Logs a successful AppLovin SDK initialization and then signals the stored callback; the
 * configuration argument is not read.
 */
package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final AdEventAdapter callback;

    /**
     * The callback is kept for the single notification made when initialization finishes.
     */
    public SdkInitListener(AdEventAdapter callback) {
        this.callback = callback;
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Log.d("AppLovin", "init: applovin success");
        this.callback.onAdClicked();
    }
}
