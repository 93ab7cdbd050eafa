/*
 * First splash screen: on Android 6.0 and later it asks for storage permissions, then shows a
 * three-column grid of promoted apps and moves to the second splash screen when ll_getstart is
 * tapped. Each onResume loads a new interstitial and registers a new network receiver, and that
 * receiver drives the app-list requests. Results come back to onAppListLoaded and are kept in
 * AppData for this screen and the exit screen. The static preferences and editor are assigned by
 * the receiver.
 */
package com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AppListAdapter;

import ads.InterstitialAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.Receiver.S_NetworkChangeReceiver;

import common.AppData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.AppItem;

import presenter.AppListPresenter;

public class S_FirstSplashActivity extends AppCompatActivity implements AppListPresenter.Callback, View.OnClickListener {

    /**
     * Static so the receiver can reach them through the class; both are assigned in its online
     * branch.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    /**
     * Holds the "gm" first-launch flag that the receiver reads and seeds.
     */
    public String gmValue;

    public RecyclerView.LayoutManager gridLayoutManager;
    public S_NetworkChangeReceiver networkReceiver;
    public InterstitialAd interstitialAd;
    public RecyclerView appList;
    public AppListPresenter presenter;
    public AppListAdapter appAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_first_splash);

        presenter = new AppListPresenter();

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            if (sdk >= Build.VERSION_CODES.M) {
                List<String> requestMissingPermissions = new ArrayList<>();
                List<String> missingPermissions = new ArrayList<>();
                // addMissingPermission adds each ungranted permission to missingPermissions.
                // Request code 111 links the dialog's answer to onRequestPermissionsResult.
                if (!addMissingPermission(missingPermissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestMissingPermissions.add("Read Storage");
                }
                if (!addMissingPermission(missingPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestMissingPermissions.add("Write Storage");
                }
                if (missingPermissions.size() > 0) {
                    requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), 111);
                }
            }
        }

        appList = findViewById(R.id.rvApplist);
        appList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        appList.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new interstitial is created and loaded on every resume, replacing the previous one; it
        // is shown only from onClick once it has loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        networkReceiver = new S_NetworkChangeReceiver(this);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    /**
     * Below Android 6.0 it adds nothing and returns true. Otherwise an ungranted permission is
     * added to p, and the method returns false only if no rationale should be shown, as on the
     * first request. A granted permission, or one that needs a rationale, returns true.
     */
    public final boolean addMissingPermission(List<String> p, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                p.add(permission);
                if (!shouldShowRequestPermissionRationale(permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111: {
                // Both permissions start as granted, so one missing from the result arrays counts
                // as granted; the loop then writes the real results over them. Example: if only
                // READ_EXTERNAL_STORAGE comes back denied, the map holds READ→DENIED and
                // WRITE→GRANTED, and the screen finishes.
                Map<String, Integer> perm = new HashMap<>();
                perm.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perm.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perm.put(permissions[i], grantResults[i]);
                }
                // Both keys are always present because of the puts above. Any denial shows a toast
                // and closes the screen.
                if ((perm.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (perm.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Toast.makeText(getApplicationContext(), "My App cannot run without Storage & Microphone Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
        return;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Starts the second splash screen and finishes this one, then shows the interstitial
            // only if it has already loaded; otherwise no ad appears.
            case R.id.ll_getstart:
                startActivity(new Intent(S_FirstSplashActivity.this, S_SecondSplashActivity.class));
                finish();
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
        }
    }

    /**
     * Handles both lists, unlike the exit screen. Splash results are stored and shown, while exit
     * results are only stored for S_ExitActivity; a null or empty result becomes a new empty list.
     */
    @Override
    public void onAppListLoaded(ArrayList<AppItem> arrayList, boolean isExitList) {
        if (!isExitList) {
            if (arrayList != null && arrayList.size() > 0) {
                AppData.splashApps = arrayList;
            } else {
                AppData.splashApps = new ArrayList<AppItem>();
            }
            showAppList(AppData.splashApps);
        } else {
            if (arrayList != null && arrayList.size() > 0) {
                AppData.exitApps = arrayList;
            } else {
                AppData.exitApps = new ArrayList<AppItem>();
            }

        }
    }

    /**
     * The parameter hides the field of the same name: this.appList is the RecyclerView, and
     * appList is the data.
     */
    public final void showAppList(ArrayList<AppItem> appList) {
        this.appList.setVisibility(View.VISIBLE);

        // Cycle through the three download button backgrounds, one per app
        if (AppData.splashBackgrounds.size() == 0) {
            // Colors are computed only while AppData.splashBackgrounds is empty, one per app,
            // cycling through the shared backgroundIndex. Example: with the index at 1 and three
            // apps, this adds bg_1, bg_2 and bg_3 and leaves the index at 1.
            AppData.splashBackgrounds.clear();
            for (int i = 0; i < appList.size(); i++) {
                if (AppData.backgroundIndex == 1) {
                    AppData.backgroundIndex = 2;
                    AppData.splashBackgrounds.add(Integer.valueOf(R.drawable.applist_download_bg_1));
                } else if (AppData.backgroundIndex == 2) {
                    AppData.backgroundIndex = 3;
                    AppData.splashBackgrounds.add(Integer.valueOf(R.drawable.applist_download_bg_2));
                } else if (AppData.backgroundIndex == 3) {
                    AppData.backgroundIndex = 1;
                    AppData.splashBackgrounds.add(Integer.valueOf(R.drawable.applist_download_bg_3));
                }
            }
        }
        appAdapter = new AppListAdapter(this, appList, AppData.splashBackgrounds);
        this.appList.setAdapter(appAdapter);
    }

    /**
     * The empty body means the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
