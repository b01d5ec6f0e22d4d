/*
 * Two hooks a job can use: completion, and scheduling another JobRequest.
 */
package jobs;

public interface JobCallback {
    void onComplete();

    void onSchedule(JobRequest request);
}
