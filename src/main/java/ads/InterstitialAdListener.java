package ads;

import android.util.Log;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.S_FirstSplashActivity;

/**
 * Only c and b change state, by setting activity.interstitialAd to null; the other callbacks log
 * or do nothing.
 */
public class InterstitialAdListener extends x2.b_2 {
    public final S_FirstSplashActivity activity;

    public InterstitialAdListener(S_FirstSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int errCode) {
        // After an error the field is null, so it must be set again before use.
        activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: "+errCode);
    }

    @Override
    public void e() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void b() {
        // Also cleared here.
        activity.interstitialAd = null;
    }

    @Override
    public void f() {

    }

    @Override
    public void g() {

    }
}
