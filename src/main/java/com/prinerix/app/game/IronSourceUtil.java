package com.prinerix.app.game;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Rewarded video through ironSource. SDK initialisation waits until the advertiser id lookup
 * finishes.
 */
public class IronSourceUtil implements IAds {
    private static final String LOG_TAG = "IronSourceUtil";
    private static final String IRONSOURCE_APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    private final String FALLBACK_USER_ID = "userId";
    private Activity mActivity;
    private Placement mPlacement;

    public IronSourceUtil(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void init() {
        // fetch the advertiser id off the main thread, then init ironSource with it as the user id
        AsyncTask<Void, Void, String> getUserIdTask =
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        // Runs on the AsyncTask background thread, so the advertiser id lookup
                        // does not block the main thread.
                        return IronSource.getAdvertiserId(mActivity);
                    }

                    @Override
                    protected void onPostExecute(String advertisingId) {
                        String userId = advertisingId;
                        // A null or empty id falls back to the fixed user id, so every such device
                        // reports the same user id.
                        if (TextUtils.isEmpty(advertisingId)) {
                            userId =
                                    FALLBACK_USER_ID; // should have some fallback- in case the phone doesnt have
                            // Google play service
                        }
                        // onPostExecute runs on the main thread, so the listener setup and
                        // IronSource.init happen there.
                        initIronSource(userId);
                    }
                };
        getUserIdTask.execute();
        // This runs right after execute returns, before the background lookup completes and before
        // IronSource.init.
        IronSource.shouldTrackNetworkState(mActivity, true);

    }

    private void initIronSource(String userId) {
        // The listener and user id are set first so they are already in place when loadAd calls
        // IronSource.init.
        IronSource.setRewardedVideoListener(new IronSourceRewardedVideoListener());
        // important - set client side callbacks
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setUserId(userId);
        // VALIDATE_INTEGRATION - you can call validate integration as a part of your testing process in order to ensure
        // all your integration is okay
        IntegrationHelper.validateIntegration(mActivity);
        // loadAd is what calls IronSource.init here. Each later loadAd from MainActivity repeats
        // that call rather than fetching a single ad.
        loadAd();
    }

    @Override
    public void loadAd() {
        IronSource.init(mActivity, IRONSOURCE_APP_KEY, IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    @Override
    public void showAd() {
        // The SDK resume hook is called on every show attempt, since this class is not tied to the
        // activity lifecycle.
        IronSource.onResume(mActivity);
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo();
        }
    }

    @Override
    public boolean isExistAd() {
        return IronSource.isRewardedVideoAvailable();
    }

    private class IronSourceRewardedVideoListener implements RewardedVideoListener {

        /**
         * Called immediately as the rewarded video ads window opens
         */
        @Override
        public void onRewardedVideoAdOpened() {
        }


        /**
         * Called as the rewarded video ads window closes
         */
        @Override
        public void onRewardedVideoAdClosed() {
            if (mPlacement != null) {
                mPlacement = null;
            }
        }

        /**
         * Called each time a rewarded video ad is successfully loaded or failed to load
         *
         * @param available available = true means a rewarded video ad is successfully loaded and ready to be shown.
         *                  available = false means it's failed loading a rewarded video ad.
         */
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
        }

        /**
         * Called when a rewarded video begins playing
         */
        @Override
        public void onRewardedVideoAdStarted() {
        }

        /**
         * Called when a rewarded video finishes playing
         */
        @Override
        public void onRewardedVideoAdEnded() {
        }

        /**
         * Called by the rewarded video completion to grant rewards to a viewer
         * Note: The placement parameter will include the reward data.
         * When using server-to-server callbacks, you may ignore this event and wait for the IronSource server callback.
         *
         * @param placement An object that contains the reward data
         */
        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            // Reward data from the last completed video is held only until onRewardedVideoAdClosed
            // clears it.
            mPlacement = placement;
        }

        /**
         * Called by the rewarded video completion in a case of a failure
         *
         * @param ironSourceError An object that contains the error data
         */
        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        }

        /**
         * Called when the end user clicks on the rewarded video ad
         *
         * @param placement An object that contains the placement data
         */
        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
        }

    }
}
