package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.DetaisActivity2;

import com.google.android.gms.ads.VideoController;

/**
 * Attached through setVideoLifecycleCallbacks for a DetaisActivity2 ad; its
 * onVideoEnd() override does nothing.
 */
public class Detais2VideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final DetaisActivity2 activity;

    public Detais2VideoCallback(DetaisActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
