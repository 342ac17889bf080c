/*
 * Looks up a LiveFunAdapter.ViewHolder's three views by id and assigns them to its fields, and
 * unbind nulls them again. Construction fails at once if any view is missing, and unbind can
 * succeed only once per binding.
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

public class LiveFunAdapter$ViewHolder_ViewBinding implements Unbinder {
    // Robust hot-fix hook; when a patch handles a call, the method returns early
    public static ChangeQuickRedirect changeQuickRedirect;
    public LiveFunAdapter.ViewHolder target;

    @UiThread
    public LiveFunAdapter$ViewHolder_ViewBinding(LiveFunAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.ivFunIcon = Utils.findRequiredViewAsType(source, R.id.iv_fun_icon, "field 'ivFunIcon'", ImageView.class);
        target.tvFunName = Utils.findRequiredViewAsType(source, R.id.tv_fun_name, "field 'tvFunName'", TextView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LiveFunAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's reference first marks it as spent before the holder's view fields
        // are released.
        this.target = null;
        target.ivFunIcon = null;
        target.tvFunName = null;
        target.llLayout = null;
    }
}
