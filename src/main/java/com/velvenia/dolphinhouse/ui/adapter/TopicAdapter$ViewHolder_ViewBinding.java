/*
 * Links the delete icon and the title text of TopicAdapter.ViewHolder to their views in a topic
 * row when the holder binds itself, and throws if a required id is missing. unbind clears both
 * fields and throws if called again.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class TopicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TopicAdapter.ViewHolder target;

    @UiThread
    public TopicAdapter$ViewHolder_ViewBinding(TopicAdapter.ViewHolder target, View source) {
        // Stored so that unbind can clear this holder's fields; unbind sets it to null afterwards.
        this.target = target;

        target.iv_topic_delect = Utils.findRequiredViewAsType(source, R.id.iv_topic_delect, "field 'iv_topic_delect'", ImageView.class);
        target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_topic_delect = null;
        target.tv_topic_name = null;
    }
}
