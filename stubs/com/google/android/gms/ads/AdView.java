/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the banner view under its published name. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends i {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest adRequest) {
        b(adRequest);
    }
}
