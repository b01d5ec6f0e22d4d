// Stand-in for the AppLovin MAX SDK (AppLovin is not served): the SDK entry point.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
