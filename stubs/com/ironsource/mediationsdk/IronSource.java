// ironSource SDK stand-in: it keeps what the app hands it and counts requests.
package com.ironsource.mediationsdk;

import android.app.Activity;
import com.ironsource.mediationsdk.sdk.*;

public class IronSource {
    public static String metaData, appKey;
    public static InterstitialListener interstitialListener;
    public static RewardedVideoListener rewardedVideoListener;
    public static boolean interstitialReady;
    public static int interstitialLoads, interstitialShows, bannerLoads;

    public static void setMetaData(String key, String value) { metaData = key + "=" + value; }
    public static void init(Activity activity, String key) { appKey = key; }
    public static void setInterstitialListener(InterstitialListener l) { interstitialListener = l; }
    public static void setRewardedVideoListener(RewardedVideoListener l) { rewardedVideoListener = l; }
    /**
     * Loads and shows only raise counters here; the SDK would fetch or display an ad and report
     * through the listeners, which nothing in this class calls.
     */
    public static void loadInterstitial() { interstitialLoads++; }
    public static boolean isInterstitialReady() { return interstitialReady; }
    public static void showInterstitial() { interstitialShows++; }
    public static void loadBanner(IronSourceBannerLayout banner) { bannerLoads++; }
    public static IronSourceBannerLayout createBanner(Activity a, ISBannerSize size) { return new IronSourceBannerLayout(a, size); }
}
