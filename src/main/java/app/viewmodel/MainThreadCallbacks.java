/*
 * Holds OnClearedListener callbacks and runs each of them, only on the main thread. The main
 * thread is looked up from the main Looper on first use and cached in MainThreadHolder.
 */
package app.viewmodel;

import android.os.Looper;

import dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener;
import scopes.RetainedScope;
import threading.MainThreadHolder;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadCallbacks implements RetainedScope {
  public final HashSet callbacks = new HashSet<>();

  public final void runCallbacks() {
    if (MainThreadHolder.mainThread == null) {
      // Filled in lazily, so the first call pays for the lookup and later calls reuse it.
      MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() != MainThreadHolder.mainThread) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }
    Iterator iterator = callbacks.iterator();
    // HashSet gives no defined order, so callbacks must not depend on running in a particular
    // sequence.
    while (iterator.hasNext()) {
      ((OnClearedListener) iterator.next()).onCleared();
    }
  }
}
