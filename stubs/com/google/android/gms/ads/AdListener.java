/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the ad listener under its published name. */
package com.google.android.gms.ads;

public abstract class AdListener extends c_2 {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
