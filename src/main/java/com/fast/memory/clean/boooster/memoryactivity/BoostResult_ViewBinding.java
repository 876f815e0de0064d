/*
 * Connects BoostResult to its layout. The constructor looks up each required view in source by id,
 * casts it to the field's type and stores it on the target, and wires fanhui1, ll_click2 and
 * ll_click3 to the target's onViewClicked through debouncing click listeners. ButterKnife.bind in
 * the activity creates this object, and unbind undoes the work once, clearing every bound field
 * and listener.
 */
package com.fast.memory.clean.boooster.memoryactivity;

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

public class BoostResult_ViewBinding implements Unbinder {
    private BoostResult target;
    private View llClick3View;
    private View llClick2View;
    private View fanhui1View;

    public BoostResult_ViewBinding(BoostResult target, View source) {
        this.target = target;
        // fanhui1 is both a field and a click source, so the view is found once, cast for the
        // field, and kept in fanhui1View so unbind can detach its listener. A missing view makes
        // findRequiredView throw with the given description.
        View view = Utils.findRequiredView(source, R.id.fanhui1, "field 'fanhui1' and method 'onViewClicked'");
        target.fanhui1 = Utils.castView(view, R.id.fanhui1, "field 'fanhui1'", FrameLayout.class);
        this.fanhui1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mo = Utils.findRequiredViewAsType(source, R.id.mo, "field 'mo'", TextView.class);
        target.cleanMb = Utils.findRequiredViewAsType(source, R.id.clean_mb, "field 'cleanMb'", TextView.class);
        target.cleanWancheng = Utils.findRequiredViewAsType(source, R.id.clean_wancheng, "field 'cleanWancheng'", LinearLayout.class);
        target.mPlane = Utils.findRequiredViewAsType(source, R.id.iv_plane, "field 'mPlane'", ImageView.class);
        target.quan = Utils.findRequiredViewAsType(source, R.id.quan, "field 'quan'", LinearLayout.class);
        target.relative_ad_21 = Utils.findRequiredViewAsType(source, R.id.relative_ad_21, "field 'relative_ad_21'", RelativeLayout.class);
        target.relative_ad_22 = Utils.findRequiredViewAsType(source, R.id.relative_ad_22, "field 'relative_ad_22'", RelativeLayout.class);
        // ll_click2 and ll_click3 have no field on the target; the views are kept here only so
        // unbind can remove their listeners.
        View view2 = Utils.findRequiredView(source, R.id.ll_click2, "method 'onViewClicked'");
        this.llClick2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_click3, "method 'onViewClicked'");
        this.llClick3View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BoostResult target = this.target;
        // Clearing target before anything else makes a second unbind call fail with
        // IllegalStateException instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fanhui1 = null;
        target.mo = null;
        target.cleanMb = null;
        target.cleanWancheng = null;
        target.mPlane = null;
        target.quan = null;
        target.relative_ad_21 = null;
        target.relative_ad_22 = null;

        // Removing the listeners drops the anonymous classes that captured target, so the views no
        // longer reference the activity.
        fanhui1View.setOnClickListener(null);
        fanhui1View = null;
        llClick2View.setOnClickListener(null);
        llClick2View = null;
        llClick3View.setOnClickListener(null);
        llClick3View = null;
    }
}
