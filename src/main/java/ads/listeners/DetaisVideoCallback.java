package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.DetaisActivity;

import x2.o_2;

/**
 * Attached through o_2.b in DetaisActivity.populateNativeAdView; its a() override does nothing.
 */
public class DetaisVideoCallback extends o_2.a_2 {
    public final DetaisActivity activity;

    public DetaisVideoCallback(DetaisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
