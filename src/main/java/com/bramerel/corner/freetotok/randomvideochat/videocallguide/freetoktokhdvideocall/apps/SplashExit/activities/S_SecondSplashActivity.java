/*
 * Shows a full-screen second splash, listens for connectivity changes only while it is in the
 * foreground, and opens Home_Activity from its start button. The receiver is made and registered
 * in onResume and unregistered in onPause, so each resume gets a fresh one and every register is
 * matched by one unregister.
 */
package com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.AppCont.Home_Activity;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.Receiver.S_NetworkChangeReceiver;

/**
 * Second splash screen. S_NetworkChangeReceiver loads its native ad into cv_native_ad when online,
 * and the start button opens Home_Activity.
 */
public class S_SecondSplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced on every onResume, and onPause unregisters whichever instance is held, so
     * reassigning it between the two would leave the registered one behind.
     */
    public S_NetworkChangeReceiver networkReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_second_splash);
    }

    @Override
    public void onResume() {
        super.onResume();
        networkReceiver = new S_NetworkChangeReceiver(this);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is handed this activity and is only live between onResume and onPause.
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws, which the onResume/onPause
        // pairing avoids.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                startActivity(new Intent(S_SecondSplashActivity.this, Home_Activity.class));
                break;
        }
    }
}
