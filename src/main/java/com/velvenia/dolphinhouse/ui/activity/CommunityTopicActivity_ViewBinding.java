/*
 * Resolves the topic page's views under a root view into the activity's fields. It also attaches
 * click listeners to the hot tab, the new tab and the back icon, each forwarding the clicked view
 * to onViewClicked. Every lookup is required, so the layout must be inflated before construction.
 * unbind clears those fields and listeners once, and after that the instance can't be reused.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityTopicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it first, which lets a second unbind detect that the
   * bindings were already cleared.
   */
  private CommunityTopicActivity target;

  /**
   * The three clickable views are held only so unbind can detach their listeners.
   */
  private View hotTabView;

  private View newTabView;

  private View backView;

  /**
   * Uses the decor view as root, so the activity must have called setContentView before binding.
   */
  @UiThread
  public CommunityTopicActivity_ViewBinding(CommunityTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityTopicActivity_ViewBinding(final CommunityTopicActivity target, View source) {
    this.target = target;

    View view;
    target.prl_mian_shopping = Utils.findRequiredViewAsType(source, R.id.prl_mian_shopping, "field 'prl_mian_shopping'", SmartRefreshLayout.class);
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    target.tv_topic_context = Utils.findRequiredViewAsType(source, R.id.tv_topic_context, "field 'tv_topic_context'", TextView.class);
    // Click targets that are also fields are fetched once, cast for the field, and remembered for
    // unbind. castView fails if the view is not of the declared type.
    view = Utils.findRequiredView(source, R.id.tv_topic_info_hot, "field 'tv_topic_info_hot' and method 'onViewClicked'");
    target.tv_topic_info_hot = Utils.castView(view, R.id.tv_topic_info_hot, "field 'tv_topic_info_hot'", TextView.class);
    hotTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topic_info_new, "field 'tv_topic_info_new' and method 'onViewClicked'");
    target.tv_topic_info_new = Utils.castView(view, R.id.tv_topic_info_new, "field 'tv_topic_info_new'", TextView.class);
    newTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_topic_info_back, "field 'mBackIV' and method 'onViewClicked'");
    target.mBackIV = Utils.castView(view, R.id.iv_topic_info_back, "field 'mBackIV'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // mTitleLine is declared as a plain View, so it is bound without a type cast.
    target.mTitleLine = Utils.findRequiredView(source, R.id.title_line, "field 'mTitleLine'");
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Capturing and nulling target first makes a second call throw instead of clearing again.
    CommunityTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prl_mian_shopping = null;
    target.tv_topic_title = null;
    target.tv_topic_context = null;
    target.tv_topic_info_hot = null;
    target.tv_topic_info_new = null;
    target.mTitleTv = null;
    target.mBackIV = null;
    target.mAppBarLayout = null;
    target.cardView = null;
    target.mToolbar = null;
    target.mTitleLine = null;
    target.mTitleLayout = null;
    target.mViewPager = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    hotTabView.setOnClickListener(null);
    hotTabView = null;
    newTabView.setOnClickListener(null);
    newTabView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
