/*
 * Plays a timed sequence. A countdown timer moves a percentage label from 0 toward 100 over five
 * seconds. Meanwhile a background image spins for four seconds, then a second image slides up for
 * one second, and the screen opens AccelerateResultli and finishes. A banner and a native ad are
 * requested at creation, and the banner is reloaded on resume once the stored display time is an
 * interval old. The back key or back view returns to PhoneStateli with type "accelerate".
 */
package com.tools.libs.main.scc.acateclean;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tools.libs.R;
import com.tools.libs.main.scc.ad.helper.BannerAdHelper;
import com.tools.libs.main.scc.ad.helper.NativeAdHelper;
import com.tools.libs.main.scc.ad.common.AdConfig;

public class Accelerateli extends Activity {
	private ImageView s_imgBackground, s_imgHuojian;
	private TextView s_percentage;
	private FrameLayout s_back;
	private RelativeLayout s_layout_msg, s_layout_facebook;

	// 定时器
	private CountDownTimer timer = new CountDownTimer(5000, 50) {

		@Override
		public void onTick(long millisUntilFinished) {
			// Elapsed time is divided by 50 with integer division. With 2500 ms left, (5000 -
			// 2500) / 50 = 50, shown as "50%". The ticks may stop short of 100, and onFinish
			// writes "100%".
			s_percentage.setText("" + (5000 - millisUntilFinished) / 50 + "%");
			// Logs the view object's toString, not its text.
			Log.d("lz",s_percentage.toString());
		}

		@Override
		public void onFinish() {
			s_percentage.setText("100%");
		}
	};

	private void startAnimations() {
		timer.start();
		// Four full turns (1440 degrees) about the image centre over 4000 ms, and fill-after keeps
		// the final angle. Attaching the listener after startAnimation is enough, since the end
		// callback comes frames later.
		RotateAnimation ra = new RotateAnimation(0, 1440, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		ra.setDuration(4000);
		ra.setFillAfter(true);
		ra.setFillBefore(false);
		s_imgBackground.startAnimation(ra);
		ra.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Moves the second image from y 10 px to -800.6 px over 1000 ms. Together with the
				// 4000 ms spin, this ends near the timer's 5000 ms.
				final TranslateAnimation translate = new TranslateAnimation(0, 0, 10, -800.6f);
				translate.setFillBefore(false);
				translate.setFillAfter(true);
				translate.setDuration(1000);
				translate.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation arg0) {
					}

					@Override
					public void onAnimationRepeat(Animation arg0) {

					}

					@Override
					public void onAnimationEnd(Animation arg0) {
						// The next screen opens only when the slide ends, and finishing removes
						// this screen from the back stack.
						Intent intent = new Intent(Accelerateli.this, AccelerateResultli.class);
						Log.d("lz", translate.toString());
						startActivity(intent);
						finish();
					}
				});
				s_imgHuojian.startAnimation(translate);
			}
		});
	}

	private void initViews() {
		s_back = findViewById(R.id.back);
		s_layout_facebook = findViewById(R.id.relative_ad_37);
		s_percentage = findViewById(R.id.text_acc_1);
		s_imgBackground = findViewById(R.id.img_clean_bg);
		s_imgHuojian = findViewById(R.id.img_clean_huojian);
		s_layout_msg=findViewById(R.id.relative_ad_23);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		Intent intent = new Intent(Accelerateli.this, PhoneStateli.class);
		intent.putExtra("type", "accelerate");
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accelerate_main);
		initViews();
		s_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent(Accelerateli.this, PhoneStateli.class);
				intent.putExtra("type", "accelerate");
				startActivity(intent);
			}
		});
		startAnimations();
		try {
			BannerAdHelper.getInstance().loadAd(Accelerateli.this, s_layout_msg);
			// The native ad uses showAd here, not loadAd. Both calls share one try, so if the
			// banner call throws, the native call is skipped.
			NativeAdHelper.getInstance().showAd(Accelerateli.this, s_layout_facebook);
		} catch (Exception e) {
		}

	}
	@Override
	public void onResume() {
		super.onResume();
		//填充banner广告
		SharedPreferences save_banner=getSharedPreferences("banner_ad", MODE_PRIVATE);
		Long bannerTime=save_banner.getLong("show_banner_ad_time", 0);
		//判断当前时间是否大于间隔时间,大于的话填充新广告,否则不填充
		if (0!=bannerTime&&System.currentTimeMillis()-bannerTime>=(Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000)) {
			BannerAdHelper.getInstance().loadAd(Accelerateli.this,s_layout_msg);
			Log.d("lz",bannerTime.toString());
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops pending ticks so onTick never writes to the label of a destroyed activity.
		timer.cancel();
	}

}
