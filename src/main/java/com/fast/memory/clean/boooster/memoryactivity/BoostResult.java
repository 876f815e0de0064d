/*
 * Shows the screen reached after a boost: onCreate inflates memory_clean, binds views through
 * ButterKnife, starts a fade and an upward slide of the quan layout, reads the list1 extra, and
 * loads a native ad into relative_ad_22 and a banner into relative_ad_21. onResume reloads either
 * ad once its stored show time in shared preferences is older than the configured refresh
 * interval. Clicks either close the screen or open the CPU cooling or junk cleaning screen and
 * then close this one. onDestroy cancels any animator still running.
 */
package com.fast.memory.clean.boooster.memoryactivity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.cpuactivity.CPUCoolingClean;
import com.fast.memory.clean.boooster.activitys.JunkCleanlz;
import com.tools.libs.main.scc.ads.display.BannerAdHelper;
import com.tools.libs.main.scc.ads.display.NativeAdHelper;
import com.tools.libs.main.scc.ad.common.AdConfig;

public class BoostResult extends InterstitialAdActivity {
    /**
     * Base timing in milliseconds: the slide runs for this long, and both animators wait half of
     * it, 1000 ms, before starting.
     */
    private static long animationDuration = 2000L;
    @BindView(R.id.clean_mb)
    TextView cleanMb;
    @BindView(R.id.clean_wancheng)
    LinearLayout cleanWancheng;
    @BindView(R.id.fanhui1)
    FrameLayout fanhui1;
    @BindView(R.id.iv_plane)
    ImageView mPlane;
    @BindView(R.id.mo)
    TextView mo;
    @BindView(R.id.quan)
    LinearLayout quan;
    @BindView(R.id.relative_ad_21)
    RelativeLayout relative_ad_21;
    @BindView(R.id.relative_ad_22)
    RelativeLayout relative_ad_22;
    private ObjectAnimator alphaAnimator;
    private ObjectAnimator pendingAnimator = null;
    private ObjectAnimator translationAnimator;

    private void startAnimations() {
        // The fade has its own fixed 2000 ms, so with the shared 1000 ms delay both animations run
        // from 1000 ms to 3000 ms after start, the layout fading out while it moves 5000 px up.
        this.alphaAnimator = ObjectAnimator.ofFloat(this.quan, "alpha", new float[]{1.0f, 0.0f});
        this.alphaAnimator.setDuration(2000L);
        this.alphaAnimator.setStartDelay(animationDuration / 2);
        this.alphaAnimator.start();
        this.translationAnimator = ObjectAnimator.ofFloat(this.quan, "translationY", new float[]{0.0f, -5000.0f});
        this.translationAnimator.setDuration(animationDuration);
        this.translationAnimator.setStartDelay(animationDuration / 2);
        this.translationAnimator.start();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memory_clean);
        // Views must be bound before startAnimations, which reads the quan field.
        ButterKnife.bind(this);
        startAnimations();
        ((Integer) getIntent().getSerializableExtra("list1")).intValue();
        try {
            // Any exception from either ad helper is caught and dropped, so it does not escape
            // onCreate; if the native load throws, the banner load is skipped.
            NativeAdHelper.getInstance().loadNativeAd(this, this.relative_ad_22, 0);
            BannerAdHelper.getInstance().loadBanner(this, this.relative_ad_21);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Animators may still be waiting on their delay or running when the activity goes away;
        // cancelling stops them from updating its views.
        if (this.alphaAnimator != null && this.alphaAnimator.isRunning()) {
            this.alphaAnimator.cancel();
        }
        if (this.translationAnimator != null && this.translationAnimator.isRunning()) {
            this.translationAnimator.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the ads once the configured refresh interval has passed since they were last shown
        long addTime = getSharedPreferences("native_ad", MODE_PRIVATE).getLong("show_native_ad_time", 0);
        // A stored time of 0 means no ad has been shown yet, so nothing reloads. Otherwise, with a
        // 30 second setting the threshold is 30000 ms, and the native ad reloads only when
        // strictly more time than that has passed.
        if (addTime != 0 && System.currentTimeMillis() - addTime > Integer.valueOf(AdConfig.getAdRefreshSeconds()) * 1000) {
            try {
                NativeAdHelper.getInstance().loadNativeAd(this, this.relative_ad_22, 0);
            } catch (Exception e) {
            }
        }
        long addTime2 = getSharedPreferences("banner_ad", MODE_PRIVATE).getLong("show_banner_ad_time", 0);
        // The banner uses its own preference file and key and also reloads at exactly the interval
        // (>=). An exception from this load propagates out of onResume.
        if (addTime2 != 0 && System.currentTimeMillis() - addTime2 >= Integer.valueOf(AdConfig.getAdRefreshSeconds()) * 1000) {
            BannerAdHelper.getInstance().loadBanner(this, this.relative_ad_21);
        }
    }

    /**
     * Both forward buttons finish this screen after starting the next one, so going back from
     * there does not return here.
     */
    @OnClick({R.id.fanhui1, R.id.ll_click2, R.id.ll_click3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui1:
                finish();
                return;
            case R.id.ll_click3:
                startActivity(new Intent(this, CPUCoolingClean.class));
                finish();
                return;
            case R.id.ll_click2:
                startActivity(new Intent(this, JunkCleanlz.class));
                finish();
                return;
            default:
                return;
        }
    }
}
