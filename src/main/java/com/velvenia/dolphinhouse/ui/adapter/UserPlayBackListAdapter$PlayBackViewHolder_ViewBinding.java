/*
 * Connects a PlayBackViewHolder to the views inside one inflated row and later releases them. The
 * constructor finds each of the holder's view fields by resource id and type in the given source
 * view. unbind drops every one of those references and can succeed only once per binding.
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

import com.velvenia.dolphinhouse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserPlayBackListAdapter$PlayBackViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private UserPlayBackListAdapter.PlayBackViewHolder target;

  @UiThread
  public UserPlayBackListAdapter$PlayBackViewHolder_ViewBinding(
      UserPlayBackListAdapter.PlayBackViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the row layout, or one of a different type,
    // fails here with a message naming the field instead of leaving the field null.
    target.sdv_live_img = Utils.findRequiredViewAsType(source, R.id.sdv_live_img, "field 'sdv_live_img'", ImageView.class);
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", CircleImageView.class);
    target.sdv_living = Utils.findRequiredViewAsType(source, R.id.sdv_living, "field 'sdv_living'", ImageView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_live_name = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.iv_goods_img_one = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_one, "field 'iv_goods_img_one'", ImageView.class);
    target.iv_goods_img_two = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_two, "field 'iv_goods_img_two'", ImageView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.rl_goods_two_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_two_layout, "field 'rl_goods_two_layout'", RelativeLayout.class);
    target.rl_goods_one_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_one_layout, "field 'rl_goods_one_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPlayBackListAdapter.PlayBackViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets its target first, then clears every field on the holder so the row's
    // views are no longer reachable through it.
    this.target = null;

    target.sdv_live_img = null;
    target.sdv_my_img = null;
    target.sdv_living = null;
    target.tv_like_num = null;
    target.tv_user_name = null;
    target.tv_live_name = null;
    target.ll_layout = null;
    target.iv_goods_img_one = null;
    target.iv_goods_img_two = null;
    target.tv_goods_price = null;
    target.tv_goods_number = null;
    target.rl_goods_two_layout = null;
    target.rl_goods_one_layout = null;
  }
}
