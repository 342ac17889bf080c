/*
 * Binds a CommentListActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's field, and hooks three views to the activity's single onViewClicked
 * handler, which has to tell them apart by view id. The binder keeps its own references to the
 * clickable views so that unbind can detach their listeners. unbind may run only once, and
 * afterwards every bound field of the activity is null.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  /**
   * Kept so unbind can remove the click listeners; the view for left has no field on the activity,
   * so this is the only reference to it.
   */
  private View tvRecommendContextView;
  private View tvRecommendFasongView;
  private View leftView;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text only names this binding in that error.
    target.rv_comment_list = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rv_comment_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_context, "field 'tv_recommend_context' and method 'onViewClicked'");
    target.tv_recommend_context = Utils.castView(view, R.id.tv_recommend_context, "field 'tv_recommend_context'", TextView.class);
    tvRecommendContextView = view;
    // The debounced listener ignores a click that arrives again before the current one has been
    // handled, so one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_recommend_context = Utils.findRequiredViewAsType(source, R.id.et_recommend_context, "field 'et_recommend_context'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong' and method 'onViewClicked'");
    target.tv_recommend_fasong = Utils.castView(view, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong'", TextView.class);
    tvRecommendFasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_recommend_pl_layout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_pl_layout, "field 'll_recommend_pl_layout'", LinearLayout.class);
    // left is bound only for its click, so it is fetched with findRequiredView and never cast or
    // stored on the activity.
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
    CommentListActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target reference is cleared
    // right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_comment_list = null;
    target.refreshLayout = null;
    target.tv_title = null;
    target.tv_recommend_context = null;
    target.et_recommend_context = null;
    target.tv_recommend_fasong = null;
    target.ll_recommend_pl_layout = null;

    // Clearing the listeners also drops the reference to the activity that each anonymous listener
    // captured.
    tvRecommendContextView.setOnClickListener(null);
    tvRecommendContextView = null;
    tvRecommendFasongView.setOnClickListener(null);
    tvRecommendFasongView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
