/* Stand-in for the ad service (Google Mobile Ads), which is not served here: a load error. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
