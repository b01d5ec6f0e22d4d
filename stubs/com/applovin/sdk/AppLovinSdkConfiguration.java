// Stand-in for the AppLovin MAX SDK (AppLovin is not served): the SDK's configuration after initialization.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
