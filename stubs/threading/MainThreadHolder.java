// Stand-in for Hilt's thread utility, whose cached main thread is private.
package threading;

public final class MainThreadHolder {
    /**
     * Stays null until a caller assigns it; unlike Hilt's own, nothing here fills it from the main
     * looper.
     */
    public static Thread mainThread;

    private MainThreadHolder() {
    }
}
