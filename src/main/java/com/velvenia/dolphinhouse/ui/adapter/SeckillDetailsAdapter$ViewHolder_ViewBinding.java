/*
 * Fills a SeckillDetailsAdapter.ViewHolder's view fields from its row view and clears them on
 * unbind, the binding object ButterKnife.bind creates for that holder. The constructor looks up
 * all ten views by id with Utils.findRequiredViewAsType, which fails at once if a view is absent
 * or of the wrong type. unbind nulls the same fields and drops target, so a second unbind is
 * rejected.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.NoPaddingTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ruffian.library.widget.RTextView;

public class SeckillDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  public SeckillDetailsAdapter.ViewHolder target;

  @UiThread
  public SeckillDetailsAdapter$ViewHolder_ViewBinding(SeckillDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each description string names the field, for the error raised when the id is missing or the
    // view has another type.
    target.ivSeckillDetailsImg = Utils.findRequiredViewAsType(source, R.id.iv_seckill_details_img, "field 'ivSeckillDetailsImg'", ImageView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", RTextView.class);
    target.tvSeckillGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_seckill_goods_name, "field 'tvSeckillGoodsName'", TextView.class);
    target.tvSeckillMemberSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_seckill_member_subsidy, "field 'tvSeckillMemberSubsidy'", RTextView.class);
    target.tvHardcorePrice = Utils.findRequiredViewAsType(source, R.id.tv_hardcore_price, "field 'tvHardcorePrice'", TextView.class);
    target.tvSeckillOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_seckill_original_price, "field 'tvSeckillOriginalPrice'", NoPaddingTextView.class);
    target.tvSeckillDetailsMemberType = Utils.findRequiredViewAsType(source, R.id.tv_seckill_details_member_type, "field 'tvSeckillDetailsMemberType'", TextView.class);
    target.llSeckillDetailsPriceType = Utils.findRequiredViewAsType(source, R.id.ll_seckill_details_price_type, "field 'llSeckillDetailsPriceType'", RelativeLayout.class);
    target.tvSeckillDetailsBought = Utils.findRequiredViewAsType(source, R.id.tv_seckill_details_bought, "field 'tvSeckillDetailsBought'", TextView.class);
    target.llSeckillDetails = Utils.findRequiredViewAsType(source, R.id.ll_seckill_details, "field 'llSeckillDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5154, new Class[0], Void.TYPE).isSupported) { return; }
    SeckillDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivSeckillDetailsImg = null;
    target.tvAppointment = null;
    target.tvSeckillGoodsName = null;
    target.tvSeckillMemberSubsidy = null;
    target.tvHardcorePrice = null;
    target.tvSeckillOriginalPrice = null;
    target.tvSeckillDetailsMemberType = null;
    target.llSeckillDetailsPriceType = null;
    target.tvSeckillDetailsBought = null;
    target.llSeckillDetails = null;
  }
}
