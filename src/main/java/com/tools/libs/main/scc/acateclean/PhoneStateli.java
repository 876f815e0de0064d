/*
 * Status screen that the cleaning and acceleration screens return to. Its title comes from the
 * "type" extra. It fills banner, native and interstitial containers and reloads them on resume
 * once the stored display times pass the configured interval. The back key leaves for the home
 * screen, while the back image tries to launch a separate app by its package name.
 */
package com.tools.libs.main.scc.acateclean;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tools.libs.R;
import com.tools.libs.main.scc.BaseAdActivity;
import com.tools.libs.main.scc.ad.helper.BannerAdHelper;
import com.tools.libs.main.scc.ad.helper.InterstitialAdHelper;
import com.tools.libs.main.scc.ad.helper.NativeAdHelper;
import com.tools.libs.main.scc.ad.common.AdConfig;

/**
 * 清理手机状态页
 *
 */
public class PhoneStateli extends BaseAdActivity {
	private ImageView s_back;
	private TextView s_text;
	private RelativeLayout s_layout_msg,s_layout_facebook,s_layout_google;
	private void initViews() {
		s_back = findViewById(R.id.img_back);
		s_text = findViewById(R.id.text_title);
		s_layout_msg=findViewById(R.id.relative_ad_1);
		s_layout_facebook=findViewById(R.id.relative_ad_2);
		s_layout_google=findViewById(R.id.relative_ad_29);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		// With FLAG_ACTIVITY_NEW_TASK, the home activity comes up in its own task rather than
		// being pushed onto this app's stack.
		Intent intent =new Intent(Intent.ACTION_MAIN);  
		intent.addCategory(Intent.CATEGORY_HOME);  
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//注意本行的FLAG设置  
		startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_state);
		initViews();
		
		s_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				// getLaunchIntentForPackage returns null when that package has no launch entry.
				// Any exception from the lookup or launch is caught, so only the finish takes
				// effect.
				try {
					PackageManager pm = getPackageManager();     
					    Intent intent = pm.getLaunchIntentForPackage("com.fast.memory.clean.boooster");    
					    startActivity(intent); 
				} catch (Exception e) {
				}
				
			}
		});
		
		
		
		// Calling equals on the literal keeps a missing extra from throwing. Any other or absent
		// type leaves the layout's default title.
		if ("clean".equals(getIntent().getStringExtra("type"))) {
			s_text.setText(getResources().getString(R.string.garbage_cleaning));
		}else if ("accelerate".equals(getIntent().getStringExtra("type"))) {
			s_text.setText(getResources().getString(R.string.memory_acceleration));
		}
		try {
			BannerAdHelper.getInstance().loadAd(PhoneStateli.this,s_layout_msg);
			NativeAdHelper.getInstance().loadAd(PhoneStateli.this, s_layout_facebook);
			InterstitialAdHelper.getInstance().loadAd(PhoneStateli.this, s_layout_google);
		} catch (Exception e) {
		}
	}
	
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		
		//填充Native广告
		SharedPreferences save_ad=getSharedPreferences("native_ad", MODE_PRIVATE);
		Long time=save_ad.getLong("show_native_ad_time", 0);
		//判断当前时间是否大于间隔时间,大于的话填充新广告,否则不填充
		if (0!=time&&System.currentTimeMillis()-time>(Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000)) {
			try {
				NativeAdHelper.getInstance().loadAd(PhoneStateli.this, s_layout_facebook);
				InterstitialAdHelper.getInstance().loadAd(PhoneStateli.this, s_layout_google);
			} catch (Exception e) {
			}
			
		}
		
		//填充banner广告
		SharedPreferences save_banner=getSharedPreferences("banner_ad", MODE_PRIVATE);
		Long bannerTime=save_banner.getLong("show_banner_ad_time", 0);
		//判断当前时间是否大于间隔时间,大于的话填充新广告,否则不填充
		if (0!=bannerTime&&System.currentTimeMillis()-bannerTime>(Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000)) {
			BannerAdHelper.getInstance().loadAd(PhoneStateli.this,s_layout_msg);
		}
		
		  
	}
	
}
