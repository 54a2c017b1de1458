/*
 * Stand-in for the Google Mobile Ads SDK's AdListener: events of an ad loaded through AdLoader.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
