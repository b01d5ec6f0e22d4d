// Stand-in for WorkManager's work-spec DAO, whose internals here are not public: a spec by its id.
package androidx.work.impl.model;

public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);
}
