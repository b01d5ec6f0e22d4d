/*
 * Contract the consent flow reports to: preparation, status, errors, loading, dialog display, and
 * the hosting activity it needs.
 */
package ads.consent;

import android.app.Activity;

import com.google.android.ump.FormError;

public interface ConsentCallback {

    void onPrepare();
    void onNoFormNeeded();
    void onError(FormError formError);
    void onStatusChanged(int statusConstant);
    void setLoading(boolean loading);
    Activity getActivity();
    void onConfigStart();
    void onRequestShowDialog();
}
