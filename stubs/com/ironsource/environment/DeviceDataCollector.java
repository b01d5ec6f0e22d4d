// Stand-in for ironSource's device-data collector (ironSource is not served): the values that a
// collecting task puts, and the flag that says a collection is running.
package com.ironsource.environment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceDataCollector {
    public final Map<String, Object> data = new ConcurrentHashMap<>();
    public AtomicBoolean collecting = new AtomicBoolean(false);

    public void put(String key, Object value) {
        data.put(key, value);
    }
}
