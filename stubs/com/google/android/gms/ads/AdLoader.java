/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the native ad loader under its published name. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.b_2;

public class AdLoader extends e_2 {
    AdLoader(b_2.c_2 listener) {
        super(listener);
    }

    public void loadAd(AdRequest adRequest) {
        a(adRequest);
    }

    public static class Builder extends e_2.a_2 {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            c(listener);
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            g(options);
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            e(adListener);
            return this;
        }

        @Override
        public AdLoader a() {
            return new AdLoader(listener);
        }
    }
}
