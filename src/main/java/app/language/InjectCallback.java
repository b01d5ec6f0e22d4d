/*
 * Runs the one-time injection of a HiltBaseActivity when its context becomes available, by calling
 * onReady on the activity's generated component.
 */
package app.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public InjectCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            // The flag is set before injecting, so a nested callback cannot inject twice.
            hiltBaseActivity.injected = true;
            // The cast requires the generated component to implement ReadyCallback; otherwise it
            // throws ClassCastException.
            ReadyCallback readyCallback = (ReadyCallback) hiltBaseActivity.generatedComponent();
            readyCallback.onReady();
        }
    }
}
