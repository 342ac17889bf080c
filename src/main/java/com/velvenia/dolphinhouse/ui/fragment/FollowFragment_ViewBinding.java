/*
 * Connects FollowFragment's four view fields to views found by id in the given root. Clicks on the
 * comment overlay and the send button go to onViewClicked through debouncing listeners. unbind
 * undoes every binding once.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowFragment_ViewBinding implements Unbinder {
    private FollowFragment target;
    private View sendView;
    private View commentLayoutView;

    @UiThread
    public FollowFragment_ViewBinding(final FollowFragment target, View source) {
        this.target = target;

        target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
        target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", RecyclerView.class);
        // A missing view here throws, so the layout must contain every one of these ids.
        commentLayoutView = Utils.findRequiredView(source, R.id.rl_follow_comment, "field 'rl_follow_comment' and method 'onViewClicked'");
        target.rl_follow_comment = Utils.castView(commentLayoutView, R.id.rl_follow_comment, "field 'rl_follow_comment'", RelativeLayout.class);
        // The debouncing listener drops taps that come too close together, so a double tap on send
        // does not post twice.
        commentLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.et_recommend_context = Utils.findRequiredViewAsType(source, R.id.et_recommend_context, "field 'et_recommend_context'", EditText.class);
        sendView = Utils.findRequiredView(source, R.id.tv_recommend_fasong, "method 'onViewClicked'");
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowFragment target = this.target;
        // Calling unbind a second time throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_refresh_layout = null;
        target.rv_home_home = null;
        target.rl_follow_comment = null;
        target.et_recommend_context = null;

        // Detaching the listeners releases the anonymous classes that hold the fragment.
        commentLayoutView.setOnClickListener(null);
        commentLayoutView = null;
        sendView.setOnClickListener(null);
        sendView = null;

    }
}
