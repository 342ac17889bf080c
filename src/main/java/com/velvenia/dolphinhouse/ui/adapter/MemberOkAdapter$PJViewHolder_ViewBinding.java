/*
 * Connects the eight fields of MemberOkAdapter.PJViewHolder to the views of a grid cell that shows
 * a product with a user's comment, name and image, and releases them on unbind. Each field is
 * looked up by id in the row view and cast to its declared class. A missing id or a view of the
 * wrong class makes the constructor throw, with the field named in the message. unbind clears its
 * own reference first, so it works once and a second call throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class MemberOkAdapter$PJViewHolder_ViewBinding implements Unbinder {
  private MemberOkAdapter.PJViewHolder target;

  /**
   * Runs on the UI thread from the holder's constructor. It fills all eight fields before the
   * adapter's onBindViewHolder reads them, and before the holder adds a strike-through to
   * tv_item_member_ok_pj_money.
   */
  @UiThread
  public MemberOkAdapter$PJViewHolder_ViewBinding(MemberOkAdapter.PJViewHolder target,
      View source) {
    this.target = target;

    target.ll_item_member_ok_pj_item = Utils.findRequiredViewAsType(source, R.id.ll_item_member_ok_pj_item, "field 'll_item_member_ok_pj_item'", LinearLayout.class);
    target.sdv_item_member_ok_pj_good = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_ok_pj_good, "field 'sdv_item_member_ok_pj_good'", SimpleDraweeView.class);
    target.tv_item_member_ok_pj_name = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_pj_name, "field 'tv_item_member_ok_pj_name'", TextView.class);
    target.tv_item_member_ok_pj_v_money = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_pj_v_money, "field 'tv_item_member_ok_pj_v_money'", TextView.class);
    target.tv_item_member_ok_pj_money = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_pj_money, "field 'tv_item_member_ok_pj_money'", TextView.class);
    target.tv_item_member_ok_pj_pl = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_pj_pl, "field 'tv_item_member_ok_pj_pl'", TextView.class);
    target.sdv_member_ok_pj_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_member_ok_pj_item_img, "field 'sdv_member_ok_pj_item_img'", SimpleDraweeView.class);
    target.sdv_member_ok_pj_item_name = Utils.findRequiredViewAsType(source, R.id.sdv_member_ok_pj_item_name, "field 'sdv_member_ok_pj_item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field before releasing the views makes a repeated call
    // fail at the null check instead of quietly succeeding.
    MemberOkAdapter.PJViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_member_ok_pj_item = null;
    target.sdv_item_member_ok_pj_good = null;
    target.tv_item_member_ok_pj_name = null;
    target.tv_item_member_ok_pj_v_money = null;
    target.tv_item_member_ok_pj_money = null;
    target.tv_item_member_ok_pj_pl = null;
    target.sdv_member_ok_pj_item_img = null;
    target.sdv_member_ok_pj_item_name = null;
  }
}
