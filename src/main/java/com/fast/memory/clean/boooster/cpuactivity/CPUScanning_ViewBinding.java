/*
 * Assigns the five bound view fields of CPUScanning from its inflated layout and clears them again
 * in unbind. There are no click bindings here; the toolbar's back arrow is wired in the activity
 * itself. Each lookup throws if its id is missing or the view has another type.
 */
package com.fast.memory.clean.boooster.cpuactivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.widget.DivideImageView;

public class CPUScanning_ViewBinding implements Unbinder {
    private CPUScanning target;

    public CPUScanning_ViewBinding(CPUScanning target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'mToolbar'", Toolbar.class);
        target.mScan = Utils.findRequiredViewAsType(source, R.id.div_scan, "field 'mScan'", DivideImageView.class);
        target.mScanLine = Utils.findRequiredViewAsType(source, R.id.iv_scan_line, "field 'mScanLine'", ImageView.class);
        target.relative_ad_12 = Utils.findRequiredViewAsType(source, R.id.relative_ad_12, "field 'relative_ad_12'", RelativeLayout.class);
        target.relative_ad_13 = Utils.findRequiredViewAsType(source, R.id.relative_ad_13, "field 'relative_ad_13'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CPUScanning target = this.target;
        // The first call sets the target to null, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mScan = null;
        target.mScanLine = null;
        target.relative_ad_12 = null;
        target.relative_ad_13 = null;
    }
}
