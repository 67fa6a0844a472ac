package com.tortanex.ffftools;

/**
 * The ad unit ids the screens load their ads with (the ad service's published test units), the
 * developer page that "more apps" opens, and the spin wheel's tap counter.
 */
public class AdUnitIds {
    public static final String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static final String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static final String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static final String developerId = "Tortanex";

    /** Taps on the spin button since the last interstitial; every fourth tap shows one. */
    public static int clickCount = 0;
}
