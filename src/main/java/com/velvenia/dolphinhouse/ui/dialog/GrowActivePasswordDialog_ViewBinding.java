/*
 * Binds the two image views of GrowActivePasswordDialog, points both at its onViewClicked, and
 * clears the fields and listeners again in unbind, which may be called only once. Each view is
 * found under the given source view, cast into its dialog field, kept here for unbind, and then
 * given a debounced click listener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GrowActivePasswordDialog_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public GrowActivePasswordDialog target;

    /**
     * Kept only so that unbind can remove the listeners attached in the constructor.
     */
    public View ivGrowActivePasswordView;

    public View ivDialogCloseView;

    @UiThread
    public GrowActivePasswordDialog_ViewBinding(GrowActivePasswordDialog target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_grow_active_password, "field 'ivGrowActivePassword' and method 'onViewClicked'");
        target.ivGrowActivePassword = Utils.castView(view, R.id.iv_grow_active_password, "field 'ivGrowActivePassword'", ImageView.class);
        ivGrowActivePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // If PatchProxy reports the call as supported, the dialog's handler is not called
                // for this click.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5730, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivDialogClose' and method 'onViewClicked'");
        target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
        ivDialogCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5731, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The close button calls the same handler, and the dialog tells the two apart by
                // id.
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5729, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GrowActivePasswordDialog target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivGrowActivePassword = null;
        target.ivDialogClose = null;

        // Detaching the listeners releases their hold on the dialog, which each one captured.
        ivGrowActivePasswordView.setOnClickListener(null);
        ivGrowActivePasswordView = null;
        ivDialogCloseView.setOnClickListener(null);
        ivDialogCloseView = null;
    }
}
