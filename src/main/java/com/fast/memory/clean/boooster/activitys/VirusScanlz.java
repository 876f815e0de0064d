/*
 * Runs a timed virus scan screen. A 4-second countdown drives the percentage text while two images
 * spin in opposite directions, and the activity binds to VirusService to reach the scan. When the
 * countdown ends, the screen closes itself and opens VirusResultlz with the service's results in
 * the intent. onDestroy cancels the timer, unbinds the service and stops the spinning.
 */
package com.fast.memory.clean.boooster.activitys;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.services.VirusService;
import com.fast.memory.clean.boooster.utils.VirusProgressBar;

import java.util.List;

/**
 *         病毒查杀界面
 */

public class VirusScanlz extends InterstitialAdActivity {

    /**
     * Looked up by findViews instead of ButterKnife, so these are null until findViews runs in
     * onCreate.
     */
    private VirusProgressBar progressBar;

    private TextView percentText;

    /**
     * Set only in onServiceConnected; onFinish reads it, so the service must connect within the 4
     * s countdown.
     */
    private VirusService virusService;

    private ServiceConnection serviceConnection;

    private ScanCountDownTimer scanTimer;

    private FrameLayout backLayout;

    //扫描结果
    private List<com.trustlook.sdk.b.b> virusResults;

    private ObjectAnimator insideRotation;

    private ObjectAnimator outsideRotation;

    @BindView(R.id.relative_ad_34)
    RelativeLayout relative_ad_34;

    @BindView(R.id.relative_ad_35)
    RelativeLayout relative_ad_35;
    @BindView(R.id.iv_outside)
    ImageView iv_outside;
    @BindView(R.id.iv_inside)
    ImageView iv_inside;

    private void findViews() {
        progressBar = findViewById(R.id.bar3);
        percentText = findViewById(R.id.text_1);
        backLayout = findViewById(R.id.back);
    }

    private class ScanCountDownTimer extends CountDownTimer {

        public ScanCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            percentText.setText(100 + "%");
            VirusScanlz.this.finish();
            Intent intent = new Intent(VirusScanlz.this, VirusResultlz.class);
            intent.setAction("Security");
            // The list goes under the key virus_list, which VirusResultlz reads.
            intent.putParcelableArrayListExtra("virus_list", virusService.getVirusBeans());
            VirusScanlz.this.startActivity(intent);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Elapsed time divided by 40 gives the percent, since 4000 ms is 100%. Example: with
            // 1000 ms left, (4000 - 1000) / 40 = 75%. Ticks come every 40 ms, about one percent
            // each, and onFinish sets the final 100%.
            percentText.setText((4000 - millisUntilFinished) / 40 + "%");
        }
    }

    private void startRotation() {
        //进行图标的旋转动画
        insideRotation = ObjectAnimator.ofFloat(iv_inside, "rotation", 0f, 360f);
        insideRotation.setDuration(2000);
        // INFINITE with RESTART and a linear interpolator gives a steady full turn every 2000 ms
        // until onDestroy cancels it.
        insideRotation.setRepeatCount(ObjectAnimator.INFINITE);
        insideRotation.setRepeatMode(ObjectAnimator.RESTART);
        insideRotation.setInterpolator(new LinearInterpolator());

        insideRotation.start();

        // Same 2 s period but turning from 0 to -360 degrees, so the outer image spins the other
        // way.
        outsideRotation = ObjectAnimator.ofFloat(iv_outside, "rotation", 0f, -360f);
        outsideRotation.setDuration(2000);
        outsideRotation.setRepeatCount(ObjectAnimator.INFINITE);
        outsideRotation.setRepeatMode(ObjectAnimator.RESTART);
        outsideRotation.setInterpolator(new LinearInterpolator());

        outsideRotation.start();
    }

    private void bindScanService() {
        // The guard binds the service only once; BIND_AUTO_CREATE starts the service if it is not
        // already running.
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    VirusService.VirusBinder binder = (VirusService.VirusBinder) service;
                    virusService = binder.getService();
                    virusResults = virusService.getScanResults();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };

            bindService(new Intent(VirusScanlz.this, VirusService.class),
                    serviceConnection, BIND_AUTO_CREATE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_virus);
        ButterKnife.bind(this);

        findViews();
        progressBar.setCurrentValues(100);
        // 4000 and 40 are the same numbers onTick uses to compute its percent, so changing one
        // means changing the other.
        scanTimer = new ScanCountDownTimer(4000, 40);
        scanTimer.start();
        bindScanService();

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VirusScanlz.this.finish();
            }
        });

        startRotation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that a screen left before the scan ends opens no result.
        scanTimer.cancel();
        // serviceConnection is always set here, because bindScanService runs in onCreate.
        unbindService(serviceConnection);

        if (insideRotation != null && insideRotation.isRunning())
            insideRotation.cancel();

        if (outsideRotation != null && outsideRotation.isRunning())
            outsideRotation.cancel();
    }
}
