/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the full-screen content callback under its short name. */
package com.google.android.gms.ads;

public abstract class l {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(a_2 adError) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
