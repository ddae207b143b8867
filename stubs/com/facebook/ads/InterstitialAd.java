/*
 * Stand-in for the Facebook Audience Network SDK: a full-screen ad. A load succeeds at once; a
 * shown ad is displayed and dismissed at once.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private LoadAdConfig<InterstitialAdListener> config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        this.config = config;
        // onAdLoaded arrives before this returns, unlike the SDK's later callback.
        loadAd();
    }

    /**
     * Loads again, with the listener of the last load.
     */
    public void loadAd() {
        loaded = true;
        config.listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        config.listener.onInterstitialDisplayed(this);
        config.listener.onInterstitialDismissed(this);
    }
}
