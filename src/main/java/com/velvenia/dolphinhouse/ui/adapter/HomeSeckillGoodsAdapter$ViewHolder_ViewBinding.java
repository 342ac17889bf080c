/*
 * Connects each view field of HomeSeckillGoodsAdapter.ViewHolder to the matching child of a row's
 * view, and later lets go of them. The constructor looks up eleven views by resource id through
 * ButterKnife's Utils, and each lookup fails if the view is missing or has the wrong type. unbind
 * clears the same eleven fields and may be called only once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.ruffian.library.widget.RFrameLayout;

public class HomeSeckillGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private HomeSeckillGoodsAdapter.ViewHolder target;

  @UiThread
  public HomeSeckillGoodsAdapter$ViewHolder_ViewBinding(HomeSeckillGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_item_home_sekill_goods = Utils.findRequiredViewAsType(source, R.id.rl_item_home_sekill_goods, "field 'rl_item_home_sekill_goods'", RFrameLayout.class);
    target.sdv_item_sekill_goods = Utils.findRequiredViewAsType(source, R.id.sdv_item_sekill_goods, "field 'sdv_item_sekill_goods'", ImageView.class);
    target.tv_item_sekill_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_name, "field 'tv_item_sekill_name'", TextView.class);
    target.tv_item_sekill_time = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_time, "field 'tv_item_sekill_time'", TextView.class);
    target.tvRob = Utils.findRequiredViewAsType(source, R.id.tv_rob, "field 'tvRob'", TextView.class);
    target.pbInvite = Utils.findRequiredViewAsType(source, R.id.pb_invite, "field 'pbInvite'", ProgressBar.class);
    target.llHomeSeckillProgress = Utils.findRequiredViewAsType(source, R.id.ll_home_seckill_progress, "field 'llHomeSeckillProgress'", LinearLayout.class);
    target.tvHomeSekillPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_sekill_price, "field 'tvHomeSekillPrice'", TextView.class);
    target.tvItemSekillJindou = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_jindou, "field 'tvItemSekillJindou'", TextView.class);
    target.ll_shouxin = Utils.findRequiredViewAsType(source, R.id.ll_shouxin, "field 'll_shouxin'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is nulled before the views are cleared, so a
    // second call hits the check and throws instead of running again; subclasses overriding this
    // must call it because of @CallSuper.
    HomeSeckillGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_home_sekill_goods = null;
    target.sdv_item_sekill_goods = null;
    target.tv_item_sekill_name = null;
    target.tv_item_sekill_time = null;
    target.tvRob = null;
    target.pbInvite = null;
    target.llHomeSeckillProgress = null;
    target.tvHomeSekillPrice = null;
    target.tvItemSekillJindou = null;
    target.ll_shouxin = null;
    target.ivIcon = null;
  }
}
