/* Stand-in for the ad service (Google Mobile Ads), which is not served here: a banner size. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
