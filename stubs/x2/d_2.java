// Stand-in for the ad SDK's ad request (obfuscated name x2.d_2); carries nothing.
package x2;

public class d_2 {

    /**
     * Builder for d_2.
     */
    public static class a_2 {

        /**
         * Builds the request.
         */
        public d_2 a() {
            return new d_2();
        }
    }
}
