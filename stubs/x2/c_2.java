// Stand-in for the ad SDK's native ad loader (obfuscated name x2.c_2); no ad server, ads come from queue().
package x2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

import v3.ob2;
import v3.sc2;
import v3.v3_2;

public class c_2 {

    /**
     * Ads handed out by later loads, oldest first. Filled only by queue().
     */
    private static final ArrayDeque<z2.j_2> QUEUED_ADS = new ArrayDeque<>();

    private final sc2 config;

    public c_2(Context context, sc2 config) {
        this.config = config;
    }

    /**
     * Test hook: the next load that completes delivers this ad instead of failing with no fill.
     */
    public static void queue(z2.j_2 ad) {
        if (ad == null) {
            throw new NullPointerException("ad cannot be null");
        }
        synchronized (QUEUED_ADS) {
            QUEUED_ADS.add(ad);
        }
    }

    /**
     * Loads an ad. The result is posted to the main thread: a queued ad goes to the native
     * listener and then the ad listener's f(); with none queued the ad listener gets c(3).
     */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
    }

    private void deliver() {
        z2.j_2 ad;
        synchronized (QUEUED_ADS) {
            ad = QUEUED_ADS.poll();
        }
        v3_2 nativeListener = config == null ? null : config.getNativeListener();
        ob2 adListener = config == null ? null : config.getAdListener();
        if (ad != null) {
            if (nativeListener != null && nativeListener.listener != null) {
                nativeListener.listener.a(ad);
            }
            if (adListener != null && adListener.listener != null) {
                adListener.listener.f();
            }
        } else {
            if (adListener != null && adListener.listener != null) {
                adListener.listener.c(3);
            }
        }
    }
}
