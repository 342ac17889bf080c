/*
 * Binds the countdown label and the inner carousel grid of ClearanceAdapter.FlooPriceViewHolder by
 * id, and unbind sets both fields back to null.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 楼层价
 */
public class ClearanceAdapter$FlooPriceViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ClearanceAdapter.FlooPriceViewHolder target;

    @UiThread
    public ClearanceAdapter$FlooPriceViewHolder_ViewBinding(ClearanceAdapter.FlooPriceViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw with the quoted field
        // name in its message.
        target.tvFlooPriceTime = Utils.findRequiredViewAsType(source, R.id.tv_floo_price_time, "field 'tvFlooPriceTime'", TextView.class);
        target.rvFlooPrice = Utils.findRequiredViewAsType(source, R.id.rv_floo_price, "field 'rvFlooPrice'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ClearanceAdapter.FlooPriceViewHolder target = this.target;
        // target doubles as the bound flag, so unbind succeeds only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFlooPriceTime = null;
        target.rvFlooPrice = null;
    }
}
