// Stand-in for the running-state interface that the R8-merged Preconditions.anyRunning asks.
package anim;

public interface RunningTask {
    boolean isRunning();
}
