/*
 * Binds and releases the two views of HomeSampleAdapter.SampleBrandViewHolder. The holder's
 * ButterKnife.bind call finds this class by name and runs its constructor, which stores the row's
 * views into the holder's public fields. unbind later clears them exactly once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeSampleAdapter$SampleBrandViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HomeSampleAdapter.SampleBrandViewHolder target;

    @UiThread
    public HomeSampleAdapter$SampleBrandViewHolder_ViewBinding(HomeSampleAdapter.SampleBrandViewHolder sampleBrandViewHolder, View view) {
        this.target = sampleBrandViewHolder;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // type, so item_sample_brand_list must provide both ids as a LinearLayout and a
        // RecyclerView.
        sampleBrandViewHolder.llSampleBrand = Utils.findRequiredViewAsType(view, R.id.ll_sample_brand, "field 'llSampleBrand'", LinearLayout.class);
        sampleBrandViewHolder.rvSampleBrand = Utils.findRequiredViewAsType(view, R.id.rv_sample_brand, "field 'rvSampleBrand'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4416, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null target means unbind already ran; the first call nulls target and both holder
        // fields, and a repeat call throws IllegalStateException.
        HomeSampleAdapter.SampleBrandViewHolder sampleBrandViewHolder = this.target;
        if (sampleBrandViewHolder != null) {
            this.target = null;
            sampleBrandViewHolder.llSampleBrand = null;
            sampleBrandViewHolder.rvSampleBrand = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
