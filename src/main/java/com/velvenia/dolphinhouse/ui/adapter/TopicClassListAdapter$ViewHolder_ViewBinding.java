/*
 * Links the title text and the clickable row layout of TopicClassListAdapter.ViewHolder to their
 * views when the holder binds itself, and throws if an id is missing or a view has the wrong type.
 * unbind clears both fields and can run only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class TopicClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TopicClassListAdapter.ViewHolder target;

    @UiThread
    public TopicClassListAdapter$ViewHolder_ViewBinding(TopicClassListAdapter.ViewHolder target, View source) {
        // Held until unbind, which nulls it first so that a repeated unbind is detected.
        this.target = target;

        target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicClassListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before nulling the views means a second unbind sees null and throws.
        this.target = null;

        target.tv_topic_name = null;
        target.ll_layout = null;
    }
}
