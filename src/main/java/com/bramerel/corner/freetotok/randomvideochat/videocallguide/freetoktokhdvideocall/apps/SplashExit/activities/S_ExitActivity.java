/*
 * Exit screen that shows a three-column grid of promoted apps and an exit dialog. onResume
 * registers a new network receiver and onPause removes it; that receiver and the presenter
 * callback pass lists to showAppList. The dialog is revealed by a back press, by an empty list, or
 * by the receiver when it is offline with nothing cached. Its yes, no and more buttons are handled
 * in onClick.
 */
package com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AppListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.Receiver.S_NetworkChangeReceiver;

import common.AppData;

import java.util.ArrayList;

import model.AppItem;

import presenter.AppListPresenter;

public class S_ExitActivity extends AppCompatActivity implements AppListPresenter.Callback, View.OnClickListener {

    /**
     * Public because S_NetworkChangeReceiver calls loadAppList and parseAppList on it through this
     * activity.
     */
    public AppListPresenter presenter;
    public S_NetworkChangeReceiver networkReceiver;
    public AppListAdapter appAdapter;
    /**
     * Also made visible by the receiver's offline fallback.
     */
    public FrameLayout exitDialog;
    public RecyclerView appList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_exit);

        presenter = new AppListPresenter();

        appList = findViewById(R.id.rvApplist);
        appList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        appList.setLayoutManager(gridLayoutManager);

        exitDialog = findViewById(R.id.exit_dialog);
        exitDialog.setSelected(true);
    }

    /**
     * Only exit lists (flag true) are handled. A null result becomes an empty list, so showAppList
     * can call size() and then opens the exit dialog.
     */
    @Override
    public void onAppListLoaded(ArrayList<AppItem> arrayList, boolean isExitList) {
        if (isExitList) {
            if (arrayList == null) {
                arrayList = new ArrayList<AppItem>();
            }
            AppData.exitApps = arrayList;
            showAppList(AppData.exitApps);
        }
    }

    /**
     * A back press never closes the screen. It only reveals the dialog when the dialog is GONE, so
     * pressing back again while it is visible does nothing.
     */
    @Override
    public void onBackPressed() {
        if (exitDialog.getVisibility() == View.GONE) {
            exitDialog.setVisibility(View.VISIBLE);
            Animation s_exit_bottom_to_left = AnimationUtils.loadAnimation(this, R.anim.s_exit_bottom_to_left);
            exitDialog.setAnimation(s_exit_bottom_to_left);

            ((ImageView) findViewById(R.id.exit_space)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, which creates a new receiver each time.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        networkReceiver = new S_NetworkChangeReceiver(this);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    /**
     * An empty list opens the exit dialog. The grid is made visible in every case.
     */
    public final void showAppList(ArrayList<AppItem> apps) {
        appList.setVisibility(View.VISIBLE);

        if (apps.size() <= 0) {
            exitDialog.setVisibility(View.VISIBLE);
            Animation s_exit_bottom_to_left = AnimationUtils.loadAnimation(this, R.anim.s_exit_bottom_to_left);
            exitDialog.setAnimation(s_exit_bottom_to_left);
            ((ImageView) findViewById(R.id.exit_space)).setVisibility(View.VISIBLE);
        }

        // Cycle through the three download button backgrounds, one per app
        if (AppData.exitBackgrounds.size() == 0) {
            // Colors are computed only while AppData.exitBackgrounds is empty, so later lists keep
            // the colors of the first one. backgroundIndex is shared with the splash screen, so
            // the cycle continues from where that screen stopped. Example: with the index at 2 and
            // four apps, this adds bg_2, bg_3, bg_1, bg_2 and leaves the index at 3.
            AppData.exitBackgrounds.clear();
            for (int i = 0; i < apps.size(); i++) {
                if (AppData.backgroundIndex == 1) {
                    AppData.backgroundIndex = 2;
                    AppData.exitBackgrounds.add(Integer.valueOf(R.drawable.applist_download_bg_1));
                } else if (AppData.backgroundIndex == 2) {
                    AppData.backgroundIndex = 3;
                    AppData.exitBackgrounds.add(Integer.valueOf(R.drawable.applist_download_bg_2));
                } else if (AppData.backgroundIndex == 3) {
                    AppData.backgroundIndex = 1;
                    AppData.exitBackgrounds.add(Integer.valueOf(R.drawable.applist_download_bg_3));
                }
            }
        }
        appAdapter = new AppListAdapter(this, apps, AppData.exitBackgrounds);
        appList.setAdapter(appAdapter);
    }

    @Override
    public void onClick(View view) {
        // exit_yes has no break, so after starting S_ThankyouActivity it falls through to finish()
        // and closes this screen, as exit_no does.
        switch (view.getId()) {
            case R.id.exit_yes:
                startActivity(new Intent(S_ExitActivity.this, S_ThankyouActivity.class));
            case R.id.exit_no:
                finish();
                break;
            case R.id.exit_more:
                // Opens AppData.accountLink with ACTION_VIEW, but only when online and the link is
                // non-empty. If no app can handle the link, the ActivityNotFoundException is
                // caught and a toast is shown.
                if (AppData.isNetworkAvailable(this)) {
                    try {
                        if ((AppData.accountLink != null) && !AppData.accountLink.equals("")) {
                            Uri uri = Uri.parse(AppData.accountLink);
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        }
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(S_ExitActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(S_ExitActivity.this, "Please Check Internet Connenction", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
