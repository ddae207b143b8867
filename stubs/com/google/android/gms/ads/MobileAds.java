/*
 * Stand-in for the Google Mobile Ads SDK: its start-up, which has nothing to set up here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
