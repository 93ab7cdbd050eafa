// Stand-in for the ad SDK's ad listener; no ad server.
package com.google.android.gms.ads;

/**
 * Ad listener base. Every callback does nothing unless overridden.
 */
public class AdListener {

    /**
     * The ad was closed.
     */
    public void onAdClosed() {
    }

    /**
     * The ad failed to load with the given error code (3 = no fill).
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * The user left the app through the ad.
     */
    public void onAdLeftApplication() {
    }

    /**
     * The ad loaded.
     */
    public void onAdLoaded() {
    }

    /**
     * The ad opened.
     */
    public void onAdOpened() {
    }
}
