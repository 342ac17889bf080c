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

/**
 * Links a SampleMustRobAdapter.ViewHolder to six views in its item layout and clears those links
 * on unbind. The constructor stores the holder, looks up each view by id in source and checks its
 * widget type. unbind nulls target first, then every field, so the holder no longer refers to the
 * views. Only the first unbind does work; a second one throws.
 */
public class SampleMustRobAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Static hook that PatchProxy checks when unbind starts; shared by all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Non-null until unbind, which uses null to mean already cleared.
   */
  public SampleMustRobAdapter.ViewHolder target;

  @UiThread
  public SampleMustRobAdapter$ViewHolder_ViewBinding(SampleMustRobAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view or wrong widget type fails with an exception naming the field in this
    // message.
    target.ivSampleMustRobImg = Utils.findRequiredViewAsType(source, R.id.iv_sample_must_rob_img, "field 'ivSampleMustRobImg'", ImageView.class);
    target.tvSampleMustRobTitle = Utils.findRequiredViewAsType(source, R.id.tv_sample_must_rob_title, "field 'tvSampleMustRobTitle'", TextView.class);
    target.tvCommodityTag = Utils.findRequiredViewAsType(source, R.id.tv_commodity_tag, "field 'tvCommodityTag'", TextView.class);
    target.tvCommodityOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_original_price, "field 'tvCommodityOriginalPrice'", TextView.class);
    target.tvCommodityVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_vip_price, "field 'tvCommodityVipPrice'", TextView.class);
    target.llSampleMustRob = Utils.findRequiredViewAsType(source, R.id.ll_sample_must_rob, "field 'llSampleMustRob'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If PatchProxy reports the call as supported, unbind returns here and the fields stay set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5075, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SampleMustRobAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so any later call hits the check above.
    this.target = null;

    // All six fields are cleared so the holder keeps no view references after unbind.
    target.ivSampleMustRobImg = null;
    target.tvSampleMustRobTitle = null;
    target.tvCommodityTag = null;
    target.tvCommodityOriginalPrice = null;
    target.tvCommodityVipPrice = null;
    target.llSampleMustRob = null;
  }
}
