/*
 * Reacts to connectivity broadcasts on behalf of whichever of three screens registered it,
 * choosing a branch by the runtime type of the stored context. For the first splash screen it
 * requests the app lists through the screen's presenter when online, or rebuilds the splash list
 * from the JSON saved under "splash_json" when offline. For the second splash screen it starts a
 * native ad load, but only when online. For the exit screen it shows any cached exit list and
 * requests a fresh one when online; offline it parses "exit_json", or opens the exit dialog when
 * nothing is saved. Results reach the screens through their showAppList methods and the static
 * lists in AppData.
 */
package com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.Receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import ads.NativeAdListener;
import ads.NativeAdLoadedListener;

import c.r_2;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.S_ExitActivity;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.S_FirstSplashActivity;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.S_SecondSplashActivity;

import common.AppData;

import java.util.ArrayList;

import model.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p0.a_2;

import r3.d_2;

import security.Decryptor;

import task.FirstLaunchTask;

import v3.b1_2;
import v3.cc2;
import v3.ic2;
import v3.lc2;
import v3.ob2;
import v3.q9;
import v3.sc2;
import v3.v3_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

// Network Change Receiver
public class S_NetworkChangeReceiver extends a_2 {

    /**
     * The screen that registered this receiver; onReceive tests this field, not its own context
     * argument, so an instance made with the no-argument constructor leaves it null and matches no
     * branch.
     */
    public Context context;

    public S_NetworkChangeReceiver() {
    }

    /**
     * Each of the screens creates a new instance in onResume, passing itself, and unregisters it
     * in onPause.
     */
    public S_NetworkChangeReceiver(Context context) {
        super();
        this.context = context;
    }

