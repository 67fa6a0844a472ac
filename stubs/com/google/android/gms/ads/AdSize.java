/* Stand-in for the ad service (Google Mobile Ads), which is not served here: a banner size under its published name. */
package com.google.android.gms.ads;

public class AdSize extends g {
}
