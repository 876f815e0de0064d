/*
 * Shows a cooling screen: a scan animation plays while battery broadcasts update the temperature
 * texts, and after three seconds the screen opens CPUCoolingResult and closes. onCreate registers
 * the battery receiver, creates the Random that the receiver uses, starts the animation and posts
 * the delayed switch. onDestroy removes the pending switch, cancels the animation and unregisters
 * the receiver. Leaving through either back control or the back key only finishes the activity.
 */
package com.fast.memory.clean.boooster.cpuactivity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.LinearInterpolator;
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
import com.fast.memory.clean.boooster.widget.CpuScanLineView;
import com.fast.memory.clean.boooster.widget.DivideImageView;
import com.fast.memory.clean.boooster.widget.AnimHelper;
import com.tools.libs.main.scc.ads.helper.BannerAdHelper;

import java.text.DecimalFormat;
import java.util.Random;

public class CPUCoolingClean extends InterstitialAdActivity {

    @BindView(R.id.fanhui)
    FrameLayout fanhui;
    @BindView(R.id.cool_back)
    ImageView cool_back;
    @BindView(R.id.cpu_fengshan)
    ImageView cpuFengshan;
    @BindView(R.id.cpucooling_tv)
    TextView cpucoolingTv;
    @BindView(R.id.quan_wan)
    LinearLayout quanWan;
    @BindView(R.id.tv_cpucooling)
    TextView tvCpucooling;
    @BindView(R.id.wancheng_fs)
    LinearLayout wanchengFs;
    @BindView(R.id.fengshan)
    LinearLayout fengshan;
    @BindView(R.id.cslv_cpu)
    CpuScanLineView scanLineView;
    @BindView(R.id.div_cpu)
    DivideImageView divideImageView;
    @BindView(R.id.relative_ad_33)
    RelativeLayout relative_ad_33;
    @BindView(R.id.cooling)
    TextView cooling;
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, so 34.70 prints as "34.7".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Holds the raw battery reading in tenths of a degree Celsius, as BatteryManager reports it.
     */
    private double temperature;
    private String batteryHealth;
    private String batteryStatus;
    private Random random;
    private Handler handler;

    @OnClick({R.id.fanhui, R.id.cool_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Updates the three temperature texts on every battery change. It runs on the main thread, so
     * it can touch views directly, and it needs random to be set already.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // 获取手机电池的温度
                temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                // 获取手机电池充电状态
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                // Status codes not listed here fall to the default case and keep the previous
                // label, which is null before the first match.
                switch (status) {
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        batteryStatus = "放电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_UNKNOWN:
                        batteryStatus = "未知道状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        batteryStatus = "充电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        batteryStatus = "未充电";
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        batteryStatus = "充满电";
                        break;
                    default:
                        break;
                }

                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
                // Health codes not listed here, such as an unspecified failure, keep the previous
                // label, which is null at first.
                switch (health) {

                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        batteryHealth = "电池没有电";
                        break;
                    case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                        batteryHealth = "未知错误";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        batteryHealth = "电池电压过高";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        batteryHealth = "电池过热";
                        break;
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        batteryHealth = "状态良好";
                        break;
                    default:
                        break;
                }

                // shown value is lowered by a random 0-0.9 degrees
                double cooledTemperature = temperature - random.nextInt(10);
                // For example, a reading of 352 with a random 7 gives 345, which prints as
                // "34.5℃". A missing extra defaults to 0 and can print a negative value such as
                // "-0.7℃". All three views show the same value because it is computed once.
                cooling.setText(decimalFormat.format(cooledTemperature * 0.1) + "℃");
                cpucoolingTv.setText(decimalFormat.format(cooledTemperature * 0.1) + "℃");
                tvCpucooling.setText(decimalFormat.format(cooledTemperature * 0.1) + "℃");
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpucooling_main);
        ButterKnife.bind(this);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current state right after
        // registering instead of waiting for the next change.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, intentFilter);
        // random must exist before the first battery broadcast is handled, because onReceive calls
        // random.nextInt.
        random = new Random();
        startCoolingAnimation();

        // Opens the result screen and finishes this one, so going back from the result does not
        // return to the cooling screen.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                startActivity(new Intent(getApplicationContext(), CPUCoolingResult.class));
                finish();
                return false;
            }
        });
        // The 3000 ms delay lets the animation finish first: it ends at 2000 ms, after its 500 ms
        // delay and 1500 ms run.
        handler.sendEmptyMessageDelayed(0, 3000);
        BannerAdHelper.getInstance().showBanner(this, relative_ad_33);
    }

    Animator animator;

    private void startCoolingAnimation() {
        // ofFloat(0, 1, 0) sweeps the position up to 1 and back to 0 over the 1500 ms, and each
        // frame moves the divider image and the scan line together.
        animator = AnimHelper.getInstance().builder().startDelay(500l).duration(1500l).interpolator(new LinearInterpolator())
                .updateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float position = (float) animation.getAnimatedValue();
                        divideImageView.setPosition(position);
                        scanLineView.setPosition(position);
                    }
                }).ofFloat(0, 1, 0);
        animator.start();
    }

    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left before the switch opens no result.
        handler.removeCallbacksAndMessages(null);
        // Only a running animator is cancelled; one that has already ended needs no action.
        if (null != animator && animator.isRunning()) {
            animator.cancel();
        }
        // Matches the registration in onCreate; without this call the receiver leaks once the
        // activity is destroyed.
        unregisterReceiver(batteryReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
