/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the video options under their short name. */
package com.google.android.gms.ads;

public class w {
    public static class a_2 {
        /** Builds the options. */
        public w a() {
            return new w();
        }
    }
}
