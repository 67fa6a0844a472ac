/* Stand-in for the ad service (Google Mobile Ads), which is not served here: a load error under its short name. */
package com.google.android.gms.ads;

public class m extends a_2 {
    public m(String message) {
        super(message);
    }
}
