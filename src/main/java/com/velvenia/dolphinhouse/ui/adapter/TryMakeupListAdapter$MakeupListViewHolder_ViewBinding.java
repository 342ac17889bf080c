/*
 * Finds the picture, name and shape background views of a makeup row in the inflated item view and
 * stores them on the holder. unbind nulls all three fields.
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

public class TryMakeupListAdapter$MakeupListViewHolder_ViewBinding implements Unbinder {
  private TryMakeupListAdapter.MakeupListViewHolder target;

  @UiThread
  public TryMakeupListAdapter$MakeupListViewHolder_ViewBinding(
      TryMakeupListAdapter.MakeupListViewHolder target, View source) {
    this.target = target;

    target.mPicIv = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mPicIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mShapeBg = Utils.findRequiredViewAsType(source, R.id.iv_shape_bg, "field 'mShapeBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TryMakeupListAdapter.MakeupListViewHolder target = this.target;
    // Only the first unbind succeeds; afterwards target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicIv = null;
    target.mNameTv = null;
    target.mShapeBg = null;
  }
}
