// Stand-in for the AppLovin MAX SDK (AppLovin is not served): why an ad failed; with no ad server every load fails with NO_FILL.
package com.applovin.mediation;

public class MaxError {
    public static final int NO_FILL = 204;
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
