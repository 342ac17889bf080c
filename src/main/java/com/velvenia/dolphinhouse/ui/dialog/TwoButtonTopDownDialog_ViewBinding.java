/*
 * Wires a TwoButtonTopDownDialog to its inflated layout. The constructor looks up the title and
 * the two button views in source, stores them on the target, and routes clicks on either button to
 * the target's single onClick, which can tell them apart by the view passed in. The two button
 * views are also kept here so that unbind can detach the listeners and clear every reference when
 * the dialog is done with its views. A second unbind fails with IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TwoButtonTopDownDialog_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TwoButtonTopDownDialog target;

    /**
     * Held only so unbind can remove the click listener from the exact view it was set on, since
     * target.tv_left_bt is nulled before that happens.
     */
    public View leftButtonView;
    public View rightButtonView;

    @UiThread
    public TwoButtonTopDownDialog_ViewBinding(final TwoButtonTopDownDialog target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // A missing tv_left_bt fails here at bind time rather than at first click, and the message
        // names both the field and the onClick method it serves.
        view = Utils.findRequiredView(source, R.id.tv_left_bt, "field 'tv_left_bt' and method 'onClick'");
        target.tv_left_bt = Utils.castView(view, R.id.tv_left_bt, "field 'tv_left_bt'", TextView.class);
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                // When a patch handles this click, the PatchProxy result reports it as supported
                // and the forward to onClick is skipped; every method in these files opens with
                // the same check.
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 6506, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_bt, "field 'tv_right_bt' and method 'onClick'");
        target.tv_right_bt = Utils.castView(view, R.id.tv_right_bt, "field 'tv_right_bt'", TextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 6507, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TwoButtonTopDownDialog target = this.target;
        // target doubles as the bound flag: it is null only after an earlier unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.tv_left_bt = null;
        target.tv_right_bt = null;

        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
