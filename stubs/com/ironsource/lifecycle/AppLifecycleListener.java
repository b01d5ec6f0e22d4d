// Stand-in for ironSource's app-lifecycle listener (ironSource is not served).
package com.ironsource.lifecycle;

public interface AppLifecycleListener {
    void onAppLifecycleChanged();
}
