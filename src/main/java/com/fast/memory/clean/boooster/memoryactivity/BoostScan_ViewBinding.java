/*
 * Binds BoostScan's fields to views found in source by id and routes clicks on fanhui and iv_clean
 * to the target's onViewClicked through debouncing listeners. The list view is not bound here;
 * BoostScan finds it itself with findViewById. unbind may run once: it nulls those fields and
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.fast.memory.clean.boooster.memoryactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;

public class BoostScan_ViewBinding implements Unbinder {
    private BoostScan target;
    private View fanhuiView;
    private View ivCleanView;

    public BoostScan_ViewBinding(BoostScan target, View source) {
        this.target = target;
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.tvGarbageKb = Utils.findRequiredViewAsType(source, R.id.tv_garbage_kb, "field 'tvGarbageKb'", TextView.class);
        // fanhui is both a field and a click source; the view is cast for the field and kept in
        // fanhuiView so its listener can be removed in unbind.
        View view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", FrameLayout.class);
        this.fanhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_forward = Utils.findRequiredViewAsType(source, R.id.rl_forward, "field 'rl_forward'", RelativeLayout.class);
        target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_boost_circle, "field 'ivCircle'", ImageView.class);
        target.ivPlane = Utils.findRequiredViewAsType(source, R.id.iv_plane, "field 'ivPlane'", ImageView.class);
        target.relative_ad_20 = Utils.findRequiredViewAsType(source, R.id.relative_ad_20, "field 'relative_ad_20'", RelativeLayout.class);
        // iv_clean only carries a click handler, so no field is set; ivCleanView is kept only for
        // unbind.
        View view2 = Utils.findRequiredView(source, R.id.iv_clean, "method 'onViewClicked'");
        this.ivCleanView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BoostScan target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayout = null;
        target.tvGarbageKb = null;
        target.fanhui = null;
        target.rl_forward = null;
        target.ivCircle = null;
        target.ivPlane = null;
        target.relative_ad_20 = null;

        // Detaching the listeners releases their captured target, so the views stop referencing
        // the activity.
        fanhuiView.setOnClickListener(null);
        fanhuiView = null;
        ivCleanView.setOnClickListener(null);
        ivCleanView = null;
    }
}
