/*
 * Stand-in for the Vungle SDK (an ad service), and for the app's server-side placement setup, whose
 * auto-cache placement is DEFAULT-1279069. It keeps the cached ads in memory, calls back at once on
 * the calling thread and logs each call under the tag "Vungle".
 */
package com.vungle.warren;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    private static final String TAG = "Vungle";
    private static final String AUTO_CACHE_PLACEMENT = "DEFAULT-1279069";
    private static final Set<String> cachedPlacements = new HashSet<>();

    public static void init(String appId, Context context, InitCallback callback) {
        Log.d(TAG, "init " + appId);
        callback.onSuccess();
        cachedPlacements.add(AUTO_CACHE_PLACEMENT);
        Log.d(TAG, "ad cached for " + AUTO_CACHE_PLACEMENT);
        callback.onAutoCacheAdAvailable(AUTO_CACHE_PLACEMENT);
    }

    public static boolean canPlayAd(String placementReferenceId) {
        return cachedPlacements.contains(placementReferenceId);
    }

    public static void playAd(String placementReferenceId, AdConfig config, PlayAdCallback callback) {
        // Playing removes the auto-cache placement's ad for good here; the Vungle SDK caches a new
        // ad for that placement by itself.
        if (!cachedPlacements.remove(placementReferenceId)) {
            Log.d(TAG, "playAd " + placementReferenceId + ": no ad cached");
            callback.onError(placementReferenceId, new IllegalStateException("no ad cached for " + placementReferenceId));
            return;
        }
        Log.d(TAG, "playAd " + placementReferenceId + ": ad shown (back button immediately enabled "
                + config.backButtonImmediatelyEnabled + ", auto rotate " + config.autoRotate + ", muted " + config.muted + ")");
        callback.onAdStart(placementReferenceId);
        callback.onAdEnd(placementReferenceId, true, false);
    }
}
