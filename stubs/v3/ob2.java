// Stand-in for the ad SDK's ad listener wrapper (obfuscated name v3.ob2).
package v3;

import x2.b_2;

public class ob2 {

    public final b_2 listener;

    public ob2(b_2 listener) {
        this.listener = listener;
    }
}
