/*
 * Stand-in for the ironSource mediation SDK (an ad service): it keeps one rewarded video in
 * memory, calls back at once on the calling thread and logs each call under the tag "IronSource".
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;

public class IronSource {
    private static final String TAG = "IronSource";
    private static RewardedVideoListener listener;
    private static boolean videoLoaded;
    private static boolean videoOnScreen;

    public enum AD_UNIT {
        REWARDED_VIDEO
    }

    /** The device's advertising id; with no Google Play services on the device it is empty. */
    public static String getAdvertiserId(Context context) {
        Log.d(TAG, "getAdvertiserId: no advertising id on this device");
        return "";
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
        Log.d(TAG, "shouldTrackNetworkState " + track);
    }

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        Log.d(TAG, "setRewardedVideoListener");
        listener = rewardedVideoListener;
    }

    public static void setUserId(String userId) {
        Log.d(TAG, "setUserId " + userId);
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        Log.d(TAG, "init " + appKey + " " + Arrays.toString(adUnits));
        if (!videoLoaded) {
            videoLoaded = true;
            Log.d(TAG, "rewarded video loaded");
            if (listener != null) {
                listener.onRewardedVideoAvailabilityChanged(true);
            }
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return videoLoaded;
    }

    public static void showRewardedVideo() {
        if (!videoLoaded || videoOnScreen) {
            Log.d(TAG, "showRewardedVideo failed: " + (videoOnScreen ? "a video is on screen" : "no video loaded"));
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(new IronSourceError());
            }
            return;
        }
        Log.d(TAG, "showRewardedVideo: rewarded video shown");
        // After a show nothing loads again until init runs; the ironSource SDK loads the next
        // rewarded video by itself.
        videoLoaded = false;
        videoOnScreen = true;
        // All callbacks fire before showRewardedVideo returns, in this fixed order; the SDK
        // delivers them while the video plays and after it closes.
        if (listener != null) {
            listener.onRewardedVideoAvailabilityChanged(false);
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
            listener.onRewardedVideoAdEnded();
            listener.onRewardedVideoAdRewarded(new Placement());
        }
        videoOnScreen = false;
        if (listener != null) {
            listener.onRewardedVideoAdClosed();
        }
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity.getClass().getSimpleName());
    }
}
