/*
 * Binds the icon, title and content views of a GoodsdetailsEnsureAdapter row into its ViewHolder,
 * and nulls them again in unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class GoodsdetailsEnsureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds null and throws IllegalStateException.
   */
  private GoodsdetailsEnsureAdapter.ViewHolder target;

  @UiThread
  public GoodsdetailsEnsureAdapter$ViewHolder_ViewBinding(GoodsdetailsEnsureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found has a different type.
    target.ivItemEnsureIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_ensure_icon, "field 'ivItemEnsureIcon'", ImageView.class);
    target.tvItemEnsureTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_ensure_title, "field 'tvItemEnsureTitle'", TextView.class);
    target.tvItemEnsureContent = Utils.findRequiredViewAsType(source, R.id.tv_item_ensure_content, "field 'tvItemEnsureContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsdetailsEnsureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemEnsureIcon = null;
    target.tvItemEnsureTitle = null;
    target.tvItemEnsureContent = null;
  }
}
