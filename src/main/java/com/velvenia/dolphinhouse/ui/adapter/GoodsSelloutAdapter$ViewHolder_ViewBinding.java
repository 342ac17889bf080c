/*
 * Wires the five views of a GoodsSelloutAdapter row into its ViewHolder fields and clears them
 * again. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type. unbind nulls the same fields and can run only once for each binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class GoodsSelloutAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. After that it is null, which marks the binding as
   * released and makes a second unbind throw.
   */
  private GoodsSelloutAdapter.ViewHolder target;

  @UiThread
  public GoodsSelloutAdapter$ViewHolder_ViewBinding(GoodsSelloutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view found has another type,
    // so the row layout must contain all five ids.
    target.sdvItemLikeInfoImage = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdvItemLikeInfoImage'", ImageView.class);
    target.tvItemSekillLikeInfoName = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tvItemSekillLikeInfoName'", TextView.class);
    target.tvItemZhuantiVipM = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tvItemZhuantiVipM'", TextView.class);
    target.tvItemSekillYuanjiaIcon = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon, "field 'tvItemSekillYuanjiaIcon'", TextView.class);
    target.tvItemZhuantiM = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tvItemZhuantiM'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelloutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvItemLikeInfoImage = null;
    target.tvItemSekillLikeInfoName = null;
    target.tvItemZhuantiVipM = null;
    target.tvItemSekillYuanjiaIcon = null;
    target.tvItemZhuantiM = null;
  }
}
