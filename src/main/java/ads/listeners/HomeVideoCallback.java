/*
 * Stores the Home_Activity it is built with; every video lifecycle callback other than onVideoEnd
 * keeps the behaviour inherited from VideoController.VideoLifecycleCallbacks.
 */
package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.Home_Activity;

import com.google.android.gms.ads.VideoController;

/**
 * Attached through setVideoLifecycleCallbacks in Home_Activity.populateNativeAdView; its
 * onVideoEnd() override does nothing.
 */
public class HomeVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final Home_Activity activity;

    public HomeVideoCallback(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
