/*
 * Copies the child views of a playback card into an adapter PlayBackViewHolder, and can later
 * clear them. The holder's constructor calls ButterKnife.bind, which builds this object. Its
 * constructor resolves every field from the inflated item view. unbind nulls the same fields and
 * can run only once, because the stored holder reference doubles as the "still bound" flag.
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

/**
 * Implements Unbinder, so whoever gets it from ButterKnife.bind can release the views.
 */
public class LiveListAdapter$PlayBackViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind. The null value is what later calls
   * test.
   */
  private LiveListAdapter.PlayBackViewHolder target;

  /**
   * UI-thread only. source is the item view the adapter inflated from item_play_back_list, for
   * nav_type 3 and for any unrecognized type. Any id missing from it, or bound to a different view
   * type, throws during construction, with the quoted field description in the message.
   */
  @UiThread
  public LiveListAdapter$PlayBackViewHolder_ViewBinding(LiveListAdapter.PlayBackViewHolder target,
      View source) {
    this.target = target;

    target.sdv_live_img = Utils.findRequiredViewAsType(source, R.id.sdv_live_img, "field 'sdv_live_img'", ImageView.class);
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", CircleImageView.class);
    // tv_like_num receives the formatted count followed by the "have watched" suffix.
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_live_name = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.iv_goods_img_one = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_one, "field 'iv_goods_img_one'", ImageView.class);
    target.iv_goods_img_two = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_two, "field 'iv_goods_img_two'", ImageView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_price_one = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_one, "field 'tv_goods_price_one'", TextView.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.rl_goods_two_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_two_layout, "field 'rl_goods_two_layout'", RelativeLayout.class);
    target.rl_goods_one_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_one_layout, "field 'rl_goods_one_layout'", RelativeLayout.class);
    target.rl_goods_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_layout, "field 'rl_goods_layout'", RelativeLayout.class);
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListAdapter.PlayBackViewHolder target = this.target;
    // Guards against unbinding twice by throwing on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call sees null and throws.
    this.target = null;

    // Nulling each view field lets the holder stop pointing into its item layout.
    target.sdv_live_img = null;
    target.sdv_my_img = null;
    target.tv_like_num = null;
    target.tv_user_name = null;
    target.tv_live_name = null;
    target.ll_layout = null;
    target.iv_goods_img_one = null;
    target.iv_goods_img_two = null;
    target.tv_goods_price = null;
    target.tv_goods_price_one = null;
    target.tv_goods_number = null;
    target.rl_goods_two_layout = null;
    target.rl_goods_one_layout = null;
    target.rl_goods_layout = null;
    target.iv_goods_img = null;
    target.tv_user_desc = null;
  }
}
