/*
 * Runs small background pieces against in-test collaborators and checks what they return or
 * change. ActionJob and the cancel and reconfigure jobs are driven through run with Bundles of
 * extras and judged by their int result. Two Runnables are judged by how many listeners they
 * reach. ForegroundTrackerTask runs against an in-memory WorkSpec map. The main-thread dispatcher
 * and callbacks are checked for locking and for the thread they accept.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDaoImpl;

import app.dispatch.MainThreadDispatcher;
import app.lifecycle.ListenerNotifier;
import app.viewmodel.MainThreadCallbacks;

import com.google.gson.JsonObject;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import norrovik.ForegroundTrackerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import store.UrlStore;
import timer.TimerRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPiecesTest {
    @Test
    public void actionJobSendsUrlsAndReschedulesTheUnsent() {
        List<String> log = new ArrayList<>();
        // The store always hands back the second URL as unsent, logs metrics and stored batches,
        // and has nothing to retry. Every log line and return code below traces back to one of
        // these four methods.
        UrlStore store = new UrlStore() {
            @Override
            public void reportMetrics(JsonObject metrics) {
                log.add("metrics " + metrics.get("n").getAsInt());
            }

            @Override
            public String[] sendUrls(String[] urls) {
                return new String[] {urls[1]};
            }

            @Override
            public String[] retryUnsentUrls() {
                return new String[0];
            }

            @Override
            public void storeUrls(String[] urls) {
                log.add("stored " + urls.length);
            }
        };
        ActionJob job = new ActionJob(store);
        // buildRequest's first argument picks the action. With action 1 and two URLs, sendUrls
        // leaves only the second unsent. run then returns 2 and writes that one URL back into the
        // same extras Bundle under extra_urls.
        Bundle send = ActionJob.buildRequest(1, 2, null, new String[] {"http://a", "http://b"}).extras;
        assertEquals(2, job.run(send, null));
        assertArrayEquals(new String[] {"http://b"}, send.getStringArray("extra_urls"));
        // Because "metrics 3" is the first log line, the earlier action 1 run stored nothing. So
        // the one "stored 1" can only come from action 3's single URL, since action 2 has no URLs
        // and retry gives none.
        assertEquals(0, job.run(ActionJob.buildRequest(0, 2, "{\"n\":3}", null).extras, null));
        assertEquals(0, job.run(ActionJob.buildRequest(2, 2, null, null).extras, null));
        assertEquals(0, job.run(ActionJob.buildRequest(3, 2, null, new String[] {"u"}).extras, null));
        // An empty Bundle, with no action at all, still returns 0 and adds nothing to the log.
        assertEquals(0, job.run(new Bundle(), null));
        assertEquals(List.of("metrics 3", "stored 1"), log);
    }

    @Test
    public void cancelAndReconfigureJobsNeedTheirRequest() {
        com.vungle.warren.AdLoader loader = new com.vungle.warren.AdLoader();
        com.vungle.warren.PlacementRegistry placements = new com.vungle.warren.PlacementRegistry();
        com.vungle.warren.AdRequest request = new com.vungle.warren.AdRequest("p1");
        // A pending operation for p1 with a 5000 ms delay. Once the cancel job succeeds, the
        // loader's started list holds it with delay 0 and the pending map is empty.
        loader.pendingOperations.put(request, new com.vungle.warren.AdLoader.Operation(request, 5000L));
        CancelRequestJob cancel = new CancelRequestJob(loader, placements);
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        // run returns 1 while p1 is not among the registry's placements; after p1 is added, the
        // same Bundle gives 0.
        assertEquals(1, cancel.run(bundle, null));
        placements.placements.add("p1");
        assertEquals(0, cancel.run(bundle, null));
        assertEquals(0L, loader.started.get(0).delayMillis);
        assertTrue(loader.pendingOperations.isEmpty());

        // Built with null, ReconfigureJob returns 1 for a Bundle without appId and 0 once appId is
        // present.
        ReconfigureJob reconfigure = new ReconfigureJob(null);
        assertEquals(1, reconfigure.run(new Bundle(), null));
        bundle.putString("appId", "app");
        assertEquals(0, reconfigure.run(bundle, null));
    }

    @Test
    public void lifecycleRunnablesReachTheirListeners() {
        int[] runs = {0, 0};
        // TimerRunner runs the timer task, which calls its lambda once. ListenerNotifier calls
        // every listener the tracker holds, so two listeners count to 2.
        new TimerRunner(new com.ironsource.lifecycle.LifecycleTimerTask(() -> runs[0]++)).run();
        com.ironsource.lifecycle.AppLifecycleTracker tracker = new com.ironsource.lifecycle.AppLifecycleTracker();
        tracker.listeners.add(() -> runs[1]++);
        tracker.listeners.add(() -> runs[1]++);
        new ListenerNotifier(tracker).run();
        assertArrayEquals(new int[] {1, 2}, runs);
    }

    @Test
    public void foregroundTrackerRecordsOnlyConstrainedWork() {
        WorkSpec constrained = new WorkSpec("a", true);
        Map<String, WorkSpec> specs = Map.of("a", constrained, "b", new WorkSpec("b", false));
        // WorkManager's database, with the specs that the app's work would have enqueued.
        WorkDatabase database = new WorkDatabase() {
            @Override
            public WorkSpecDao workSpecDao() {
                // getWorkSpec answers from the map, so an id with no spec gives null.
                return new WorkSpecDaoImpl() {
                    @Override
                    public WorkSpec getWorkSpec(String id) {
                        return specs.get(id);
                    }
                };
            }
        };
        SystemForegroundDispatcher dispatcher = new SystemForegroundDispatcher();
        // Spec b, built with false, and an id with no spec both leave nothing tracked. Only spec
        // a, built with true, is stored by id and handed to the constraints tracker.
        new ForegroundTrackerTask(dispatcher, database, "b").run();
        new ForegroundTrackerTask(dispatcher, database, "missing").run();
        assertTrue(dispatcher.mTrackedWorkSpecs.isEmpty());
        new ForegroundTrackerTask(dispatcher, database, "a").run();
        assertSame(constrained, dispatcher.mWorkSpecById.get("a"));
        assertEquals(List.of(constrained), dispatcher.mConstraintsTracker.tracked);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mainThreadPiecesRunOnTheMainThreadOnly() throws Exception {
        // flush waits while another thread holds the dispatcher's lock.
        MainThreadDispatcher dispatcher = MainThreadDispatcher.getInstance();
        // The latches order the threads. held opens once the holder owns dispatcher.lock, and
        // release keeps the lock owned until the flusher has been seen BLOCKED.
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Thread holder = new Thread(() -> {
            synchronized (dispatcher.lock) {
                held.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        });
        holder.start();
        held.await();
        Thread flusher = new Thread(dispatcher::flush);
        flusher.start();
        // Polls for up to about one second (500 × 2 ms) for the flusher to block on the lock; if
        // it never blocks, the next assertion fails.
        for (int i = 0; i < 500 && flusher.getState() != Thread.State.BLOCKED; i++) {
            Thread.sleep(2);
        }
        assertEquals(Thread.State.BLOCKED, flusher.getState());
        release.countDown();
        flusher.join();
        holder.join();

        MainThreadCallbacks callbacks = new MainThreadCallbacks();
        int[] cleared = {0};
        // The cast gives the lambda the type RetainedLifecycle.OnClearedListener so it fits the
        // callbacks list.
        callbacks.callbacks.add((RetainedLifecycle.OnClearedListener) () -> cleared[0]++);
        // Robolectric runs the test on its main thread, so this call is accepted and runs the one
        // listener.
        callbacks.runCallbacks();
        assertEquals(1, cleared[0]);
        Throwable[] offMain = {null};
        // On a plain thread runCallbacks throws IllegalStateException. The lambda stores it in an
        // array element because a lambda can't assign a plain local variable.
        Thread thread = new Thread(() -> offMain[0] = assertThrows(IllegalStateException.class, callbacks::runCallbacks));
        thread.start();
        thread.join();
        assertEquals("Must be called on the Main thread.", offMain[0].getMessage());
    }
}
