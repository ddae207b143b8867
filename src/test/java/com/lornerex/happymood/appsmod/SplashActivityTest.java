/*
 * Robolectric tests of SplashActivity's start-up. They cover copying the fake database into
 * AppConfig and into SplashActivity's static ad ids, loading each network's ads, and moving on to
 * PromotedApps after five seconds. They also cover a database file that does not exist, where the
 * earlier static values remain and the timer still fires.
 */
package com.lornerex.happymood.appsmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashFillsConfigAndAdUnitsThenOpensPromotedAppsAfterFiveSeconds() throws Exception {
        JSONObject database = TestApp.database();
        TestApp.node(database, "ad_config").put("inters_click", 5);
        TestApp.node(database, "ad_config/priority").put("first", "admob").put("second", "fb");
        SplashActivity splash = TestApp.startSplash(database);

        assertEquals(Integer.valueOf(5), AppConfig.intersClick);
        assertEquals("admob", AppConfig.firstPriority);
        assertEquals("fb", AppConfig.secondPriority);
        // fb show_ads is not set in this test, so this "on" comes from the database as
        // TestApp.database builds it.
        assertEquals("on", AppConfig.fbShowAds);
        assertEquals("fb_banner", SplashActivity.fbBannerId);
        assertEquals("admob_banner", SplashActivity.admobBannerId);
        assertEquals("video", SplashActivity.unityInterstitialId);
        assertEquals("rewardedVideo", SplashActivity.unityRewardedPlacement);
        // test_mode "on" gives true here; the next test shows that "On", differing only in case,
        // gives false.
        assertTrue(SplashActivity.unityTestMode);
        assertTrue(SplashActivity.interstitialAd.isAdLoaded());
        assertTrue(SplashActivity.admobInterstitial.isLoaded());
        assertTrue(SplashActivity.rewardedAd.isLoaded());
        assertTrue(UnityAds.isReady());

        // Four seconds start nothing, while the fifth starts PromotedApps and finishes the splash,
        // so the delay is more than four seconds and at most five.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(TestApp.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(".PromotedApps", TestApp.nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unityTestModeIsOffForAnyValueButOn() throws Exception {
        JSONObject database = TestApp.database();
        TestApp.node(database, "unity").put("test_mode", "On");
        TestApp.startSplash(database);
        assertFalse(SplashActivity.unityTestMode);
    }

    @Test
    public void unreadableDatabaseLeavesConfigAsItWasAndSplashStillMovesOn() throws Exception {
        // Values set beforehand show that an unreadable database changes nothing in AppConfig.
        AppConfig.intersClick = 7;
        AppConfig.firstPriority = "earlier";
        // Points the database read at a file that does not exist.
        System.setProperty("firebase.database", "/nonexistent/database.json");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(Integer.valueOf(7), AppConfig.intersClick);
        assertEquals("earlier", AppConfig.firstPriority);
        assertEquals(".PromotedApps", TestApp.nextScreen());
        assertTrue(splash.isFinishing());
    }
}
