/*
 * Reads a serialized AdRequest from the bundle and checks its placementId against the registry's
 * active placements. On a match, it removes that request's pending operation from the AdLoader
 * and, if one existed, loads it again with zero delay. A matched request returns 0 even when no
 * pending operation was found.
 */
package jobs;

import android.os.Bundle;

import com.vungle.warren.AdLoader;
import com.vungle.warren.AdRequest;
import com.vungle.warren.PlacementRegistry;

import java.util.Collection;

public final class CancelRequestJob implements JobRunner {
    public static final int DEFAULT_RESULT = 0;
    public final AdLoader manager;
    public final PlacementRegistry requestStore;

    public CancelRequestJob(AdLoader manager, PlacementRegistry requestStore) {
        this.manager = manager;
        this.requestStore = requestStore;
    }

    @Override
    public int run(Bundle bundle, JobCallback callback) {
        AdRequest activeRequestKey = (AdRequest) bundle.getSerializable("request");
        Collection<String> activeRequests = requestStore.getActivePlacements();
        // The job cancels only when the bundle holds a request whose placement is active.
        // Otherwise it returns 1.
        if (activeRequestKey != null && activeRequests.contains(activeRequestKey.placementId)) {
            // Removing first means the operation is no longer held as pending. The delay(0L) copy
            // is then loaded at once.
            AdLoader.Operation operation = manager.pendingOperations.remove(activeRequestKey);
            if (operation != null) {
                manager.load(operation.delay(0L));
            }
            return DEFAULT_RESULT;
        } else {
            return 1;
        }
    }
}
