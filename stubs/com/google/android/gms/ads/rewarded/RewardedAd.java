/*
 * Stand-in for the Google Mobile Ads SDK: a rewarded ad. A load succeeds at once; a shown
 * ad plays through, grants its reward and closes at once.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = true;
        // Called before loadAd returns; the SDK calls it later.
        callback.onRewardedAdLoaded();
    }

    /**
     * Whether a load has succeeded since the last show.
     */
    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem());
        callback.onRewardedAdClosed();
    }
}
