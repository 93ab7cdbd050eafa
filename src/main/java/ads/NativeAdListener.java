/*
 * Toggles the card passed in at construction: GONE after a failed load, so it takes no layout
 * space, and VISIBLE once an ad loads.
 */
package ads;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.S_SecondSplashActivity;

/**
 * Shows the second splash screen's ad card when an ad loads and hides it when none does.
 */
public class NativeAdListener extends AdListener {
    public final S_SecondSplashActivity activity;
    public final CardView adCard;

    public NativeAdListener(S_SecondSplashActivity activity, CardView adCard) {
        this.activity = activity;
        this.adCard = adCard;
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
        adCard.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errCode);
    }

    @Override
    public void onAdLoaded() {
        // Each load sets VISIBLE again, so a success after an earlier failure brings the card
        // back.
        adCard.setVisibility(View.VISIBLE);
    }
}
