/* Stand-in for the Vungle SDK's play options (an ad service): the setters keep their values. */
package com.vungle.warren;

public class AdConfig {
    boolean backButtonImmediatelyEnabled;
    boolean autoRotate;
    boolean muted;

    public void setBackButtonImmediatelyEnabled(boolean backButtonImmediatelyEnabled) {
        this.backButtonImmediatelyEnabled = backButtonImmediatelyEnabled;
    }

    public void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
