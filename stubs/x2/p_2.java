// Stand-in for the ad SDK's video options (obfuscated name x2.p_2); carries nothing.
package x2;

public class p_2 {

    /**
     * Builder for p_2.
     */
    public static class a_2 {

        /**
         * Builds the options.
         */
        public p_2 a() {
            return new p_2();
        }
    }
}
