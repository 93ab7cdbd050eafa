package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.Home_Activity;

import x2.o_2;

/**
 * Attached through o_2.b in Home_Activity.populateNativeAdView; its a() override does nothing.
 */
public class HomeVideoCallback extends o_2.a_2 {
    public final Home_Activity activity;

    public HomeVideoCallback(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
