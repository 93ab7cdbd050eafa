package ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.S_SecondSplashActivity;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import v3.o1_2;
import v3.o3_2;

/**
 * Shows each ad it receives in the second splash screen's container, after first removing any
 * views the container already holds.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final S_SecondSplashActivity activity;
    public final LinearLayout container;

    public NativeAdLoadedListener(S_SecondSplashActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.s_ad_unit_admob_med, null);
        populateNativeAdView(nativeAd, adView);
        // Clearing first means a second delivery replaces the earlier ad view instead of being
        // added beside it.
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Fills v from nativeAd. v must be inflated from a layout holding every ad_* id used here,
     * because a missing id makes findViewById return null and the next call on it throws.
     */
    public void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView v) {
        VideoController vc = nativeAd.getVideoController();
        // A new callback, which does nothing at the end of a video, is attached on every call.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
        });
        MediaView mediaView = v.findViewById(R.id.ad_media);
        ImageView imageView = v.findViewById(R.id.ad_image);
        // With video content the MediaView is used and the static image hidden. Otherwise the
        // first entry of b is shown, and an empty b falls back to the MediaView.
        if (vc.hasVideoContent()) {
            v.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            // This cast assumes nativeAd is an o3_2; any other ad type throws ClassCastException.
            o3_2 adImage = (o3_2) nativeAd;
            if (adImage.b.size() != 0) {
                v.setImageView(imageView);
                mediaView.setVisibility(View.GONE);
                imageView.setImageDrawable(((o1_2) adImage.b.get(0)).b);
            } else {
                v.setMediaView(mediaView);
            }
        }
        // All asset views are registered before any text is set, because the getters below return
        // exactly what was registered here.
        v.setHeadlineView(v.findViewById(R.id.ad_headline));
        v.setBodyView(v.findViewById(R.id.ad_body));
        v.setCallToActionView(v.findViewById(R.id.ad_call_to_action));
        v.setIconView(v.findViewById(R.id.ad_app_icon));
        v.setPriceView(v.findViewById(R.id.ad_price));
        v.setStarRatingView(v.findViewById(R.id.ad_stars));
        v.setStoreView(v.findViewById(R.id.ad_store));
        v.setAdvertiserView(v.findViewById(R.id.ad_advertiser));
        ((TextView) v.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) v.getBodyView()).setText(nativeAd.getBody());
        ((Button) v.getCallToActionView()).setText(nativeAd.getCallToAction());
        // These assets may be missing, so check before displaying them.
        UnifiedNativeAd adIcon = nativeAd;
        // A missing icon is set to GONE so it takes no space in the layout.
        if (((o3_2) adIcon).c == null) {
            v.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) v.getIconView()).setImageDrawable(((o3_2) adIcon).c.b);
            v.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            v.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            v.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) v.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            v.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            v.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) v.getStoreView()).setText(nativeAd.getStore());
        }
        // Checked for null first because calling floatValue() on a null result would throw.
        if (nativeAd.getStarRating() == null) {
            v.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) v.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            v.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) v.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        v.getAdvertiserView().setVisibility(View.GONE);
        // Called last, once every asset view has been assigned and filled.
        v.setNativeAd(nativeAd);
    }
}
