/*
 * Binds ChangeCityActivity's city selector view to its field and clears it again in unbind, which
 * checks for a Robust patch first.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.cityselect.view.CitySelectView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ChangeCityActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ChangeCityActivity target;

    @UiThread
    public ChangeCityActivity_ViewBinding(ChangeCityActivity target) {
        // Uses the decor view as the search root, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeCityActivity_ViewBinding(ChangeCityActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing or the view is not a CitySelectView.
        target.citySelectView = Utils.findRequiredViewAsType(source, R.id.city_select_view, "field 'citySelectView'", CitySelectView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ChangeCityActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.citySelectView = null;
    }
}
