/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the ad listener. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
