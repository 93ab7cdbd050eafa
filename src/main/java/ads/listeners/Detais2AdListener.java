/*
 * Keeps a DetaisActivity2 native ad card and its fallback image mutually exclusive as the ad
 * request resolves. On failure the card is hidden, the image shown and the error code logged under
 * a fixed tag; on success the reverse happens. Either callback leaves exactly one of the two views
 * visible.
 */
package ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.DetaisActivity2;

public class Detais2AdListener extends AdListener {
    public final DetaisActivity2 activity;
    public final CardView adCard;
    public final ImageView adImage;

    public Detais2AdListener(DetaisActivity2 activity, CardView adCard, ImageView adImage) {
        this.activity = activity;
        this.adCard = adCard;
        this.adImage = adImage;
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
        adCard.setVisibility(View.GONE);
        adImage.setVisibility(View.VISIBLE);
        Log.i("dsityadmobnative","onAdFailedToLoad: "+errCode);

    }

    @Override
    public void onAdLoaded() {
        adCard.setVisibility(View.VISIBLE);
        adImage.setVisibility(View.GONE);
    }
}
