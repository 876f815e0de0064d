/*
 * Wires the JunkCleanlz screen's views into its fields and routes its clicks. The constructor
 * looks up each id under source, casts the view and stores it in the target. For the two clickable
 * views it also keeps the view and attaches a debouncing listener that calls
 * target.onViewClicked(View). unbind() reverses all of this and may run only once; a second call
 * throws, because target is already null.
 */
package com.fast.memory.clean.boooster.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.utils.DiffuseView;
import com.fast.memory.clean.boooster.utils.JunkCleanProgressBar;

public class JunkCleanlz_ViewBinding implements Unbinder {
  private JunkCleanlz target;

  /**
   * Kept so unbind can detach the listener after the target field holding the same view has been
   * cleared.
   */
  private View fanhuiView;

  private View memoryButtonView;

  public JunkCleanlz_ViewBinding(final JunkCleanlz target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.memoryJiazai = Utils.findRequiredViewAsType(source, R.id.memory_jiazai, "field 'memoryJiazai'", LinearLayout.class);
    target.tvMamory = Utils.findRequiredViewAsType(source, R.id.tv_mamory, "field 'tvMamory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", FrameLayout.class);
    fanhuiView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable runs,
    // so a fast double tap calls the handler once. Both clickable views share onViewClicked, which
    // receives the view and can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMamoryKb = Utils.findRequiredViewAsType(source, R.id.tv_mamory_kb, "field 'tvMamoryKb'", TextView.class);
    target.memoryLlClean = Utils.findRequiredViewAsType(source, R.id.memory_ll_clean, "field 'memoryLlClean'", LinearLayout.class);
    target.llMemoryClean = Utils.findRequiredViewAsType(source, R.id.ll_memory_clean, "field 'llMemoryClean'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.memory_button, "field 'memoryButton' and method 'onViewClicked'");
    target.memoryButton = Utils.castView(view, R.id.memory_button, "field 'memoryButton'", Button.class);
    memoryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.diffuseView = Utils.findRequiredViewAsType(source, R.id.diffuseView, "field 'diffuseView'", DiffuseView.class);
    target.bar2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", JunkCleanProgressBar.class);
    target.img_scan = Utils.findRequiredViewAsType(source, R.id.img_scan, "field 'img_scan'", ImageView.class);
  }

  @Override
  public void unbind() {
    JunkCleanlz target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeat call hits the check above.
    this.target = null;

    target.memoryJiazai = null;
    target.tvMamory = null;
    target.fanhui = null;
    target.tvMamoryKb = null;
    target.memoryLlClean = null;
    target.llMemoryClean = null;
    target.memoryButton = null;
    target.diffuseView = null;
    target.bar2 = null;
    target.img_scan = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    memoryButtonView.setOnClickListener(null);
    memoryButtonView = null;
  }
}
