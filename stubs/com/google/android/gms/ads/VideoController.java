// Stand-in for the ad SDK's video controller; plays nothing.
package com.google.android.gms.ads;

public class VideoController {

    private final boolean hasVideo;
    private VideoLifecycleCallbacks callback;

    public VideoController(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    /**
     * Whether the ad has video content.
     */
    public boolean hasVideoContent() {
        return hasVideo;
    }

    /**
     * Keeps the video lifecycle callback. No video plays, so it is never called.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callback) {
        this.callback = callback;
    }

    /**
     * Video lifecycle callback.
     */
    public abstract static class VideoLifecycleCallbacks {

        /**
         * The video ended.
         */
        public void onVideoEnd() {
        }
    }
}
