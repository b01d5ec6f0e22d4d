// Stand-in for WorkManager 2.7's constraints tracker (its internals here are not public): the
// specs whose constraints are tracked.
package androidx.work.impl.constraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.work.impl.model.WorkSpec;

public class WorkConstraintsTracker {
    public final List<WorkSpec> tracked = new ArrayList<>();

    /** Replaces the tracked specs. */
    public void replace(Collection<WorkSpec> workSpecs) {
        // Only stores the specs; WorkManager's tracker also starts watching their constraints.
        tracked.clear();
        tracked.addAll(workSpecs);
    }
}
