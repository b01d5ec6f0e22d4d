// Stand-in for Firebase Remote Config (Firebase is not served): the value reader over the active and the default values.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;

public class ConfigGetParameterHandler {
    /** The fetched values that are active. */
    public final ConfigCacheClient activeConfigsCache = new ConfigCacheClient();
    /** The defaults the app set. */
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();

    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        return cache.container;
    }

    /** Tells the listeners which active value was read; there are none here. */
    public void callListeners(ConfigContainer container, String key) {
    }

    public Object get(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activeConfigsCache, defaultConfigsCache}) {
            ConfigContainer values = getConfigsFromCache(cache);
            if (values != null && values.getConfigs().has(key)) {
                try {
                    return values.getConfigs().get(key);
                } catch (JSONException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
