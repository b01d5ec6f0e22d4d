// Stand-in for ironSource's device-info helper (ironSource is not served): the advertising id and
// the limit-ad-tracking flag, read through Play services' AdvertisingIdClient when it is present.
package com.ironsource.environment;

import android.content.Context;

import java.lang.reflect.Method;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The advertising id, or "" when it can't be read. */
    public static String getAdvertisingId(Context context) {
        Object id = info(context, "getId");
        return id == null ? "" : id.toString();
    }

    /** "true" or "false" for limited ad tracking, or "" when it can't be read. */
    public static String getLimitAdTracking(Context context) {
        Object limited = info(context, "isLimitAdTrackingEnabled");
        return limited == null ? "" : limited.toString();
    }

    private static Object info(Context context, String getter) {
        try {
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            Method method = info.getClass().getMethod(getter);
            return method.invoke(info);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
