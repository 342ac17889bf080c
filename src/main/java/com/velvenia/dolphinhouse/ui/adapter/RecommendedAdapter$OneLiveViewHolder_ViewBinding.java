/*
 * Fills the six view fields of a RecommendedAdapter.OneLiveViewHolder from one item view and sets
 * them back to null in unbind. The target reference is cleared first, so a repeated unbind throws
 * instead of running twice.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class RecommendedAdapter$OneLiveViewHolder_ViewBinding implements Unbinder {
  private RecommendedAdapter.OneLiveViewHolder target;

  @UiThread
  public RecommendedAdapter$OneLiveViewHolder_ViewBinding(
      RecommendedAdapter.OneLiveViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only under source and casts to the named class. A missing id throws
    // right here, with the field named in the message, so a layout change shows up when the holder
    // is created rather than later.
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", SimpleDraweeView.class);
    target.sdv_living = Utils.findRequiredViewAsType(source, R.id.sdv_living, "field 'sdv_living'", ImageView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_live_name = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    // sdv_live_img is bound as a plain ImageView, matching the holder field that Glide loads the
    // live cover into.
    target.sdv_live_img = Utils.findRequiredViewAsType(source, R.id.sdv_live_img, "field 'sdv_live_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedAdapter.OneLiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_my_img = null;
    target.sdv_living = null;
    target.tv_like_num = null;
    target.tv_user_name = null;
    target.tv_live_name = null;
    target.sdv_live_img = null;
  }
}
