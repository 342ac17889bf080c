/*
 * Binds the eight view fields of a RecommendedAdapter.TwoLiveViewHolder, a paired set of cover,
 * live indicator, avatar and name views for two live entries, and nulls them in unbind. In the
 * adapter, the fields ending in two show the second entry and the others show the first.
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

public class RecommendedAdapter$TwoLiveViewHolder_ViewBinding implements Unbinder {
  private RecommendedAdapter.TwoLiveViewHolder target;

  @UiThread
  public RecommendedAdapter$TwoLiveViewHolder_ViewBinding(
      RecommendedAdapter.TwoLiveViewHolder target, View source) {
    this.target = target;

    target.sdv_live_imgtwo = Utils.findRequiredViewAsType(source, R.id.sdv_live_imgtwo, "field 'sdv_live_imgtwo'", SimpleDraweeView.class);
    // Both covers are SimpleDraweeView here, unlike the single-live holder's ImageView cover, so
    // the adapter can call setImageURI on them.
    target.sdv_live_img = Utils.findRequiredViewAsType(source, R.id.sdv_live_img, "field 'sdv_live_img'", SimpleDraweeView.class);
    // The two indicator views stay ImageView; the adapter starts the frame animation held in each
    // one's background.
    target.sdv_living = Utils.findRequiredViewAsType(source, R.id.sdv_living, "field 'sdv_living'", ImageView.class);
    target.sdv_livingtwo = Utils.findRequiredViewAsType(source, R.id.sdv_livingtwo, "field 'sdv_livingtwo'", ImageView.class);
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", SimpleDraweeView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.sdv_my_imgtwo = Utils.findRequiredViewAsType(source, R.id.sdv_my_imgtwo, "field 'sdv_my_imgtwo'", SimpleDraweeView.class);
    target.tv_user_nametwo = Utils.findRequiredViewAsType(source, R.id.tv_user_nametwo, "field 'tv_user_nametwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedAdapter.TwoLiveViewHolder target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_live_imgtwo = null;
    target.sdv_live_img = null;
    target.sdv_living = null;
    target.sdv_livingtwo = null;
    target.sdv_my_img = null;
    target.tv_user_name = null;
    target.sdv_my_imgtwo = null;
    target.tv_user_nametwo = null;
  }
}
