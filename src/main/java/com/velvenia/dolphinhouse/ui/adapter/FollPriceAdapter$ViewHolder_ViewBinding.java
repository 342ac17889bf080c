/*
 * Wires the five views of a FollPriceAdapter row into its ViewHolder fields and releases them on
 * unbind. The constructor must find each id with the stated type or it fails at once, naming the
 * field in its message. Unbind can run only once, and it nulls the holder's fields so the row's
 * views are no longer held through them.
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

public class FollPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  // Set by Robust when a patch for this class is loaded
  public static ChangeQuickRedirect changeQuickRedirect;
  public FollPriceAdapter.ViewHolder target;

  @UiThread
  public FollPriceAdapter$ViewHolder_ViewBinding(FollPriceAdapter.ViewHolder target, View source) {
    // Stored first so that unbind can later reach the same holder.
    this.target = target;

    target.ivFollPriceImg = Utils.findRequiredViewAsType(source, R.id.iv_foll_price_img, "field 'ivFollPriceImg'", ImageView.class);
    target.tvFlooPriceLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_floo_price_left_content, "field 'tvFlooPriceLeftContent'", TextView.class);
    target.tvFollPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_foll_price_title, "field 'tvFollPriceTitle'", TextView.class);
    target.tvFlooPricePrice = Utils.findRequiredViewAsType(source, R.id.tv_floo_price_price, "field 'tvFlooPricePrice'", TextView.class);
    target.llFollPrice = Utils.findRequiredViewAsType(source, R.id.ll_foll_price, "field 'llFollPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4000, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    FollPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws instead of nulling twice.
    this.target = null;

    target.ivFollPriceImg = null;
    target.tvFlooPriceLeftContent = null;
    target.tvFollPriceTitle = null;
    target.tvFlooPricePrice = null;
    target.llFollPrice = null;
  }
}
