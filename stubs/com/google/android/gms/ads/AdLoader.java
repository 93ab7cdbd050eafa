// Stand-in for the ad SDK's native ad loader; no ad server, ads come from queue().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayDeque;

import v3.ob2;
import v3.sc2;
import v3.v3_2;

public class AdLoader {

    /**
     * Ads handed out by later loads, oldest first. Filled only by queue().
     */
    private static final ArrayDeque<UnifiedNativeAd> QUEUED_ADS = new ArrayDeque<>();

    private final sc2 config;

    public AdLoader(Context context, sc2 config) {
        this.config = config;
    }

    /**
     * Test hook: the next load that completes delivers this ad instead of failing with no fill.
     */
    public static void queue(UnifiedNativeAd ad) {
        if (ad == null) {
            throw new NullPointerException("ad cannot be null");
        }
        synchronized (QUEUED_ADS) {
            QUEUED_ADS.add(ad);
        }
    }

    /**
     * Loads an ad. The result is posted to the main thread: a queued ad goes to the native
     * listener and then the ad listener's onAdLoaded(); with none queued the ad listener gets
     * onAdFailedToLoad(3).
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
    }

    private void deliver() {
        UnifiedNativeAd ad;
        synchronized (QUEUED_ADS) {
            ad = QUEUED_ADS.poll();
        }
        v3_2 nativeListener = config == null ? null : config.getNativeListener();
        ob2 adListener = config == null ? null : config.getAdListener();
        if (ad != null) {
            if (nativeListener != null && nativeListener.listener != null) {
                nativeListener.listener.onUnifiedNativeAdLoaded(ad);
            }
            if (adListener != null && adListener.listener != null) {
                adListener.listener.onAdLoaded();
            }
        } else {
            if (adListener != null && adListener.listener != null) {
                adListener.listener.onAdFailedToLoad(3);
            }
        }
    }
}
