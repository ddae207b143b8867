/*
 * Stand-in for the Google Mobile Ads SDK: hears about an interstitial.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * The ad opened.
     */
    public void J() {
    }

    /**
     * The ad closed.
     */
    public void C() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
