// Stand-in for the Vungle SDK's analytics store (Vungle is not served); its caller hands it in.
package store;

import com.google.gson.JsonObject;

public interface UrlStore {
    void reportMetrics(JsonObject metrics);

    /** Sends the URLs and returns those that could not be sent. */
    String[] sendUrls(String[] urls);

    /** Sends the URLs kept earlier and returns those that still could not be sent. */
    String[] retryUnsentUrls();

    void storeUrls(String[] urls);
}
