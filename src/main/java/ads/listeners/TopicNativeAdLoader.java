/*
 * Turns each native ad delivered for TopicActivity into a view. It inflates s_ad_unit_admob_med,
 * lets TopicActivity.populateNativeAdView bind the ad's assets to it, and only then adds it to the
 * container, so the ad appears already filled.
 */
package ads.listeners;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.TopicActivity;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;

/**
 * Shows each ad it receives in the given container, after first removing any views the container
 * already holds.
 */
public class TopicNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final TopicActivity activity;
    public final LinearLayout container;

    public TopicNativeAdLoader(TopicActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // With a null parent the view stays detached until addView below; the layout root must be
        // a UnifiedNativeAdView or this cast throws ClassCastException.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.s_ad_unit_admob_med, null);
        TopicActivity.populateNativeAdView(activity, nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
