/*
 * Stand-in for the Google Mobile Ads SDK's entry point (play-services-ads is not in the build).
 * There is no ad network here, so starting the SDK has nothing to set up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
