// Stand-in for WorkManager's work spec, whose internals here are not public: an id and whether
// the work has constraints.
package androidx.work.impl.model;

public class WorkSpec {
    public final String id;
    private final boolean constraints;

    public WorkSpec(String id, boolean constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    /**
     * A stored flag; WorkManager compares the constraints with Constraints.NONE.
     */
    public boolean hasConstraints() {
        return constraints;
    }
}
