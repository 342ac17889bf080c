/*
 * Connects the five view fields of a KolPageAdapter.ViewHolder to their ids inside the item view,
 * checking each type. unbind nulls the same fields and clears the stored holder. A second unbind
 * call therefore throws.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class KolPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is how a repeated unbind is detected.
   */
  private KolPageAdapter.ViewHolder target;

  @UiThread
  public KolPageAdapter$ViewHolder_ViewBinding(KolPageAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup fail. The quoted text names the field in
    // that error.
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // Looked up as a Fresco SimpleDraweeView so the adapter can hand an image URI straight to it.
    target.sdv_user_img = Utils.findRequiredViewAsType(source, R.id.sdv_user_img, "field 'sdv_user_img'", SimpleDraweeView.class);
    target.iv_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'iv_checkbox'", ImageView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KolPageAdapter.ViewHolder target = this.target;
    // A second call fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tv_user_info = null;
    target.tv_user_name = null;
    target.sdv_user_img = null;
    target.iv_checkbox = null;
    target.ll_layout = null;
  }
}
