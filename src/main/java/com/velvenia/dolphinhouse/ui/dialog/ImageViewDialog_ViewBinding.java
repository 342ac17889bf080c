/*
 * Binds the image and close views of ImageViewDialog into its fields, sends clicks on both to its
 * onViewClicked, and undoes this in unbind. Each view is found under the source view, cast into
 * its dialog field, kept here for unbind, and then given a debounced click listener that checks
 * PatchProxy first. unbind works once, and a second call throws.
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

public class ImageViewDialog_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ImageViewDialog target;

    /**
     * ivActivityView and ivActivityCloseView exist so that unbind can clear the listeners, which
     * nulling the dialog fields alone would not do.
     */
    public View ivActivityView;

    public View ivActivityCloseView;

    @UiThread
    public ImageViewDialog_ViewBinding(ImageViewDialog target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_activity, "field 'ivActivity' and method 'onViewClicked'");
        target.ivActivity = Utils.castView(view, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
        ivActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When PatchProxy reports the call as supported, onViewClicked is skipped.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5748, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_close, "field 'ivActivityClose' and method 'onViewClicked'");
        target.ivActivityClose = Utils.castView(view, R.id.iv_activity_close, "field 'ivActivityClose'", ImageView.class);
        ivActivityCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5749, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A supported PatchProxy call skips the whole unbind, leaving the fields and listeners
        // bound.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImageViewDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a repeated unbind is caught by the check above.
        this.target = null;

        target.ivActivity = null;
        target.ivActivityClose = null;

        // Each listener holds the dialog, so the listeners are removed before the view references
        // are dropped.
        ivActivityView.setOnClickListener(null);
        ivActivityView = null;
        ivActivityCloseView.setOnClickListener(null);
        ivActivityCloseView = null;
    }
}
