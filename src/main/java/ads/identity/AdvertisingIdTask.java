/*
 * Runnable that reads the device's advertising id and limit-ad-tracking value and stores each
 * non-empty one in the given DeviceDataCollector. It then clears that collector's collecting flag,
 * even when reading failed.
 */
package ads.identity;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.DeviceDataCollector;
import com.ironsource.environment.DeviceInfo;

public final class AdvertisingIdTask implements Runnable {

    public final Context context;
    public final DeviceDataCollector callback;

    public AdvertisingIdTask(DeviceDataCollector callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        DeviceDataCollector callback = this.callback;
        try {
            Context context = this.context;
            if (context != null) {
                String gaid = DeviceInfo.getAdvertisingId(context);
                if (!TextUtils.isEmpty(gaid)) {
                    // "gaid" is the Google advertising id
                    callback.put("gaid", gaid);
                }
                String lat = DeviceInfo.getLimitAdTracking(context);
                if (!TextUtils.isEmpty(lat)) {
                    // "lat" is limited ad tracking
                    callback.put("lat", Boolean.valueOf(Boolean.parseBoolean(lat)));
                }
            }
        } catch (Exception e) {

        }
        // Sits outside the try, so the flag is cleared in every case: after success, after a null
        // context, and after a swallowed exception.
        callback.collecting.set(false);
    }
}
