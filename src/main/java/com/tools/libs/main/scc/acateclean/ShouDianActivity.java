/*
 * Flashlight screen. A camera opened with the activity object drives torch mode, toggled by
 * tapping an image, and a text label both shows and stores the on/off state. The camera is held
 * only between start and stop, since it is released in onStop and reopened in onRestart. The
 * window stays on, the scroll view is moved to its bottom, and ads are filled at creation and
 * refreshed on resume by the stored-time check.
 */
package com.tools.libs.main.scc.acateclean;

import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tools.libs.R;
import com.tools.libs.main.scc.ad.helper.BannerAdHelper;
import com.tools.libs.main.scc.ad.helper.InterstitialAdHelper;
import com.tools.libs.main.scc.ad.helper.NativeAdHelper;
import com.tools.libs.main.scc.ad.common.AdConfig;

public class ShouDianActivity extends AppCompatActivity {
	private ImageView s_start;
	/**
	 * Opened as soon as the activity object is built, before onCreate, released in onStop and
	 * opened again in onRestart.
	 */
	private Camera camera = Camera.open();
	private TextView s_text;
	private ScrollView s_scroll;
	private RelativeLayout s_layout_msg,s_layout_facebook,s_layout_google;
	private void initViews() {
		s_start = findViewById(R.id.start);
		s_text=findViewById(R.id.text);
		s_scroll=findViewById(R.id.scrollve);
		s_layout_msg=findViewById(R.id.relative_ad_m24);
		s_layout_facebook=findViewById(R.id.relative_ad_m25);
		s_layout_google=findViewById(R.id.relative_ad_m27);
		
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shou_dian);
		initViews();
		// Posting defers the scroll until after layout, when the content height is known.
		s_scroll.post(new Runnable() {

		  @Override
		  public void run() {  
		  s_scroll.fullScroll(View.FOCUS_DOWN);
		  }
		});
		

		// 让屏幕处于长亮
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		try {
			BannerAdHelper.getInstance().loadAd(ShouDianActivity.this,s_layout_msg);
			NativeAdHelper.getInstance().loadAd(ShouDianActivity.this,s_layout_facebook);
			InterstitialAdHelper.getInstance().loadAd(ShouDianActivity.this,s_layout_google);
		} catch (Exception e) {
		}

		s_start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The label text is the state. When it equals the first literal, this branch turns
				// the torch on and swaps the label. Any other text, including the layout's
				// starting text, takes the off branch.
				if ("打开".equals(s_text.getText().toString())) {
					// The preview starts before torch mode is set. The off branch leaves the
					// preview running and only sets FLASH_MODE_OFF.
					camera.startPreview();
					Camera.Parameters parameters = camera.getParameters();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					s_text.setText("关闭");
					s_start.setBackgroundResource(R.drawable.on);
				} else {
					Camera.Parameters parameters = camera.getParameters();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
					s_text.setText("打开");
					s_start.setBackgroundResource(R.drawable.off);
				}
			}
		});

	}
	@Override
	protected void onPostResume() {
	
		super.onPostResume();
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
				NativeAdHelper.getInstance().loadAd(ShouDianActivity.this,s_layout_facebook);
				InterstitialAdHelper.getInstance().loadAd(ShouDianActivity.this,s_layout_google);
			} catch (Exception e) {
			}
			
		}
		
		//填充banner广告
		SharedPreferences save_banner=getSharedPreferences("banner_ad", MODE_PRIVATE);
		Long bannerTime=save_banner.getLong("show_banner_ad_time", 0);
		//判断当前时间是否大于间隔时间,大于的话填充新广告,否则不填充
		if (0!=bannerTime&&System.currentTimeMillis()-bannerTime>=(Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000)) {
			BannerAdHelper.getInstance().loadAd(ShouDianActivity.this,s_layout_msg);
		}
		
		  
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Frees the camera whenever the screen stops, so other apps can open it.
		camera.release();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Runs before onStart and onResume. The click listener reads this field on each tap, so it
		// uses the new object. Camera.open throws a RuntimeException if the camera is held
		// elsewhere.
		camera = Camera.open();
	}


}
