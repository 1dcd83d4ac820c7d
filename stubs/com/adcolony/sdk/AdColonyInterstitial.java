/* Stand-in for the AdColony SDK's interstitial (an ad service): it shows once, or not after expiry. */
package com.adcolony.sdk;

import android.util.Log;

public class AdColonyInterstitial {
    final AdColonyInterstitialListener listener;
    boolean expired;
    boolean shown;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean show() {
        if (expired || shown) {
            Log.d(AdColony.TAG, "show: interstitial " + (shown ? "already shown" : "expired") + ", nothing to show");
            return false;
        }
        Log.d(AdColony.TAG, "show: interstitial shown");
        shown = true;
        listener.onOpened(this);
        // Rewards at once and never calls onClosed; the AdColony SDK rewards after playback and
        // then calls onClosed.
        if (AdColony.rewardListener != null) {
            AdColony.rewardListener.onReward(new AdColonyReward());
        }
        return true;
    }
}
