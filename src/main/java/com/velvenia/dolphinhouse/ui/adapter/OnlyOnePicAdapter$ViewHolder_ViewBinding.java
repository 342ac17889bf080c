/*
 * Finds the image view of an OnlyOnePicAdapter.ViewHolder by id and stores it in the holder's
 * field. unbind nulls that field and the held holder, and throws IllegalStateException if called a
 * second time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class OnlyOnePicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnlyOnePicAdapter.ViewHolder target;

  @UiThread
  public OnlyOnePicAdapter$ViewHolder_ViewBinding(OnlyOnePicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyOnePicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
  }
}
