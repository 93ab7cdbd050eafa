// Stand-in for the ad SDK's concrete native ad (obfuscated name v3.o3_2); built by tests, no ad server.
package v3;

import java.util.List;

import x2.o_2;
import z2.j_2;

@SuppressWarnings("rawtypes")
public class o3_2 extends j_2 {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String price;
    private final String store;
    private final Double starRating;
    private final o_2 videoController;

    /**
     * Images (o1_2 entries).
     */
    public final List b;

    /**
     * Icon, or null when the ad has none.
     */
    public final o1_2 c;

    public o3_2(String headline, String body, String callToAction, String advertiser, String price,
            String store, Double starRating, o_2 videoController, List images, o1_2 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.videoController = videoController;
        this.b = images;
        this.c = icon;
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String e() {
        return price;
    }

    @Override
    public Double f() {
        return starRating;
    }

    @Override
    public String g() {
        return store;
    }

    @Override
    public o_2 h() {
        return videoController;
    }
}
