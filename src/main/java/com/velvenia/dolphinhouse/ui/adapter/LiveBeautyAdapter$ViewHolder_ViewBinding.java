/*
 * Fills a LiveBeautyAdapter.ViewHolder's four view fields by looking up their ids in the item
 * view, and clears them again in unbind. The constructor must run against a view that contains all
 * four ids. After unbind, the holder's fields are null until it is bound again.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LiveBeautyAdapter$ViewHolder_ViewBinding implements Unbinder {
    // Robust hot-fix hook; when a patch handles a call, the method returns early
    public static ChangeQuickRedirect changeQuickRedirect;
    public LiveBeautyAdapter.ViewHolder holder;

    @UiThread
    public LiveBeautyAdapter$ViewHolder_ViewBinding(LiveBeautyAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        holder.ll_layout = Utils.findRequiredViewAsType(view, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        holder.tv_info = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tv_info'", TextView.class);
        holder.iv_bg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        holder.iv_info = Utils.findRequiredViewAsType(view, R.id.iv_info, "field 'iv_info'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // unbind can run only once per binding; a second call finds holder null and throws.
        LiveBeautyAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is dropped first, then each view field, so the holder no
            // longer points at the views.
            this.holder = null;
            holder.ll_layout = null;
            holder.tv_info = null;
            holder.iv_bg = null;
            holder.iv_info = null;
        }
    }
}
