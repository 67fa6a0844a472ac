/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the video options under their published name. */
package com.google.android.gms.ads;

public class VideoOptions extends w {
    public static class Builder extends w.a_2 {
        @Override
        public VideoOptions a() {
            return new VideoOptions();
        }
    }
}
