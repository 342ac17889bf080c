/*
 * Links the view fields of SystemCommunityAdapter.ViewHolder to the views with matching ids inside
 * one community message row, and clears those links later. The constructor fills every field from
 * the source view, and ButterKnife's required lookups throw if an id is absent or the view has the
 * wrong type. unbind nulls the same five fields and can run only once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class SystemCommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private SystemCommunityAdapter.ViewHolder target;

    @UiThread
    public SystemCommunityAdapter$ViewHolder_ViewBinding(SystemCommunityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivCommunityMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_community_message_icon, "field 'ivCommunityMessageIcon'", ImageView.class);
        // The red spot is kept as a plain View, so no type check is made for it.
        target.viewMessageRedSpot = Utils.findRequiredView(source, R.id.view_message_red_spot, "field 'viewMessageRedSpot'");
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
        target.llCommunityMessage = Utils.findRequiredViewAsType(source, R.id.ll_community_message, "field 'llCommunityMessage'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local first, so the field can be cleared before the holder's
        // fields are nulled.
        SystemCommunityAdapter.ViewHolder target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommunityMessageIcon = null;
        target.viewMessageRedSpot = null;
        target.tvMessageTitle = null;
        target.tv_message_time = null;
        target.llCommunityMessage = null;
    }
}
