/*
 * Looks up the six views of a topic list row by resource id and stores them in the matching fields
 * of a CommunityTopicListAdapter.ViewHolder. The constructor fills those fields from the source
 * view, and unbind later nulls them along with the stored target, so each binding can be undone
 * only once.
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

public class CommunityTopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommunityTopicListAdapter.ViewHolder target;

    @UiThread
    public CommunityTopicListAdapter$ViewHolder_ViewBinding(CommunityTopicListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view is not of the
        // requested class. The quoted string names the field in that error message.
        target.iv_topic_img = Utils.findRequiredViewAsType(source, R.id.iv_topic_img, "field 'iv_topic_img'", ImageView.class);
        target.iv_topic_fg = Utils.findRequiredViewAsType(source, R.id.iv_topic_fg, "field 'iv_topic_fg'", ImageView.class);
        target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
        target.tv_user_nums = Utils.findRequiredViewAsType(source, R.id.tv_user_nums, "field 'tv_user_nums'", TextView.class);
        target.mTopicContribute = Utils.findRequiredViewAsType(source, R.id.iv_topic_contribute, "field 'mTopicContribute'", ImageView.class);
        target.mTopicLayout = Utils.findRequiredViewAsType(source, R.id.rl_topic, "field 'mTopicLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityTopicListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields is what sends any later unbind down the exception
        // path above.
        this.target = null;

        target.iv_topic_img = null;
        target.iv_topic_fg = null;
        target.tv_topic_name = null;
        target.tv_user_nums = null;
        target.mTopicContribute = null;
        target.mTopicLayout = null;
    }
}
