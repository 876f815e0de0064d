/*
 * Shows the privacy policy in a WebView under a titled bar, with a banner ad and a native ad in
 * two containers. onCreate binds the views, loads the page, sets the title and starts both ads.
 * onResume reloads the banner only when a stored timestamp exists and the configured refresh span
 * has passed since it. The back bar closes the screen.
 */
package com.fast.memory.clean.boooster.activitys;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.R;
import com.tools.libs.main.scc.ad.common.AdConfig;
import com.tools.libs.main.scc.ads.display.BannerAdHelper;
import com.tools.libs.main.scc.ads.display.NativeAdHelper;

/**
 *         privacy_mian
 */

public class Preceretlz extends InterstitialAdActivity {
  @BindView(R.id.bar_back_layout)
  FrameLayout barBackLayout;
  @BindView(R.id.bar_title_c_h)
  TextView barTitleCH;
  @BindView(R.id.relative_ad_18)
  RelativeLayout relative_ad_18;
  @BindView(R.id.relative_ad_28)
  RelativeLayout relative_ad_28;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.privacy_mian);
      // Must follow setContentView, because the bound fields are looked up in the inflated layout.
      ButterKnife.bind(this);
    WebView webView = findViewById(R.id.webview);
    webView.loadUrl(
            "https://cdn.example/policy/privacy.html\n");
    barTitleCH.setText("Privacy Policy");
    BannerAdHelper.getInstance().loadBanner(this, relative_ad_18);
    NativeAdHelper.getInstance().loadAd(this, relative_ad_28);
  }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = getSharedPreferences("banner_ad",
                MODE_PRIVATE);
        // A stored time of 0, the default when the key is absent, means no reload. With a refresh
        // value of 30 the threshold is 30 * 1000 = 30000 ms, so a banner stored 31 s ago is
        // reloaded.
        Long prev_time = preferences.getLong("show_banner_ad_time", 0);
        Long now_time = System.currentTimeMillis();
        // reload the banner once the configured cool-down (in seconds) has passed
        if (prev_time != 0 && (now_time - prev_time >= Integer.valueOf(AdConfig.getBannerRefreshSeconds()) * 1000)) {
            BannerAdHelper.getInstance().loadBanner(this, relative_ad_18);
        }
    }

    @OnClick(R.id.bar_back_layout)
  public void onViewClicked() {
    finish();
  }
}
