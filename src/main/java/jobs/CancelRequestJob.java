package jobs;

import android.os.Bundle;

import com.vungle.warren.h2_2;

import java.util.Collection;

public final class CancelRequestJob implements JobRunner {
    public static final int DEFAULT_RESULT = 0;
    public final com.vungle.warren.d_2 manager;
    public final h2_2 requestStore;

    public CancelRequestJob(com.vungle.warren.d_2 manager, h2_2 requestStore) {
        this.manager = manager;
        this.requestStore = requestStore;
    }

    @Override
    public int run(Bundle bundle, JobCallback callback) {
        com.vungle.warren.k_2 activeRequestKey = (com.vungle.warren.k_2) bundle.getSerializable("request");
        Collection<String> activeRequests = requestStore.a();
        // The job cancels only when the bundle holds a request whose d is among requestStore.a().
        // Otherwise it returns 1.
        if (activeRequestKey != null && activeRequests.contains(activeRequestKey.d)) {
            com.vungle.warren.d_2.f_2 operation =
                    (com.vungle.warren.d_2.f_2) manager.b.remove(activeRequestKey);
            if (operation != null) {
                // If no operation was pending, the job still returns DEFAULT_RESULT.
                manager.m(operation.a(0L));
            }
            return DEFAULT_RESULT;
        } else {
            return 1;
        }
    }
}
