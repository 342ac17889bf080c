/*
 * Binds CommentReplyActivity's list and refresh layout fields by id and routes debounced clicks on
 * the left view to onViewClicked. unbind nulls both fields and detaches that listener, and it
 * throws if run a second time.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentReplyActivity_ViewBinding implements Unbinder {
  private CommentReplyActivity target;

  private View leftView;

  @UiThread
  public CommentReplyActivity_ViewBinding(CommentReplyActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentReplyActivity_ViewBinding(final CommentReplyActivity target, View source) {
    this.target = target;

    View view;
    target.rv_comment_reply = Utils.findRequiredViewAsType(source, R.id.rv_comment_reply, "field 'rv_comment_reply'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // left is bound only for its click and no activity field receives it; leftView keeps it so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    leftView = view;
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
    CommentReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_comment_reply = null;
    target.refreshLayout = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
