/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the video controller under its published name. */
package com.google.android.gms.ads;

public class VideoController extends v {
    public abstract static class VideoLifecycleCallbacks extends v.a_2 {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        b(callbacks);
    }
}
