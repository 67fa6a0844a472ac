/* Stand-in for the ad service (Google Mobile Ads), which is not served here: the native ad under its short name. The test ad has a headline and media content without
 * video; its other assets are missing. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class b_2 {
    private final String headline;
    private final MediaContent mediaContent = new MediaContent();

    /** Receives a loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }

    /** An image asset; a() is its drawable. */
    public abstract static class a_2 {
        public abstract Drawable a();
    }

    public b_2(String headline) {
        this.headline = headline;
    }

    /** Destroys the ad; the test ad holds nothing to release. */
    public void a() {
    }

    /** Advertiser. */
    public String b() {
        return null;
    }

    /** Body. */
    public String c() {
        return null;
    }

    /** Call to action. */
    public String d() {
        return null;
    }

    /** Headline. */
    public String e() {
        return headline;
    }

    /** Icon. */
    public a_2 f() {
        return null;
    }

    /** Media content. */
    public MediaContent g() {
        return mediaContent;
    }

    /** Price. */
    public String h() {
        return null;
    }

    /** Star rating. */
    public Double i() {
        return null;
    }

    /** Store. */
    public String j() {
        return null;
    }
}
