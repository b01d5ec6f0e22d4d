package billing.response;

import com.facebook.appevents.r;
import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResponse {
    public int responseCode;
    public String debugMessage;

    /**
     * Joins four parts in order: label, response code text, label, debug message.
     */
    @Override
    public final String toString() {
        return r.a("Response Code: ", zzb.zzl(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
