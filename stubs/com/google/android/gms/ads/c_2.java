/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the ad listener under its short name. */
package com.google.android.gms.ads;

public abstract class c_2 {
    /** The ad failed to load. */
    public void g(m loadAdError) {
    }
}
