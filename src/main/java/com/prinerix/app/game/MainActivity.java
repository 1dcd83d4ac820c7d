/*
 * Cordova host activity that runs four ad networks side by side and shows one of them on some
 * resumes. onCreate builds and inits each wrapper, restores a resume counter from
 * SharedPreferences and sets up its own LifecycleRegistry. onResume picks a network from that
 * counter and saves the incremented value. onPause asks each network that reports no ready ad to
 * load one. Lifecycle callbacks are forwarded into the registry so that the registered
 * ChartboostUtil observer receives them.
 */
package com.prinerix.app.game;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity implements LifecycleOwner {
    private static final String SP_FILE_NAME = "data_temp";
    private static final String SP_KEY = "resume_times";
    private IAds mIronSourceUtil;
    private IAds mVungleUtil;
    private IAds mAdColonyUtil;
    private ChartboostUtil mChartboostUtil;

    private int resumeTimes;
    private SharedPreferences mSP;

    private LifecycleRegistry mLifecycleRegistry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }
        loadUrl(launchUrl);
        mSP = getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        // The counter persists across launches, so the rotation continues where the last session
        // stopped; it is 0 on first run.
        resumeTimes = mSP.getInt(SP_KEY, 0);
        mIronSourceUtil = new IronSourceUtil(this);
        mVungleUtil = new VungleUtil(this);
        mAdColonyUtil = new AdColonyUtil(this);
        mChartboostUtil = new ChartboostUtil(this);

        mIronSourceUtil.init();
        mVungleUtil.init();
        mAdColonyUtil.init();
        mChartboostUtil.init();
        mLifecycleRegistry = new LifecycleRegistry(this);
        mLifecycleRegistry.markState(Lifecycle.State.CREATED);
        // An observer added after CREATED is marked is brought up to that state by the registry,
        // so ChartboostUtil still receives ON_CREATE.
        getLifecycle().addObserver(mChartboostUtil);

    }


    @Override
    protected void onResume() {
        // The checks below use the count from before this resume, taken mod 8: 1 shows IronSource,
        // 3 Vungle, 5 AdColony and 7 Chartboost, and even values show nothing. For example, a
        // stored 13 gives 5, so AdColony shows and 14 is saved.
        super.onResume();
        // rotate through the ad networks on alternate resumes
        if (resumeTimes % 8 == 1) {
            mIronSourceUtil.showAd();
        } else if (resumeTimes % 8 == 3) {
            mVungleUtil.showAd();
        } else if (resumeTimes % 8 == 5) {
            mAdColonyUtil.showAd();
        } else if (resumeTimes % 8 == 7) {
            mChartboostUtil.showAd();
        }


        // The count is incremented and saved after the choice is made; apply writes it
        // asynchronously.
        resumeTimes++;
        mSP.edit().putInt(SP_KEY, resumeTimes).apply();

        mLifecycleRegistry.markState(Lifecycle.State.RESUMED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Refills each network that reports no ready ad, so an ad can be ready by a later resume.
        if(!mIronSourceUtil.isExistAd()){
            mIronSourceUtil.loadAd();
        }
        if(!mVungleUtil.isExistAd()){
            mVungleUtil.loadAd();
        }
        if(!mAdColonyUtil.isExistAd()){
            mAdColonyUtil.loadAd();
        }
        if(!mChartboostUtil.isExistAd()){
            mChartboostUtil.loadAd();
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleRegistry.markState(Lifecycle.State.STARTED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mLifecycleRegistry.markState(Lifecycle.State.DESTROYED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onBackPressed() {
        // Chartboost gets the back press first; the default handling runs only when it returns
        // false.
        if (!mChartboostUtil.onBackPressed())
            super.onBackPressed();
    }
}
