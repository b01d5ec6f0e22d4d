/*
 * Callback that the generated component implements for one-time injection.
 */
package app.language;

public interface ReadyCallback {
    void onReady();
}
