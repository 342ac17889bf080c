/*
 * Binds and releases the three views of HomeSampleAdapter.MustRobViewHolder. ButterKnife.bind in
 * the holder's constructor looks this class up by name, and its constructor writes the found views
 * straight into the holder's public fields. unbind reverses that exactly once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeSampleAdapter$MustRobViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HomeSampleAdapter.MustRobViewHolder target;

    @UiThread
    public HomeSampleAdapter$MustRobViewHolder_ViewBinding(HomeSampleAdapter.MustRobViewHolder mustRobViewHolder, View view) {
        this.target = mustRobViewHolder;
        // findRequiredViewAsType throws if the id is missing from the row view or names a view of
        // another type, so item_must_rob must keep all three ids with these types.
        mustRobViewHolder.rlMustRob = Utils.findRequiredViewAsType(view, R.id.rl_must_rob, "field 'rlMustRob'", RelativeLayout.class);
        mustRobViewHolder.rvSampleMustRob = Utils.findRequiredViewAsType(view, R.id.rv_sample_must_rob, "field 'rvSampleMustRob'", RecyclerView.class);
        mustRobViewHolder.sbSampleMustRob = Utils.findRequiredViewAsType(view, R.id.sb_sample_must_rob, "field 'sbSampleMustRob'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // target doubles as the bound flag: the first unbind nulls it along with the holder's view
        // fields, and any later call finds null and throws IllegalStateException.
        HomeSampleAdapter.MustRobViewHolder mustRobViewHolder = this.target;
        if (mustRobViewHolder != null) {
            this.target = null;
            mustRobViewHolder.rlMustRob = null;
            mustRobViewHolder.rvSampleMustRob = null;
            mustRobViewHolder.sbSampleMustRob = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
