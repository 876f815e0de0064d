/*
 * Binds Preceretlz's back bar, title and two ad containers into its fields, and sends back-bar
 * clicks through a debouncing listener to onViewClicked(). unbind() clears the fields, removes
 * that listener and throws if run a second time.
 */
package com.fast.memory.clean.boooster.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;

public class Preceretlz_ViewBinding implements Unbinder {
  private Preceretlz target;

  /**
   * The back bar view, kept only so unbind can remove its click listener.
   */
  private View barBackLayoutView;

  public Preceretlz_ViewBinding(final Preceretlz target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back_layout, "field 'barBackLayout' and method 'onViewClicked'");
    target.barBackLayout = Utils.castView(view, R.id.bar_back_layout, "field 'barBackLayout'", FrameLayout.class);
    barBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.barTitleCH = Utils.findRequiredViewAsType(source, R.id.bar_title_c_h, "field 'barTitleCH'", TextView.class);
    target.relative_ad_18 = Utils.findRequiredViewAsType(source, R.id.relative_ad_18, "field 'relative_ad_18'", RelativeLayout.class);
    target.relative_ad_28 = Utils.findRequiredViewAsType(source, R.id.relative_ad_28, "field 'relative_ad_28'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Preceretlz target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before clearing so that a repeated unbind fails fast at the check above.
    this.target = null;

    target.barBackLayout = null;
    target.barTitleCH = null;
    target.relative_ad_18 = null;
    target.relative_ad_28 = null;

    barBackLayoutView.setOnClickListener(null);
    barBackLayoutView = null;
  }
}
