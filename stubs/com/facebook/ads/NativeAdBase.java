/*
 * Stand-in for the Facebook Audience Network SDK: what native and native banner ads share. A
 * load succeeds at once.
 */
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {

    public NativeAdBase(Context context, String placementId) {
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        config.listener.onAdLoaded(this);
    }
}
