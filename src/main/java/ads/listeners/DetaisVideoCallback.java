/*
 * A video lifecycle callback that DetaisActivity.populateNativeAdView creates anew for each ad it
 * binds; it stores that activity, and every callback other than onVideoEnd keeps the inherited
 * behaviour.
 */
package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.DetaisActivity;

import com.google.android.gms.ads.VideoController;

/**
 * Attached through setVideoLifecycleCallbacks in DetaisActivity.populateNativeAdView; its
 * onVideoEnd() override does nothing.
 */
public class DetaisVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final DetaisActivity activity;

    public DetaisVideoCallback(DetaisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
