/*
 * Binds the detail row holder's single container view, the one its bindData fills with image rows,
 * and clears it on unbind. A missing or mistyped id makes holder creation fail with an
 * IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class GoodsDetailsAdapter$DetailsViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailsAdapter.DetailsViewHolder target;

  @UiThread
  public GoodsDetailsAdapter$DetailsViewHolder_ViewBinding(
      GoodsDetailsAdapter.DetailsViewHolder target, View source) {
    this.target = target;

    target.llGoodsDetailsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_detail, "field 'llGoodsDetailsDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsAdapter.DetailsViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise act on an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGoodsDetailsDetail = null;
  }
}
