/* Stand-in for the ad service (Google Mobile Ads), which is not served here: an ad error under its published name. */
package com.google.android.gms.ads;

public class AdError extends a_2 {
    public AdError(String message) {
        super(message);
    }
}
