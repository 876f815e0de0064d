/*
 * Result screen shown after the cleaning animation. It shows a randomly chosen memory figure and
 * fills banner, native and interstitial containers. On resume it reloads the native pair and the
 * banner once their stored display times are older than the configured interval. The back key or
 * back view returns to PhoneStateli with type "clean".
 */
package com.tools.libs.main.scc.acateclean;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tools.libs.R;
import com.tools.libs.main.scc.BaseAdActivity;
import com.tools.libs.main.scc.ad.helper.BannerAdHelper;
import com.tools.libs.main.scc.ad.helper.InterstitialAdHelper;
import com.tools.libs.main.scc.ad.helper.NativeAdHelper;
import com.tools.libs.main.scc.ad.common.AdConfig;

import java.util.Random;

public class CleanResultli extends BaseAdActivity {
	private FrameLayout s_back;
	private TextView s_text;
	private RelativeLayout s_layout_msg,s_layout_facebook,s_layout_google;
	private void initViews() {
		s_back = findViewById(R.id.back);
		s_text=findViewById(R.id.text_msg);
		s_layout_msg=findViewById(R.id.relative_ad_24);
		s_layout_facebook=findViewById(R.id.relative_ad_25);
		s_layout_google=findViewById(R.id.relative_ad_28);
		
	}
	@Override
	public void onBackPressed() {
		// The default handling finishes the activity, and PhoneStateli is still started afterwards
		// with the "clean" title.
		super.onBackPressed();
		finish();
		Intent intent = new Intent(CleanResultli.this, PhoneStateli.class);
		intent.putExtra("type", "clean");
		startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clean_result);
		initViews();
		
		s_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent(CleanResultli.this, PhoneStateli.class);
				intent.putExtra("type", "clean");
				startActivity(intent);
			}
		});
		Random rand = new Random();
		// nextInt(100) yields 0 to 99, so the text ranges from "memory 200MB" to "memory 299MB"; a
		// draw of 57 shows "memory 257MB". The figure is not derived from any measurement.
		s_text.setText("memory "+(rand.nextInt(100)+200)+"MB");

		// The order is native, interstitial, banner; an exception from an earlier call skips the
		// later ones in this try.
		try {
			NativeAdHelper.getInstance().loadAd(CleanResultli.this,s_layout_facebook);
			InterstitialAdHelper.getInstance().loadAd(CleanResultli.this,s_layout_google);
			BannerAdHelper.getInstance().loadAd(CleanResultli.this,s_layout_msg);
		} catch (Exception e) {
		}
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences save_ad=getSharedPreferences("native_ad", MODE_PRIVATE);
		Long time=save_ad.getLong("show_native_ad_time", 0);
		//判断当前时间是否大于间隔时间,大于的话填充新广告,否则不填充
		if (0!=time&&System.currentTimeMillis()-time>(Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000)) {
			try {
				NativeAdHelper.getInstance().loadAd(CleanResultli.this,s_layout_facebook);
				InterstitialAdHelper.getInstance().loadAd(CleanResultli.this,s_layout_google);
			} catch (Exception e) {
			}
			
		}
		
		//填充banner广告
		SharedPreferences save_banner=getSharedPreferences("banner_ad", MODE_PRIVATE);
		Long bannerTime=save_banner.getLong("show_banner_ad_time", 0);
		//判断当前时间是否大于间隔时间,大于的话填充新广告,否则不填充
		if (0!=bannerTime&&System.currentTimeMillis()-bannerTime>=(Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000)) {
			BannerAdHelper.getInstance().loadAd(CleanResultli.this,s_layout_msg);
		}
		  
	}
	
}
