/*
 * Singleton whose constructor builds a Handler on the main looper. Messages with what 0 carry an
 * Event that is null-checked under the shared lock, and other codes are not handled. flush takes
 * the same lock, so it waits out any message being handled under it.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Handles events on the main thread under a shared lock
public final class MainThreadDispatcher {

    public static MainThreadDispatcher instance;

    public final Object lock = new Object();

    public MainThreadDispatcher() {
        new Handler(
                Looper.getMainLooper(),
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {

                        // Returning true marks the message as consumed. Returning false lets the
                        // Handler fall back to its own handleMessage.
                        switch (msg.what) {
                            case 0:
                                Event event = (Event) msg.obj;
                                synchronized (lock) {
                                    if (event == null) {
                                        throw new NullPointerException();
                                    }
                                }
                                return true;
                            default:
                                return false;
                        }
                    }
                }
        );
    }

    public static MainThreadDispatcher getInstance() {
        if (instance == null) {
            instance = new MainThreadDispatcher();
        }
        return instance;
    }

    /**
     * The empty synchronized block returns only once the lock is free, so a caller blocks until
     * any handler step holding it has finished.
     */
    public void flush() {
        synchronized (lock) {

        }
    }

    public static final class Event {

    }
}
