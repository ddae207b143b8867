/*
 * Robolectric tests of the ad routing in SplashActivity: how targetScreen keys map to screens, and
 * which network supplies the interstitial for each priority order. Each case builds a fake
 * database through TestApp and starts the splash with it, so the static AppConfig and
 * SplashActivity fields are filled. It then calls the routing methods from a StartActivity and
 * reads the results from the log and from the started intents. Because the state under test is
 * static, each test sets what it needs rather than relying on an earlier test.
 */
package com.lornerex.happymood.appsmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdRoutingTest {

    /**
     * A plain StartActivity serves as the context from which routing starts screens; the tests
     * read the started screens back through TestApp.
     */
    private final Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();

    /**
     * Sets the ad threshold to 3, the three priorities and the Facebook switch, and starts the
     * splash so these values land in AppConfig. It then picks SecActivity as the target, which
     * routes to MainActivity.
     */
    private static void config(String first, String second, String third, String fb) throws Exception {
        JSONObject database = TestApp.database();
        TestApp.node(database, "ad_config").put("inters_click", 3);
        TestApp.node(database, "ad_config/priority").put("first", first).put("second", second).put("third", third);
        TestApp.node(database, "ad_config/show_ads").put("fb", fb);
        TestApp.startSplash(database);
        SplashActivity.targetScreen = "SecActivity";
    }

    private static boolean shown(String network) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A Facebook ad counts as shown when its SDK logged the display message. For any other
            // network the check is any log entry under the tag "testing", so admob and unity are
            // not told apart here.
            if (network.equals("fb") ? item.msg.equals("Interstitial ad displayed.") : item.tag.equals("testing")) {
                return true;
            }
        }
        return false;
    }

    private static void assertShownAndClosedToTheTarget(String network) {
        assertTrue(shown(network));
        // The other of fb and admob must not have logged: a Facebook case checks that admob stayed
        // silent, and the reverse.
        assertFalse(shown(network.equals("fb") ? "admob" : "fb"));
        // The counter is expected back at 1 once an ad has been shown.
        assertEquals(1, AppConfig.adClickCount);
        assertEquals(".MainActivity", TestApp.nextScreen());
    }

    @Test
    public void eachKeyOpensItsScreenAndDetailsGetTheExtrasAsStrings() {
        // Each pair holds a key and its expected short class name. An empty key, or one with a
        // different letter case, matches nothing, so nothing starts and nextScreen gives null.
        String[][] routes = {{"PromotedApps", ".SecActivity"}, {"SecActivity", ".MainActivity"},
                {"Main-Data1", ".Data1.Data1"}, {"Main-Data3", ".Data3.Data3"}, {"", null}, {"secactivity", null}};
        for (String[] route : routes) {
            SplashActivity.targetScreen = route[0];
            SplashActivity.openTargetScreen(screen);
            // The key serves as the assertion message, so a failing route is named.
            assertEquals(route[0], route[1], TestApp.nextScreen());
        }
        SplashActivity.targetScreen = "AllDataAdapter";
        SplashActivity.extraTitle = "T";
        SplashActivity.extraBtnVisible = "true";
        SplashActivity.openTargetScreen(screen);
        Intent details = TestApp.nextStarted();
        assertEquals(".DataDetailsActivity", details.getComponent().getShortClassName());
        assertEquals("T", details.getStringExtra("title"));
        assertEquals("true", details.getStringExtra("btnVisible"));
        // Six extras are present although only title and btnVisible were set here; the other four
        // carry whatever the static fields hold.
        assertEquals(6, details.getExtras().size());
    }

    @Test
    public void facebookFirstCountsClicksToTheThresholdThenShowsTheAdWhoseCloseOpensTheTarget() throws Exception {
        config("fb", "admob", "unity", "on");
        // With the counter starting at 1 and inters_click at 3, the first two calls raise it to 2
        // and then 3 and open MainActivity with no ad. The third call, at the threshold, shows the
        // Facebook ad and resets the counter to 1.
        for (int count = 2; count <= 3; count++) {
            SplashActivity.showAdByPriority(screen);
            assertEquals(count, AppConfig.adClickCount);
            assertEquals(".MainActivity", TestApp.nextScreen());
            assertFalse(shown("fb"));
        }
        SplashActivity.showAdByPriority(screen);
        assertShownAndClosedToTheTarget("fb");
    }

    @Test
    public void admobIsShownWithFacebookOffOrFirstInOrder() throws Exception {
        // Each row holds the first priority, the second priority and the Facebook switch. Facebook
        // first but switched off falls through to admob; admob first shows admob even with
        // Facebook on.
        String[][] configs = {{"fb", "admob", "off"}, {"admob", "fb", "on"}};
        for (String[] config : configs) {
            // Clearing the log keeps the first row's ad messages from counting for the second.
            ShadowLog.reset();
            config(config[0], config[1], "unity", config[2]);
            // Setting the counter to the threshold makes the next call show an ad at once.
            AppConfig.adClickCount = 3;
            SplashActivity.showAdByPriority(screen);
            assertShownAndClosedToTheTarget("admob");
        }
    }

    @Test
    public void anyOtherOrderShowsUnityWithoutTheCounter() throws Exception {
        config("unity", "fb", "admob", "on");
        SplashActivity.showAdByPriority(screen);
        // Unity first leaves the counter untouched at 1.
        assertEquals(1, AppConfig.adClickCount);
        assertFalse(shown("fb") || shown("admob"));
        // Both Unity listeners of the splash open the target when the ad finishes.
        assertEquals(".MainActivity", TestApp.nextScreen());
        assertEquals(".MainActivity", TestApp.nextScreen());
        // Exactly two starts are expected and no third.
        assertNull(TestApp.nextScreen());
    }

    @Test
    public void beforeTheFacebookAndAdmobAdsExistEachOrderGoesStraightToTheTarget() throws Exception {
        config("fb", "admob", "unity", "on");
        // Clearing both ad objects and turning Unity off stands in for a call made before any ad
        // has loaded. Both calls for each order must still open MainActivity.
        SplashActivity.interstitialAd = null;
        SplashActivity.admobInterstitial = null;
        AppConfig.unityShowAds = "off";
        String[] firsts = {"fb", "admob"};
        for (String first : firsts) {
            AppConfig.firstPriority = first;
            AppConfig.secondPriority = first.equals("fb") ? "admob" : "fb";
            AppConfig.adClickCount = 3;
            SplashActivity.showAdByPriority(screen);
            SplashActivity.showAdImmediately(screen);
            assertEquals(".MainActivity", TestApp.nextScreen());
            assertEquals(".MainActivity", TestApp.nextScreen());
        }
    }

    @Test
    public void showAdImmediatelyInFacebookFirstOrderSkipsTheThreshold() throws Exception {
        config("fb", "admob", "unity", "on");
        // The counter is not raised to the threshold here, yet showAdImmediately still shows the
        // Facebook ad.
        SplashActivity.showAdImmediately(screen);
        assertShownAndClosedToTheTarget("fb");
    }

    @Test
    public void forwardButtonsLeadFromPromotedAppsToTheDataLists() throws Exception {
        config("fb", "admob", "unity", "on");
        // Walks the forward chain. Each button sets its own key, so each screen opened is the one
        // mapped from the key of the screen it was clicked on.
        Activity promoted = Robolectric.buildActivity(PromotedApps.class).setup().get();
        promoted.findViewById(R.id.next).performClick();
        // PromotedApps uses showAdImmediately, so its click shows the Facebook ad even with the
        // counter below three.
        assertTrue(shown("fb"));
        assertEquals(".SecActivity", TestApp.nextScreen());
        Activity sec = Robolectric.buildActivity(SecActivity.class).setup().get();
        sec.findViewById(R.id.next).performClick();
        // SecActivity and MainActivity go through showAdByPriority, and each click is expected to
        // open the next screen whether or not an ad appears.
        assertEquals(".MainActivity", TestApp.nextScreen());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.data1).performClick();
        assertEquals(".Data1.Data1", TestApp.nextScreen());
        main.findViewById(R.id.data3).performClick();
        assertEquals(".Data3.Data3", TestApp.nextScreen());
    }
}
