/* Stand-in for the ad service (Google Mobile Ads), which is not served here: an ad error under its short name. */
package com.google.android.gms.ads;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
