/*
 * Connects a PlayGoodsAdapter.ViewHolder to its item views and can later break the link. The
 * constructor looks up the background layout, the goods image and the number text by id in source,
 * checks each type and stores them in the holder. unbind nulls the same three fields and forgets
 * the holder.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class PlayGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlayGoodsAdapter.ViewHolder target;

  @UiThread
  public PlayGoodsAdapter$ViewHolder_ViewBinding(PlayGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class.
    target.rl_play_good_bg = Utils.findRequiredViewAsType(source, R.id.rl_play_good_bg, "field 'rl_play_good_bg'", RelativeLayout.class);
    target.sdv_goods_img = Utils.findRequiredViewAsType(source, R.id.sdv_goods_img, "field 'sdv_goods_img'", ImageView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayGoodsAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_play_good_bg = null;
    target.sdv_goods_img = null;
    target.tv_goods_num = null;
  }
}
