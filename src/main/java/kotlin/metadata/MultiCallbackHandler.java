/*
 * Implements several unrelated callback interfaces and holds two small static helpers.
 * describeKind turns kind codes into labels, and readBooleanFlag reads a flag and unboxes it. The
 * other methods forward a player event, enable ANR reporting when a feature check passes, return a
 * fixed value from a task continuation, and delegate extractor creation to static helpers.
 */
package kotlin.metadata;

import android.net.Uri;

import analytics.PlayerEventListener;
import binary.Flags;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackHandler implements com.applovin.exoplayer2.e.l_2, FeatureManager.Callback, Continuation,
    ListenerSet.Event {

    public MultiCallbackHandler() {
    }

    public static String describeKind(int kind) {
        if (kind == 1) return "SUPERTYPE";
        if (kind == 2) return "COMMON";
        // Any other value, including 0, gives the four-letter string "null", not a null reference.
        return "null";
    }

    public static boolean readBooleanFlag(Flags.BooleanField flags, int index, String name) {
        Boolean bool = flags.get(index);
        // A null from flags.get throws with the given name before unboxing could fail.
        Intrinsics.checkNotNullExpressionValue(bool, name);
        return bool;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Starts ANR tracking at most once: reports are sent when the SDK logs app events, and
        // the main thread is then checked every 500 ms.
        if (enabled) {
            ANRHandler.enable();
        }
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).onEvent();
    }

    @Override
    public Object then(Task task) {
        // The task is not read; the result is always the boxed Integer 403.
        return 403;
    }

    /**
     * eventInfo is not stored or used.
     */
    public MultiCallbackHandler(PlayerEventListener.EventInfo eventInfo) {
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance along with the uri and the map.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.e.d_2.i();
    }
}
