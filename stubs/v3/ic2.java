// Stand-in for the ad SDK's native ad loader builder factory (obfuscated name v3.ic2); no ad server.
package v3;

import android.content.Context;

public class ic2 {

    private final String adUnitId;

    public ic2(cc2 clientFactory, Context context, String adUnitId, q9 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /**
     * Returns a new loader builder for the ad unit id.
     */
    public sc2 b(Context context, boolean flag) {
        return new sc2(adUnitId);
    }
}
