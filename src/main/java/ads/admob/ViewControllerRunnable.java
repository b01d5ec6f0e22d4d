package ads.admob;

/**
 * Defers a call to b() on target, which must be a com.google.android.exoplayer2.ui.c_2.
 */
public final class ViewControllerRunnable implements Runnable {
    public final Object target;

    public ViewControllerRunnable(Object target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((com.google.android.exoplayer2.ui.c_2) this.target).b();
    }
}
