/*
 * Connects a LiveCouponDialog to an inflated view. It stores the goods image and two text views in
 * the dialog's fields and attaches debounced listeners to the close and buy views, both forwarding
 * to the dialog's single onClick. unbind nulls those fields, detaches the listeners and clears
 * target, and it throws if run a second time.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LiveCouponDialog_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null after unbind; the null check there turns a repeated unbind into an
     * IllegalStateException.
     */
    public LiveCouponDialog target;

    public View closeView;

    public View buyView;

    @UiThread
    public LiveCouponDialog_ViewBinding(final LiveCouponDialog liveCouponDialog, View view) {
        this.target = liveCouponDialog;
        // Each lookup throws when the id is absent under view or the view has another type, so the
        // layout must contain all of them.
        liveCouponDialog.iv_goods_img = Utils.findRequiredViewAsType(view, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
        liveCouponDialog.tv_coupon_info = Utils.findRequiredViewAsType(view, R.id.tv_coupon_info, "field 'tv_coupon_info'", TextView.class);
        liveCouponDialog.tv_show_time = Utils.findRequiredViewAsType(view, R.id.tv_show_time, "field 'tv_show_time'", TextView.class);
        // This view is only a click target, so it is kept here rather than in a dialog field.
        View closeView = Utils.findRequiredView(view, R.id.iv_close_dialog, "method 'onClick'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5866, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // onClick chooses between close and buy from v's id.
                liveCouponDialog.onClick(v);
            }
        });
        View buyView = Utils.findRequiredView(view, R.id.tv_go_to_buy, "method 'onClick'");
        this.buyView = buyView;
        buyView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5867, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                liveCouponDialog.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LiveCouponDialog liveCouponDialog = this.target;
        if (liveCouponDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        liveCouponDialog.iv_goods_img = null;
        liveCouponDialog.tv_coupon_info = null;
        liveCouponDialog.tv_show_time = null;
        // Detaching the listeners drops the anonymous classes' hold on the dialog.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.buyView.setOnClickListener(null);
        this.buyView = null;
    }
}
