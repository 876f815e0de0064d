/*
 * Connects CPUCoolingClean's view fields to the inflated layout and wires its two back controls to
 * onViewClicked. The constructor resolves each id under source, assigns the view to the target,
 * and keeps the two clickable views so that unbind can detach their listeners. unbind clears every
 * field and can run only once.
 */
package com.fast.memory.clean.boooster.cpuactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.widget.CpuScanLineView;
import com.fast.memory.clean.boooster.widget.DivideImageView;

public class CPUCoolingClean_ViewBinding implements Unbinder {
    private CPUCoolingClean target;

    private View fanhuiView;
    private View coolBackView;

    /**
     * Each required lookup throws if the id is missing or the view has a different type, and the
     * quoted description names the field in the error message.
     */
    public CPUCoolingClean_ViewBinding(final CPUCoolingClean target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", FrameLayout.class);
        fanhuiView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // cool_back and fanhui call the same onViewClicked, so either control finishes the
        // activity.
        view = Utils.findRequiredView(source, R.id.cool_back, "field 'cool_back' and method 'onViewClicked'");
        target.cool_back = Utils.castView(view, R.id.cool_back, "field 'cool_back'", ImageView.class);
        // Kept so that unbind can remove this view's click listener.
        coolBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.cpuFengshan = Utils.findRequiredViewAsType(source, R.id.cpu_fengshan, "field 'cpuFengshan'", ImageView.class);
        target.cpucoolingTv = Utils.findRequiredViewAsType(source, R.id.cpucooling_tv, "field 'cpucoolingTv'", TextView.class);

        target.quanWan = Utils.findRequiredViewAsType(source, R.id.quan_wan, "field 'quanWan'", LinearLayout.class);
        target.tvCpucooling = Utils.findRequiredViewAsType(source, R.id.tv_cpucooling, "field 'tvCpucooling'", TextView.class);
        target.wanchengFs = Utils.findRequiredViewAsType(source, R.id.wancheng_fs, "field 'wanchengFs'", LinearLayout.class);
        target.fengshan = Utils.findRequiredViewAsType(source, R.id.fengshan, "field 'fengshan'", LinearLayout.class);
        target.cooling = Utils.findRequiredViewAsType(source, R.id.cooling, "field 'cooling'", TextView.class);
        target.scanLineView = Utils.findRequiredViewAsType(source, R.id.cslv_cpu, "field 'scanLineView'", CpuScanLineView.class);
        target.divideImageView = Utils.findRequiredViewAsType(source, R.id.div_cpu, "field 'divideImageView'", DivideImageView.class);
        target.relative_ad_33 = Utils.findRequiredViewAsType(source,R.id.relative_ad_33,"field 'relative_ad_33'",RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CPUCoolingClean target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are released, which marks the binding as used up
        // even if a later step fails.
        this.target = null;

        target.fanhui = null;
        target.cool_back = null;
        target.cpuFengshan = null;
        target.cpucoolingTv = null;
        target.quanWan = null;
        target.tvCpucooling = null;
        target.wanchengFs = null;
        target.fengshan = null;
        target.cooling = null;
        target.scanLineView = null;
        target.divideImageView = null;
        target.relative_ad_33 = null;

        // Removing the listeners drops their references to the target activity, which each
        // listener holds.
        fanhuiView.setOnClickListener(null);
        fanhuiView = null;
        coolBackView.setOnClickListener(null);
        coolBackView = null;
    }
}
