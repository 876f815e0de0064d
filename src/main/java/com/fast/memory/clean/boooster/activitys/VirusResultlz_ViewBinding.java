/*
 * Binds VirusResultlz's toolbar, list container, header views and two click targets. Six views go
 * into fields. The two clickable ones are only held here, each with a debouncing listener that
 * passes the clicked view to onViewClicked. unbind() nulls the six fields, detaches both listeners
 * and throws on a second call.
 */
package com.fast.memory.clean.boooster.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;

/**
 *         病毒扫描结果
 */

public class VirusResultlz_ViewBinding implements Unbinder {
  /**
   * Bindings for VirusResultlz. ll_click1 and ll_click3 get no fields and are bound only for
   * clicks; both go to onViewClicked, which tells them apart by id.
   */
  private VirusResultlz target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View click1View;

  private View click3View;

  public VirusResultlz_ViewBinding(final VirusResultlz target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup throw, naming the field from the quoted
    // text.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'mToolbar'", Toolbar.class);
    target.mVirus = Utils.findRequiredViewAsType(source, R.id.sv_virus, "field 'mVirus'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContent'", LinearLayout.class);
    target.mResultShow = Utils.findRequiredViewAsType(source, R.id.iv_result_show, "field 'mResultShow'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'mDesc'", TextView.class);
    // Only checked to exist; no cast is made.
    view = Utils.findRequiredView(source, R.id.ll_click1, "method 'onViewClicked'");
    click1View = view;
    // Debounced, so a double tap starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click3, "method 'onViewClicked'");
    click3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VirusResultlz target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so that a repeated unbind fails at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mVirus = null;
    target.mContent = null;
    target.mResultShow = null;
    target.mTitle = null;
    target.mDesc = null;

    click1View.setOnClickListener(null);
    click1View = null;
    click3View.setOnClickListener(null);
    click3View = null;
  }
}
