// Stand-in for ironSource's thread manager (ironSource is not served): the looper of one shared
// background thread.
package com.ironsource.environment;

import android.os.HandlerThread;
import android.os.Looper;

public class ThreadManager {
    private static HandlerThread thread;

    public static synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("IronSourceWorker");
            thread.start();
        }
        return thread.getLooper();
    }
}
