/* Stand-in for the ironSource SDK's integration check (an ad service): it logs what it is given. */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    /**
     * Checks nothing, unlike the SDK's, which verifies the integrated adapters.
     */
    public static void validateIntegration(Activity activity) {
        Log.d("IronSource", "validateIntegration " + activity.getClass().getSimpleName());
    }
}
