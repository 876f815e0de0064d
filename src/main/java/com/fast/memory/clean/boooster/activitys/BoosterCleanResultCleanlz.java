/*
 * Shows how much was cleaned, formatting the long "num" extra with SizeFormatter, and fills two
 * native ad containers. Both the back frame and the system back button finish the screen and then
 * post CloseEvent(true, false). It extends AppCompatActivity directly and does nothing extra in
 * onResume, so no ad refresh happens on return.
 */
package com.fast.memory.clean.boooster.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.utils.CloseEvent;
import com.fast.memory.clean.boooster.utils.SizeFormatter;
import com.tools.libs.main.scc.sdk.ads.NativeAdHelper;

import org.greenrobot.eventbus.EventBus;

public class BoosterCleanResultCleanlz extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.frame_back) FrameLayout frame_back;
    @BindView(R.id.tv_clean_kb) TextView tvCleanKb;
    @BindView(R.id.relative_f5) RelativeLayout relative_f5;
    @BindView(R.id.relative_f6) RelativeLayout relative_f6;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbage_clean_result);
        ButterKnife.bind(this);

        // A missing "num" extra defaults to 0, which is formatted like any other size.
        tvCleanKb.setText(SizeFormatter.formatSize(getIntent().getLongExtra("num", 0)));
        // These ad calls have no try/catch around them, so an exception from the helper propagates
        // out of onCreate.
        NativeAdHelper.getInstance().showNativeAd(this, relative_f5);
        NativeAdHelper.getInstance().showNativeAd(this, relative_f6);
        frame_back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
                EventBus.getDefault().post(new CloseEvent(true, false));
            }
        });
    }

    @Override public void onBackPressed() {
        finish();
        EventBus.getDefault().post(new CloseEvent(true, false));
    }

    @Override public void onResume() {
        super.onResume();

    }


}
