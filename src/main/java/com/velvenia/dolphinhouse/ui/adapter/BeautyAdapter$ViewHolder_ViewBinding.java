/*
 * Attaches the four views of one beauty-option row to BeautyAdapter.ViewHolder and detaches them
 * on unbind. Each view is looked up by id and must exist with the field's type, or the lookup
 * throws. unbind nulls the holder reference before the fields, so a second call throws instead of
 * clearing twice.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BeautyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeautyAdapter.ViewHolder holder;

  @UiThread
  public BeautyAdapter$ViewHolder_ViewBinding(BeautyAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    holder.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // iv_bg is the image BeautyAdapter shows only for a selected option.
    holder.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    holder.iv_info = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ll_layout = null;
    holder.tv_info = null;
    holder.iv_bg = null;
    holder.iv_info = null;
  }
}
