/*
 * Wires an AddPictureAdapter.ViewHolder to the views of its item layout and detaches them again.
 * The constructor finds four views under source by id and writes each one into the matching holder
 * field. unbind nulls those same fields and may be called only once.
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

public class AddPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private AddPictureAdapter.ViewHolder target;

  @UiThread
  public AddPictureAdapter$ViewHolder_ViewBinding(AddPictureAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing under source or the view is not an ImageView. The
    // quoted text names the field in that error.
    target.ivAddPicture = Utils.findRequiredViewAsType(source, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
    target.tv_set_cover = Utils.findRequiredViewAsType(source, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
    target.rlItemAddPicture = Utils.findRequiredViewAsType(source, R.id.rl_item_add_picture, "field 'rlItemAddPicture'", RelativeLayout.class);
    target.iv_delect_pic = Utils.findRequiredViewAsType(source, R.id.iv_delect_pic, "field 'iv_delect_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddPicture = null;
    target.tv_set_cover = null;
    target.rlItemAddPicture = null;
    target.iv_delect_pic = null;
  }
}
