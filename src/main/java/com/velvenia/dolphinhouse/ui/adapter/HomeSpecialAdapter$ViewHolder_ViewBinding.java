/*
 * Binds each view field of HomeSpecialAdapter.ViewHolder to the view with the matching id inside a
 * row's root view, and clears those fields again in unbind. The constructor looks up all ten
 * fields at once. unbind sets the same ten fields to null. unbind works once only: the first call
 * drops the holder reference, so a second call finds null and throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class HomeSpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private HomeSpecialAdapter.ViewHolder viewHolder;

  @UiThread
  public HomeSpecialAdapter$ViewHolder_ViewBinding(HomeSpecialAdapter.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;

    // Each lookup fails at once if the id is absent from the layout or the view found is not of
    // the given class; the quoted string names the field in that error message.
    viewHolder.sdv_item_special_image = Utils.findRequiredViewAsType(view, R.id.sdv_item_special_image, "field 'sdv_item_special_image'", SimpleDraweeView.class);
    viewHolder.hsv_item_home_list = Utils.findRequiredViewAsType(view, R.id.hsv_item_home_list, "field 'hsv_item_home_list'", HorizontalScrollView.class);
    viewHolder.ll_item_home_list = Utils.findRequiredViewAsType(view, R.id.ll_item_home_list, "field 'll_item_home_list'", LinearLayout.class);
    viewHolder.ll_item_zhuanti_img = Utils.findRequiredViewAsType(view, R.id.ll_item_zhuanti_img, "field 'll_item_zhuanti_img'", LinearLayout.class);
    viewHolder.sdv_item_zhuanti_img = Utils.findRequiredViewAsType(view, R.id.sdv_item_zhuanti_img, "field 'sdv_item_zhuanti_img'", SimpleDraweeView.class);
    viewHolder.tv_item_zhuanti_name = Utils.findRequiredViewAsType(view, R.id.tv_item_zhuanti_name, "field 'tv_item_zhuanti_name'", TextView.class);
    viewHolder.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(view, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    viewHolder.tv_item_zhuanti_m_icon = Utils.findRequiredViewAsType(view, R.id.tv_item_zhuanti_m_icon, "field 'tv_item_zhuanti_m_icon'", TextView.class);
    viewHolder.tv_item_zhuanti_m = Utils.findRequiredViewAsType(view, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    viewHolder.gv_home_special_list = Utils.findRequiredViewAsType(view, R.id.gv_home_special_list, "field 'gv_home_special_list'", GridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeSpecialAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so once unbind returns the binding no longer references
    // the holder.
    this.viewHolder = null;

    viewHolder.sdv_item_special_image = null;
    viewHolder.hsv_item_home_list = null;
    viewHolder.ll_item_home_list = null;
    viewHolder.ll_item_zhuanti_img = null;
    viewHolder.sdv_item_zhuanti_img = null;
    viewHolder.tv_item_zhuanti_name = null;
    viewHolder.tv_item_zhuanti_vip_m = null;
    viewHolder.tv_item_zhuanti_m_icon = null;
    viewHolder.tv_item_zhuanti_m = null;
    viewHolder.gv_home_special_list = null;
  }
}
