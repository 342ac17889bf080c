/*
 * Binds AggregationListActivity's views to its fields and routes the back icon's clicks to
 * onViewClicked; unbind later clears those fields and the listener. Each method first asks the
 * Robust PatchProxy whether a patch handles the call, and returns early if so.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AggregationListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    public AggregationListActivity target;

    /**
     * Kept because the back icon has no field on the activity, and unbind needs it to remove the
     * listener.
     */
    public View backView;

    @UiThread
    public AggregationListActivity_ViewBinding(AggregationListActivity target) {
        // Searches from the window's decor view, so setContentView must already have run or every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AggregationListActivity_ViewBinding(final AggregationListActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.mStateLayout, "field 'mStateLayout'", StateLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 809, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 808, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AggregationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBar = null;
        target.recycler = null;
        target.mStateLayout = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
