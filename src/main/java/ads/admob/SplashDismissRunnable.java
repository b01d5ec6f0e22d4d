/*
 * Posted 1500 ms after an autoDismiss splash show, it closes the manager's loading dialog if that
 * dialog is still showing and the activity has not been destroyed.
 */
package ads.admob;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashDismissRunnable implements Runnable {

    public final AdManager manager;
    public final AppCompatActivity activity;

    public SplashDismissRunnable(AdManager adManager, AppCompatActivity activity) {
        this.manager = adManager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing() && !activity.isDestroyed()) {
            manager.loadingDialog.dismiss();
        }
    }
}
