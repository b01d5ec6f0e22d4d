/*
 * recycled is volatile, so a write on one thread is seen by reads on other threads.
 */
package util.pool;

/** Where a pooled object keeps whether it is back in its pool. */
public final class PoolState {
    private PoolState() {
    }

    public static final class State {
        public volatile boolean recycled;
    }
}
