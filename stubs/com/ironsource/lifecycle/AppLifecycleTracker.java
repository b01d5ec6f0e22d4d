// Stand-in for ironSource's app-lifecycle tracker (ironSource is not served): its listeners.
package com.ironsource.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class AppLifecycleTracker {
    public final CopyOnWriteArrayList<AppLifecycleListener> listeners = new CopyOnWriteArrayList<>();
}
