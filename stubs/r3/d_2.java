// Stand-in for the ad SDK's logger (obfuscated name r3.d_2); writes to android.util.Log.
package r3;

import android.util.Log;

public class d_2 {

    private static final String TAG = "Ads";

    /**
     * Logs a warning.
     */
    public static void s2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    /**
     * Logs an error.
     */
    public static void j2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
