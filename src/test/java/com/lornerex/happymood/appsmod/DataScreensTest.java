/*
 * Robolectric tests of the item list, the pop-up shown before an item opens, the rewarded ad flow
 * and the details screen. Each case writes the pop_up settings into TestApp's fake database and
 * starts the splash, so AppConfig and SplashActivity's static ad objects are filled. It then
 * drives Data3 or a MainActivity and checks the dialog, the toast and the started intents. The
 * rewarded-ad cases depend on that static state and replace the rewarded ad where they need a
 * different outcome.
 */
package com.lornerex.happymood.appsmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lornerex.happymood.appsmod.Data3.Data3;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataScreensTest {

    /**
     * Only show and ad_network of the pop_up node are set; the rest of the database stays as
     * TestApp.database returns it.
     */
    private static void config(String popUpShow, String popUpNetwork) throws Exception {
        JSONObject database = TestApp.database();
        TestApp.node(database, "ad_config/pop_up").put("show", popUpShow).put("ad_network", popUpNetwork);
        TestApp.startSplash(database);
    }

    private static ListView clickFirstItemOfData3() {
        ListView list = Robolectric.buildActivity(Data3.class).setup().get().findViewById(R.id.list);
        // Data3's raw data is expected to hold two items. Clicking row 0 with a null view is
        // enough, since onItemClick uses only the position.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        return list;
    }

    private static Activity details(String btnVisible) {
        // The extras are set directly, without the adapter, so btnVisible is the only value that
        // varies between cases.
        Intent intent = new Intent().putExtra("title", "Title").putExtra("desc1", "One").putExtra("desc2", "Two")
                .putExtra("btnText", "Go").putExtra("btnLink", "https://example.com/go").putExtra("btnVisible", btnVisible);
        return Robolectric.buildActivity(DataDetailsActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // This also reads the button, since Button extends TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void itemWithPopUpOffOpensDetailsShowingItsTexts() throws Exception {
        config("off", "admob");
        clickFirstItemOfData3();
        assertEquals("AllDataAdapter", SplashActivity.targetScreen);
        // With the pop-up off, the click goes straight to showAdByPriority. The intent it started
        // is rebuilt as the details activity to check the texts of the first data3 item.
        Activity details = Robolectric.buildActivity(DataDetailsActivity.class, TestApp.nextStarted()).setup().get();
        assertEquals("Smile Diary", text(details, R.id.title));
        assertEquals("Keeps the good moments.", text(details, R.id.desc1));
        assertEquals("A photo and a word for each.", text(details, R.id.desc2));
        assertEquals("Get it", text(details, R.id.btn));
    }

    @Test
    public void detailsButtonShowsAndOpensItsLinkOnlyForTrue() {
        Activity shown = details("true");
        shown.findViewById(R.id.btn).performClick();
        Intent link = TestApp.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/go", link.getDataString());
        assertEquals(View.GONE, details("false").findViewById(R.id.btn).getVisibility());
    }

    @Test
    public void popUpOffersTheAdmobRewardedAdAndOpensDetailsAfterTheReward() throws Exception {
        config("on", "admob");
        // The second pop-up gets a rewarded ad too.
        for (int popUps = 0; popUps < 2; popUps++) {
            clickFirstItemOfData3();
            Dialog popUp = ShadowDialog.getLatestDialog();
            assertEquals("Watch a short ad to open this item.", ((TextView) popUp.findViewById(R.id.pop_up_message)).getText().toString());
            // Nothing may start before the pop-up button is pressed.
            assertNull(TestApp.nextStarted());
            popUp.findViewById(R.id.pop_up_button).performClick();
            // The button closes the pop-up, and the details screen opens after the reward.
            assertFalse(popUp.isShowing());
            assertEquals(".DataDetailsActivity", TestApp.nextScreen());
            // rewardState is expected back at 0 once the details screen is open.
            assertEquals(0, SplashActivity.rewardState);
        }
    }

    @Test
    public void popUpBeforeTheAdmobRewardedAdExistsOpensTheItemWithoutIt() throws Exception {
        config("on", "admob");
        // A null rewarded ad stands for one that has not loaded yet; the button must still open
        // the item.
        SplashActivity.rewardedAd = null;
        clickFirstItemOfData3();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_up_button).performClick();
        assertEquals(".DataDetailsActivity", TestApp.nextScreen());
    }

    @Test
    public void admobRewardedAdClosedWithoutRewardShowsToastAndStays() throws Exception {
        config("on", "admob");
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This subclass replaces show with an open followed by a close and no reward callback,
        // which drives the closed-without-reward path.
        SplashActivity.rewardedAd = new RewardedAd(screen, "rewarded") {
            @Override
            public void show(Activity activity, RewardedAdCallback callback) {
                callback.onRewardedAdOpened();
                callback.onRewardedAdClosed();
            }
        };
        // Loading the replacement with a no-op callback readies it for showRewardedOrNext.
        SplashActivity.rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
        });
        Dialog popUp = new Dialog(screen);
        popUp.show();
        SplashActivity.showRewardedOrNext(screen, popUp);
        assertFalse(popUp.isShowing());
        // Closing early shows this toast and starts nothing, so the user stays on the current
        // screen.
        assertEquals("you have to see the full ad", ShadowToast.getTextOfLatestToast());
        assertNull(TestApp.nextStarted());
    }

    @Test
    public void otherPopUpNetworkShowsUnityWhenReadyElseGoesStraightOn() throws Exception {
        config("on", "unity");
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog popUp = new Dialog(screen);
        popUp.show();
        SplashActivity.targetScreen = "Main-Data1";
        SplashActivity.showRewardedOrNext(screen, popUp);
        // With a network other than admob the pop-up is left open, unlike on the admob path.
        assertTrue(popUp.isShowing());
        // Both Unity listeners of the splash open the target when the ad finishes.
        assertEquals(".Data1.Data1", TestApp.nextScreen());
        assertEquals(".Data1.Data1", TestApp.nextScreen());

        JSONObject database = TestApp.database();
        // Without the unity rewarded placement id no Unity ad is ready after the splash restarts.
        // The same call then opens Data1 just once.
        TestApp.node(database, "unity").remove("rewarded");
        TestApp.startSplash(database);
        SplashActivity.showRewardedOrNext(screen, popUp);
        assertEquals(".Data1.Data1", TestApp.nextScreen());
        assertNull(TestApp.nextStarted());
    }
}
