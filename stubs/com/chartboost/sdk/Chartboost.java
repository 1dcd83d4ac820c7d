/*
 * Stand-in for the Chartboost SDK (an ad service): it keeps the session's cached rewarded videos
 * and the one on screen in memory, acts at once on the calling thread and logs each call under the
 * tag "Chartboost".
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final String TAG = "Chartboost";
    private static final Set<String> cachedLocations = new HashSet<>();
    private static String locationOnScreen;
    private static boolean autoCacheAds;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.d(TAG, "startWithAppId " + appId + " " + appSignature);
        cachedLocations.clear();
        locationOnScreen = null;
        autoCacheAds = false;
    }

    /**
     * Only logged and changes nothing here; in the Chartboost SDK it decides whether video content
     * is prefetched.
     */
    public static void setShouldPrefetchVideoContent(boolean shouldPrefetch) {
        Log.d(TAG, "setShouldPrefetchVideoContent " + shouldPrefetch);
    }

    public static void setShouldRequestInterstitialsInFirstSession(boolean shouldRequest) {
        Log.d(TAG, "setShouldRequestInterstitialsInFirstSession " + shouldRequest);
    }

    public static void setAutoCacheAds(boolean autoCache) {
        Log.d(TAG, "setAutoCacheAds " + autoCache);
        autoCacheAds = autoCache;
    }

    public static void setActivityAttrs(Activity activity) {
        Log.d(TAG, "setActivityAttrs " + activity.getClass().getSimpleName());
    }

    public static void cacheRewardedVideo(String location) {
        Log.d(TAG, "cacheRewardedVideo " + location);
        cachedLocations.add(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return cachedLocations.contains(location);
    }

    /**
     * Shows at once and calls no delegate; the Chartboost SDK displays the video asynchronously
     * and reports through its ChartboostDelegate callbacks.
     */
    public static void showRewardedVideo(String location) {
        if (!cachedLocations.remove(location)) {
            Log.d(TAG, "showRewardedVideo " + location + ": no video cached");
            return;
        }
        Log.d(TAG, "showRewardedVideo " + location + ": rewarded video shown, on screen");
        locationOnScreen = location;
    }

    public static boolean onBackPressed() {
        if (locationOnScreen == null) {
            Log.d(TAG, "onBackPressed: no video on screen");
            return false;
        }
        Log.d(TAG, "onBackPressed: rewarded video closed");
        String location = locationOnScreen;
        locationOnScreen = null;
        if (autoCacheAds) {
            cacheRewardedVideo(location);
        }
        return true;
    }

    public static void onCreate(Activity activity) {
        Log.d(TAG, "onCreate " + activity.getClass().getSimpleName());
    }

    public static void onStart(Activity activity) {
        Log.d(TAG, "onStart " + activity.getClass().getSimpleName());
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause " + activity.getClass().getSimpleName());
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop " + activity.getClass().getSimpleName());
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy " + activity.getClass().getSimpleName());
    }
}
