// Stand-in for WorkManager's work-spec DAO, whose internals here are not public: specs kept by id.
// Nothing in this app enqueues work, so none is kept.
package androidx.work.impl.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WorkSpecDaoImpl implements WorkSpecDao {
    private final Map<String, WorkSpec> specs = new ConcurrentHashMap<>();

    @Override
    public WorkSpec getWorkSpec(String id) {
        // Always null, as nothing fills this map.
        return specs.get(id);
    }
}
