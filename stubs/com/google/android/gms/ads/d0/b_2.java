/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the interstitial load callback under its short name. */
package com.google.android.gms.ads.d0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.m;

public abstract class b_2 {
    /** The load failed. */
    public void a(m loadAdError) {
    }

    public void a(LoadAdError loadAdError) {
    }

    /** The ad loaded. */
    public abstract void b(a_2 interstitialAd);
}
