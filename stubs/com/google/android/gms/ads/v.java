/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the video controller under its short name. Test ads have no video. */
package com.google.android.gms.ads;

public class v {
    /** The video lifecycle callbacks; a() is the video's end. */
    public abstract static class a_2 {
        public void a() {
        }
    }

    /** Whether the ad has a video. */
    public boolean a() {
        return false;
    }

    /** Sets the video lifecycle callbacks; without a video they are never called. */
    public void b(a_2 callbacks) {
    }
}
