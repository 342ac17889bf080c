/*
 * Looks up the seven views of a coupon row and stores them in CouponAdapter.ViewHolder fields.
 * These include the title bar shown above the first coupon and the container that receives
 * per-product views. unbind nulls those fields and the target.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponAdapter.ViewHolder target;

    @UiThread
    public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, using the quoted
        // field name in the message. The lookups run in field order, so the first missing view
        // stops binding.
        target.llItemCouponTitle = Utils.findRequiredViewAsType(source, R.id.ll_item_coupon_title, "field 'llItemCouponTitle'", LinearLayout.class);
        target.tvItemCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_amount, "field 'tvItemCouponAmount'", TextView.class);
        target.tvItemCouponUse = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_use, "field 'tvItemCouponUse'", TextView.class);
        target.tvItemCouponUseDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_use_desc, "field 'tvItemCouponUseDesc'", TextView.class);
        target.tvItemCouponUseTime = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_use_time, "field 'tvItemCouponUseTime'", TextView.class);
        target.tvItemCouponUseChoose = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_use_choose, "field 'tvItemCouponUseChoose'", TextView.class);
        target.llItemCouponInclude = Utils.findRequiredViewAsType(source, R.id.ll_item_coupon_include, "field 'llItemCouponInclude'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponAdapter.ViewHolder target = this.target;
        // Once target has been cleared by a first unbind, any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llItemCouponTitle = null;
        target.tvItemCouponAmount = null;
        target.tvItemCouponUse = null;
        target.tvItemCouponUseDesc = null;
        target.tvItemCouponUseTime = null;
        target.tvItemCouponUseChoose = null;
        target.llItemCouponInclude = null;
    }
}
