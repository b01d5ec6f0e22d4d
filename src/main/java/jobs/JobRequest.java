/*
 * Only tag is fixed. Every other field is public and mutable and starts at zero or false, and
 * extras starts as an empty Bundle.
 */
package jobs;

import android.os.Bundle;

/**
 * A job to schedule: its tag, extras, retry rule and priority.
 */
public final class JobRequest {
    public final String tag;
    public boolean updateCurrent;
    public Bundle extras = new Bundle();
    public long backoffMillis;
    public int backoffPolicy;
    public int priority;
    public int maxRetries;

    public JobRequest(String tag) {
        this.tag = tag;
    }
}
