/*
 * Loads one WorkSpec by id from the WorkDatabase. When the spec exists and has constraints, it
 * registers the spec with a SystemForegroundDispatcher and refreshes that dispatcher's constraints
 * tracker with the full tracked set.
 */
package norrovik;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

public final class ForegroundTrackerTask implements Runnable {
    public final String workSpecId;
    public final SystemForegroundDispatcher tracker;
    public final WorkDatabase workDatabase;

    public ForegroundTrackerTask(SystemForegroundDispatcher tracker, WorkDatabase workDatabase, String workSpecId) {
        this.tracker = tracker;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The database read runs outside the lock, so the lock covers only the in-memory updates.
        WorkSpecDao dao = workDatabase.workSpecDao();
        WorkSpec workSpec = dao.getWorkSpec(this.workSpecId);
        // A missing id or a spec without constraints leaves the dispatcher untouched.
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }
        // The put, the add and the following call all happen under the tracker's lock.
        synchronized (tracker.mLock) {
            this.tracker.mWorkSpecById.put(this.workSpecId, workSpec);
            this.tracker.mTrackedWorkSpecs.add(workSpec);
            SystemForegroundDispatcher dispatcher = this.tracker;
            // replace receives the whole tracked set, not just the spec added here.
            dispatcher.mConstraintsTracker.replace(dispatcher.mTrackedWorkSpecs);
        }
    }
}
