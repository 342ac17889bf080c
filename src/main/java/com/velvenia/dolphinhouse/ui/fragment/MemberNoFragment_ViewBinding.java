/*
 * Looks up the views of a MemberNoFragment layout by id with ButterKnife, stores them in the
 * fragment's fields, and nulls those fields on unbind. The constructor fills every field in one
 * pass, so the fragment can use them only after it returns. unbind drops both the target reference
 * and each view reference, and a second unbind throws. The field list in unbind mirrors the
 * constructor, so a view added to one needs the same line in the other.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberNoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private MemberNoFragment target;

  @UiThread
  public MemberNoFragment_ViewBinding(MemberNoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id, casts the result to the given class, and
    // throws IllegalStateException naming the quoted field if the view is missing or of another
    // type. A layout lacking any of these ids therefore fails here rather than at first use.
    target.prl_member_no = Utils.findRequiredViewAsType(source, R.id.prl_member_no, "field 'prl_member_no'", SmartRefreshLayout.class);
    target.rv_member_no = Utils.findRequiredViewAsType(source, R.id.rv_member_no, "field 'rv_member_no'", RecyclerView.class);
    // A failed lookup throws out of the constructor, so fields assigned before it stay set on the
    // fragment and the later ones stay untouched.
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.tv_member_no_kthy = Utils.findRequiredViewAsType(source, R.id.tv_member_no_kthy, "field 'tv_member_no_kthy'", TextView.class);
    target.rl_member_no_a_ka_item = Utils.findRequiredViewAsType(source, R.id.rl_member_no_a_ka_item, "field 'rl_member_no_a_ka_item'", RelativeLayout.class);
    target.iv_member_no_a_ka_bg = Utils.findRequiredViewAsType(source, R.id.iv_member_no_a_ka_bg, "field 'iv_member_no_a_ka_bg'", ImageView.class);
    target.iv_member_no_a_ka_v = Utils.findRequiredViewAsType(source, R.id.iv_member_no_a_ka_v, "field 'iv_member_no_a_ka_v'", ImageView.class);
    target.iv_member_no_a_ka_title = Utils.findRequiredViewAsType(source, R.id.iv_member_no_a_ka_title, "field 'iv_member_no_a_ka_title'", TextView.class);
    target.iv_member_no_a_ka_ms = Utils.findRequiredViewAsType(source, R.id.iv_member_no_a_ka_ms, "field 'iv_member_no_a_ka_ms'", TextView.class);
    // SimpleDraweeView is Fresco's image view; binding only checks its id and class and loads no
    // image.
    target.sdv_member_ok_ka_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_member_ok_ka_item_img, "field 'sdv_member_ok_ka_item_img'", SimpleDraweeView.class);
    target.tv_member_ok_ka_item_js = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_js, "field 'tv_member_ok_ka_item_js'", TextView.class);
    target.tv_member_ok_ka_item_qb = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_qb, "field 'tv_member_ok_ka_item_qb'", TextView.class);
    target.tv_member_ok_ka_item_qian = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_qian, "field 'tv_member_ok_ka_item_qian'", TextView.class);
    target.tv_member_ok_ka_item_time = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_time, "field 'tv_member_ok_ka_item_time'", TextView.class);
    target.tv_member_ok_ka_item_daoqi_name = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_daoqi_name, "field 'tv_member_ok_ka_item_daoqi_name'", TextView.class);
    target.tv_member_ok_ka_item_daoqi_xf = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_daoqi_xf, "field 'tv_member_ok_ka_item_daoqi_xf'", TextView.class);
    target.ll_member_ok_ka_item_no = Utils.findRequiredViewAsType(source, R.id.ll_member_ok_ka_item_no, "field 'll_member_ok_ka_item_no'", LinearLayout.class);
    target.tv_member_ok_ka_item_hyl = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_hyl, "field 'tv_member_ok_ka_item_hyl'", TextView.class);
    // MyGridView and CenterShowHorizontalScrollView come from the app's own view package; the cast
    // accepts those classes or subclasses of them.
    target.mgv_member_gift_list = Utils.findRequiredViewAsType(source, R.id.mgv_member_gift_list, "field 'mgv_member_gift_list'", MyGridView.class);
    target.tv_member_ok_ka_kthy = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_kthy, "field 'tv_member_ok_ka_kthy'", TextView.class);
    target.cshsRecommendTab = Utils.findRequiredViewAsType(source, R.id.cshs_recommend_tab, "field 'cshsRecommendTab'", CenterShowHorizontalScrollView.class);
    // Two RecyclerViews are bound here, rv_member_no and rvRecommend; this binding only assigns
    // them and sets no adapter or layout manager.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.recommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be cleared first; a second call then finds
    // null and throws instead of running again.
    MemberNoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment object outlive its view without keeping the old
    // hierarchy; the fragment must not use these fields after this until a new binding fills them.
    target.prl_member_no = null;
    target.rv_member_no = null;
    target.iv_home_top = null;
    target.tv_member_no_kthy = null;
    target.rl_member_no_a_ka_item = null;
    target.iv_member_no_a_ka_bg = null;
    target.iv_member_no_a_ka_v = null;
    target.iv_member_no_a_ka_title = null;
    target.iv_member_no_a_ka_ms = null;
    target.sdv_member_ok_ka_item_img = null;
    target.tv_member_ok_ka_item_js = null;
    target.tv_member_ok_ka_item_qb = null;
    target.tv_member_ok_ka_item_qian = null;
    target.tv_member_ok_ka_item_time = null;
    target.tv_member_ok_ka_item_daoqi_name = null;
    target.tv_member_ok_ka_item_daoqi_xf = null;
    target.ll_member_ok_ka_item_no = null;
    target.tv_member_ok_ka_item_hyl = null;
    target.mgv_member_gift_list = null;
    target.tv_member_ok_ka_kthy = null;
    target.cshsRecommendTab = null;
    target.appbar = null;
    target.rvRecommend = null;
    target.recommendNone = null;
    target.tvRecommendContent = null;
  }
}
