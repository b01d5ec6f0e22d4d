package ads.admob;

import android.app.Activity;
import android.content.Context;

/**
 * type selects the work. 0 dismisses the manager's loading dialog, with first an AdManager and
 * second an Activity. Any other value does nothing.
 */
public final class DispatchRunnable implements Runnable {

    public final int type;

    public final Object first;
    public final Object second;

    public DispatchRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AdManager manager = (AdManager) first;
                Context context = (Context) second;
                // second must be an Activity or this cast throws.
                if (manager.loadingDialog != null && manager.loadingDialog.isShowing() && !((Activity) context).isDestroyed()) {
                    manager.loadingDialog.dismiss();
                }
                return;
            default:
                return;
        }
    }
}
