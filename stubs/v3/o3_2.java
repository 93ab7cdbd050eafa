// Stand-in for the ad SDK's concrete native ad (obfuscated name v3.o3_2); built by tests, no ad server.
package v3;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

@SuppressWarnings("rawtypes")
public class o3_2 extends UnifiedNativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String price;
    private final String store;
    private final Double starRating;
    private final VideoController videoController;

    /**
     * Images (o1_2 entries).
     */
    public final List b;

    /**
     * Icon, or null when the ad has none.
     */
    public final o1_2 c;

    public o3_2(String headline, String body, String callToAction, String advertiser, String price,
            String store, Double starRating, VideoController videoController, List images, o1_2 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.videoController = videoController;
        // Images and icon are reached only through the public fields b and c here; the public
        // UnifiedNativeAd exposes them through getImages() and getIcon().
        this.b = images;
        this.c = icon;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public VideoController getVideoController() {
        return videoController;
    }
}
