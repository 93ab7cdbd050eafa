/*
 * Shows a details screen with one native ad, a back button and an image read from the app's
 * assets. onCreate registers its helpers on builder before any request is made.
 * DetaisNativeAdLoader receives each loaded ad and inflates a view that populateNativeAdView
 * fills, while DetaisAdListener swaps the ad card and fallback banner as the load succeeds or
 * fails. The ad is requested only after this setup, and only if the AdLoader was built.
 */
package com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ads.listeners.DetaisAdListener;
import ads.listeners.DetaisNativeAdLoader;
import ads.listeners.DetaisVideoCallback;

import c.r_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;

import java.io.IOException;
import java.io.InputStream;

import r3.d_2;

import v3.b1_2;
import v3.cc2;
import v3.ic2;
import v3.lc2;
import v3.o1_2;
import v3.o3_2;
import v3.ob2;
import v3.q9;
import v3.sc2;
import v3.v3_2;

public class DetaisActivity extends AppCompatActivity {

    /**
     * Binds nativeAd into v: it picks video or a still image for the media area, registers each
     * asset view, and fills or hides each optional asset. It calls setNativeAd last, once every
     * view is registered; DetaisNativeAdLoader calls this before adding v to the container.
     */
    public static void populateNativeAdView(DetaisActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView v) {
        VideoController vc = nativeAd.getVideoController();
        // Each call attaches a new DetaisVideoCallback, holding this activity, to the ad's own
        // video controller.
        vc.setVideoLifecycleCallbacks(new DetaisVideoCallback(activity));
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
        // Views registered here are read back through the getters below, so the layout must hold
        // TextViews for headline, body, price, store and advertiser, a Button for the call to
        // action, an ImageView icon and a RatingBar.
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
        // The icon drawable comes from field c of the same o3_2 cast; a null c hides the icon with
        // GONE, so it takes no space.
        if (((o3_2) adIcon).c == null) {
            v.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) v.getIconView()).setImageDrawable(((o3_2) adIcon).c.b);
            v.getIconView().setVisibility(View.VISIBLE);
        }
        // A missing price or store becomes INVISIBLE and keeps its space in the layout, whereas a
        // missing icon or rating uses GONE and collapses.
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
        // The Double rating is narrowed for the RatingBar, so 4.5 becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            v.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) v.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            v.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) v.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        // The advertiser view is hidden in every case; only its text depends on whether
        // getAdvertiser returns a value.
        v.getAdvertiserView().setVisibility(View.GONE);
        v.setNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise find nothing
        // and return null.
        setContentView(R.layout.activity_detais);
        // ad_banner is the fallback image and cv_native_ad the card that DetaisAdListener toggles;
        // native_ad_container receives the view built by DetaisNativeAdLoader.
        ImageView adimage = findViewById(R.id.ad_banner);
        CardView card = findViewById(R.id.cv_native_ad);
        final LinearLayout container = findViewById(R.id.native_ad_container);
        String adUnitId = getString(R.string.admob_native);
        r_2.t(this, "context cannot be null");
        cc2 clientFactory = lc2.j.b;
        q9 adapterCreator = new q9();
        // Each setup call on builder below may throw RemoteException; each is caught and logged
        // through d_2 separately, so one failed step does not stop the later ones.
        sc2 builder = (sc2) new ic2(clientFactory, this, adUnitId, adapterCreator).b(this, false);
        DetaisNativeAdLoader nativeAdLoader = new DetaisNativeAdLoader(this, container);
        try {
            builder.o3(new v3_2(nativeAdLoader));
        } catch (RemoteException e) {
            d_2.s2("Failed to add google native ad listener", e);
        }
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.videoOptions = videoOptions;
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.V4(new b1_2(adOptions));
        } catch (RemoteException e) {
            d_2.s2("Failed to specify native ad options", e);
        }
        DetaisAdListener adListener = new DetaisAdListener(this, card, adimage);
        try {
            builder.F1(new ob2(adListener));
        } catch (RemoteException e) {
            d_2.s2("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // If building throws, adLoader stays null and no request is made, so the card and banner
        // keep their layout visibility.
        try {
            adLoader = new AdLoader(this, builder.G5());
        } catch (RemoteException e) {
            d_2.j2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        // The back icon only finishes this activity, returning to the screen below it in the task.
        ImageView ic_back = findViewById(R.id.ic_back);
        ic_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // The asset name comes from string resource image_1; try-with-resources closes the stream,
        // and a missing asset is swallowed, leaving imageView1 as the layout defines it.
        try (InputStream in = getAssets().open(getResources().getString(R.string.image_1))) {
            ImageView imageView = findViewById(R.id.imageView1);
            imageView.setImageDrawable(Drawable.createFromStream(in, null));
        } catch (IOException ignored) {
        }
    }
}
