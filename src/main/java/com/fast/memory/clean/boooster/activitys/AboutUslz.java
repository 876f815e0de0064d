/*
 * Shows an about screen with a toolbar whose back arrow closes it, this app's version name, and
 * two ad containers. onCreate fills the version text and asks the native and banner ad singletons
 * to fill their containers. onResume reloads each ad only when its stored show time is set and is
 * older than the configured refresh interval. It reads those two timestamps from the "native_ad"
 * and "banner_ad" preferences but never writes them.
 */
package com.fast.memory.clean.boooster.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.tools.libs.main.scc.sdk.ads.BannerAdHelper;
import com.tools.libs.main.scc.sdk.ads.NativeAdLoader;
import com.tools.libs.main.scc.ad.common.AdConfig;

public class AboutUslz extends InterstitialAdActivity{

    private RelativeLayout bannerAdContainer;
    private RelativeLayout nativeAdContainer;




    /**
     * The toolbar is set as the support action bar before its navigation icon and listener are
     * set, and the back arrow simply finishes the activity.
     */
    private void initToolbar(){
        final Toolbar toolbar=findViewById(R.id.tb_about);
        toolbar.setTitle("About Us");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Log.d("lz",toolbar.toString());
            }
        });
    }

    /**
     * Returns "v" plus the versionName of this app's own package, e.g. "v1.2". If the lookup
     * throws, the empty string assigned first is returned, so the version view shows nothing.
     */
    public String getVersionName() {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = "v" + pi.versionName;

        } catch (Exception e) {
        }
        return versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        initToolbar();

        TextView versionNameTextView = findViewById(R.id.tv_version);
        String versionName = getVersionName();
        versionNameTextView.setText(versionName);


        // These two containers are kept in fields so onResume can refill the same views later.
        bannerAdContainer = findViewById(R.id.relative_ad_6);
        nativeAdContainer = findViewById(R.id.relative_ad_7);

        // Ad failures are swallowed so the about screen still opens without ads.
        try {
            NativeAdLoader.getInstance().loadNativeAd(this, nativeAdContainer, 0);
            BannerAdHelper.getInstance().showBanner(this, bannerAdContainer);
        } catch (Exception e) {
            // ignore..
        }
    }


    @Override protected void onResume() {
        super.onResume();


        SharedPreferences preferences2 = getSharedPreferences("native_ad", Context.MODE_PRIVATE);
        Long show_ad_time2 = preferences2.getLong("show_native_ad_time", 0);
        // A stored time of 0 means no native ad show has been recorded, so nothing reloads.
        // Otherwise, with an interval of 30, a time 45000 ms old reloads, since 45000 > 30000. At
        // exactly 30000 ms it does not reload, because this test is strict.
        if(show_ad_time2 != 0 && System.currentTimeMillis() - show_ad_time2 > Integer.valueOf(AdConfig.getRefreshIntervalSeconds()) * 1000) {
            try {
                NativeAdLoader.getInstance().loadNativeAd(this, nativeAdContainer, 0);
                Log.d("lz",show_ad_time2.toString());
            } catch (Exception e) {
                // ignore..
            }
        }



        SharedPreferences preferences1 = getSharedPreferences("banner_ad", Context.MODE_PRIVATE);
        Long show_ad_time1 = preferences1.getLong("show_banner_ad_time", 0);
        // This is the same check for the banner, but with >=, so a banner exactly one interval old
        // is refreshed.
        if(show_ad_time1 != 0 && System.currentTimeMillis() - show_ad_time1 >= Integer.valueOf(AdConfig.getRefreshIntervalSeconds()) * 1000) {
            BannerAdHelper.getInstance().showBanner(this, bannerAdContainer);
            Log.d("lz",show_ad_time2.toString());
        }
    }

}
