/*
 * Fills and clears the @BindView field of ClearanceAdapter.AllCommodityTitleViewHolder: the
 * constructor looks up the total text view by id in the item view, and unbind sets it back to
 * null.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 全部商品标题
 */
public class ClearanceAdapter$AllCommodityTitleViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ClearanceAdapter.AllCommodityTitleViewHolder target;

    @UiThread
    public ClearanceAdapter$AllCommodityTitleViewHolder_ViewBinding(ClearanceAdapter.AllCommodityTitleViewHolder target, View source) {
        this.target = target;

        // Throws with a message naming 'tvAllCommodityTotal' when the id is absent from the item
        // view or the view found there is not a TextView.
        target.tvAllCommodityTotal = Utils.findRequiredViewAsType(source, R.id.tv_all_commodity_total, "field 'tvAllCommodityTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ClearanceAdapter.AllCommodityTitleViewHolder target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllCommodityTotal = null;
    }
}
