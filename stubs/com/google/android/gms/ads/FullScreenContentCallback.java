/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the full-screen content callback under its published name. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback extends l {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
