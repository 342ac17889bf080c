/*
 * Finds BuyerSearchFragment's refresh layout and result list in the inflated view and sets them to
 * null again on unbind.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyerSearchFragment_ViewBinding implements Unbinder {
    private BuyerSearchFragment target;

    @UiThread
    public BuyerSearchFragment_ViewBinding(BuyerSearchFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or of another type, so a layout change
        // fails at bind time.
        target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
        target.rv_live_list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'rv_live_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyerSearchFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_refresh_layout = null;
        target.rv_live_list = null;
    }
}
