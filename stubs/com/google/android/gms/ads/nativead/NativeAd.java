/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the native ad under its published name. */
package com.google.android.gms.ads.nativead;

public class NativeAd extends b_2 {
    public interface OnNativeAdLoadedListener extends b_2.c_2 {
        void onNativeAdLoaded(NativeAd nativeAd);

        @Override
        default void a(b_2 nativeAd) {
            onNativeAdLoaded((NativeAd) nativeAd);
        }
    }

    public NativeAd(String headline) {
        super(headline);
    }
}
