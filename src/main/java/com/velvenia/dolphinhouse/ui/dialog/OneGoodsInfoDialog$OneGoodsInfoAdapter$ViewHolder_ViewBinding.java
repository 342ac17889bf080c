/*
 * Connects a ViewHolder's tv_text field to the TextView with id tv_text inside its item view, and
 * clears that field again on unbind; each instance serves one holder.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class OneGoodsInfoDialog$OneGoodsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OneGoodsInfoDialog.OneGoodsInfoAdapter.ViewHolder target;

    @UiThread
    public OneGoodsInfoDialog$OneGoodsInfoAdapter$ViewHolder_ViewBinding(
        OneGoodsInfoDialog.OneGoodsInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the item layout has no view with this id or it is not a TextView, so the
        // holder never starts with a null field.
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field \'tv_text\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneGoodsInfoDialog.OneGoodsInfoAdapter.ViewHolder target = this.target;
        // A second unbind call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_text = null;
    }
}
