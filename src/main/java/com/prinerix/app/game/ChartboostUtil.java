/*
 * Drives Chartboost rewarded video for one named location behind IAds. init starts the SDK and
 * turns on automatic caching. loadAd, showAd and isExistAd then cache, play and check the rewarded
 * video at that location. As a LifecycleObserver it relays each lifecycle event of its owner to
 * the matching Chartboost hook, always passing the activity given at construction.
 */
package com.prinerix.app.game;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.chartboost.sdk.Chartboost;

public class ChartboostUtil implements IAds, LifecycleObserver {
    private static final String APP_ID = "YOUR_CHARTBOOST_APP_ID";
    private static final String APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
    private Activity mActivity;
    /**
     * Location shared by the cache, show and availability calls; they must name the same one for
     * isExistAd to reflect what loadAd cached.
     */
    private String location = "default";


    public ChartboostUtil(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void init() {
        Chartboost.startWithAppId(mActivity, APP_ID, APP_SIGNATURE);
        // Optional: Enable automatic video caching
        Chartboost.setShouldPrefetchVideoContent(true);
        Chartboost.setShouldRequestInterstitialsInFirstSession(true);
        Chartboost.setAutoCacheAds(true);

        Chartboost.setActivityAttrs(mActivity);
    }

    @Override
    public void loadAd() {
        Chartboost.cacheRewardedVideo(location);
    }

    @Override
    public void showAd() {
        Chartboost.showRewardedVideo(location);
    }

    @Override
    public boolean isExistAd() {
        return Chartboost.hasRewardedVideo(location);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner) {
        Chartboost.onCreate(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        Chartboost.onStart(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        Chartboost.onResume(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Chartboost.onPause(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Chartboost.onStop(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Chartboost.onDestroy(mActivity);
    }

    /**
     * Returns true when Chartboost consumed the back press, in which case the caller should skip
     * its default back handling.
     */
    public boolean onBackPressed() {
        return Chartboost.onBackPressed();
    }
}
