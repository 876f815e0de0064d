/*
 * Plays an endless scan animation over an image for four seconds, then opens CPUCoolingResult and
 * closes itself. onCreate binds views and sets up the toolbar. It then posts the animation start
 * to run after layout, and schedules the switch as a Handler message delayed by 4000 ms. onDestroy
 * undoes both the pending switch and the animation.
 */
package com.fast.memory.clean.boooster.cpuactivity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.widget.DivideImageView;
import com.fast.memory.clean.boooster.widget.ScanAnimationBuilder;
import com.tools.libs.main.scc.ads.helper.BannerAdHelper;
import com.tools.libs.main.scc.ads.helper.ExpressAdHelper;

public class CPUScanning extends InterstitialAdActivity {
    @BindView(R.id.tb_layout)
    Toolbar mToolbar;
    @BindView(R.id.div_scan)
    DivideImageView mScan;
    @BindView(R.id.iv_scan_line)
    ImageView mScanLine;
    @BindView(R.id.relative_ad_12)
            RelativeLayout relative_ad_12;
    @BindView(R.id.relative_ad_13)
            RelativeLayout relative_ad_13;

    private Animator scanAnimator;
    private Handler handler;

    /**
     * The back arrow finishes the screen without opening the result.
     */
    private void initToolbar() {
        mToolbar.setTitle(R.string.CPU);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void startScanAnimation() {
        // The height is read once, when the animation starts, so the line's travel does not follow
        // later size changes; a height of 0 keeps the line still.
        final float scanMoveY = mScan.getHeight();
        // With values 0, 1, 0, a 2000 ms duration, reverse repeat and no end, each cycle sweeps
        // out and back, and the first cycle starts 500 ms late.
        scanAnimator = ScanAnimationBuilder.builder()
                .startDelay(500L)
                .duration(2000L)
                .target(mScan)
                .property("position")
                .repeatMode(ValueAnimator.REVERSE)
                .repeatInfinitely()
                .interpolator(new LinearInterpolator())
                .updateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // The line moves up by the animated fraction of the height. For a
                        // 600-pixel image and a value of 0.5, it sits 300 pixels above its start.
                        mScanLine.setTranslationY(-scanMoveY * value);
                    }
                })
                .ofFloat(0F, 1F, 0F);

        scanAnimator.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_scan);
        ButterKnife.bind(this);

        initToolbar();

        // the view height is only known after layout
        mScan.post(new Runnable() {
            @Override
            public void run() {
                startScanAnimation();
            }
        });

        // Any message reaching this handler opens the result; only the one sent below is ever
        // queued.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Intent intent = new Intent(getApplicationContext(), CPUCoolingResult.class);
                startActivity(intent);
                finish();
                return false;
            }
        });

        handler.sendEmptyMessageDelayed(0, 4000);
        // Ad errors are caught and ignored, so an exception here cannot stop the switch, which is
        // already queued above.
        try {
                ExpressAdHelper.getInstance().showExpressAd(CPUScanning.this, relative_ad_12, 0);
                BannerAdHelper.getInstance().showBanner(CPUScanning.this, relative_ad_13);

        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left early opens no result, and the endless scan stops with it.
        handler.removeCallbacksAndMessages(null);
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
    }
}
