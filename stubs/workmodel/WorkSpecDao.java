// Stand-in for WorkManager's work-spec DAO, whose internals here are not public.
package workmodel;

public interface WorkSpecDao {
}
