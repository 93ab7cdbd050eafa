/*
 * Drives the app's splash, home, topic and details screens under Robolectric against the ad SDK
 * stubs, checking which screen each click starts and which ad views show what. Ads are staged
 * before a screen starts: InterstitialAd.queueFill() and AdLoader.queue() add to static queues,
 * and the stubs take one entry for each load that completes. An entry left unused carries into the
 * next start in the same test. Loads post their results to the main looper, so every start idles
 * it before any assertion.
 */
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.*;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.*;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import common.AppData;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import v3.o1_2;
import v3.o3_2;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    /**
     * setup() takes the activity through create, start and resume, but the stub loaders only post
     * their results, so the looper is idled to run the ad callbacks before the caller inspects
     * views.
     */
    private static <T extends Activity> T start(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * getNextStartedActivity() removes the intent it returns, so consecutive calls check
     * consecutive starts in order; with nothing started, the null intent fails the call.
     */
    private static void opened(Activity a, Class<?> c) {
        assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static int vis(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * Builds a stub native ad whose body and call to action are always "body" and "cta"; video
     * sets hasVideoContent(), and a null icon or rating means the ad has none.
     */
    private static o3_2 ad(boolean video, List<?> images, o1_2 icon, Double stars, String headline) {
        return new o3_2(headline, "body", "cta", "adv", "price", "store", stars, new VideoController(video), images, icon);
    }

    private static UnifiedNativeAdView adView(Activity a) {
        LinearLayout c = a.findViewById(R.id.native_ad_container);
        // Exactly one child is required, so a second ad delivered to the same screen must replace
        // the earlier ad view, not sit beside it.
        assertEquals(1, c.getChildCount());
        return (UnifiedNativeAdView) c.getChildAt(0);
    }

    private static String text(UnifiedNativeAdView v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void getStartedOpensSecondSplashAndShowsInterstitial() {
        // One queued fill: the interstitial loaded at start takes it, and Get Started must show
        // it, which clears isLoaded(), and drop the activity's reference.
        InterstitialAd.queueFill();
        S_FirstSplashActivity a = start(S_FirstSplashActivity.class);
        InterstitialAd ad = a.interstitialAd;
        assertTrue(ad.isLoaded());
        a.findViewById(R.id.ll_getstart).performClick();
        opened(a, S_SecondSplashActivity.class);
        assertTrue(a.isFinishing());
        assertFalse(ad.isLoaded());
        assertNull(a.interstitialAd);

        // No fill is left, so this load fails with code 3; the field stays null and the click must
        // still open the second splash.
        a = start(S_FirstSplashActivity.class);
        assertNull(a.interstitialAd);
        a.findViewById(R.id.ll_getstart).performClick();
        opened(a, S_SecondSplashActivity.class);
    }

    @Test
    public void secondSplashShowsAdCardOnLoadAndHidesItOnFailure() {
        // A sticky broadcast stays registered, so a receiver the screen registers later for
        // CONNECTIVITY_ACTION still receives it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AdLoader.queue(ad(false, List.of(), null, null, "h"));
        ActivityController<S_SecondSplashActivity> c = Robolectric.buildActivity(S_SecondSplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        S_SecondSplashActivity a = c.get();
        assertEquals(VISIBLE, vis(a, R.id.cv_native_ad));
        assertEquals("h", text(adView(a), R.id.ad_headline));
        // The first load took the one queued ad, so any load started on resume fails with no fill,
        // and the card must then be hidden.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GONE, vis(a, R.id.cv_native_ad));
        a.findViewById(R.id.btn_start).performClick();
        opened(a, Home_Activity.class);
    }

    @Test
    public void homeAdSlotInterstitialTopicsPrivacyAndBack() {
        Home_Activity a = start(Home_Activity.class);
        // With nothing queued, the banner is shown in place of the native card; the staged start
        // below expects the reverse.
        assertEquals(GONE, vis(a, R.id.cv_native_ad));
        assertEquals(VISIBLE, vis(a, R.id.ad_banner));
        assertNull(a.interstitialAd);
        // Back opens the exit screen but leaves the home screen running.
        a.onBackPressed();
        opened(a, S_ExitActivity.class);
        assertFalse(a.isFinishing());

        AdLoader.queue(ad(false, List.of(), null, null, "h"));
        InterstitialAd.queueFill();
        a = start(Home_Activity.class);
        assertEquals(VISIBLE, vis(a, R.id.cv_native_ad));
        assertEquals(GONE, vis(a, R.id.ad_banner));
        InterstitialAd ad = a.interstitialAd;
        assertTrue(ad.isLoaded());
        a.findViewById(R.id.btn_topics).performClick();
        opened(a, TopicActivity.class);
        assertFalse(ad.isLoaded());
        assertNull(a.interstitialAd);

        // The link is swapped only around the click; the intent is recorded by then, so restoring
        // it first leaves the checks unaffected.
        String old = AppData.privacyLink;
        AppData.privacyLink = "https://example.com/privacy";
        a.findViewById(R.id.btn_privacy).performClick();
        AppData.privacyLink = old;
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.com/privacy", i.getDataString());
    }

    @Test
    public void eachTopicOpensItsDetails() {
        TopicActivity a = start(TopicActivity.class);
        // Buttons and screens are paired by index: the first button opens DetaisActivity, and so
        // on.
        int[] ids = {R.id.btn_topic_1, R.id.btn_topic_2, R.id.btn_topic_3};
        Class<?>[] screens = {DetaisActivity.class, DetaisActivity1.class, DetaisActivity2.class};
        for (int i = 0; i < 3; i++) {
            a.findViewById(ids[i]).performClick();
            opened(a, screens[i]);
        }
    }

    @Test
    public void detailsShowTheirImageAndBackFinishes() {
        Class<?>[] screens = {DetaisActivity.class, DetaisActivity1.class, DetaisActivity2.class};
        // Expected ARGB values of pixel (1, 1) in each screen's imageView1 bitmap, in the same
        // order as screens.
        int[] colors = {0xFF1E88E5, 0xFF43A047, 0xFF8E24AA};
        for (int i = 0; i < 3; i++) {
            Activity a = start(screens[i].asSubclass(Activity.class));
            Drawable d = ((ImageView) a.findViewById(R.id.imageView1)).getDrawable();
            assertEquals(screens[i].getSimpleName(), colors[i], ((BitmapDrawable) d).getBitmap().getPixel(1, 1));
            a.findViewById(R.id.ic_back).performClick();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void detailsNativeAdFillsAssetsAndSecondDeliveryReplaces() {
        Drawable image = new ColorDrawable(Color.RED), icon = new ColorDrawable(Color.BLUE);
        // A video ad with an image but no icon or rating: the media view is used, and the image,
        // icon and stars views are hidden.
        AdLoader.queue(ad(true, List.of(new o1_2(image)), null, null, "h1"));
        DetaisActivity a = start(DetaisActivity.class);
        UnifiedNativeAdView v = adView(a);
        assertNotNull(v.getMediaView());
        assertEquals(GONE, v.findViewById(R.id.ad_image).getVisibility());
        assertEquals(GONE, v.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(GONE, v.findViewById(R.id.ad_stars).getVisibility());
        assertEquals("h1 body cta", text(v, R.id.ad_headline) + " " + text(v, R.id.ad_body)
                + " " + text(v, R.id.ad_call_to_action));

        // Without video, the image view must hold the very same drawable, the media view is
        // hidden, and the icon and the 4.5 rating are shown.
        AdLoader.queue(ad(false, List.of(new o1_2(image)), new o1_2(icon), 4.5, "h2"));
        v = adView(start(DetaisActivity.class));
        assertSame(image, ((ImageView) v.findViewById(R.id.ad_image)).getDrawable());
        assertEquals(GONE, v.findViewById(R.id.ad_media).getVisibility());
        ImageView iconView = v.findViewById(R.id.ad_app_icon);
        assertSame(icon, iconView.getDrawable());
        assertEquals(VISIBLE, iconView.getVisibility());
        assertEquals(4.5f, ((RatingBar) v.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals(VISIBLE, v.findViewById(R.id.ad_stars).getVisibility());

        AdLoader.queue(ad(false, List.of(), null, null, "h3"));
        assertNotNull(adView(start(DetaisActivity.class)).getMediaView());

        // Delivers a fourth ad straight to a loader built on the first screen's container;
        // adView() then requires it to replace the h1 view rather than add a second.
        new ads.listeners.DetaisNativeAdLoader(a, a.findViewById(R.id.native_ad_container))
                .onUnifiedNativeAdLoaded(ad(false, List.of(), null, null, "h4"));
        assertEquals("h4", text(adView(a), R.id.ad_headline));
    }
}
