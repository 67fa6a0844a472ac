/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the interstitial ad under its short name. Each load posts one test interstitial to the main
 * Looper; showing it reports it shown and then dismissed. */
package com.google.android.gms.ads.d0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;

public class a_2 {
    private l callback;

    /** Loads one interstitial and hands it to loadCallback.b. */
    public static void a(Context context, String adUnitId, f adRequest, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a_2());
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void b(l callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
        callback.e();
        callback.b();
    }
}
