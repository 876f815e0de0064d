/*
 * Cleaning animation screen. A broom image repeats BroomAnimation, a cloud image blinks, and the
 * main image shrinks for four seconds; then the screen finishes and opens CleanResultli. A banner
 * is requested at creation, and a non-empty "time" extra is saved to preferences. The back key or
 * back view returns to PhoneStateli with type "clean".
 */
package com.tools.libs.main.scc.acateclean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tools.libs.R;
import com.tools.libs.main.scc.ad.helper.BannerAdHelper;
import com.tools.libs.main.scc.keepalives.othermethodbcd.PreferenceUtils;

public class Cleanerli extends Activity {
	private FrameLayout s_back;
	private ImageView s_img_all, s_img_broom, s_img_cloud;
	private RelativeLayout s_layout_msg;

	private void startAnimations() {
		// 扫把动画
		BroomAnimation anim = BroomAnimation.create();
		anim.setDuration(1000); // in ms
		anim.setRepeatCount(Animation.INFINITE);
		anim.setInterpolator(new LinearInterpolator());
		s_img_broom.startAnimation(anim);
		// 云朵透明度动画
		AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(300); // in ms
		animation.setRepeatCount(Animation.INFINITE);
		// setAnimation does not start the fade at once. The fade from opaque to transparent begins
		// when the view is next drawn and repeats every 300 ms.
		s_img_cloud.setAnimation(animation);
		// 主页面图片
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 3.0f);
		// Shrinks to nothing on both axes. The pivot sits at half the width and three times the
		// image height, so the image collapses toward a point below itself.
		scaleAnimation.setDuration(4000);
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setFillBefore(false);
		s_img_all.startAnimation(scaleAnimation);
		scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Only this 4000 ms animation leads onward, since the broom and cloud loops never
				// end on their own.
				finish();
				Intent intent = new Intent(Cleanerli.this, CleanResultli.class);
				startActivity(intent);
			}
		});
	}

	private void initViews() {
		s_back = findViewById(R.id.back);
		s_img_all = findViewById(R.id.img_icon_all);
		s_img_broom = findViewById(R.id.img_broom);
		s_img_cloud = findViewById(R.id.img_cloud);
		s_layout_msg = findViewById(R.id.relative_ad_38);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		Intent intent = new Intent(Cleanerli.this, PhoneStateli.class);
		intent.putExtra("type", "clean");
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clean_main_1);
		initViews();
		s_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent(Cleanerli.this, PhoneStateli.class);
				intent.putExtra("type", "clean");
				startActivity(intent);
			}
		});
		startAnimations();
		BannerAdHelper.getInstance().loadAd(Cleanerli.this, s_layout_msg);
		// TextUtils.isEmpty treats null and "" alike. The value is stored only when the extra is
		// present and non-empty, under key "time" in "xq_sp".
		if (!TextUtils.isEmpty(getIntent().getStringExtra("time"))) {
			PreferenceUtils.putString(Cleanerli.this, "xq_sp", "time", getIntent().getStringExtra("time"));

		}
	}
	@Override
	public void onResume() {
		super.onResume();

	}

}
