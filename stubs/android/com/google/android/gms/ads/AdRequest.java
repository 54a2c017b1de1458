/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** Error code of a request that found no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
