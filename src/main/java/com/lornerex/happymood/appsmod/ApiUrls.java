/*
 * Holds four public, mutable static strings naming the remote JSON endpoints for splash, promo,
 * apps and ads data; nothing here reads them.
 */
package com.lornerex.happymood.appsmod;

/**
 * Remote JSON endpoints used by the app.
 */

public class ApiUrls {

    public static String remoteSplashUrl = "https://api.npoint.io/YOUR_BIN_ID_4";
    public static String remotePromoUrl = "https://api.npoint.io/YOUR_BIN_ID_3";
    public static String remoteAppsUrl = "https://api.npoint.io/YOUR_BIN_ID_2";
    public static String remoteAdsUrl = "https://api.npoint.io/YOUR_BIN_ID_1";
}
