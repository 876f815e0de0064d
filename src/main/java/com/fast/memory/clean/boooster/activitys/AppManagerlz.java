/*
 * Lists the user-installed apps with uninstall buttons and keeps that list current after removals.
 * onCreate registers with EventBus and a package-removed receiver, starts ads, then scans apps on
 * a background thread. That thread fills allApps and userApps and posts message 0 to uiHandler,
 * which builds the adapter on the main thread and hides the loading view. Each removal broadcast
 * posts an AppNameHolder event, and onAppNameEvent handles it on the main thread by rescanning and
 * rebinding. onDestroy undoes both registrations, and leaving by either back path posts
 * CloseEvent(true, false).
 */
package com.fast.memory.clean.boooster.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.adapter.AppListAdapter;
import com.fast.memory.clean.boooster.bean.AppNameHolder;
import com.fast.memory.clean.boooster.bean.AppScanner;
import com.fast.memory.clean.boooster.utils.AppInfo;
import com.fast.memory.clean.boooster.utils.CloseEvent;
import com.tools.libs.main.scc.sdk.ads.BannerAdHelper;
import com.tools.libs.main.scc.sdk.ads.NativeAdHelper;
import com.tools.libs.main.scc.ad.common.AdConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppManagerlz extends InterstitialAdActivity{

    @BindView(R.id.relative_ad_11)
    RelativeLayout relative_ad_11;
    @BindView(R.id.fanhui)
    FrameLayout fanhui;
    @BindView(R.id.rl_loading)
    LinearLayout rlLoading;
    @BindView(R.id.appmanagerquan)
    RelativeLayout appmanagerquan;
    @BindView(R.id.relative_ad_10)
    RelativeLayout relative_ad_10;
    private RelativeLayout bannerContainer;
    private AppListAdapter appAdapter;
    private ListView appListView;
    /**
     * allApps holds the full scan result, and userApps holds the entries whose isUserApp is true,
     * which is the list the adapter shows. Both stay null until the scanner thread first assigns
     * them.
     */
    private List<AppInfo> allApps;
    private AppScanner appScanner;
    private List<AppInfo> userApps;


    private boolean firstLoad = true;
    List<Uri> pendingUris = new ArrayList<>();



@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.appmanager_mian);

        // Binding must run before the ad calls below, because they read relative_ad_10 and
        // relative_ad_11, which this assigns.
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so onAppNameEvent gets events only
        // between the two.
        EventBus.getDefault().register(this);
        // Removal broadcasts carry a package: URI, so the filter needs the "package" scheme.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(packageRemovedReceiver, filter);

        try {
            NativeAdHelper.getInstance().showNativeAd(this,relative_ad_10);//原生广告
            BannerAdHelper.getInstance().showBanner(this,relative_ad_11);//banner广告
        }catch (Exception e){}

        // initViews runs before the scan thread starts, so appListView is already set when
        // uiHandler receives message 0.
        initViews();

        /**
         * 数据获取耗时，因此启动线程处理耗时操作
         */
        appScanner = new AppScanner(this);

        // The scan runs off the main thread, and its results reach the UI only through uiHandler,
        // because views may be touched only on the main thread.
        new Thread() {
            @Override
            public void run() {
                //获取耗时操作
                allApps = appScanner.scanInstalledApps();

                userApps = new ArrayList<>();

                for (AppInfo app : allApps) {
                    if (app.isUserApp()) {
                        userApps.add(app);
                    }
                }



                /**
                 * 耗时操作完成后通知主线程，更新界面
                 */
                Message msg = new Message();
                // 0 is the only what value that handleMessage acts on; anything else falls to the
                // default branch and does nothing.
                msg.what = 0;
                uiHandler.sendMessage(msg);


            }
        }.start();

    }


    private void initViews() {
        appListView = findViewById(R.id.list_appmanager);
        bannerContainer = findViewById(R.id.relative_banner_6);
    }


    /**
     * A Handler built with no Looper binds to the thread that constructs the activity, which is
     * the main thread, so handleMessage may set the adapter and hide rlLoading.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
            case 0 :
                //更新用户程序信息界面
                appAdapter = new AppListAdapter(AppManagerlz.this, userApps);
                appListView.setAdapter(appAdapter);
                 rlLoading.setVisibility(View.GONE);

                break;
            default :
                break;
            }
        }
    };

    /**
     * Registered while the screen is open: a removed package rebuilds the list through
     * onAppNameEvent.
     */
    private BroadcastReceiver packageRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This label is the exact key that onAppNameEvent switches on; any other name is
            // ignored, so the two strings must match.
            EventBus.getDefault().post(new AppNameHolder("卸载完成"));
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppNameEvent(AppNameHolder nameHolder) {
        // Empty or null names are skipped here, before the switch, which would throw on a null
        // string.
        if (!TextUtils.isEmpty(nameHolder.getName())) {
            switch (nameHolder.getName()) {
                case "卸载完成":

                    // The rescan runs synchronously on the main thread. userApps is cleared and
                    // refilled in place, then a new adapter is set over it.
                    allApps.clear();
                    allApps = appScanner.scanInstalledApps();
                    userApps.clear();

                    for (AppInfo app : allApps) {
                        if (app.isUserApp()) {
                            userApps.add(app);
                        }
                    }
                   appAdapter = new AppListAdapter(this, userApps);

                    appListView.setAdapter(appAdapter);

                    appAdapter.notifyDataSetChanged();

                    break;
                default:

                    break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // finish only schedules the close, so the CloseEvent still posts. Subscribers receive it
        // with flags true and false.
        EventBus.getDefault().post(new CloseEvent(true, false));
        Log.d("lz", String.valueOf(allApps));
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
        EventBus.getDefault().post(new CloseEvent(true, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These calls undo the EventBus registration and the receiver registration made in
        // onCreate.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(packageRemovedReceiver);
    }

    @Override public void onResume() {
        super.onResume();

        SharedPreferences preferences2 = getSharedPreferences("native_ad", Context.MODE_PRIVATE);
        Long show_ad_time2 = preferences2.getLong("show_native_ad_time", 0);
        // This uses the same refresh rule as the other screens. The native ad reloads only if its
        // stored time is nonzero and strictly older than the interval; the banner below uses >=.
        if(show_ad_time2 != 0 && System.currentTimeMillis() - show_ad_time2 > Integer.valueOf(AdConfig.getRefreshIntervalSeconds()) * 1000) {
            try {
                NativeAdHelper.getInstance().showNativeAd(this,relative_ad_10);//原生广告
                Log.d("lz",show_ad_time2.toString());
            } catch (Exception e) {
                // ignore..
            }
        }



        SharedPreferences preferences1 = getSharedPreferences("banner_ad", Context.MODE_PRIVATE);
        Long show_ad_time1 = preferences1.getLong("show_banner_ad_time", 0);
        if(show_ad_time1 != 0 && System.currentTimeMillis() - show_ad_time1 >= Integer.valueOf(AdConfig.getRefreshIntervalSeconds()) * 1000) {
            BannerAdHelper.getInstance().showBanner(this, relative_ad_11);
            Log.d("lz",show_ad_time2.toString());
        }
    }

}
