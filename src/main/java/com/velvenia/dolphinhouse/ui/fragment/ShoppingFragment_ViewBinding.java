/*
 * Wires a ShoppingFragment's views into its fields and hooks three of them to its click methods,
 * then undoes both in unbind. The constructor looks up each view by id in the source tree,
 * stopping with an exception at the first that is missing or of the wrong class. Clicks on
 * tv_home_manage, tv_shopping_collet and tv_shopping_del go through debouncing listeners to
 * onManageClicked, onColletClicked and onDelClicked. The three clicked views are kept here so
 * unbind can detach their listeners after nulling the fragment's fields; the constructor must have
 * completed before unbind is called.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  /**
   * Held only so unbind can remove the listener set on tv_home_manage; the fragment's tvHomeManage
   * field is nulled separately.
   */
  private View manageView;

  /**
   * tv_shopping_collet has no fragment field, so this is the only reference to it kept for
   * unbinding; delView below plays the same role for tv_shopping_del.
   */
  private View colletView;

  private View delView;

  /**
   * target is final so the anonymous listeners can call its methods; they keep a reference to the
   * fragment until unbind removes them.
   */
  @UiThread
  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener, so each one is copied to its own field
    // before the next lookup overwrites it.
    View view;
    target.prl_my_home_web = Utils.findRequiredViewAsType(source, R.id.prl_my_home_web, "field 'prl_my_home_web'", MyPullToRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.prl_mian_shopping = Utils.findRequiredViewAsType(source, R.id.prl_mian_shopping, "field 'prl_mian_shopping'", SmartRefreshLayout.class);
    target.rv_mian_shopping = Utils.findRequiredViewAsType(source, R.id.rv_mian_shopping, "field 'rv_mian_shopping'", RecyclerView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.ll_shopping_bottom_info = Utils.findRequiredViewAsType(source, R.id.ll_shopping_bottom_info, "field 'll_shopping_bottom_info'", LinearLayout.class);
    target.rl_shopping_hg_item = Utils.findRequiredViewAsType(source, R.id.rl_shopping_hg_item, "field 'rl_shopping_hg_item'", RelativeLayout.class);
    target.rl_shopping_hg_content = Utils.findRequiredViewAsType(source, R.id.rl_shopping_hg_content, "field 'rl_shopping_hg_content'", TextView.class);
    target.rl_shopping_hg_dj = Utils.findRequiredViewAsType(source, R.id.rl_shopping_hg_dj, "field 'rl_shopping_hg_dj'", TextView.class);
    target.ll_shopping_allxuan = Utils.findRequiredViewAsType(source, R.id.ll_shopping_allxuan, "field 'll_shopping_allxuan'", LinearLayout.class);
    target.iv_shopping_qx = Utils.findRequiredViewAsType(source, R.id.iv_shopping_qx, "field 'iv_shopping_qx'", ImageView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.ll_shopping_ls = Utils.findRequiredViewAsType(source, R.id.ll_shopping_ls, "field 'll_shopping_ls'", LinearLayout.class);
    target.tv_shopping_ls = Utils.findRequiredViewAsType(source, R.id.tv_shopping_ls, "field 'tv_shopping_ls'", TextView.class);
    target.iv_shopping_wen = Utils.findRequiredViewAsType(source, R.id.iv_shopping_wen, "field 'iv_shopping_wen'", ImageView.class);
    target.tv_shopping_jiesuan = Utils.findRequiredViewAsType(source, R.id.tv_shopping_jiesuan, "field 'tv_shopping_jiesuan'", TextView.class);
    target.cshsRecommendTab = Utils.findRequiredViewAsType(source, R.id.cshs_recommend_tab, "field 'cshsRecommendTab'", CenterShowHorizontalScrollView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
    // No class check here; the view is stored exactly as found.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    // Found untyped first and cast afterwards because the same view serves as a field and as a
    // click target; the label names both so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.tv_home_manage, "field 'tvHomeManage' and method 'onManageClicked'");
    target.tvHomeManage = Utils.castView(view, R.id.tv_home_manage, "field 'tvHomeManage'", TextView.class);
    manageView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread message, so a fast double tap runs onManageClicked once; the fragment method
    // receives no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageClicked();
      }
    });
    target.rlShoppingHeji = Utils.findRequiredViewAsType(source, R.id.rl_shopping_heji, "field 'rlShoppingHeji'", RelativeLayout.class);
    target.rlShoppingManage = Utils.findRequiredViewAsType(source, R.id.rl_shopping_manage, "field 'rlShoppingManage'", RelativeLayout.class);
    target.llRecommendContainer = Utils.findRequiredViewAsType(source, R.id.ll_recommend_container, "field 'll_recommend_container'", LinearLayout.class);
    target.rl_recommend_container = Utils.findRequiredViewAsType(source, R.id.rl_recommend_container, "field 'rl_recommend_container'", FrameLayout.class);
    target.rv_mian_shopping_manage = Utils.findRequiredViewAsType(source, R.id.rv_mian_shopping_manage, "field 'rv_mian_shopping_manage'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.mStateLayout, "field 'mStateLayout'", StateLayout.class);
    // Bound to a method only, so the fragment gets no field for this view and the label mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.tv_shopping_collet, "method 'onColletClicked'");
    colletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColletClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping_del, "method 'onDelClicked'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment target = this.target;
    // Clearing target first makes unbind single-use; a second call throws instead of touching the
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every view bound in the constructor, including
    // tvHomeManage.
    target.prl_my_home_web = null;
    target.webView = null;
    target.left = null;
    target.prl_mian_shopping = null;
    target.rv_mian_shopping = null;
    target.iv_home_top = null;
    target.ll_shopping_bottom_info = null;
    target.rl_shopping_hg_item = null;
    target.rl_shopping_hg_content = null;
    target.rl_shopping_hg_dj = null;
    target.ll_shopping_allxuan = null;
    target.iv_shopping_qx = null;
    target.tv_item_zhuanti_vip_m = null;
    target.ll_shopping_ls = null;
    target.tv_shopping_ls = null;
    target.iv_shopping_wen = null;
    target.tv_shopping_jiesuan = null;
    target.cshsRecommendTab = null;
    target.appbar = null;
    target.rvRecommend = null;
    target.llRecommendNone = null;
    target.tvRecommendContent = null;
    target.viewBar = null;
    target.tvHomeManage = null;
    target.rlShoppingHeji = null;
    target.rlShoppingManage = null;
    target.llRecommendContainer = null;
    target.rl_recommend_container = null;
    target.rv_mian_shopping_manage = null;
    target.mStateLayout = null;

    // Listeners are removed so the views stop holding the anonymous callbacks that reference the
    // fragment; each saved view reference is then cleared.
    manageView.setOnClickListener(null);
    manageView = null;
    colletView.setOnClickListener(null);
    colletView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
