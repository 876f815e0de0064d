/*
 * Shows device details: brand, model, Android release, total internal storage, total RAM, battery
 * temperature and battery percentage. onCreate registers an inline receiver for
 * ACTION_BATTERY_CHANGED that records status, health and temperature and writes the temperature
 * view. It then binds views and calls initDeviceInfo, which fills the fixed fields and registers a
 * second receiver for the same broadcast to write the percentage. onDestroy unregisters both
 * receivers. Ads load in onCreate and refresh in onResume on the same stored-time rule as the
 * other screens.
 */
package com.fast.memory.clean.boooster.activitys;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.tools.libs.main.scc.sdk.ads.BannerAdHelper;
import com.tools.libs.main.scc.sdk.ads.NativeAdLoader;
import com.tools.libs.main.scc.ad.common.AdConfig;

import java.text.DecimalFormat;

public class CallphoneCleanlz extends InterstitialAdActivity {
    @BindView(R.id.bar_back_layout)
    FrameLayout barBackLayout;
    @BindView(R.id.bar_title_c_h)
    TextView barTitleCH;

    @BindView(R.id.producer)
    TextView producer;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.system)
    TextView system;
    @BindView(R.id.storagespace)
    TextView storagespace;
    @BindView(R.id.runmemory)
    TextView runmemory;
    @BindView(R.id.temperature)
    TextView temperature;
    @BindView(R.id.elecctricity)
    TextView elecctricity;
    private String batteryStatus;
    private String batteryHealth;
    private double batteryTemperature;
    @BindView(R.id.relative_ad_4)
    RelativeLayout relativeAd4;
    @BindView(R.id.relative_ad_5)
    RelativeLayout relativeAd5;
    /**
     * "#.##" prints at most two decimals and drops trailing zeros, e.g. 4.1234 becomes "4.12" and
     * 3.5 stays "3.5".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private BroadcastReceiver batteryReceiver, batteryLevelReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cellphone_main);
        // This receiver is registered before ButterKnife.bind. The broadcast is delivered through
        // the main thread's queue after onCreate returns, and by then temperature is bound.
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    // EXTRA_TEMPERATURE is given in tenths of a degree Celsius, so 312 means 31.2
                    // ℃; the setText below scales it by 0.1 for display.
                    batteryTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                    // The local int shadows the String field of the same name, so the field is
                    // written through CallphoneCleanlz.this.
                    int batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                    // A status code outside the five cases leaves the previous label in place.
                    switch (batteryStatus) {
                        case BatteryManager.BATTERY_STATUS_UNKNOWN:
                            CallphoneCleanlz.this.batteryStatus = "未知道状态";
                            break;
                        case BatteryManager.BATTERY_STATUS_CHARGING:
                            CallphoneCleanlz.this.batteryStatus = "充电状态";
                            break;
                        case BatteryManager.BATTERY_STATUS_DISCHARGING:
                            CallphoneCleanlz.this.batteryStatus = "放电状态";
                            break;
                        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                            CallphoneCleanlz.this.batteryStatus = "未充电";
                            break;
                        case BatteryManager.BATTERY_STATUS_FULL:
                            CallphoneCleanlz.this.batteryStatus = "充满电";
                            break;
                    }

                    int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
                            BatteryManager.BATTERY_HEALTH_UNKNOWN);
                    // A health code not listed here also leaves the previous batteryHealth value
                    // unchanged.
                    switch (health) {
                        case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                            batteryHealth = "未知错误";
                            break;
                        case BatteryManager.BATTERY_HEALTH_GOOD:
                            batteryHealth = "状态良好";
                            break;
                        case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                            batteryHealth = "电池过热";
                            break;
                        case BatteryManager.BATTERY_HEALTH_DEAD:
                            batteryHealth = "电池没有电";
                            break;
                        case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                            batteryHealth = "电池电压过高";
                        default:
                            break;
                    }
                    temperature.setText(batteryTemperature * 0.1 + "℃");
                }
            }


        };
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        ButterKnife.bind(this);
        TextView title = findViewById(R.id.bar_title_c_h);
        title.setText(getResources().getText(R.string.Device));
        initDeviceInfo();
        try {

            NativeAdLoader.getInstance().loadNativeAd(this, relativeAd5,0);
            BannerAdHelper.getInstance().showBanner(this, relativeAd4);
        } catch (Exception e) {
            // ignore..
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        SharedPreferences preferences2 = getSharedPreferences("native_ad", Context.MODE_PRIVATE);
        Long show_ad_time2 = preferences2.getLong("show_native_ad_time", 0);
        if(show_ad_time2 != 0 && System.currentTimeMillis() - show_ad_time2 > Integer.valueOf(AdConfig.getRefreshIntervalSeconds()) * 1000) {
            try {
                NativeAdLoader.getInstance().loadNativeAd(this, relativeAd5,0);
            } catch (Exception e) {
                // ignore..
            }
        }



        SharedPreferences preferences1 = getSharedPreferences("banner_ad", Context.MODE_PRIVATE);
        Long show_ad_time1 = preferences1.getLong("show_banner_ad_time", 0);
        if(show_ad_time1 != 0 && System.currentTimeMillis() - show_ad_time1 >= Integer.valueOf(AdConfig.getRefreshIntervalSeconds()) * 1000) {
            BannerAdHelper.getInstance().showBanner(this, relativeAd4);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(batteryLevelReceiver);
    }

    @OnClick(R.id.bar_back_layout)
    public void onViewClicked() {
        finish();
    }

    private void initDeviceInfo() {
        producer.setText(Build.BRAND);
        model.setText(Build.MODEL);
        system.setText(Build.VERSION.RELEASE);
        storagespace.setText(totalStorage(this));
        // totalMem is in bytes, and dividing by 1e9 gives decimal gigabytes. For example,
        // 4,123,456,789 bytes gives 4.123…, shown as "4.12GB".
        runmemory.setText(decimalFormat.format(totalMemory(this) / 1e9) + "GB");
        IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so this receiver gets the current level at
        // once instead of waiting for the next change.
        batteryLevelReceiver = new BatteryLevelReceiver();
        registerReceiver(batteryLevelReceiver, batteryLevelFilter);
    }

    /**
     * Returns MemoryInfo.totalMem, the total RAM in bytes reported to ActivityManager.
     */
    public static long totalMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long totalMemory = memoryInfo.totalMem;
        return totalMemory;
    }

    /**
     * Multiplies the data partition's block count by its block size to get total bytes; for
     * example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000. Formatter.formatFileSize then
     * renders that with a unit.
     */
    public static String totalStorage(Context context) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        long totalSize = statFs.getBlockCountLong() * blockSize;
        return Formatter.formatFileSize(context, totalSize);
    }

    class BatteryLevelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // With the defaults, a missing level gives 0%. A level of 45 on scale 100 gives
                // 45%, and 120 on scale 200 gives 60%; integer division truncates, so 2 of 3 gives
                // 66%.
                int percentage = (level * 100) / scale;
                elecctricity.setText(percentage + "%");
            }
        }
    }

}
