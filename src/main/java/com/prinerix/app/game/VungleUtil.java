/*
 * Puts the Vungle ad SDK behind the IAds interface. init starts the SDK with the application
 * context. loadAd only repeats that init call. showAd and isExistAd both check one fixed placement
 * before anything plays. Every callback only logs, so callers learn nothing about ad results.
 */
package com.prinerix.app.game;

import android.app.Activity;
import android.util.Log;

import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

public class VungleUtil implements IAds {
    private static final String LOG_TAG = "VungleUtil";
    private final String app_id = "YOUR_VUNGLE_APP_ID";
    /**
     * showAd and isExistAd both check this single placement, so they agree on whether an ad is
     * available.
     */
    private final String autocachePlacementReferenceID = "DEFAULT-1279069";
    private Activity mActivity;
    /**
     * One AdConfig is reused for every play, and showAd sets its options again each time before
     * playing.
     */
    private AdConfig adConfig = new AdConfig();

    /**
     * This callback only writes to the log, so the caller gets no signal when an ad ends, succeeds
     * or fails.
     */
    private final PlayAdCallback vunglePlayAdCallback = new PlayAdCallback() {
        @Override
        public void onAdStart(String placementReferenceID) {
            Log.d(LOG_TAG, "PlayAdCallback - onAdStart\n\tPlacement Reference ID = " + placementReferenceID);
        }

        @Override
        public void onAdEnd(String placementReferenceID, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            Log.d(LOG_TAG, "PlayAdCallback - onAdEnd\n\tPlacement Reference ID = " + placementReferenceID + "\n\tView Completed = " + wasSuccessfulView + "\n\tDownload Clicked = " + wasCallToActionClicked);
        }

        @Override
        public void onError(String placementReferenceID, Throwable throwable) {
            Log.d(LOG_TAG, "PlayAdCallback - onError\n\tPlacement Reference ID = " + placementReferenceID + "\n\tError = " + throwable.getLocalizedMessage());
        }
    };

    public VungleUtil(Activity activity){
        mActivity = activity;
    }

    @Override
    public void init(){
        // The outcome of initialization reaches only this callback, which logs it and does not
        // change any state in this class.
        Vungle.init(app_id, mActivity.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                Log.d(LOG_TAG, "InitCallback - onSuccess");
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(LOG_TAG, "InitCallback - onError: " + throwable.getLocalizedMessage());
            }

            @Override
            public void onAutoCacheAdAvailable(String placementReferenceID) {
                Log.d(LOG_TAG, "InitCallback - onAutoCacheAdAvailable\n\tPlacement Reference ID = " + placementReferenceID);
            }
        });
    }

    @Override
    public void loadAd() {
       // No separate load request is made here; each call runs SDK initialization again.
       init();
    }

    @Override
    public void showAd() {
        // If the placement is not playable, showAd returns without doing anything or reporting
        // why.
        if (Vungle.canPlayAd(autocachePlacementReferenceID)) {
            adConfig.setBackButtonImmediatelyEnabled(true);
            adConfig.setAutoRotate(true);
            adConfig.setMuted(false);
            Vungle.playAd(autocachePlacementReferenceID, adConfig, vunglePlayAdCallback);
        }
    }

    @Override
    public boolean isExistAd() {
        // This is the same check showAd makes, so true means showAd will try to play the ad at
        // that moment.
        return Vungle.canPlayAd(autocachePlacementReferenceID);
    }
}
