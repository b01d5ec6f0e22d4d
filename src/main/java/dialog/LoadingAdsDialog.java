/*
 * Shows a bare spinner as the content, which stays until code dismisses it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * Covers the screen with a spinner while a full-screen ad is about to show.
 */
public final class LoadingAdsDialog extends Dialog {
    public LoadingAdsDialog(Activity activity) {
        super(activity);
        // Neither a back press nor a tap outside can close the dialog.
        setCancelable(false);
        setContentView(new ProgressBar(activity));
    }
}
