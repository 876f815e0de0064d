/*
 * Binds the views of a CallphoneCleanlz screen into its fields, and later clears them. The
 * constructor looks up each view by id inside the given root view, checks it against the expected
 * widget type, and stores it on the target. The back-bar layout also gets a debouncing click
 * listener that calls the target's onViewClicked. unbind nulls every bound field, removes that
 * listener, and can succeed only once per binding.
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

public class CallphoneCleanlz_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the bound fields. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private CallphoneCleanlz target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener it set here.
   */
  private View barBackLayoutView;

  public CallphoneCleanlz_ViewBinding(CallphoneCleanlz target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.bar_back_layout, "field 'barBackLayout' and method 'onViewClicked'");
    target.barBackLayout = Utils.castView(view, R.id.bar_back_layout, "field 'barBackLayout'", FrameLayout.class);
    barBackLayoutView = view;
    // The debouncing listener ignores clicks that arrive while one is still being handled, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.barTitleCH = Utils.findRequiredViewAsType(source, R.id.bar_title_c_h, "field 'barTitleCH'", TextView.class);
    target.producer = Utils.findRequiredViewAsType(source, R.id.producer, "field 'producer'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.system = Utils.findRequiredViewAsType(source, R.id.system, "field 'system'", TextView.class);
    target.runmemory = Utils.findRequiredViewAsType(source, R.id.runmemory, "field 'runmemory'", TextView.class);
    target.storagespace = Utils.findRequiredViewAsType(source, R.id.storagespace, "field 'storagespace'", TextView.class);
    target.elecctricity = Utils.findRequiredViewAsType(source, R.id.elecctricity, "field 'elecctricity'", TextView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
    target.relativeAd4 = Utils.findRequiredViewAsType(source, R.id.relative_ad_4, "field 'relativeAd4'", RelativeLayout.class);
    target.relativeAd5 = Utils.findRequiredViewAsType(source, R.id.relative_ad_5, "field 'relativeAd5'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CallphoneCleanlz target = this.target;
    // A repeated call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBackLayout = null;
    target.barTitleCH = null;
    target.producer = null;
    target.model = null;
    target.system = null;
    target.runmemory = null;
    target.storagespace = null;
    target.elecctricity = null;
    target.temperature = null;
    target.relativeAd4 = null;
    target.relativeAd5 = null;

    // Removing the listener drops the view's reference back to this binding and its former target.
    barBackLayoutView.setOnClickListener(null);
    barBackLayoutView = null;
  }
}
