package norrovik;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import workmodel.WorkSpec;
import workmodel.WorkSpecDao;
import workmodel.WorkSpecDaoImpl;

/**
 * Loads a work spec by id and records it on the foreground dispatcher, but only if the spec has
 * constraints.
 */
public final class ForegroundTrackerTask implements Runnable {
    public final String workSpecId;
    public final SystemForegroundDispatcher tracker;
    public final WorkDatabase workDatabase;

    public ForegroundTrackerTask(SystemForegroundDispatcher tracker, WorkDatabase workDatabase, String str) {
        this.tracker = tracker;
        this.workDatabase = workDatabase;
        this.workSpecId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkSpecDao dao = workDatabase.t();
        WorkSpec workSpec = ((WorkSpecDaoImpl) dao).getWorkSpec(this.workSpecId);
        // If the id is unknown or the spec has no constraints, nothing is recorded.
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }
        // The put, the add and the following call all happen under the monitor of tracker.f.
        synchronized (tracker.f) {
            this.tracker.i.put(this.workSpecId, workSpec);
            this.tracker.j.add(workSpec);
            SystemForegroundDispatcher dispatcher = this.tracker;
            dispatcher.k.c(dispatcher.j);
        }
    }
}
