/*
 * Stand-in for the Google Mobile Ads SDK's native ad (none is ever loaded here; see AdLoader).
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();
}
