/*
 * Stand-in for the AdColony SDK (an ad service): it keeps the configured zones in memory, fills
 * each request for one of them at once on the calling thread, and logs each call under the tag
 * "AdColony". A filled interstitial not yet shown expires EXPIRY_MILLIS later, by a task on the
 * main looper.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony {
    static final String TAG = "AdColony";
    static final long EXPIRY_MILLIS = 60 * 60 * 1000;
    private static final Set<String> zones = new HashSet<>();
    private static AdColonyAppOptions appOptions;
    static AdColonyRewardListener rewardListener;

    public static void configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        Log.d(TAG, "configure " + appId + " zones " + Arrays.toString(zoneIds) + " user " + options.userId
                + " keep screen on " + options.keepScreenOn);
        appOptions = options;
        zones.addAll(Arrays.asList(zoneIds));
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        Log.d(TAG, "setRewardListener");
        rewardListener = listener;
    }

    public static void requestInterstitial(String zoneId, final AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        Log.d(TAG, "requestInterstitial " + zoneId + " (confirmation dialog " + options.confirmationDialog
                + ", results dialog " + options.resultsDialog + ")");
        if (!zones.contains(zoneId)) {
            Log.d(TAG, "request not filled: zone " + zoneId + " is not configured");
            listener.onRequestNotFilled(new AdColonyZone());
            return;
        }
        Log.d(TAG, "request filled for user " + appOptions.userId);
        final AdColonyInterstitial ad = new AdColonyInterstitial(listener);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ad.isExpired() && !ad.shown) {
                    Log.d(TAG, "interstitial expiring");
                    listener.onExpiring(ad);
                    ad.expired = true;
                }
            }
        }, EXPIRY_MILLIS);
        listener.onRequestFilled(ad);
    }
}
