/*
 * Shows the outcome screen after a CPU scan: a spinning icon and a falling snow image play, then
 * the snow layer fades out, while a battery broadcast receiver fills in a Fahrenheit temperature
 * reading. onCreate binds views, creates the Random, registers the receiver and starts the
 * animations, in that order, because the receiver writes to the bound temperature view and draws
 * from the Random. Taps reach onViewClicked through the view binding class, which either closes
 * the screen or opens another cleaning screen and closes this one. onDestroy unregisters the
 * receiver and cancels any animation still running.
 */
package com.fast.memory.clean.boooster.cpuactivity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.activitys.JunkCleanlz;
import com.fast.memory.clean.boooster.memoryactivity.BoostScan;
import com.tools.libs.main.scc.ads.helper.BannerAdHelper;
import com.tools.libs.main.scc.ads.helper.ExpressAdHelper;
import com.tools.libs.main.scc.ads.helper.NativeAdHelper;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class CPUCoolingResult extends InterstitialAdActivity {
    @BindView(R.id.iv_rota)
    ImageView ivRota;
    @BindView(R.id.iv_snow)
    ImageView ivSnow;
    @BindView(R.id.ll_dynamic)
    RelativeLayout mDynamicLayout;
    @BindView(R.id.rl_snow)
    RelativeLayout rlSnow;
    @BindView(R.id.tv_temperature)
    TextView tv_temperature;
    @BindView(R.id.result_back)
    ImageView reBack;
    @BindView(R.id.cpucool_tv)
    TextView cpucoolingTv;
    @BindView(R.id.relative_ad_14)
    RelativeLayout relative_ad_14;
    @BindView(R.id.relative_ad_15)
    RelativeLayout relative_ad_15;
    @BindView(R.id.relative_ad_17)
    RelativeLayout relative_ad_17;
    @BindView(R.id.relative_ad_19)
    RelativeLayout relative_ad_19;
    private double temperature;
    private String batteryStatus;
    private String batteryHealth;
    private Random random;
    private List<Integer> levels = Arrays.asList(0, 1, 2, 3);
    /**
     * Formats with at most two decimal places and drops trailing zeros, so 94.50 shows as "94.5".
     */
    DecimalFormat df_temp = new DecimalFormat("#.##");
    private ObjectAnimator rotateAnimator;
    private ObjectAnimator snowAnimator;
    /**
     * Listens for ACTION_BATTERY_CHANGED, a sticky broadcast, so it runs soon after registration
     * with the last known battery state and again on each change. Delivery is on the main thread,
     * which lets it set the text view directly.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction()))
            {
                // A missing temperature extra reads as 0. After the conversion below, that shows
                // 32℉ or slightly less: 0 minus 9 tenths gives 30.38.
                CPUCoolingResult.this.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                // Any other status keeps the previous label, which is null before the first match.
                switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN))
                {
                    default:
                        break;
                    case BatteryManager.BATTERY_STATUS_UNKNOWN:
                        CPUCoolingResult.this.batteryStatus = "未知道状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        CPUCoolingResult.this.batteryStatus = "充电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        CPUCoolingResult.this.batteryStatus = "放电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        CPUCoolingResult.this.batteryStatus = "未充电";
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        CPUCoolingResult.this.batteryStatus = "充满电";
                }
                // Other values, such as cold, keep the previous label.
                switch (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN))
                {
                    default:
                        break;
                    case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                        CPUCoolingResult.this.batteryHealth = "未知错误";
                        break;
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        CPUCoolingResult.this.batteryHealth = "状态良好";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        CPUCoolingResult.this.batteryHealth = "电池过热";
                        break;
                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        CPUCoolingResult.this.batteryHealth = "电池没有电";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        CPUCoolingResult.this.batteryHealth = "电池电压过高";
                }
                // the reported temperature is in tenths of a degree Celsius, lowered by a random amount
                final double temp_c = temperature - random.nextInt(10);
                // Tenths are scaled to degrees Celsius, then converted as C × 1.8 + 32. For a
                // reported 350 and a random 4, 346 becomes 34.6 °C and then 94.28, shown as
                // "94.28℉".
                double temp_f = temp_c * 0.1 * 1.8 + 32;
                tv_temperature.setText(df_temp.format(temp_f) + "℉");
            }
        }
    };

    /**
     * Starts two animations together. The rotation goes from 0 to 720 degrees in 2000 ms and
     * repeats once, so it ends after about 4000 ms. That is the same time the snow image takes to
     * slide 1000 pixels down. When the rotation ends, its listener starts a 1000 ms fade of the
     * whole snow layer to fully transparent.
     */
    private void startAnimations() {
        rotateAnimator = ObjectAnimator.ofFloat(ivRota, "rotation", 0, 720);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(1);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(rlSnow, "alpha", 1, 0);
                fadeAnimator.setDuration(1000);
                fadeAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        rotateAnimator.start();
        snowAnimator = ObjectAnimator.ofFloat(ivSnow, "translationY", 0, 1000);
        snowAnimator.setDuration(4000);
        snowAnimator.start();
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.result_back:
                finish();
                break;
            case R.id.ll_click1:
                // Each shortcut starts its screen before finishing this one, so going back from
                // that screen does not return here.
                startActivity(new Intent(CPUCoolingResult.this, BoostScan.class));
                finish();
                break;
            case R.id.ll_click2:
                startActivity(new Intent(CPUCoolingResult.this, JunkCleanlz.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cool_result);
        ButterKnife.bind(this);
        random = new Random();
        // The receiver's handler uses the bound temperature view and the Random, so both must
        // exist before the first sticky delivery arrives.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        startAnimations();
        // Ads load last, after the receiver and the animations are already started, each helper
        // filling its own container.
        NativeAdHelper.getInstance().showNativeAd(CPUCoolingResult.this,relative_ad_14);
        BannerAdHelper.getInstance().showBanner(CPUCoolingResult.this,relative_ad_15);
        BannerAdHelper.getInstance().showBanner(CPUCoolingResult.this,relative_ad_17);
        ExpressAdHelper.getInstance().showExpressAd(CPUCoolingResult.this,relative_ad_19, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in onCreate, so no later battery update reaches
        // this finished activity's views.
        unregisterReceiver(batteryReceiver);
        // Only running animators are cancelled; the null checks cover a destroy that happens
        // before startAnimations ran.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
        if (snowAnimator != null && snowAnimator.isRunning()) {
            snowAnimator.cancel();
        }
    }
}
