/*
 * Fills the four view fields of a VirusScanlz from its layout, and clears them again on unbind,
 * which may be called only once.
 */
package com.fast.memory.clean.boooster.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;

/**
 * Binds the virus scan screen's views. No click handlers are attached here.
 */
public class VirusScanlz_ViewBinding implements Unbinder {
  private VirusScanlz target;

  public VirusScanlz_ViewBinding(VirusScanlz target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not of the given class. The quoted name goes into that error message.
    target.relative_ad_34 = Utils.findRequiredViewAsType(source, R.id.relative_ad_34, "field 'relative_ad_34'", RelativeLayout.class);
    target.relative_ad_35 = Utils.findRequiredViewAsType(source, R.id.relative_ad_35, "field 'relative_ad_35'", RelativeLayout.class);
    target.iv_outside = Utils.findRequiredViewAsType(source, R.id.iv_outside, "field 'iv_outside'", ImageView.class);
    target.iv_inside = Utils.findRequiredViewAsType(source, R.id.iv_inside, "field 'iv_inside'", ImageView.class);
  }

  @Override
  public void unbind() {
    VirusScanlz target = this.target;
    // A second unbind fails here. target is dropped before the fields are nulled, so afterwards
    // the activity holds no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative_ad_34 = null;
    target.relative_ad_35 = null;
    target.iv_outside = null;
    target.iv_inside = null;
  }
}
