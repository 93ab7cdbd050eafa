// Stand-in for the ad SDK's ad listener wrapper (obfuscated name v3.ob2).
package v3;

import com.google.android.gms.ads.AdListener;

public class ob2 {

    public final AdListener listener;

    public ob2(AdListener listener) {
        this.listener = listener;
    }
}
