// Stand-in for the Vungle ads SDK's ad loader (Vungle is not served): pending loads by request,
// and the loads started, which load nothing since there is no ad server.
package com.vungle.warren;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoader {
    public final Map<AdRequest, Operation> pendingOperations = new ConcurrentHashMap<>();
    public final List<Operation> started = new CopyOnWriteArrayList<>();

    public void load(Operation operation) {
        started.add(operation);
    }

    /** A load of one request after a delay. */
    public static class Operation {
        public final AdRequest request;
        public final long delayMillis;

        public Operation(AdRequest request, long delayMillis) {
            this.request = request;
            this.delayMillis = delayMillis;
        }

        public Operation delay(long delayMillis) {
            return new Operation(request, delayMillis);
        }
    }
}
