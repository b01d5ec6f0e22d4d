/*
 * Holds a billing result code and debug message, formatting both into one readable string through
 * toString.
 */
package billing.response;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResponse {
    public int responseCode;
    public String debugMessage;

    @Override
    public final String toString() {
        return "Response Code: " + zzb.zzl(this.responseCode) + ", Debug Message: " + this.debugMessage;
    }
}
