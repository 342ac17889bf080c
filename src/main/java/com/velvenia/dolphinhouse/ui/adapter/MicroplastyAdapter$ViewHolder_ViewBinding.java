/*
 * Assigns a MicroplastyAdapter.ViewHolder's four view fields by looking up their ids in the item
 * view, and clears them in unbind. The same four ids must be present in the layout that the
 * adapter inflates. A binding can be unbound only once.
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

public class MicroplastyAdapter$ViewHolder_ViewBinding implements Unbinder {
    // Robust hot-fix hook; when a patch handles a call, the method returns early
    public static ChangeQuickRedirect changeQuickRedirect;
    public MicroplastyAdapter.ViewHolder holder;

    @UiThread
    public MicroplastyAdapter$ViewHolder_ViewBinding(MicroplastyAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error message.
        holder.ll_layout = Utils.findRequiredViewAsType(view, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        holder.tv_info = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tv_info'", TextView.class);
        holder.iv_bg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        holder.iv_info = Utils.findRequiredViewAsType(view, R.id.iv_info, "field 'iv_info'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If holder is already null, unbind has run before, so a second call throws rather than
        // clearing again.
        MicroplastyAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding drops its own reference first, then the holder releases each of its view
            // references.
            this.holder = null;
            holder.ll_layout = null;
            holder.tv_info = null;
            holder.iv_bg = null;
            holder.iv_info = null;
        }
    }
}
