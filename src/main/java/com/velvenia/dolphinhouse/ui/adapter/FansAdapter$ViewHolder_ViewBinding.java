/*
 * Looks up the five views of a follower row (avatar, name, description, follow button and row
 * container) and stores them in the FansAdapter holder. unbind() clears those fields and the
 * holder reference. Each lookup throws, naming the quoted field, if its id is missing from the
 * layout or the view has another type.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class FansAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FansAdapter.ViewHolder target;

    @UiThread
    public FansAdapter$ViewHolder_ViewBinding(FansAdapter.ViewHolder target, View source) {
        this.target = target;

        target.sdvFollowHead = Utils.findRequiredViewAsType(source, R.id.sdv_follow_head, "field 'sdvFollowHead'", SimpleDraweeView.class);
        target.tvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'tvFollowName'", TextView.class);
        target.tvFollowDesc = Utils.findRequiredViewAsType(source, R.id.tv_follow_desc, "field 'tvFollowDesc'", TextView.class);
        target.ivFollowButton = Utils.findRequiredViewAsType(source, R.id.iv_follow_button, "field 'ivFollowButton'", ImageView.class);
        target.llItemFollow = Utils.findRequiredViewAsType(source, R.id.ll_item_follow, "field 'llItemFollow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing the fields makes any second unbind call throw at
        // the check above rather than repeat the work.
        this.target = null;

        target.sdvFollowHead = null;
        target.tvFollowName = null;
        target.tvFollowDesc = null;
        target.ivFollowButton = null;
        target.llItemFollow = null;
    }
}
