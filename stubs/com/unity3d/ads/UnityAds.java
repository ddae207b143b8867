/*
 * Stand-in for the Unity Ads SDK: the ads are ready once it is initialized, and a
 * shown ad plays through at once and finishes COMPLETED, telling every listener.
 */
package com.unity3d.ads;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        addListener(listener);
        initialize(activity, gameId, testMode);
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialized = true;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static boolean isReady() {
        return initialized;
    }

    /**
     * Whether the placement is ready; no placement is named null.
     */
    public static boolean isReady(String placementId) {
        return initialized && placementId != null;
    }

    /**
     * Always finishes COMPLETED; the SDK also reports SKIPPED or ERROR.
     */
    public static void show(Activity activity, String placementId) {
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
