package app.lifecycle;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier implements Runnable {
    public final d_2 owner;

    public ListenerNotifier(d_2 owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A copy-on-write list iterates over a snapshot, so listeners added or removed while b()
        // runs do not disturb this loop.
        for (c_2 listener : (CopyOnWriteArrayList<c_2>) this.owner.h) {
            listener.b();
        }
    }
}
