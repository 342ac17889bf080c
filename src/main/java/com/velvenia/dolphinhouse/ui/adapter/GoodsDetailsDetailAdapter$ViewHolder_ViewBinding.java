/*
 * Binds and lets go of the single image view of a GoodsDetailsDetailAdapter.ViewHolder row. The
 * constructor looks up the id in the row view and casts it; unbind nulls the field and the holder
 * reference, and throws if called twice.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class GoodsDetailsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailsDetailAdapter.ViewHolder target;

  @UiThread
  public GoodsDetailsDetailAdapter$ViewHolder_ViewBinding(GoodsDetailsDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not an ImageView.
    target.ivGoodsDateilsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_dateils_img, "field 'ivGoodsDateilsImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsDateilsImg = null;
  }
}
