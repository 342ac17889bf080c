/*
 * Binds TopicDetailListFragment's views and click handlers from an inflated layout, and clears
 * them again. The constructor looks up each required view by id, fails if one is missing or of the
 * wrong type, and routes clicks on the comment bar container and the send button to onViewClicked.
 * unbind nulls the fields and detaches both listeners, and can run only once.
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

public class TopicDetailListFragment_ViewBinding implements Unbinder {
  private TopicDetailListFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View followCommentView;

  private View sendCommentView;

  @UiThread
  public TopicDetailListFragment_ViewBinding(final TopicDetailListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_live_list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'rv_live_list'", RecyclerView.class);
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_follow_comment, "field 'rl_follow_comment' and method 'onViewClicked'");
    target.rl_follow_comment = Utils.castView(view, R.id.rl_follow_comment, "field 'rl_follow_comment'", RelativeLayout.class);
    followCommentView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_recommend_context = Utils.findRequiredViewAsType(source, R.id.et_recommend_context, "field 'et_recommend_context'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_fasong, "method 'onViewClicked'");
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailListFragment target = this.target;
    // A second unbind throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_live_list = null;
    target.rl_no_data_layout = null;
    target.rl_follow_comment = null;
    target.et_recommend_context = null;

    followCommentView.setOnClickListener(null);
    followCommentView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
  }
}
