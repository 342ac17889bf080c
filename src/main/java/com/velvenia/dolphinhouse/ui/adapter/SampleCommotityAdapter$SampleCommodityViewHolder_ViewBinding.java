/*
 * Links a SampleCommodityViewHolder to the five views in its item layout and clears those links
 * again. The constructor stores the holder and looks up each view by id in source, checking that
 * it is present and of the expected widget type. unbind sets every field to null so the holder no
 * longer keeps the views, and it may run only once per binding.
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

public class SampleCommotityAdapter$SampleCommodityViewHolder_ViewBinding implements Unbinder {
  /**
   * A static hook checked by PatchProxy at the start of unbind; shared by every instance of this
   * class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Non-null from construction until unbind, which uses null to mark bindings already cleared.
   */
  public SampleCommotityAdapter.SampleCommodityViewHolder target;

  @UiThread
  public SampleCommotityAdapter$SampleCommodityViewHolder_ViewBinding(
      SampleCommotityAdapter.SampleCommodityViewHolder target, View source) {
    this.target = target;

    // If a view is missing or has another type, the lookup fails with an exception that names the
    // field in this message text.
    target.ivSampleCommodity = Utils.findRequiredViewAsType(source, R.id.iv_sample_commodity, "field 'ivSampleCommodity'", ImageView.class);
    target.tvSampleCommodityTitle = Utils.findRequiredViewAsType(source, R.id.tv_sample_commodity_title, "field 'tvSampleCommodityTitle'", TextView.class);
    target.tvSampleCommodityOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_commodity_original_price, "field 'tvSampleCommodityOriginalPrice'", TextView.class);
    target.tvSampleCommodityVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_commodity_vip_price, "field 'tvSampleCommodityVipPrice'", TextView.class);
    target.llSampleCommodity = Utils.findRequiredViewAsType(source, R.id.ll_sample_commodity, "field 'llSampleCommodity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy reports the call as supported, unbind returns at once and leaves the
    // holder's fields untouched.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5067, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SampleCommotityAdapter.SampleCommodityViewHolder target = this.target;
    // A second unbind throws rather than doing nothing, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call sees null and throws.
    this.target = null;

    target.ivSampleCommodity = null;
    target.tvSampleCommodityTitle = null;
    target.tvSampleCommodityOriginalPrice = null;
    target.tvSampleCommodityVipPrice = null;
    target.llSampleCommodity = null;
  }
}
