package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.DetaisActivity2;

import x2.o_2;

/**
 * Attached through o_2.b for a DetaisActivity2 ad; its a() override does nothing.
 */
public class Detais2VideoCallback extends o_2.a_2 {
    public final DetaisActivity2 activity;

    public Detais2VideoCallback(DetaisActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
