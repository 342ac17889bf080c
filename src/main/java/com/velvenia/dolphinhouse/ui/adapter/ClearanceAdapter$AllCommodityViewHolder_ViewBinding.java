/*
 * Holds the view lookups for ClearanceAdapter.AllCommodityViewHolder: the constructor resolves the
 * six product-cell views from the inflated item by id and stores them in the holder's public
 * fields, and unbind clears them again. The holder's constructor creates it through
 * ButterKnife.bind; after unbind the fields are null and a further unbind throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 全部商品
 */
public class ClearanceAdapter$AllCommodityViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ClearanceAdapter.AllCommodityViewHolder target;

    @UiThread
    public ClearanceAdapter$AllCommodityViewHolder_ViewBinding(ClearanceAdapter.AllCommodityViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming its field in the message, if the id is missing from the item
        // view or the view has another type; the lookups are independent, so their order does not
        // matter.
        target.ivAllCommodity = Utils.findRequiredViewAsType(source, R.id.iv_all_commodity, "field 'ivAllCommodity'", ImageView.class);
        target.tvAllCommodityTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_commodity_title, "field 'tvAllCommodityTitle'", TextView.class);
        target.tvCommodityTag = Utils.findRequiredViewAsType(source, R.id.tv_commodity_tag, "field 'tvCommodityTag'", TextView.class);
        target.tvCommodityOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_original_price, "field 'tvCommodityOriginalPrice'", TextView.class);
        target.tvClearancePrice = Utils.findRequiredViewAsType(source, R.id.tv_clearance_price, "field 'tvClearancePrice'", TextView.class);
        target.llAllCommodity = Utils.findRequiredViewAsType(source, R.id.ll_all_commodity, "field 'llAllCommodity'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3857, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ClearanceAdapter.AllCommodityViewHolder target = this.target;
        // target is the only state, so once it is nulled the instance cannot be reused and another
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the cell's views; an override of
        // unbind must call this one, as @CallSuper marks.
        target.ivAllCommodity = null;
        target.tvAllCommodityTitle = null;
        target.tvCommodityTag = null;
        target.tvCommodityOriginalPrice = null;
        target.tvClearancePrice = null;
        target.llAllCommodity = null;
    }
}
