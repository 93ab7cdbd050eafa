// Stand-in for the ad SDK's video options; carries nothing.
package com.google.android.gms.ads;

public class VideoOptions {

    /**
     * Builder for VideoOptions.
     */
    public static class Builder {

        /**
         * Builds the options.
         */
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
