/*
 * Single job contract: run from Bundle extras and return an int result.
 */
package jobs;

import android.os.Bundle;

public interface JobRunner {
    int run(Bundle bundle, JobCallback callback);
}
