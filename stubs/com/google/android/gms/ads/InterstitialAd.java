/*
 * Stand-in for the Google Mobile Ads SDK: a full-screen ad. A load succeeds at once; a
 * shown ad opens and closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Unlike the SDK, this load tells no listener.
        loaded = true;
    }

    /**
     * Whether a load has succeeded since the last show.
     */
    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
