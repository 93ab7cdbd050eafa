package ads.listeners;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.TopicActivity;

import x2.o_2;

/**
 * Attached through o_2.b in TopicActivity.populateNativeAdView; its a() override does nothing.
 */
public class TopicVideoCallback extends o_2.a_2 {
    public final TopicActivity activity;

    public TopicVideoCallback(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
