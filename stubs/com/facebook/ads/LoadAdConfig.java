/*
 * Stand-in for the Facebook Audience Network SDK: the settings of a load, which name the
 * listener that hears about the ad.
 */
package com.facebook.ads;

public class LoadAdConfig<L> {

    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
