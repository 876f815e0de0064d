/*
 * Assigns AppManagerlz's bound view fields from a root view and wires the back frame's clicks to
 * onViewClicked. unbind clears those fields and the listener. Utils.findRequiredView fails with
 * the quoted field description if an id is missing from the layout. Clicks go through a debouncing
 * listener, so rapid repeat taps on the frame are collapsed.
 */
package com.fast.memory.clean.boooster.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;

public class AppManagerlz_ViewBinding implements Unbinder {
  private AppManagerlz target;

  private View fanhuiView;

  public AppManagerlz_ViewBinding(final AppManagerlz target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", FrameLayout.class);
    // The frame view is kept only so unbind can detach its click listener.
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", LinearLayout.class);
    target.appmanagerquan = Utils.findRequiredViewAsType(source, R.id.appmanagerquan, "field 'appmanagerquan'", RelativeLayout.class);
    target.relative_ad_10 = Utils.findRequiredViewAsType(source, R.id.relative_ad_10, "field 'relative_ad_10'", RelativeLayout.class);
    target.relative_ad_11 = Utils.findRequiredViewAsType(source, R.id.relative_ad_11, "field 'relative_ad_11'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AppManagerlz target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.rlLoading = null;
    target.appmanagerquan = null;
    target.relative_ad_10 = null;
    target.relative_ad_11 = null;

    // Removing the listener drops the reference from the frame back to the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
