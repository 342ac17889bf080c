/*
 * Connects a PlayBackListAdapter.PlayBackViewHolder to the views of its inflated item layout, and
 * can later break that link. The constructor finds each view by id inside source, checks its type
 * and stores it in the matching holder field. unbind then nulls those same fields.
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

public class PlayBackListAdapter$PlayBackViewHolder_ViewBinding implements Unbinder {
  private PlayBackListAdapter.PlayBackViewHolder target;

  @UiThread
  public PlayBackListAdapter$PlayBackViewHolder_ViewBinding(
      PlayBackListAdapter.PlayBackViewHolder target, View source) {
    // Kept so that unbind knows which holder to clear. Once unbind sets it to null, the binding
    // counts as spent.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view is not of the given class. sdv_live_img is looked up here as a plain ImageView.
    target.sdv_live_img = Utils.findRequiredViewAsType(source, R.id.sdv_live_img, "field 'sdv_live_img'", ImageView.class);
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", SimpleDraweeView.class);
    target.sdv_living = Utils.findRequiredViewAsType(source, R.id.sdv_living, "field 'sdv_living'", ImageView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_live_name = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackListAdapter.PlayBackViewHolder target = this.target;
    // A second unbind call fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_live_img = null;
    target.sdv_my_img = null;
    target.sdv_living = null;
    target.tv_like_num = null;
    target.tv_user_name = null;
    target.tv_live_name = null;
  }
}
