/*
 * Finds the text, icon and container views of a user info row by resource id and assigns them to
 * CommunityUserInfoAdapter.ViewHolder fields. unbind later nulls those fields and the stored
 * target.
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

import com.velvenia.dolphinhouse.R;

public class CommunityUserInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommunityUserInfoAdapter.ViewHolder target;

    @UiThread
    public CommunityUserInfoAdapter$ViewHolder_ViewBinding(CommunityUserInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is absent or the
        // view has another type.
        target.tv_item_info = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tv_item_info'", TextView.class);
        target.iv_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'iv_item_icon'", ImageView.class);
        target.ll_item_layout = Utils.findRequiredViewAsType(source, R.id.ll_item_layout, "field 'll_item_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityUserInfoAdapter.ViewHolder target = this.target;
        // Guards against unbinding twice, because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_item_info = null;
        target.iv_item_icon = null;
        target.ll_item_layout = null;
    }
}
