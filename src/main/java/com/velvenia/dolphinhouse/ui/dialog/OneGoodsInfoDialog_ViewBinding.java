/*
 * Connects the dialog's title and list fields to their views and routes clicks on the close icon
 * to onClick, then undoes both on unbind. The constructor needs a source view that holds all three
 * ids, and unbind may be called only once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class OneGoodsInfoDialog_ViewBinding implements Unbinder {
    private OneGoodsInfoDialog target;

    private View closeDialogView;

    @UiThread
    public OneGoodsInfoDialog_ViewBinding(final OneGoodsInfoDialog target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tv_title\'", TextView.class);
        target.rv_dialog_info = Utils.findRequiredViewAsType(source, R.id.rv_dialog_info, "field \'rv_dialog_info\'", RecyclerView.class);
        // The view is kept in closeDialogView so unbind can remove the listener without looking it
        // up again.
        view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method \'onClick\'");
        closeDialogView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single onClick call, so
        // dismiss is not triggered twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OneGoodsInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rv_dialog_info = null;

        // Removing the listener stops the close icon from holding a reference back to the dialog
        // after unbinding.
        closeDialogView.setOnClickListener(null);
        closeDialogView = null;
    }
}
