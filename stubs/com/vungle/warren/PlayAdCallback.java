/* Stand-in for the Vungle SDK's play callback (an ad service). */
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdStart(String placementReferenceID);

    void onAdEnd(String placementReferenceID, boolean wasSuccessfulView, boolean wasCallToActionClicked);

    void onError(String placementReferenceID, Throwable throwable);
}
