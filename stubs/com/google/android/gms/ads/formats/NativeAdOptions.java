// Stand-in for the ad SDK's native ad options.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {

    private final VideoOptions videoOptions;

    NativeAdOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    /**
     * Builder for NativeAdOptions.
     */
    public static class Builder {

        /**
         * Video options.
         */
        public VideoOptions videoOptions;

        /**
         * Builds the options.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions);
        }
    }
}
