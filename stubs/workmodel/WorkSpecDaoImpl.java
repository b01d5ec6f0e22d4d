// Stand-in for WorkManager's work-spec DAO, whose internals here are not public: specs kept by id.
// Nothing in this app enqueues work, so none is kept.
package workmodel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WorkSpecDaoImpl implements WorkSpecDao {
    private final Map<String, WorkSpec> specs = new ConcurrentHashMap<>();

    public WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}
