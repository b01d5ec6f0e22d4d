/*
 * Builds and runs URL and metrics jobs whose action code travels in a Bundle. buildRequest packs
 * the action, a metrics JSON body and a URL array into a JobRequest. run reads the action back and
 * calls the matching UrlStore method. Actions 1 and 2 can leave URLs behind; these are written
 * back into the same bundle and the result is 2. Otherwise the result is 0.
 */
package jobs;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import store.UrlStore;

public final class ActionJob implements JobRunner {
    public static final int DEFAULT_ACTION = 0;
    public final UrlStore urlStore;

    public ActionJob(UrlStore urlStore) {
        this.urlStore = urlStore;
    }

    /**
     * The request uses tag "a", does not replace a current job, backs off from 2000 ms with policy
     * 1, and allows at most 5 retries.
     */
    public static JobRequest buildRequest(
            int requestAction, int requestPriority, String newReportMetricsBody, String[] newUrls) {
        Bundle bundle = new Bundle();
        bundle.putInt("action_extra", requestAction);
        bundle.putString("extra_body", newReportMetricsBody);
        bundle.putStringArray("extra_urls", newUrls);
        JobRequest jobRequest = new JobRequest("a");
        jobRequest.updateCurrent = false;
        jobRequest.extras = bundle;
        jobRequest.backoffMillis = 2000L;
        jobRequest.backoffPolicy = 1;
        jobRequest.priority = requestPriority;
        jobRequest.maxRetries = 5;
        return jobRequest;
    }

    @Override
    public int run(Bundle bundle, JobCallback callback) {
        // A missing action yields -1, which matches no branch and ends with result 0.
        int requestAction = bundle.getInt("action_extra", -1);
        String[] otherUrls;
        if (requestAction == 0) {
            String reportMeticsBodyString = bundle.getString("extra_body");
            Gson gson = new Gson();
            JsonObject json = gson.fromJson(reportMeticsBodyString, JsonObject.class);
            urlStore.reportMetrics(json);
        } else if (requestAction == 1) {
            String[] unsentUrls = bundle.getStringArray("extra_urls");
            if (unsentUrls != null) {
                otherUrls = urlStore.sendUrls(unsentUrls);
                if (otherUrls.length != 0) {
                    // The leftover URLs overwrite the originals, so the next run sends only those.
                    // For example, if sendUrls returns one of three URLs, the bundle then holds
                    // just that one.
                    bundle.putStringArray("extra_urls", otherUrls);
                    return 2;
                }
            }
        } else if (requestAction == 2) {
            otherUrls = urlStore.retryUnsentUrls();
            if (otherUrls.length != 0) {
                bundle.putStringArray("extra_urls", otherUrls);
                return 2;
            }
        } else if (requestAction == 3) {
            String[] sentUrls = bundle.getStringArray("extra_urls");
            if (sentUrls != null) {
                urlStore.storeUrls(sentUrls);
            }
        }

        // Reached after action 0 or 3, after actions 1 and 2 leave nothing over, when action 1 has
        // a null URL array, and for unknown actions.
        return 0;
    }
}
