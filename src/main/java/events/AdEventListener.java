/*
 * Every method has an empty default body, so an implementer overrides only the events it handles.
 * Errors and rewards arrive as the MAX SDK's own types.
 */
package events;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

/**
 * The MAX ad events that the MAX callbacks may take; each does nothing unless overridden.
 */
public interface AdEventListener {
    default void onAdLoadFailed(MaxError error) {
    }

    default void onAdDisplayed() {
    }

    default void onAdDisplayFailed(MaxError error) {
    }

    default void onShowFailed() {
    }

    default void onUserRewarded(MaxReward reward) {
    }
}
