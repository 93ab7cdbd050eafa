// Stand-in for the ad SDK's native ad listener wrapper (obfuscated name v3.v3_2).
package v3;

import z2.j_2;

public class v3_2 {

    public final j_2.a_2 listener;

    public v3_2(j_2.a_2 listener) {
        this.listener = listener;
    }
}
