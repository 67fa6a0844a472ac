/* Stand-in for the ad service (Google Mobile Ads), which is not served here: a banner size under its short name; i is the standard banner. */
package com.google.android.gms.ads;

public class g {
    public static final g i = new g();
}
