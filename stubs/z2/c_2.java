// Stand-in for the ad SDK's native ad options (obfuscated name z2.c_2).
package z2;

import x2.p_2;

public class c_2 {

    private final p_2 videoOptions;

    c_2(p_2 videoOptions) {
        this.videoOptions = videoOptions;
    }

    /**
     * Builder for c_2.
     */
    public static class a_2 {

        /**
         * Video options.
         */
        public p_2 e;

        /**
         * Builds the options.
         */
        public c_2 a() {
            return new c_2(e);
        }
    }
}
