/*
 * Receives the Mobile Ads initialization result and writes one debug line per mediation adapter,
 * giving its name, description and latency under AdManager.TAG.
 */
package ads.admob;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

// Log thông tin khi mediation adapters đã khởi tạo
public final class AdInitializationLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();

        // Walks the key set and looks each adapter up again in the same map, so an empty map logs
        // nothing.
        for (String adapter : statusMap.keySet()) {
            AdapterStatus adapterStatus = statusMap.get(adapter);

            Log.d(AdManager.TAG, String.format("Adapter name: %s, Description: %s, Latency: %d",
                    adapter,
                    adapterStatus.getDescription(),
                    adapterStatus.getLatency()));

        }

    }
}
