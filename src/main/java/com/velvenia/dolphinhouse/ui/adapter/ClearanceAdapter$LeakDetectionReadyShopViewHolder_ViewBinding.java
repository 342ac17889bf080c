/*
 * Resolves the single nested RecyclerView of ClearanceAdapter.LeakDetectionReadyShopViewHolder by
 * id and clears it on unbind; the holder's constructor creates this binding through
 * ButterKnife.bind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 备货中
 */
public class ClearanceAdapter$LeakDetectionReadyShopViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ClearanceAdapter.LeakDetectionReadyShopViewHolder target;

    @UiThread
    public ClearanceAdapter$LeakDetectionReadyShopViewHolder_ViewBinding(ClearanceAdapter.LeakDetectionReadyShopViewHolder target, View source) {
        this.target = target;

        // Throws, naming 'rvLeakDetectionReadyShop', when the id is missing or the view is not a
        // RecyclerView.
        target.rvLeakDetectionReadyShop = Utils.findRequiredViewAsType(source, R.id.rv_leak_detection_ready_shop, "field 'rvLeakDetectionReadyShop'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ClearanceAdapter.LeakDetectionReadyShopViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeakDetectionReadyShop = null;
    }
}
