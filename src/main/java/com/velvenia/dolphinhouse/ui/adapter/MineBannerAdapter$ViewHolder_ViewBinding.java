/*
 * Finds the two views of a MineBannerAdapter.ViewHolder row by id and stores them in the holder,
 * failing with the field's name if either is missing or of another type. unbind nulls both fields
 * and the target, and a second call throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class MineBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineBannerAdapter.ViewHolder target;

  @UiThread
  public MineBannerAdapter$ViewHolder_ViewBinding(MineBannerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llMineBannerItem = Utils.findRequiredViewAsType(source, R.id.ll_mine_banner_item, "field 'llMineBannerItem'", LinearLayout.class);
    target.sdvMeBanner = Utils.findRequiredViewAsType(source, R.id.sdv_me_banner, "field 'sdvMeBanner'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as released.
    this.target = null;

    target.llMineBannerItem = null;
    target.sdvMeBanner = null;
  }
}
