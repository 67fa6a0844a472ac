/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the native ad options under their published name. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions extends c_2 {
    public static class Builder extends c_2.a_2 {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            g(videoOptions);
            return this;
        }

        @Override
        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
