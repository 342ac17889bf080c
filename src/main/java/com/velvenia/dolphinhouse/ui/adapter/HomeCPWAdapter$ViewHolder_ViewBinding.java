/*
 * Looks up the seven views of a HomeCPWAdapter.ViewHolder in its item view and stores them in the
 * holder's fields, then sets them all back to null in unbind. The constructor must run first, and
 * unbind can succeed only once for each binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class HomeCPWAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null marks the bindings as released.
   */
  private HomeCPWAdapter.ViewHolder target;

  @UiThread
  public HomeCPWAdapter$ViewHolder_ViewBinding(HomeCPWAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent or the view is not
    // of the requested class, so the layout must contain all seven ids.
    target.rl_home_cpw = Utils.findRequiredViewAsType(source, R.id.rl_home_cpw, "field 'rl_home_cpw'", RelativeLayout.class);
    target.tv_item_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_info_name, "field 'tv_item_info_name'", TextView.class);
    target.tv_item_info_name_b = Utils.findRequiredViewAsType(source, R.id.tv_item_info_name_b, "field 'tv_item_info_name_b'", TextView.class);
    target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
    target.sdv_item_like_info_image_b = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image_b, "field 'sdv_item_like_info_image_b'", ImageView.class);
    target.tv_heng = Utils.findRequiredViewAsType(source, R.id.tv_heng, "field 'tv_heng'", TextView.class);
    target.tv_shu = Utils.findRequiredViewAsType(source, R.id.tv_shu, "field 'tv_shu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCPWAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_home_cpw = null;
    target.tv_item_info_name = null;
    target.tv_item_info_name_b = null;
    target.sdv_item_like_info_image = null;
    target.sdv_item_like_info_image_b = null;
    target.tv_heng = null;
    target.tv_shu = null;
  }
}
