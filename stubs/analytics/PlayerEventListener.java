// Stand-in for the ExoPlayer analytics listener that MultiCallbackHandler notifies; R8 left one
// event method, which can't be pinned to ExoPlayer's own, and dropped the event time.
package analytics;

public interface PlayerEventListener {
    void onEvent();

    final class EventInfo {
    }
}
