/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the native ad options under their short name. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.w;

public class c_2 {
    public static class a_2 {
        /** Sets the video options; test ads have no video, so they change nothing. */
        public a_2 g(w videoOptions) {
            return this;
        }

        /** Builds the options. */
        public c_2 a() {
            return new c_2();
        }
    }
}
