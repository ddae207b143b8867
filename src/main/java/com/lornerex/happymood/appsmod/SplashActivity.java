/*
 * On create, the splash attaches Firebase value listeners to four database nodes. They fill the ad
 * settings in AppConfig and the ad unit ids in static fields here, then create and load Facebook,
 * AdMob and Unity ads. PromotedApps opens after five seconds whether or not those loads have
 * finished. The static show methods take the calling activity, pick a ready network by the
 * configured priority strings, and otherwise fall back to openTargetScreen. Ad-close callbacks
 * also end in openTargetScreen, so targetScreen and the extra fields must be set before an ad is
 * shown. The listeners fire again on every database change, and each time they replace the static
 * ad objects.
 */
package com.lornerex.happymood.appsmod;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lornerex.happymood.appsmod.Data1.Data1;
import com.lornerex.happymood.appsmod.Data3.Data3;
import com.lornerex.happymood.appsmod.model.AdmobModel;
import com.lornerex.happymood.appsmod.model.FbModel;
import com.lornerex.happymood.appsmod.model.UnityModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Splash screen that loads the ad configuration and ad units from Firebase
 * and shows Facebook, Admob or Unity ads by the configured priority.
 */

public class SplashActivity extends AppCompatActivity {

    // Admob, Facebook and Unity objects.
    public static NativeAd nativeAd;
    /**
     * The ad objects and ids below are static so the show methods can reach them from any
     * activity. Each stays null until its Firebase node first arrives.
     */
    public static NativeBannerAd nativeBannerAd;
    public static DatabaseReference databaseRef;
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public static String admobNativeId, admobBannerId, fbBannerId, unityGameId, unityBannerId, unityInterstitialId, unityRewardedId, unityRewardedPlacement, admobRewardedId;
    public static boolean unityTestMode;
    public static RewardedAd rewardedAd;
    /**
     * Holds 0 when idle, 1 once a rewarded ad has opened, and 2 once the reward is earned. It goes
     * back to 0 only after the target screen has been opened.
     */
    public static int rewardState;
    public static InterstitialAd interstitialAd;
    private final String tag = SplashActivity.class.getSimpleName();
    /**
     * Bound to the main looper, so the delayed runnable in onCreate runs on the UI thread.
     * onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * These start as empty strings, so the equals checks in openTargetScreen never meet null. An
     * empty targetScreen matches no branch, so nothing opens.
     */
    public static String targetScreen = "", extraTitle = "", extraDesc1 = "", extraDesc2 = "", extraBtnText = "", extraBtnLink = "", extraBtnVisible = "";

    /**
     * Maps the shared targetScreen string to an activity, going by the strings as written:
     * "PromotedApps" starts SecActivity and "SecActivity" starts MainActivity. "AllDataAdapter" is
     * the only value that passes extras, copying the six extra* fields into DataDetailsActivity.
     * Any other value returns without starting anything.
     */
    public static void openTargetScreen(Activity activity) {
        if (targetScreen.equals("PromotedApps")) {
            activity.startActivity(new Intent(activity, SecActivity.class));
        } else if (targetScreen.equals("SecActivity")) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else if (targetScreen.equals("Main-Data1")) {
            activity.startActivity(new Intent(activity, Data1.class));
        } else if (targetScreen.equals("Main-Data3")) {
            activity.startActivity(new Intent(activity, Data3.class));
        } else if (targetScreen.equals("AllDataAdapter")) {
            Intent i = new Intent(activity, DataDetailsActivity.class);
            i.putExtra("title", extraTitle);
            i.putExtra("desc1", extraDesc1);
            i.putExtra("desc2", extraDesc2);
            i.putExtra("btnText", extraBtnText);
            i.putExtra("btnLink", extraBtnLink);
            i.putExtra("btnVisible", extraBtnVisible);
            activity.startActivity(i);
        }
    }

