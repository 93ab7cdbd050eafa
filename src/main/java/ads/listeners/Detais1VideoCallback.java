package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.DetaisActivity1;

import x2.o_2;

/**
 * Attached through o_2.b in DetaisActivity1.populateNativeAdView; its a() override does nothing.
 */
public class Detais1VideoCallback extends o_2.a_2 {
    public final DetaisActivity1 activity;

    public Detais1VideoCallback(DetaisActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
