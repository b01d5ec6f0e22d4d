package timer;

import com.ironsource.lifecycle.a.a_2;

import java.util.TimerTask;

/**
 * Forwards every run to lifecycleTask.d; runs on the Timer's thread.
 */
public final class TimerRunner extends TimerTask {

    public final a_2 lifecycleTask;

    public TimerRunner(a_2 lifecycleTask) {
        this.lifecycleTask = lifecycleTask;
    }

    @Override
    public final void run() {
        lifecycleTask.d.run();
    }
}
