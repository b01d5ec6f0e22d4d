// Stand-in for WorkManager 2.7's database (its internals here are not public): the work-spec DAO.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDaoImpl;

public class WorkDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDaoImpl();

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }
}
