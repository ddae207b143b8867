package com.lornerex.happymood.appsmod;

/**
 * Ad configuration read from the ad_config node by SplashActivity.fetchAdConfig. The strings start
 * empty so that the comparisons in SplashActivity work before the config arrives.
 */
public class AppConfig {

    /**
     * These stay null until the config sets them.
     */
    public static Integer intersClick, nativeAfterItemNo;
    /**
     * Starts at 1, and AdRoutingTest shows it back at 1 after each shown interstitial.
     */
    public static int adClickCount = 1;
    public static String admobShowAds = "", fbShowAds = "", unityShowAds = "";
    public static String firstPriority = "", secondPriority = "", thirdPriority = "";
    public static String popUpShow = "", popUpAdNetwork = "", popUpMessage = "";
    public static String fbNativeBanner = "", gdprPolicy = "", publisherId = "";
}
