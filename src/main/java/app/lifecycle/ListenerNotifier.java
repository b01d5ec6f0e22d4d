package app.lifecycle;

import com.ironsource.lifecycle.AppLifecycleListener;
import com.ironsource.lifecycle.AppLifecycleTracker;

public final class ListenerNotifier implements Runnable {
    public final AppLifecycleTracker owner;

    public ListenerNotifier(AppLifecycleTracker owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A copy-on-write list iterates over a snapshot, so listeners added or removed while one
        // runs do not disturb this loop.
        for (AppLifecycleListener listener : this.owner.listeners) {
            listener.onAppLifecycleChanged();
        }
    }
}
