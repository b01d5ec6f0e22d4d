package ads.identity;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.h_2;
import com.ironsource.environment.c.a_2;

public final class AdvertisingIdTask implements Runnable {

    public final Context context;
    public final a_2 callback;

    public AdvertisingIdTask(a_2 callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        a_2 callback = this.callback;
        // Any exception from the lookups is swallowed, so the flag below is reset either way.
        try {
            Context context = this.context;
            // A null context skips both lookups but still clears the flag.
            if (context != null) {
                String gaid = h_2.C(context);
                if (!TextUtils.isEmpty(gaid)) {
                    // "gaid" is the Google advertising id
                    callback.a("gaid", gaid);
                }
                String lat = h_2.D(context);
                if (!TextUtils.isEmpty(lat)) {
                    // "lat" is limited ad tracking
                    callback.a("lat", Boolean.valueOf(Boolean.parseBoolean(lat)));
                }
            }
        } catch (Exception e) {

        }
        callback.b.set(false);
    }
}
