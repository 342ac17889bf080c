/*
 * Binds the three views OrderDialog uses, plus the close button's click, and undoes that in
 * unbind. The one-argument constructor searches the dialog window's decor view. The close view is
 * kept only as a private reference because the dialog has no field for it, and its debounced
 * listener calls the no-argument onViewClicked.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDialog_ViewBinding implements Unbinder {

    private OrderDialog target;

    private View viewIvDialogClose;

    /**
     * getWindow().getDecorView() must already hold the inflated content, so this form works only
     * after setContentView.
     */
    @UiThread
    public OrderDialog_ViewBinding(OrderDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDialog_ViewBinding(OrderDialog target, View source) {
        this.target = target;

        View view;
        target.rvAllOrders = Utils.findRequiredViewAsType(source, R.id.rv_all_orders, "field 'rvAllOrders'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlOrderNoData = Utils.findRequiredViewAsType(source, R.id.rl_order_no_data, "field 'rlOrderNoData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
        viewIvDialogClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDialog target = this.target;
        // A second call fails here; without this check, the listener removal below would call a
        // method on a field already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAllOrders = null;
        target.refreshLayout = null;
        target.rlOrderNoData = null;

        viewIvDialogClose.setOnClickListener(null);
        viewIvDialogClose = null;
    }
}
