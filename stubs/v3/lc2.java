// Stand-in for the ad SDK's client registry (obfuscated name v3.lc2).
package v3;

public class lc2 {

    public static final lc2 j = new lc2();

    /**
     * Client factory.
     */
    public final cc2 b = new cc2();
}