    /**
     * The intent's action and extras are never read, so every delivery reruns the whole branch for
     * the current screen and repeats its loads.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.context instanceof S_FirstSplashActivity) {
            S_FirstSplashActivity activity = (S_FirstSplashActivity) this.context;
            if (AppData.isNetworkAvailable(activity)) {
                String appName = activity.getResources().getString(R.string.app_name);
                // Assigns the activity's static preferences, stored in a private file named after
                // the package; the first-launch flag below is read and written through them.
                S_FirstSplashActivity.preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                activity.gmValue = S_FirstSplashActivity.preferences.getString("gm", "");
                // Seeds "gm" with "0" on first use, so after this block gmValue is either "0" or
                // the value stored by an earlier run.
                if (activity.gmValue.equals("")) {
                    SharedPreferences.Editor editor = S_FirstSplashActivity.preferences.edit();
                    editor.putString("gm", "0");
                    editor.commit();
                    activity.gmValue = S_FirstSplashActivity.preferences.getString("gm", "");
                }
                if (AppData.isNetworkAvailable(activity)) {
                    try {
                        // The first-launch task runs only once; "gm" is then set to "1"
                        if (activity.gmValue.equals("0")) {
                            // If starting the task throws, the exception is swallowed before the
                            // flag is written, so "gm" stays "0" and the next broadcast tries
                            // again.
                            new FirstLaunchTask(activity.getApplicationContext()).execute(new String[]{appName});
                            S_FirstSplashActivity.editor = S_FirstSplashActivity.preferences.edit();
                            S_FirstSplashActivity.editor.putString("gm", "1");
                            S_FirstSplashActivity.editor.commit();
                        }
                    } catch (Exception e) {
                    }
                }
                // Requests the splash list with flag false; the presenter reports back through the
                // activity's onAppListLoaded, which stores the result in AppData.splashApps and
                // shows it.
                activity.presenter.loadAppList(activity, Decryptor.decrypt("D049058B3BBC45D7CC6CE44792A55E1E818EEA5735352B243AC1E96F440244A335E6A245537D5FDE321FF3E00E8AA27E"), false);
                // The exit list is requested with flag true only while AppData.exitApps is empty,
                // for example on the first broadcast or after a load that returned no items.
                if (AppData.exitApps.size() <= 0) {
                    activity.presenter.loadAppList(activity, Decryptor.decrypt("D049058B3BBC45D7CC6CE44792A55E1EA32303B35D76B59EDF0A2B59C9E4A7900CC8EE72A457C3AAA35F79627FD13728"), true);
                }
                // A list already held in AppData.splashApps is shown at once; otherwise the splash
                // request is issued again.
                if (AppData.splashApps.size() > 0) {
                    activity.showAppList(AppData.splashApps);
                } else {
                    activity.presenter.loadAppList(activity, Decryptor.decrypt("D049058B3BBC45D7CC6CE44792A55E1E818EEA5735352B243AC1E96F440244A335E6A245537D5FDE321FF3E00E8AA27E"), false);
                }
            } else {
                // Offline path: uses the last JSON saved under "splash_json", and an empty value
                // leaves the screen as it is.
                String savedJson = AppData.getSavedString(activity, "splash_json");
                if (!TextUtils.isEmpty(savedJson)) {
                    try {
                        JSONObject jsonObject = new JSONObject(savedJson);
                        // getBoolean and getJSONArray throw JSONException when "status" or "data"
                        // is absent or of the wrong type, so the catch runs and nothing is shown.
                        if (jsonObject.getBoolean("status")) {
                            // optString returns "" for a missing key, so only a non-empty link
                            // replaces the value in AppData; otherwise the earlier link is kept.
                            if ((jsonObject.optString("ac_link") != null) && !TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
                                AppData.accountLink = jsonObject.optString("ac_link");
                            }
                            if ((jsonObject.optString("privacy_link") != null) && !TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
                                AppData.privacyLink = jsonObject.optString("privacy_link");
                            }
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // An empty "data" array shows nothing. The parsed list is shown but
                            // not stored in AppData.splashApps, unlike the exit branch.
                            if (jsonArray.length() != 0) {
                                new ArrayList<>();
                                activity.showAppList(activity.presenter.parseAppList(jsonArray));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (this.context instanceof S_SecondSplashActivity) {
            // Second splash screen: nothing happens offline; online, a native ad is requested for
            // the cv_native_ad card and the native_ad_container layout.
            S_SecondSplashActivity activity = (S_SecondSplashActivity) this.context;
            if (AppData.isNetworkAvailable(activity)) {
                CardView nativeAdCard = (CardView) activity.findViewById(R.id.cv_native_ad);
                LinearLayout nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
                String adUnitId = activity.getString(R.string.admob_native);
                r_2.t(activity, "context cannot be null");
                cc2 clientFactory = lc2.j.b;
                q9 adapterCreator = new q9();
                // The object cast to sc2 takes the ad listener, the options and the general
                // listener below, and G5 turns it into the AdLoader's argument; the unit id comes
                // from R.string.admob_native.
                sc2 loaderBuilder = (sc2) new ic2(clientFactory, activity, adUnitId, adapterCreator).b(activity, false);
                NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(activity, nativeAdContainer);
                // Each configuration step is wrapped on its own: a RemoteException is passed to
                // d_2 with a message, and the later steps still run.
                try {
                    loaderBuilder.o3(new v3_2(adLoadedListener));
                } catch (RemoteException e) {
                    d_2.s2("Failed to add google native ad listener", e);
                }
                // A default VideoOptions is assigned straight to the builder's field before build.
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
                optionsBuilder.videoOptions = videoOptions;
                NativeAdOptions nativeAdOptions = optionsBuilder.build();
                try {
                    loaderBuilder.V4(new b1_2(nativeAdOptions));
                } catch (RemoteException e) {
                    d_2.s2("Failed to specify native ad options", e);
                }
                NativeAdListener adListener = new NativeAdListener(activity, nativeAdCard);
                try {
                    loaderBuilder.F1(new ob2(adListener));
                } catch (RemoteException e) {
                    d_2.s2("Failed to set AdListener.", e);
                }
                // adLoader stays null if G5 throws, and the request below is then skipped.
                AdLoader adLoader = null;
                try {
                    adLoader = new AdLoader(activity, loaderBuilder.G5());
                } catch (RemoteException e) {
                    d_2.j2("Failed to build AdLoader.", e);
                }
                if (adLoader != null) {
                    // Sends a default request; the outcome goes to NativeAdLoadedListener, built
                    // with the container, and NativeAdListener, built with the card.
                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        } else if (this.context instanceof S_ExitActivity) {
            S_ExitActivity activity = (S_ExitActivity) this.context;
            if (AppData.isNetworkAvailable(activity)) {
                // The cached exit list is shown at once, then a fresh request replaces it through
                // the activity's onAppListLoaded.
                if (AppData.exitApps.size() > 0) {
                    activity.showAppList(AppData.exitApps);
                }
                activity.presenter.loadAppList(activity, Decryptor.decrypt("D049058B3BBC45D7CC6CE44792A55E1EA32303B35D76B59EDF0A2B59C9E4A7900CC8EE72A457C3AAA35F79627FD13728"), true);
            } else {
                // Offline path: uses the last JSON saved under "exit_json".
                String savedJson = AppData.getSavedString(activity, "exit_json");
                if (!TextUtils.isEmpty(savedJson)) {
                    try {
                        JSONObject jsonObject = new JSONObject(savedJson);
                        if (jsonObject.getBoolean("status")) {
                            if ((jsonObject.optString("ac_link") != null) && !TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
                                AppData.accountLink = jsonObject.optString("ac_link");
                            }
                            if ((jsonObject.optString("privacy_link") != null) && !TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
                                AppData.privacyLink = jsonObject.optString("privacy_link");
                            }
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Unlike the splash branch, an empty "data" array still produces a
                            // list. It is stored as an empty list and shown, and showAppList then
                            // opens the exit dialog because the size is 0.
                            ArrayList<AppItem> list;
                            if (jsonArray.length() != 0) {
                                list = activity.presenter.parseAppList(jsonArray);
                            } else {
                                list = new ArrayList<AppItem>();
                            }
                            AppData.exitApps = list;
                            activity.showAppList(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no saved JSON and no network, the exit dialog and the exit_space image
                    // are revealed with the same animation that onBackPressed uses.
                    activity.exitDialog.setVisibility(View.VISIBLE);
                    activity.exitDialog.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.s_exit_bottom_to_left));
                    ((ImageView) activity.findViewById(R.id.exit_space)).setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
