/*
 * Wraps a single AdColony zone behind IAds for interstitials. init configures the SDK with the app
 * and zone ids and registers a reward listener that only logs. It also builds the interstitial
 * listener that later requests from loadAd and onExpiring report to. Filled ads arrive through
 * onRequestFilled after the request completes, so isExistAd and showAd see an ad only then. init
 * must run before loadAd, because each request uses the listener and ad options that init creates.
 */
package com.prinerix.app.game;

import android.app.Activity;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;

/**
 * Wraps one AdColony zone for interstitial ads. The latest filled ad is kept in ad, is replaced
 * on each fill and is dropped once shown.
 */
public class AdColonyUtil implements IAds {
    private static final String LOG_TAG = "AdColonyUtil";
    private Activity mActivity;
    private final String APP_ID = "YOUR_ADCOLONY_APP_ID";
    private final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
    private AdColonyInterstitialListener listener;
    private AdColonyAdOptions adOptions;
    private AdColonyInterstitial ad;

    public AdColonyUtil(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void init() {
        String user_id = "unique_user_id";
        final AdColonyAppOptions appOptions = new AdColonyAppOptions().setUserID(user_id).setKeepScreenOn(true);
        AdColony.configure(mActivity, appOptions, APP_ID, ZONE_ID);
        // Ad options sent with every interstitial request, both from loadAd and from onExpiring.
        adOptions = new AdColonyAdOptions().enableConfirmationDialog(true).enableResultsDialog(true);
        AdColony.setRewardListener(new AdColonyRewardListener() {
            @Override
            public void onReward(AdColonyReward reward) {
                Log.d(LOG_TAG, "onReward");
            }
        });
        listener = new AdColonyInterstitialListener() {

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // The qualified this reaches the outer field, since the parameter named ad shadows
                // it.
                AdColonyUtil.this.ad = ad;
                Log.d(LOG_TAG, "onRequestFilled");
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Log.d(LOG_TAG, "onRequestNotFilled");
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                Log.d(LOG_TAG, "onOpened");
            }

            /** Request a fresh interstitial when the current one is about to expire */
            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Here this is the same object held in listener, so the new fill also lands in ad
                // through onRequestFilled.
                AdColony.requestInterstitial(ZONE_ID, this, adOptions);
                Log.d(LOG_TAG, "onExpiring");
            }
        };
        loadAd();
    }

    @Override
    public void loadAd() {
        // Skips the request while a live ad is held, so repeated calls do not request again while
        // one is ready.
        if (ad == null || ad.isExpired()) {
            AdColony.requestInterstitial(ZONE_ID, listener, adOptions);
        }
    }

    @Override
    public void showAd() {
        /** Display interstitial */
        if (ad != null && !ad.isExpired()) {
            ad.show();
            // Cleared after showing so isExistAd turns false and the next loadAd requests a
            // replacement.
            ad = null;
        }
    }

    @Override
    public boolean isExistAd() {
        return ad != null && !ad.isExpired();
    }
}
