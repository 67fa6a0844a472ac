/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the banner view under its short name. It serves one test banner, whatever its size and unit. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class i extends TextView {
    public i(Context context) {
        super(context);
    }

    public void setAdSize(g adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads the test banner. */
    public void b(f adRequest) {
        setText("Test banner");
    }

    /** Destroys the banner. */
    public void a() {
        setText("");
    }
}
