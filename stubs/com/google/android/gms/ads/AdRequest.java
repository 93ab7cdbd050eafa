// Stand-in for the ad SDK's ad request; carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Builder for AdRequest.
     */
    public static class Builder {

        /**
         * Builds the request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