    /**
     * Fetching ads configuration data.
     */
    private void fetchAdConfig() {
        // addValueEventListener fires once with the current value and again on each later change,
        // so AppConfig follows edits made in the database. Every child read below must exist:
        // getValue() returns null for a missing child, and toString() on it would throw.
        databaseRef.child("ad_config").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // intersClick is the threshold that the show methods compare with adClickCount.
                AppConfig.intersClick = dataSnapshot.child("inters_click").getValue(Integer.class);

                AppConfig.nativeAfterItemNo = dataSnapshot.child("show_native_after_item_no").getValue(Integer.class);

                AppConfig.admobShowAds = dataSnapshot.child("show_ads").child("admob").getValue().toString();
                AppConfig.fbShowAds = dataSnapshot.child("show_ads").child("fb").getValue().toString();
                AppConfig.unityShowAds = dataSnapshot.child("show_ads").child("unity").getValue().toString();
                // The show methods recognise only two full orders, fb/admob/unity and
                // admob/fb/unity. Any other combination falls to the Unity-only branch.
                AppConfig.firstPriority = dataSnapshot.child("priority").child("first").getValue().toString();
                AppConfig.secondPriority = dataSnapshot.child("priority").child("second").getValue().toString();
                AppConfig.thirdPriority = dataSnapshot.child("priority").child("third").getValue().toString();

                AppConfig.popUpShow = dataSnapshot.child("pop_up").child("show").getValue().toString();
                AppConfig.popUpAdNetwork = dataSnapshot.child("pop_up").child("ad_network").getValue().toString();
                AppConfig.popUpMessage = dataSnapshot.child("pop_up").child("pop_up_message").getValue().toString();

                AppConfig.fbNativeBanner = dataSnapshot.child("data_details").child("fb_native_banner").getValue().toString();

                Log.d("inters_click", String.valueOf(AppConfig.intersClick));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Load facebook native, interstitial and banner ads.
     */
    private void loadFacebookConfig() {
        // The Audience Network SDK is initialized before the listener can create any Facebook ad
        // objects.
        AudienceNetworkAds.initialize(this);

        databaseRef.child("fb").addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each callback replaces the three static Facebook ads with new ones and starts
                // loading them. fbBannerId is only stored, because banners are built from it
                // later.
                FbModel fb = dataSnapshot.getValue(FbModel.class);
                Log.d("facebookAdUnit", fb.getNativefb());
                fbBannerId = fb.getBanner();
                loadInterstitialAd(fb.getInters());
                loadNativeBannerAd(fb.getNativeban());
                loadNativeAd(fb.getNativefb());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }


    /**
     * Load facebook native ads.
     */
    private void loadNativeAd(String adUnit) {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, adUnit);

        // Create a listener for loading and interacting with the native ad UI.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The native ad stays in the static field nativeAd. This listener only logs its
                // load and error events.
                Log.d(tag, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(tag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(tag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(tag, "Native ad impression logged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(tag, "Native ad finished downloading all assets.");
            }
        };

        // Request an ad.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }


    /**
     * Load facebook interstitial ads.
     */
    private void loadInterstitialAd(String adUnit) {
        // Instantiate the interstitial ad.
        interstitialAd = new InterstitialAd(this, adUnit);

        // The interstitial is shown from showAdByPriority or showAdImmediately. Only its dismiss
        // callback acts; every other callback just logs.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed.
                Log.e(tag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(tag, "Interstitial ad dismissed.");
                // A shown Facebook interstitial is reloaded before routing, so the next check of
                // isAdLoaded can succeed again.
                interstitialAd.loadAd();
                SplashActivity.openTargetScreen(SplashActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(tag, "Interstitial ad clicked!");
                // Interstitial ad clicked!
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // Interstitial ad failed to load
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(tag, "Interstitial ad impression logged!");
                // Interstitial ad impression logged!
            }
        };

        // Request an ad.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }


    /**
     * Load facebook native banner ads.
     */

    private void loadNativeBannerAd(String adUnit) {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, adUnit);
        // Create a listener for loading and interacting with the native ad UI.
        NativeAdListener nativeBannerAdListener = new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // As with the full native ad, the banner is kept in the static field, and its
                // listener only logs.
                Log.d(tag, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(tag, "Native ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(tag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(tag, "Native ad impression logged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(tag, "Native ad finished downloading all assets.");
            }
        };

        // Request an ad.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeBannerAdListener).build());
    }

    /**
     * Initialize the unity ads and implement the unity callbacks
     * and then initialize the ads.
     */
    private void initUnityAds() {
        // Unity ids are copied into static fields before initializing, so the show methods can
        // pass unityInterstitialId to UnityAds.show.
        databaseRef.child("unity").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                UnityModel unity = dataSnapshot.getValue(UnityModel.class);

                Log.d("game_id", unity.getGame_id());
                // unityRewardedPlacement and unityRewardedId both take the same rewarded value
                // from the model.
                unityRewardedPlacement = unity.getRewarded();
                unityInterstitialId = unity.getInters();
                unityGameId = unity.getGame_id();
                unityBannerId = unity.getBanner();
                unityRewardedId = unity.getRewarded();

                // Only the exact string "on" enables test mode. Any other value, including "ON",
                // leaves it off.
                if (unity.getTest_mode().equals("on")) {
                    unityTestMode = true;
                } else {
                    unityTestMode = false;
                }

                // The first initialize registers UnityAdvanceListener. UnityFinishStateListener is
                // then added, so both receive finish events before initialize runs again without a
                // listener.
                UnityAds.initialize(SplashActivity.this, unityGameId, new UnityAdvanceListener(), unityTestMode);
                UnityAds.addListener(new UnityFinishStateListener());
                UnityAds.initialize(SplashActivity.this, unityGameId, unityTestMode);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }


    /**
     * Loads the ad networks and opens the promoted apps screen after 5 seconds.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // databaseRef must be assigned before the four fetch calls below, because each of them
        // attaches its listener through it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Instantiate the firebase database.
        databaseRef = FirebaseDatabase.getInstance().getReference();

        // Fetch ads configuration.
        fetchAdConfig();

        // Load facebook config.
        loadFacebookConfig();

        // Fetch admob config.
        fetchAdmobConfig(this);

        // Initialize unity ads.
        initUnityAds();


        // After 5000 ms PromotedApps opens and the splash finishes, whether or not the Firebase
        // callbacks or ad loads have completed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, PromotedApps.class);
                startActivity(intent);
                finish();
            }
        }, 5000);

    }

    /**
     * Fetch app id, banner, native, interstitial and rewarded ids from firebase database.
     */

    public void fetchAdmobConfig(final Context context) {
        databaseRef.child("admob").addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The interstitial and rewarded ads are first created here, after the admob node
                // arrives. Until then showAdByPriority and showRewardedOrNext pass over them.
                AdmobModel admob = dataSnapshot.getValue(AdmobModel.class);
                // The Mobile Ads SDK is initialized with the app id from the node before the
                // interstitial and rewarded loads below start.
                MobileAds.initialize(context, admob.getApp_id());
                admobBannerId = admob.getBanner();
                admobNativeId = admob.getNative_id();
                AppConfig.gdprPolicy = admob.getGdpr_policy();
                AppConfig.publisherId = admob.getPublisher_id();
                Log.d("admob_inters_id", admob.getInters());
                Log.d("admob_native__id", admob.getNative_id());
                loadAdmobInterstitial(context, admob.getInters());
                admobRewardedId = admob.getRewarded();
                loadAdmobRewarded(context, admob.getRewarded());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Admob interstitial ads.
     */
    public void loadAdmobInterstitial(Context context, String adUnit) {
        // Google ads interstitial ad
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        // The unit id has to be set before loadAd. The listener is attached right after the load
        // request, within the same main-thread call.
        admobInterstitial.setAdUnitId(adUnit);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                // A closed AdMob interstitial cannot be shown again, so a new request is made
                // before routing to the target screen.
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(adRequest);
                SplashActivity.openTargetScreen(SplashActivity.this);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("admob_inters_error", loadAdError.getMessage());
            }
        });
    }

    public static void loadAdmobRewarded(Context context, String rewarded_id) {
        // Replaces the static rewardedAd each time it is called. Both load callbacks are empty, so
        // readiness is checked only through isLoaded() in showRewardedOrNext.
        rewardedAd = new RewardedAd(context, rewarded_id);

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
            }

            @Override
            public void onRewardedAdLoaded() {

            }
        };

        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

    }

    /**
     * Shows an interstitial by the configured network priority once the click
     * count reaches the configured threshold; otherwise opens the target screen.
     */


    public static void showAdByPriority(Activity aActivity) {
        // The click count throttles ads. With intersClick = 3 and adClickCount = 1, the first two
        // calls raise the count to 2 and then 3 and open the target screen directly. The third
        // call matches, shows the first ready network, and resets the count to 1, so the target
        // then opens from that network's close callback.
        if (AppConfig.firstPriority.equals("fb") && AppConfig.secondPriority.equals("admob") && AppConfig.thirdPriority.equals("unity")) {
            if (AppConfig.fbShowAds.equals("on") && SplashActivity.interstitialAd != null && SplashActivity.interstitialAd.isAdLoaded() && AppConfig.adClickCount == AppConfig.intersClick) {
                AppConfig.adClickCount = 1;
                SplashActivity.interstitialAd.show();
            } else if (AppConfig.admobShowAds.equals("on") && SplashActivity.admobInterstitial != null && SplashActivity.admobInterstitial.isLoaded() && AppConfig.adClickCount == AppConfig.intersClick) {
                Log.d("testing", "clicked");
                AppConfig.adClickCount = 1;
                SplashActivity.admobInterstitial.show();
            } else if (AppConfig.unityShowAds.equals("on") && UnityAds.isReady() && AppConfig.adClickCount == AppConfig.intersClick) {
                AppConfig.adClickCount = 1;
                UnityAds.show(aActivity, unityInterstitialId);
            } else {
                AppConfig.adClickCount++;
                openTargetScreen(aActivity);
            }
        } else if (AppConfig.firstPriority.equals("admob") && AppConfig.secondPriority.equals("fb") && AppConfig.thirdPriority.equals("unity")) {
            if (AppConfig.admobShowAds.equals("on") && SplashActivity.admobInterstitial != null && SplashActivity.admobInterstitial.isLoaded() && AppConfig.adClickCount == AppConfig.intersClick) {
                Log.d("testing", "clicked");
                AppConfig.adClickCount = 1;
                SplashActivity.admobInterstitial.show();
            } else if (AppConfig.fbShowAds.equals("on") && SplashActivity.interstitialAd != null && SplashActivity.interstitialAd.isAdLoaded() && AppConfig.adClickCount == AppConfig.intersClick) {
                AppConfig.adClickCount = 1;
                SplashActivity.interstitialAd.show();
            } else if (AppConfig.unityShowAds.equals("on") && UnityAds.isReady() && AppConfig.adClickCount == AppConfig.intersClick) {
                AppConfig.adClickCount = 1;
                UnityAds.show(aActivity, unityInterstitialId);
            } else {
                AppConfig.adClickCount++;
                openTargetScreen(aActivity);
            }
        } else if (AppConfig.unityShowAds.equals("on") && UnityAds.isReady()) {
            UnityAds.show(aActivity, unityInterstitialId);
        } else {
            openTargetScreen(aActivity);
        }

    }


    public static void showAdImmediately(Activity aActivity) {
        // In the fb-first order the first ready network is shown at once, and adClickCount is
        // neither checked nor changed.
        if (AppConfig.firstPriority.equals("fb") && AppConfig.secondPriority.equals("admob") && AppConfig.thirdPriority.equals("unity")) {
            if (AppConfig.fbShowAds.equals("on") && SplashActivity.interstitialAd != null && SplashActivity.interstitialAd.isAdLoaded()) {
                SplashActivity.interstitialAd.show();
            } else if (AppConfig.admobShowAds.equals("on") && SplashActivity.admobInterstitial != null && SplashActivity.admobInterstitial.isLoaded()) {
                SplashActivity.admobInterstitial.show();
            } else if (AppConfig.unityShowAds.equals("on") && UnityAds.isReady()) {
                UnityAds.show(aActivity, unityInterstitialId);
            } else {
                openTargetScreen(aActivity);
            }
        } else if (AppConfig.firstPriority.equals("admob") && AppConfig.secondPriority.equals("fb") && AppConfig.thirdPriority.equals("unity")) {
            if (AppConfig.admobShowAds.equals("on") && SplashActivity.admobInterstitial != null && SplashActivity.admobInterstitial.isLoaded() && AppConfig.adClickCount == AppConfig.intersClick) {
                Log.d("testing", "clicked");
                AppConfig.adClickCount = 1;
                SplashActivity.admobInterstitial.show();
            } else if (AppConfig.fbShowAds.equals("on") && SplashActivity.interstitialAd != null && SplashActivity.interstitialAd.isAdLoaded() && AppConfig.adClickCount == AppConfig.intersClick) {
                AppConfig.adClickCount = 1;
                SplashActivity.interstitialAd.show();
            } else if (AppConfig.unityShowAds.equals("on") && UnityAds.isReady() && AppConfig.adClickCount == AppConfig.intersClick) {
                AppConfig.adClickCount = 1;
                UnityAds.show(aActivity, unityInterstitialId);
            } else {
                AppConfig.adClickCount++;
                openTargetScreen(aActivity);
            }
        } else if (AppConfig.unityShowAds.equals("on") && UnityAds.isReady()) {
            UnityAds.show(aActivity, unityInterstitialId);
        } else {
            openTargetScreen(aActivity);
        }

    }

    /**
     * Shows the pop up rewarded ad. The target screen is opened only after
     * the user earned the reward.
     */

    public static void showRewardedOrNext(Activity activity, Dialog dialog) {
        // The AdMob rewarded path is taken only when the pop-up network is "admob" and an ad has
        // loaded. The dialog is dismissed first, so it is not left under the ad.
        if (AppConfig.popUpAdNetwork.equals("admob") && rewardedAd != null && rewardedAd.isLoaded()) {
            dialog.dismiss();
            RewardedAdCallback callback = new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardState = 2;
                }

                @Override
                public void onRewardedAdOpened() {
                    // Set when the ad opens, so closing the ad before the reward leaves the state
                    // at 1.
                    rewardState = 1;
                }

                @Override
                public void onRewardedAdFailedToShow(com.google.android.gms.ads.AdError adError) {
                    super.onRewardedAdFailedToShow(adError);
                }

                @Override
                public void onRewardedAdClosed() {
                    // A shown rewarded ad cannot be shown again, so the next pop-up gets a new one.
                    loadAdmobRewarded(activity, admobRewardedId);
                    // If the ad is closed after the reward, the state is 2, so the target opens
                    // and the state resets. If it is closed early, the state is still 1, so only
                    // the toast shows, and the next pop-up has to earn the reward again.
                    if (rewardState == 2) {
                        openTargetScreen(activity);
                        rewardState = 0;
                    } else {
                        Toast.makeText(activity, "you have to see the full ad", Toast.LENGTH_SHORT).show();
                    }
                }
            };

            rewardedAd.show(activity, callback);

        } else {
            // Otherwise Unity is tried if it reports ready for the rewarded placement; if not, the
            // target opens directly. On this path the dialog is not dismissed.
            if (UnityAds.isReady(unityRewardedPlacement)) {
                UnityAds.show(activity, unityInterstitialId);
            } else {
                openTargetScreen(activity);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A splash left before its 5 s opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Both Unity listeners open the target screen when an ad finishes.
     */

    private class UnityAdvanceListener implements IUnityAdsListener {

        /**
         * Each finish and each error reported to this listener opens the target screen, so a
         * failed ad still moves on.
         */
        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState state) {
            openTargetScreen(SplashActivity.this);
        }

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            openTargetScreen(SplashActivity.this);
        }

    }

    private class UnityFinishStateListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState state) {
            // COMPLETED, SKIPPED and ERROR all lead to the same target screen. Only an unknown
            // state opens nothing.
            if (state.equals(UnityAds.FinishState.COMPLETED)) {
                openTargetScreen(SplashActivity.this);
            } else if (state.equals(UnityAds.FinishState.SKIPPED)) {
                openTargetScreen(SplashActivity.this);
            } else if (state.equals(UnityAds.FinishState.ERROR)) {
                openTargetScreen(SplashActivity.this);
            }
        }

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }

    }
}
