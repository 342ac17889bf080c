/*
 * Connects the activity's annotated view fields and click handler to the inflated layout. The
 * constructor looks up every view by id and assigns it to the target. Four views also get click
 * listeners that all forward to onViewClicked. unbind reverses this once: it clears the fields and
 * listeners, and it refuses a second call.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopicContributeListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here marks the binding as already released.
   */
  private TopicContributeListActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View viewRankAction;

  private View viewShare;

  private View viewUserPic;

  private View viewBack;

  @UiThread
  public TopicContributeListActivity_ViewBinding(TopicContributeListActivity target) {
    // The activity form binds against the window's decor view, so every id is searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicContributeListActivity_ViewBinding(final TopicContributeListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or has another type, instead of
    // leaving a null field to fail later.
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.flUserStateLayout = Utils.findRequiredViewAsType(source, R.id.fl_user_state_layout, "field 'flUserStateLayout'", FrameLayout.class);
    target.tvRankStateNo = Utils.findRequiredViewAsType(source, R.id.tv_rank_state_no, "field 'tvRankStateNo'", TextView.class);
    target.tvRankStateYes = Utils.findRequiredViewAsType(source, R.id.tv_rank_state_yes, "field 'tvRankStateYes'", TextView.class);
    // The view is found once and used twice: it is cast into the field and it also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_rank_action, "field 'tvRankAction' and method 'onViewClicked'");
    target.tvRankAction = Utils.castView(view, R.id.tv_rank_action, "field 'tvRankAction'", TextView.class);
    viewRankAction = view;
    // A debouncing listener drops repeated taps that arrive before it re-enables itself, so a
    // quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_pic, "field 'ivUserPic' and method 'onViewClicked'");
    target.ivUserPic = Utils.castView(view, R.id.iv_user_pic, "field 'ivUserPic'", CircleImageView.class);
    viewUserPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tvUserTitle'", TextView.class);
    target.tvUserSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_user_subtitle, "field 'tvUserSubtitle'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicContributeListActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call even if the clearing
    // below throws.
    this.target = null;

    target.ivTopBg = null;
    target.llTitle = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.rvList = null;
    target.rlCard = null;
    target.flUserStateLayout = null;
    target.tvRankStateNo = null;
    target.tvRankStateYes = null;
    target.tvRankAction = null;
    target.ivUserPic = null;
    target.tvUserTitle = null;
    target.tvUserSubtitle = null;
    target.rlContent = null;
    target.toolbar = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivMark = null;
    target.mSmartRefreshLayout = null;

    // The listeners are removed so the views no longer keep a reference back to the activity
    // through onViewClicked.
    viewRankAction.setOnClickListener(null);
    viewRankAction = null;
    viewUserPic.setOnClickListener(null);
    viewUserPic = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
