// Stand-in for ironSource's lifecycle timer task (ironSource is not served): the work it runs.
package com.ironsource.lifecycle;

public class LifecycleTimerTask {
    public final Runnable task;

    public LifecycleTimerTask(Runnable task) {
        this.task = task;
    }
}
