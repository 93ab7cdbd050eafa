// Stand-in for the ad SDK's native ad listener wrapper (obfuscated name v3.v3_2).
package v3;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class v3_2 {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public v3_2(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
