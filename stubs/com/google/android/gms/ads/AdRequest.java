/* Stand-in for the ad service (Google Mobile Ads), which is not served here: an ad request under its published name. */
package com.google.android.gms.ads;

public class AdRequest extends f {
    public static class Builder extends f.a_2 {
        @Override
        public AdRequest c() {
            return new AdRequest();
        }
    }
}
