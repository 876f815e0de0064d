/*
 * Looks up the four views that BoosterCleanResultCleanlz annotates and stores them in its fields,
 * and unbind nulls them again. It sets no click listener, because the activity attaches its own
 * back handler in onCreate.
 */
package com.fast.memory.clean.boooster.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;

public class BoosterCleanResultCleanlz_ViewBinding implements Unbinder {
  private BoosterCleanResultCleanlz target;

  public BoosterCleanResultCleanlz_ViewBinding(BoosterCleanResultCleanlz target, View source) {
    this.target = target;

    target.tvCleanKb = Utils.findRequiredViewAsType(source, R.id.tv_clean_kb, "field 'tvCleanKb'", TextView.class);
    target.relative_f5 = Utils.findRequiredViewAsType(source, R.id.relative_f5, "field 'relative_f5'", RelativeLayout.class);
    target.relative_f6 = Utils.findRequiredViewAsType(source, R.id.relative_f6, "field 'relative_f6'", RelativeLayout.class);
    target.frame_back = Utils.findRequiredViewAsType(source, R.id.frame_back, "field 'frame_back'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BoosterCleanResultCleanlz target = this.target;
    // This guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCleanKb = null;
    target.relative_f5 = null;
    target.relative_f6 = null;
    target.frame_back = null;
  }
}
