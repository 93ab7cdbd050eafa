// Stand-in for the ad SDK's native ad options wrapper (obfuscated name v3.b1_2).
package v3;

import z2.c_2;

public class b1_2 {

    public final c_2 options;

    public b1_2(c_2 options) {
        this.options = options;
    }
}
