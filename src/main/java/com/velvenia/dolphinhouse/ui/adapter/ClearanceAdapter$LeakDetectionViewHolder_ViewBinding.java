/*
 * Fills the four views of ClearanceAdapter.LeakDetectionViewHolder, the countdown, both parts of
 * the page counter and the horizontal list, from the inflated item, and clears them on unbind.
 * ClearanceAdapter's bind of row 1 reads these fields when it configures the countdown and the
 * snapping list.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 漏检中
 */
public class ClearanceAdapter$LeakDetectionViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ClearanceAdapter.LeakDetectionViewHolder target;

    @UiThread
    public ClearanceAdapter$LeakDetectionViewHolder_ViewBinding(ClearanceAdapter.LeakDetectionViewHolder target, View source) {
        this.target = target;

        // Looked up as CountDownView, so the layout must declare that class at this id or the
        // lookup throws.
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountDownView.class);
        target.tvGoshopNumber = Utils.findRequiredViewAsType(source, R.id.tv_goshop_number, "field 'tvGoshopNumber'", TextView.class);
        target.tvGeshopTotal = Utils.findRequiredViewAsType(source, R.id.tv_geshop_total, "field 'tvGeshopTotal'", TextView.class);
        target.rvLeakDetectionGoshop = Utils.findRequiredViewAsType(source, R.id.rv_leak_detection_goshop, "field 'rvLeakDetectionGoshop'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ClearanceAdapter.LeakDetectionViewHolder target = this.target;
        // target is the only state; once cleared, any further unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the views, including the
        // countdown view.
        target.countdownView = null;
        target.tvGoshopNumber = null;
        target.tvGeshopTotal = null;
        target.rvLeakDetectionGoshop = null;
    }
}
