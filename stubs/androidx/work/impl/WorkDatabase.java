// Stand-in for WorkManager 2.7's database (its internals here are not public): the work-spec DAO.
package androidx.work.impl;

import workmodel.WorkSpecDao;
import workmodel.WorkSpecDaoImpl;

public class WorkDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDaoImpl();

    public WorkSpecDao t() {
        return workSpecDao;
    }
}
