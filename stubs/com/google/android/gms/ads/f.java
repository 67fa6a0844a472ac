/* Stand-in for the ad service (Google Mobile Ads), which is not served here: an ad request under its short name. */
package com.google.android.gms.ads;

public class f {
    public static class a_2 {
        /** Builds the request. */
        public f c() {
            return new f();
        }
    }
}
