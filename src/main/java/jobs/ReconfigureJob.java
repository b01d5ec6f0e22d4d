/*
 * Calls Vungle.reConfigure when the bundle has an appId string and returns 0. Otherwise it returns
 * 1 and does nothing. The stored listener is not read by run.
 */
package jobs;

import android.os.Bundle;

import com.vungle.warren.Vungle;

public final class ReconfigureJob implements JobRunner {
    public static final int DEFAULT_RESULT = 0;
    public final ReconfigureJob.Reconfigurer listener;

    public ReconfigureJob(ReconfigureJob.Reconfigurer listener) {
        this.listener = listener;
    }

    @Override
    public int run(Bundle bundle, JobCallback callback) {
        // With a null default, a missing key and a stored null both give the result 1.
        String appId = bundle.getString("appId", null);
        if (appId == null) {
            return 1;
        }

        Vungle.reConfigure();
        return DEFAULT_RESULT;
    }

    public interface Reconfigurer {
    }
}
