package timer;

import com.ironsource.lifecycle.LifecycleTimerTask;

import java.util.TimerTask;

/**
 * Forwards every run to lifecycleTask.task; runs on the Timer's thread.
 */
public final class TimerRunner extends TimerTask {

    public final LifecycleTimerTask lifecycleTask;

    public TimerRunner(LifecycleTimerTask lifecycleTask) {
        this.lifecycleTask = lifecycleTask;
    }

    @Override
    public final void run() {
        lifecycleTask.task.run();
    }
}
