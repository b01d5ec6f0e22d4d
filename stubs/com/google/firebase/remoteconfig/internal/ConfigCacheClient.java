// Stand-in for Firebase Remote Config (Firebase is not served): a cached set of config values.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    public ConfigContainer container;
}
