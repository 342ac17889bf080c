/*
 * Binds and releases the three views of HomeSampleAdapter.SampleViewHolder. ButterKnife.bind in
 * the holder's constructor locates this class by name, and its constructor copies the container,
 * theme image and goods strip views into the holder's public fields. unbind clears them once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeSampleAdapter$SampleViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HomeSampleAdapter.SampleViewHolder target;

    @UiThread
    public HomeSampleAdapter$SampleViewHolder_ViewBinding(HomeSampleAdapter.SampleViewHolder sampleViewHolder, View view) {
        this.target = sampleViewHolder;
        // Each lookup throws if item_sample lacks the id or holds a view of another type, so the
        // holder can rely on all three fields being non-null after construction.
        sampleViewHolder.llSample = Utils.findRequiredViewAsType(view, R.id.ll_sample, "field 'llSample'", LinearLayout.class);
        sampleViewHolder.ivSampleImg = Utils.findRequiredViewAsType(view, R.id.iv_sample_img, "field 'ivSampleImg'", ImageView.class);
        sampleViewHolder.rvSampleList = Utils.findRequiredViewAsType(view, R.id.rv_sample_list, "field 'rvSampleList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // target marks whether bindings are live: the first unbind clears it and the three holder
        // fields, and a second call throws IllegalStateException.
        HomeSampleAdapter.SampleViewHolder sampleViewHolder = this.target;
        if (sampleViewHolder != null) {
            this.target = null;
            sampleViewHolder.llSample = null;
            sampleViewHolder.ivSampleImg = null;
            sampleViewHolder.rvSampleList = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
