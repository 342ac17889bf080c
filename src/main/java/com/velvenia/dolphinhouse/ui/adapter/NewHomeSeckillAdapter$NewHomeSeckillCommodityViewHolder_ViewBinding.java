/*
 * Fills the six view fields of a goods-card holder by id when ButterKnife binds it, and nulls them
 * again on unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NewHomeSeckillAdapter$NewHomeSeckillCommodityViewHolder_ViewBinding implements Unbinder {
  // Robust hotfix hook: when a patch is loaded, calls are redirected through PatchProxy
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set in the constructor and nulled by unbind; null here doubles as the marker that the holder
   * is already unbound.
   */
  public NewHomeSeckillAdapter.NewHomeSeckillCommodityViewHolder target;

  @UiThread
  public NewHomeSeckillAdapter$NewHomeSeckillCommodityViewHolder_ViewBinding(
      NewHomeSeckillAdapter.NewHomeSeckillCommodityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.ivNewSeckillImg = Utils.findRequiredViewAsType(source, R.id.iv_new_seckill_img, "field 'ivNewSeckillImg'", ImageView.class);
    target.ivNewSeckillIcon = Utils.findRequiredViewAsType(source, R.id.iv_new_seckill_icon, "field 'ivNewSeckillIcon'", ImageView.class);
    target.tvNewSeckillTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_seckill_title, "field 'tvNewSeckillTitle'", TextView.class);
    target.tvNewSeckillVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_seckill_vip_price, "field 'tvNewSeckillVipPrice'", TextView.class);
    target.tvNewSeckillPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_seckill_price, "field 'tvNewSeckillPrice'", TextView.class);
    target.llNewSeckillCommodity = Utils.findRequiredViewAsType(source, R.id.ll_new_seckill_commodity, "field 'llNewSeckillCommodity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A patch that handles unbind skips all of the clearing below.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4829, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    NewHomeSeckillAdapter.NewHomeSeckillCommodityViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first; the local copy is then used to null each view field so the
    // holder stops holding its views.
    this.target = null;

    target.ivNewSeckillImg = null;
    target.ivNewSeckillIcon = null;
    target.tvNewSeckillTitle = null;
    target.tvNewSeckillVipPrice = null;
    target.tvNewSeckillPrice = null;
    target.llNewSeckillCommodity = null;
  }

}
