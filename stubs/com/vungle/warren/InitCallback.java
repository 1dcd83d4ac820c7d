/* Stand-in for the Vungle SDK's init callback (an ad service). */
package com.vungle.warren;

public interface InitCallback {
    void onSuccess();

    void onError(Throwable throwable);

    void onAutoCacheAdAvailable(String placementReferenceID);
}
