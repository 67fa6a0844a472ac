/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the native ad loader under its short name. Each load posts one test ad to the main Looper. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.b_2;

public class e_2 {
    private final b_2.c_2 listener;

    e_2(b_2.c_2 listener) {
        this.listener = listener;
    }

    /** Loads one native ad. */
    public void a(f adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new NativeAd("Test ad"));
            }
        });
    }

    public static class a_2 {
        b_2.c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        /** Sets the listener that receives the loaded ad. */
        public a_2 c(b_2.c_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Sets the native ad options; test ads have no video, so they change nothing. */
        public a_2 g(com.google.android.gms.ads.nativead.c_2 options) {
            return this;
        }

        /** Sets the ad listener; the stand-in has no failures to report to it. */
        public a_2 e(c_2 adListener) {
            return this;
        }

        /** Builds the loader. */
        public e_2 a() {
            return new e_2(listener);
        }
    }
}
