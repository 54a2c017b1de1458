/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not in the build; it cannot serve
 * ads here). An ad error: code and message.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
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
