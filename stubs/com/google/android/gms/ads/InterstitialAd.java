// Stand-in for the ad SDK's interstitial ad; no ad server, fills come from queueFill().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    /**
     * Number of later loads that will fill. Raised only by queueFill().
     */
    private static int queuedFills;

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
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
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Loads an ad. The result is posted to the main thread and goes to the listener set at that
     * time: a queued fill marks the ad loaded and calls onAdLoaded(); otherwise
     * onAdFailedToLoad(3).
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean filled = takeFill();
                if (filled) {
                    loaded = true;
                }
                AdListener l = listener;
                if (l != null) {
                    if (filled) {
                        l.onAdLoaded();
                    } else {
                        l.onAdFailedToLoad(3);
                    }
                }
            }
        });
    }

    /**
     * Sets the ad listener.
     */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the ad unit id.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Shows the ad if loaded: reports opened then closed, after which it is no longer loaded.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdListener l = listener;
        if (l != null) {
            l.onAdOpened();
            l.onAdClosed();
        }
    }
}
