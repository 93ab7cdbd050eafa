// Stand-in for the ad SDK's native ad options wrapper (obfuscated name v3.b1_2).
package v3;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class b1_2 {

    public final NativeAdOptions options;

    public b1_2(NativeAdOptions options) {
        this.options = options;
    }
}
