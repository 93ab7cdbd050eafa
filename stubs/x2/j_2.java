// Stand-in for the ad SDK's interstitial ad (obfuscated name x2.j_2); no ad server, fills come from queueFill().
package x2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j_2 {

    /**
     * Number of later loads that will fill. Raised only by queueFill().
     */
    private static int queuedFills;

    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public j_2(Context context) {
    }

    /**
     * Test hook: the next load that completes fills instead of failing with no fill.
     */
    public static synchronized void queueFill() {
        queuedFills++;
    }

    private static synchronized boolean takeFill() {
        if (queuedFills > 0) {
            queuedFills--;
            return true;
        }
        return false;
    }

    /**
     * Whether an ad is loaded and not yet shown.
     */
    public boolean a() {
        return loaded;
    }

    /**
     * Loads an ad. The result is posted to the main thread and goes to the listener set at that
     * time: a queued fill marks the ad loaded and calls f(); otherwise c(3).
     */
    public void b(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean filled = takeFill();
                if (filled) {
                    loaded = true;
                }
                b_2 l = listener;
                if (l != null) {
                    if (filled) {
                        l.f();
                    } else {
                        l.c(3);
                    }
                }
            }
        });
    }

    /**
     * Sets the ad listener.
     */
    public void c(b_2 listener) {
        this.listener = listener;
    }

    /**
     * Sets the ad unit id.
     */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Shows the ad if loaded: reports opened then closed, after which it is no longer loaded.
     */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        b_2 l = listener;
        if (l != null) {
            l.g();
            l.b();
        }
    }
}
