/*
 * Stores the TopicActivity it is built with; every video lifecycle callback other than onVideoEnd
 * keeps the behaviour inherited from VideoController.VideoLifecycleCallbacks.
 */
package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.TopicActivity;

import com.google.android.gms.ads.VideoController;

/**
 * Attached through setVideoLifecycleCallbacks in TopicActivity.populateNativeAdView; its
 * onVideoEnd() override does nothing.
 */
public class TopicVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final TopicActivity activity;

    public TopicVideoCallback(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
