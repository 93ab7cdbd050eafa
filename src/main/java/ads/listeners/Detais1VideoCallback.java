/*
 * A video lifecycle callback that DetaisActivity1.populateNativeAdView creates anew for each ad it
 * binds; it stores that activity, and every callback other than onVideoEnd keeps the inherited
 * behaviour.
 */
package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.DetaisActivity1;

import com.google.android.gms.ads.VideoController;

/**
 * Attached through setVideoLifecycleCallbacks in DetaisActivity1.populateNativeAdView; its
 * onVideoEnd() override does nothing.
 */
public class Detais1VideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final DetaisActivity1 activity;

    public Detais1VideoCallback(DetaisActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
