/* Stand-in for the AdColony SDK's app options (an ad service): the setters keep their values. */
package com.adcolony.sdk;

public class AdColonyAppOptions {
    String userId;
    boolean keepScreenOn;

    public AdColonyAppOptions setUserID(String userId) {
        this.userId = userId;
        return this;
    }

    public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        return this;
    }
}
