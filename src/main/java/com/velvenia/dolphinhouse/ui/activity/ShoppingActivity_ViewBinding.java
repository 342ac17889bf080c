/*
 * Butter Knife binder for ShoppingActivity that fills the back-link text and row fields from the
 * window's decor view; it sets up no click listeners. unbind sets those two fields back to null
 * and can run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class ShoppingActivity_ViewBinding implements Unbinder {
    private ShoppingActivity target;

    @UiThread
    public ShoppingActivity_ViewBinding(ShoppingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingActivity_ViewBinding(ShoppingActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has the wrong type, so the
        // activity's fields are never left null after a successful bind.
        target.tvBackurl = Utils.findRequiredViewAsType(source, R.id.tv_backurl, "field 'tvBackurl'", TextView.class);
        target.llBackurl = Utils.findRequiredViewAsType(source, R.id.ll_backurl, "field 'llBackurl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingActivity target = this.target;
        // A second unbind finds target already null and throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBackurl = null;
        target.llBackurl = null;
    }
}
