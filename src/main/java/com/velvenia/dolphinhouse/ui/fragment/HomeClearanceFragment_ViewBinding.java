/*
 * Connects HomeClearanceFragment's annotated fields and click handler to views in the inflated
 * layout. The constructor looks up the grid, refresh layout and top button by id, failing if any
 * view is missing or of the wrong type. It routes debounced taps on the button to onViewClicked.
 * unbind reverses this exactly once, clearing the fragment's fields and the click listener.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeClearanceFragment_ViewBinding implements Unbinder {
    private HomeClearanceFragment target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View ivHomeTopView;

    @UiThread
    public HomeClearanceFragment_ViewBinding(HomeClearanceFragment target, View source) {
        this.target = target;

        target.rvHomeClearance = Utils.findRequiredViewAsType(source, R.id.rv_home_clearance, "field 'rvHomeClearance'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The button is looked up once, then cast for the field and also kept for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_home_top, "field 'ivHomeTop' and method 'onViewClicked'");
        target.ivHomeTop = Utils.castView(view, R.id.iv_home_top, "field 'ivHomeTop'", ImageView.class);
        ivHomeTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeClearanceFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHomeClearance = null;
        target.refreshLayout = null;
        target.ivHomeTop = null;

        // Removing the listener drops the click handler's reference to the fragment.
        ivHomeTopView.setOnClickListener(null);
        ivHomeTopView = null;
    }
}
