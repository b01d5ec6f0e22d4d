package kotlin.metadata;

import android.net.Uri;

import analytics.PlayerEventListener;
import binary.Flags;
import media.ListenerRegistry;
import sdk.SdkCore;
import sdk.SdkSettings;
import shield.CrashShield;
import tracking.PeriodicTask;
import tracking.TrackingStarter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements several unrelated callback interfaces. Each method serves one of them, and no state
 * is shared between them.
 */
public final class MultiCallbackHandler implements com.applovin.exoplayer2.e.l_2, com.facebook.internal.m_2.a_2, Continuation,
    ListenerRegistry.Event {

    public MultiCallbackHandler() {
    }

    /**
     * Any kind other than 1 or 2 returns the string "null", not a null reference.
     */
    public static String describeKind(int kind) {
        if (kind == 1) return "SUPERTYPE";
        if (kind == 2) return "COMMON";
        return "null";
    }

    /**
     * Fails through Intrinsics, with name in the message, when the flag reads as null. Otherwise
     * the value is unboxed.
     */
    public static boolean readBooleanFlag(Flags.BooleanField flags, int index, String name) {
        Boolean bool = flags.get(index);
        Intrinsics.checkNotNullExpressionValue(bool, name);
        return bool;
    }

    @Override
    public void b(boolean enabled) {
        // Starts tracking at most once. The class lock serializes callers, and getAndSet on
        // started lets only the first enabled call through.
        if (enabled) {
            // The static reads below make sure the classes are initialized.
            AtomicBoolean atomicBoolean = TrackingStarter.started;
            Class<TrackingStarter> cls = TrackingStarter.class;
            synchronized (cls) {
                // If CrashShield blocks the class, the whole start is skipped. Failures are
                // reported against the class, not thrown.
                if (CrashShield.isBlocked(cls)) {
                    return;
                }
                try {
                    if (TrackingStarter.started.getAndSet(true)) {
                        return;
                    }
                    SdkCore sdkCore = SdkCore.INSTANCE;
                    if (SdkSettings.isEnabled()) {
                        TrackingStarter.start();
                    }
                    int state = PeriodicTask.state;
                    Class<PeriodicTask> cls2 = PeriodicTask.class;
                    if (CrashShield.isBlocked(cls2)) {
                        return;
                    }
                    try {
                        // Runs the task at once and then every 500 ms. A scheduling failure is
                        // reported against PeriodicTask, and started stays true.
                        PeriodicTask.executor.scheduleAtFixedRate(PeriodicTask.task, 0, 500, TimeUnit.MILLISECONDS);
                    } catch (Throwable failure) {
                        CrashShield.report(cls2, failure);
                    }
                } catch (Throwable error) {
                    CrashShield.report(cls, error);
                }
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerEventListener) obj).onEvent();
    }

    @Override
    public Object then(Task task) {
        Object obj = com.google.firebase.messaging.m_2.c;
        return 403;
    }

    public MultiCallbackHandler(PlayerEventListener.EventInfo eventInfo) {
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.e.d_2.i();
    }
}
