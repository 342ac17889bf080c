/*
 * Binds sixteen views of MemberNoAdapter.ViewHolder, a card layout with a background, a title
 * area, texts for the card's details, a gift grid and a call-to-action text. The constructor
 * resolves every id against the source view and stores each result in the holder's field. unbind()
 * hands the references back. The lookups follow the order of the holder's fields, and unbind()
 * clears them in the same order. A missing id or a mismatched widget type makes construction
 * throw, which then surfaces from ButterKnife.bind in the holder's constructor.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.MyGridView;

public class MemberNoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the holder; it is null once the bindings have been cleared.
   */
  private MemberNoAdapter.ViewHolder target;

  /**
   * Runs on the UI thread, as the annotation requires, because it reads the view hierarchy of
   * source.
   */
  @UiThread
  public MemberNoAdapter$ViewHolder_ViewBinding(MemberNoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The outer RelativeLayout is bound like any other view, so the holder can change the whole
    // card as one unit.
    target.rl_member_no_a_ka_item = Utils.findRequiredViewAsType(source, R.id.rl_member_no_a_ka_item, "field 'rl_member_no_a_ka_item'", RelativeLayout.class);
    target.iv_member_no_a_ka_bg = Utils.findRequiredViewAsType(source, R.id.iv_member_no_a_ka_bg, "field 'iv_member_no_a_ka_bg'", ImageView.class);
    target.iv_member_no_a_ka_v = Utils.findRequiredViewAsType(source, R.id.iv_member_no_a_ka_v, "field 'iv_member_no_a_ka_v'", ImageView.class);
    // The two iv_-prefixed title and description ids resolve to TextView here, not ImageView, and
    // the holder's field types must match, or the typed lookup throws.
    target.iv_member_no_a_ka_title = Utils.findRequiredViewAsType(source, R.id.iv_member_no_a_ka_title, "field 'iv_member_no_a_ka_title'", TextView.class);
    target.iv_member_no_a_ka_ms = Utils.findRequiredViewAsType(source, R.id.iv_member_no_a_ka_ms, "field 'iv_member_no_a_ka_ms'", TextView.class);
    target.sdv_member_ok_ka_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_member_ok_ka_item_img, "field 'sdv_member_ok_ka_item_img'", SimpleDraweeView.class);
    target.tv_member_ok_ka_item_js = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_js, "field 'tv_member_ok_ka_item_js'", TextView.class);
    target.tv_member_ok_ka_item_qb = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_qb, "field 'tv_member_ok_ka_item_qb'", TextView.class);
    target.tv_member_ok_ka_item_qian = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_qian, "field 'tv_member_ok_ka_item_qian'", TextView.class);
    target.tv_member_ok_ka_item_time = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_time, "field 'tv_member_ok_ka_item_time'", TextView.class);
    target.tv_member_ok_ka_item_daoqi_name = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_daoqi_name, "field 'tv_member_ok_ka_item_daoqi_name'", TextView.class);
    target.tv_member_ok_ka_item_daoqi_xf = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_daoqi_xf, "field 'tv_member_ok_ka_item_daoqi_xf'", TextView.class);
    target.ll_member_ok_ka_item_no = Utils.findRequiredViewAsType(source, R.id.ll_member_ok_ka_item_no, "field 'll_member_ok_ka_item_no'", LinearLayout.class);
    target.tv_member_ok_ka_item_hyl = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_hyl, "field 'tv_member_ok_ka_item_hyl'", TextView.class);
    // mgv_member_gift_list must be an instance of the app's own MyGridView class, not a plain
    // grid, or the cast check in findRequiredViewAsType fails.
    target.mgv_member_gift_list = Utils.findRequiredViewAsType(source, R.id.mgv_member_gift_list, "field 'mgv_member_gift_list'", MyGridView.class);
    target.tv_member_ok_ka_kthy = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_kthy, "field 'tv_member_ok_ka_kthy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNoAdapter.ViewHolder target = this.target;
    // The check and the reset of target below make unbind() a one-shot call: the first call
    // succeeds and any later one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so that the holder stops referencing views of an item that may be
    // released.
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
  }
}
