/*
 * Binds fifteen view fields of HomeAHomeFragment from its inflated layout and sets them to null
 * again in unbind. Each field is matched by the R.id passed to it, not by its name. The first
 * eleven are checked against a concrete view class; the last four are taken as plain View. Every
 * lookup is required, so a layout that lacks any of these ids fails when binding.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.SlideView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeAHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private HomeAHomeFragment target;

  @UiThread
  public HomeAHomeFragment_ViewBinding(HomeAHomeFragment target, View source) {
    this.target = target;

    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.srl_refresh_nonet = Utils.findRequiredViewAsType(source, R.id.srl_refresh_nonet, "field 'srl_refresh_nonet'", SmartRefreshLayout.class);
    target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", RecyclerView.class);
    target.iv_piaofu = Utils.findRequiredViewAsType(source, R.id.iv_piaofu, "field 'iv_piaofu'", ImageView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.iv_skeleton_view = Utils.findRequiredViewAsType(source, R.id.iv_skeleton_view, "field 'iv_skeleton_view'", ImageView.class);
    // The field name lacks the _tab suffix its id carries; only the id argument decides which view
    // is bound.
    target.cshsv_home_seckill_time = Utils.findRequiredViewAsType(source, R.id.cshsv_home_seckill_time_tab, "field 'cshsv_home_seckill_time'", CenterShowHorizontalScrollView.class);
    target.cshsv_home_tuijian_time_tab = Utils.findRequiredViewAsType(source, R.id.cshsv_home_tuijian_time_tab, "field 'cshsv_home_tuijian_time_tab'", CenterShowHorizontalScrollView.class);
    // Bound as SlideView, so the layout element with this id has to be that class or a subclass of
    // it.
    target.llPopActivity = Utils.findRequiredViewAsType(source, R.id.ll_pop_activity, "field 'llPopActivity'", SlideView.class);
    target.mIvPopActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_pop_activity_icon, "field 'mIvPopActivityIcon'", ImageView.class);
    target.mIvPopActivityClose = Utils.findRequiredViewAsType(source, R.id.iv_pop_activity_close, "field 'mIvPopActivityClose'", ImageView.class);
    // findRequiredView does no type check, so these four fields get whatever view has the id.
    target.view_home_seckill_time_tab = Utils.findRequiredView(source, R.id.view_home_seckill_time_tab, "field 'view_home_seckill_time_tab'");
    target.view_home_seckill_time_line = Utils.findRequiredView(source, R.id.view_home_seckill_time_line, "field 'view_home_seckill_time_line'");
    target.view_home_tuijian_time_tab = Utils.findRequiredView(source, R.id.view_home_tuijian_time_tab, "field 'view_home_tuijian_time_tab'");
    target.view_home_tuijian_time_line = Utils.findRequiredView(source, R.id.view_home_tuijian_time_line, "field 'view_home_tuijian_time_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAHomeFragment target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to the views of the destroyed
    // layout.
    target.srl_refresh_layout = null;
    target.srl_refresh_nonet = null;
    target.rv_home_home = null;
    target.iv_piaofu = null;
    target.iv_home_top = null;
    target.iv_skeleton_view = null;
    target.cshsv_home_seckill_time = null;
    target.cshsv_home_tuijian_time_tab = null;
    target.llPopActivity = null;
    target.mIvPopActivityIcon = null;
    target.mIvPopActivityClose = null;
    target.view_home_seckill_time_tab = null;
    target.view_home_seckill_time_line = null;
    target.view_home_tuijian_time_tab = null;
    target.view_home_tuijian_time_line = null;
  }
}
