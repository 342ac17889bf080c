/*
 * Binds a NewShareDialog to its view. rvShare goes into the dialog's field, and tv_cancel gets a
 * debounced listener that calls onViewClicked, which takes no view argument. unbind clears the
 * field, the listener and target, and throws if called twice.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NewShareDialog_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public NewShareDialog target;

    /**
     * Held so unbind can detach the cancel listener, since the dialog has no field for this view.
     */
    public View cancelView;

    @UiThread
    public NewShareDialog_ViewBinding(final NewShareDialog newShareDialog, View view) {
        this.target = newShareDialog;
        // Throws when rv_share is missing or is not a RecyclerView.
        newShareDialog.rvShare = Utils.findRequiredViewAsType(view, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
        View cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClicked'");
        this.cancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6108, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The tapped view is dropped because onViewClicked takes no parameter.
                newShareDialog.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NewShareDialog newShareDialog = this.target;
        // target is already null after the first unbind, so a repeat call fails here.
        if (newShareDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newShareDialog.rvShare = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
