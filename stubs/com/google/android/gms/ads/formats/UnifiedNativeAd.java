// Stand-in for the ad SDK's native ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {

    /**
     * Advertiser.
     */
    public abstract String getAdvertiser();

    /**
     * Body text.
     */
    public abstract String getBody();

    /**
     * Call to action.
     */
    public abstract String getCallToAction();

    /**
     * Headline.
     */
    public abstract String getHeadline();

    /**
     * Price.
     */
    public abstract String getPrice();

    /**
     * Star rating.
     */
    public abstract Double getStarRating();

    /**
     * Store.
     */
    public abstract String getStore();

    /**
     * Video controller.
     */
    public abstract VideoController getVideoController();

    /**
     * Receives loaded native ads.
     */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
