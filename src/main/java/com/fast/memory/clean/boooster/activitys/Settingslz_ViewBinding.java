/*
 * Binds Settingslz's title, five switches, back bar and banner container into its fields. Only the
 * back bar gets a listener here, a debouncing one that calls onViewClicked(). The switches get
 * their click listeners later, in Settingslz.onCreate after binding. unbind() clears the eight
 * fields, detaches the back bar listener and throws on a second call.
 */
package com.fast.memory.clean.boooster.activitys;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;

public class Settingslz_ViewBinding implements Unbinder {
  private Settingslz target;

  /**
   * Held so unbind can clear the back bar listener after the field itself has been nulled.
   */
  private View barBackLayoutView;

  public Settingslz_ViewBinding(final Settingslz target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. A layout without any
    // of these views therefore fails at bind time rather than later with a null field.
    target.barTitleCH = Utils.findRequiredViewAsType(source, R.id.bar_title_c_h, "field 'barTitleCH'", TextView.class);
    target.switchShortcutbar = Utils.findRequiredViewAsType(source, R.id.switch_shortcutbar, "field 'switchShortcutbar'", SwitchCompat.class);
    target.switchGarbageclearancenotice = Utils.findRequiredViewAsType(source, R.id.switch_garbageclearancenotice, "field 'switchGarbageclearancenotice'", SwitchCompat.class);
    target.switchMobileaccelerationnotification = Utils.findRequiredViewAsType(source, R.id.switch_mobileaccelerationnotification, "field 'switchMobileaccelerationnotification'", SwitchCompat.class);
    target.switchLockscreennotification = Utils.findRequiredViewAsType(source, R.id.switch_lockscreennotification, "field 'switchLockscreennotification'", SwitchCompat.class);
    target.switchPowerprompt = Utils.findRequiredViewAsType(source, R.id.switch_powerprompt, "field 'switchPowerprompt'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.bar_back_layout, "field 'barBackLayout' and method 'onViewClicked'");
    target.barBackLayout = Utils.castView(view, R.id.bar_back_layout, "field 'barBackLayout'", FrameLayout.class);
    barBackLayoutView = view;
    // Debounced: clicks that arrive before its posted re-enable runs are dropped, so a double tap
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.relative_banner_3 = Utils.findRequiredViewAsType(source, R.id.relative_banner_3, "field 'relative_banner_3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Settingslz target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a second unbind reaches the check above.
    this.target = null;

    target.barTitleCH = null;
    target.switchShortcutbar = null;
    target.switchGarbageclearancenotice = null;
    target.switchMobileaccelerationnotification = null;
    target.switchLockscreennotification = null;
    target.switchPowerprompt = null;
    target.barBackLayout = null;
    target.relative_banner_3 = null;

    barBackLayoutView.setOnClickListener(null);
    barBackLayoutView = null;
  }
}
