/*
 * Result screen shown after the acceleration animation. It fills banner, native and interstitial
 * ad containers when created. On each resume it reloads them only when the last recorded showing
 * is older than the configured interval. The back key or the back view closes it and opens
 * PhoneStateli with type "accelerate", which picks that screen's title.
 */
package com.tools.libs.main.scc.acateclean;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tools.libs.R;
import com.tools.libs.main.scc.BaseAdActivity;
import com.tools.libs.main.scc.ad.helper.BannerAdHelper;
import com.tools.libs.main.scc.ad.helper.InterstitialAdHelper;
import com.tools.libs.main.scc.ad.helper.NativeAdHelper;
import com.tools.libs.main.scc.ad.common.AdConfig;

public class AccelerateResultli extends BaseAdActivity {
	
	private FrameLayout s_back;
	/**
	 * These are passed to the banner, native and interstitial helpers, in that order.
	 */
	private RelativeLayout s_layout_msg,s_layout_facebook,s_layout_google;
	private void initViews() {
		s_back = findViewById(R.id.back);
		s_layout_msg=findViewById(R.id.relative_ad_24);
		s_layout_facebook=findViewById(R.id.relative_ad_25);
		s_layout_google=findViewById(R.id.relative_ad_27);
		
	}
	
	@Override
	public void onBackPressed() {
		// The default handling already finishes the activity, and the lines after it still run, so
		// PhoneStateli takes its place.
		super.onBackPressed();
		finish();
		Intent intent = new Intent(AccelerateResultli.this, PhoneStateli.class);
		intent.putExtra("type", "accelerate");
		startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accelerate_result);
		initViews();
		s_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent(AccelerateResultli.this, PhoneStateli.class);
				intent.putExtra("type", "accelerate");
				startActivity(intent);
			}
		});
		  //加载广告
		try {
			BannerAdHelper.getInstance().loadAd(AccelerateResultli.this, s_layout_msg);
			NativeAdHelper.getInstance().loadAd(AccelerateResultli.this, s_layout_facebook);
			InterstitialAdHelper.getInstance().loadAd(AccelerateResultli.this, s_layout_google);
		} catch (Exception e) {
		}
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		//填充Native广告
		SharedPreferences save_ad=getSharedPreferences("native_ad", MODE_PRIVATE);
		Long time=save_ad.getLong("show_native_ad_time", 0);
		//判断当前时间是否大于间隔时间,大于的话填充新广告,否则不填充
		if (0!=time&&System.currentTimeMillis()-time>(Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000)) {
			try {
				NativeAdHelper.getInstance().loadAd(AccelerateResultli.this,s_layout_facebook);
				InterstitialAdHelper.getInstance().loadAd(AccelerateResultli.this,s_layout_google);
			} catch (Exception e) {
			}
		}
		
		//填充banner广告
		SharedPreferences save_banner=getSharedPreferences("banner_ad", MODE_PRIVATE);
		Long bannerTime=save_banner.getLong("show_banner_ad_time", 0);
		//判断当前时间是否大于间隔时间,大于的话填充新广告,否则不填充
		if (0!=bannerTime&&System.currentTimeMillis()-bannerTime>=(Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000)) {
			BannerAdHelper.getInstance().loadAd(AccelerateResultli.this,s_layout_msg);
		}
		  
	}
}
