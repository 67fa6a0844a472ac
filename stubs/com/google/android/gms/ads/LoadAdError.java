/* Stand-in for the ad service (Google Mobile Ads), which is not served here: a load error under its published name. */
package com.google.android.gms.ads;

public class LoadAdError extends m {
    public LoadAdError(String message) {
        super(message);
    }
}
