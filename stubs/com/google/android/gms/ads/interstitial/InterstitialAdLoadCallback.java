/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the interstitial load callback. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
