// Stand-in for the Vungle ads SDK's ad loader (Vungle is not served): pending loads by request,
// and the loads started, which load nothing since there is no ad server.
package com.vungle.warren;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    public final Map<k_2, f_2> b = new ConcurrentHashMap<>();
    public final List<f_2> started = new CopyOnWriteArrayList<>();

    public void m(f_2 operation) {
        started.add(operation);
    }

    /** A load of one request after a delay. */
    public static class f_2 {
        public final k_2 request;
        public final long delayMillis;

        public f_2(k_2 request, long delayMillis) {
            this.request = request;
            this.delayMillis = delayMillis;
        }

        public f_2 a(long delayMillis) {
            return new f_2(request, delayMillis);
        }
    }
}
