/*
 * Connects a CPUCoolingResult instance to the views of its inflated layout. The constructor looks
 * up each required view, assigns it to the matching field and attaches click listeners that
 * forward to onViewClicked; unbind reverses all of that. The three clickable views are kept in
 * fields so unbind can later detach their listeners. A lookup fails with an exception naming the
 * field or method when its id is missing or the view has another type, so the layout must contain
 * every id used here.
 */
package com.fast.memory.clean.boooster.cpuactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;

/**
 * Binds the cooling result screen's views and routes its three clickable views to `onViewClicked`.
 */
public class CPUCoolingResult_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private CPUCoolingResult target;

    private View resultBackView;

    private View llClick1View;

    private View llClick2View;

    public CPUCoolingResult_ViewBinding(final CPUCoolingResult target, View source) {
        this.target = target;

        View view;
        target.cpucoolingTv = Utils.findRequiredViewAsType(source, R.id.cpucool_tv, "field 'cpucoolingTv'", TextView.class);
        // result_back is both a field and a click target, so it is found once as a plain View,
        // then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.result_back, "field 'reBack' and method 'onViewClicked'");
        target.reBack = Utils.castView(view, R.id.result_back, "field 'reBack'", ImageView.class);
        resultBackView = view;
        // The debouncing listener ignores further clicks until it is re-enabled on the next
        // main-thread pass. This keeps a quick double tap from running onViewClicked twice.
        resultBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mDynamicLayout = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'mDynamicLayout'", RelativeLayout.class);
        target.rlSnow = Utils.findRequiredViewAsType(source, R.id.rl_snow, "field 'rlSnow'", RelativeLayout.class);
        target.ivSnow = Utils.findRequiredViewAsType(source, R.id.iv_snow, "field 'ivSnow'", ImageView.class);
        target.ivRota = Utils.findRequiredViewAsType(source, R.id.iv_rota, "field 'ivRota'", ImageView.class);
        target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
        target.relative_ad_14 = Utils.findRequiredViewAsType(source, R.id.relative_ad_14, "field 'relative_ad_14'", RelativeLayout.class);
        target.relative_ad_15 = Utils.findRequiredViewAsType(source, R.id.relative_ad_15, "field 'relative_ad_15'", RelativeLayout.class);
        target.relative_ad_17 = Utils.findRequiredViewAsType(source, R.id.relative_ad_17, "field 'relative_ad_17'", RelativeLayout.class);
        target.relative_ad_19 = Utils.findRequiredViewAsType(source, R.id.relative_ad_19, "field 'relative_ad_19'", RelativeLayout.class);
        // ll_click1 and ll_click2 have no fields in the activity; they are looked up only to
        // receive click listeners.
        view = Utils.findRequiredView(source, R.id.ll_click1, "method 'onViewClicked'");
        llClick1View = view;
        llClick1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_click2, "method 'onViewClicked'");
        llClick2View = view;
        llClick2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CPUCoolingResult target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cpucoolingTv = null;
        target.reBack = null;
        target.mDynamicLayout = null;
        target.rlSnow = null;
        target.ivSnow = null;
        target.ivRota = null;
        target.tv_temperature = null;
        target.relative_ad_14 = null;
        target.relative_ad_15 = null;
        target.relative_ad_17 = null;
        target.relative_ad_19 = null;

        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the activity.
        resultBackView.setOnClickListener(null);
        resultBackView = null;
        llClick1View.setOnClickListener(null);
        llClick1View = null;
        llClick2View.setOnClickListener(null);
        llClick2View = null;
    }
}
