/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the banner view. It serves one test banner, whatever its size and unit. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        setText("Test banner");
    }

    public void destroy() {
        setText("");
    }
}
