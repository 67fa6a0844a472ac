/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the video options. */
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
