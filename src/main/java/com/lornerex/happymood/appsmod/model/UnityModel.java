package com.lornerex.happymood.appsmod.model;

/**
 * The unity node: Unity Ads game id, placements and test mode, named as the database keys.
 */
public class UnityModel {

    /**
     * test_mode is a string; SplashActivityTest shows that only exactly "on" turns Unity test mode
     * on.
     */
    private String game_id, banner, inters, rewarded, test_mode;

    public UnityModel() {
    }

    public String getGame_id() {
        return game_id;
    }

    public String getBanner() {
        return banner;
    }

    public String getInters() {
        return inters;
    }

    public String getRewarded() {
        return rewarded;
    }

    public String getTest_mode() {
        return test_mode;
    }
}
