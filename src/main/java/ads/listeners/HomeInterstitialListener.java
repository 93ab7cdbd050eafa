/*
 * Shares one piece of state with Home_Activity, its public interstitialAd field, which this
 * listener writes but never reads. After a failed load or a closed ad, the field holds null until
 * other code assigns it again. Load failures and leaving the app are logged under a tag distinct
 * from the native ad listeners' tag.
 */
package ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.Home_Activity;

/**
 * Only onAdFailedToLoad and onAdClosed change state, setting interstitialAd to null; the rest log
 * or do nothing.
 */
public class HomeInterstitialListener extends AdListener {
    public final Home_Activity activity;

    public HomeInterstitialListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
        activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: "+errCode);
    }

    @Override
    public void onAdLeftApplication() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }
}
