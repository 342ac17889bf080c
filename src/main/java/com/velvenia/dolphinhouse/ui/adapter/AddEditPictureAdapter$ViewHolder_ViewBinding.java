/*
 * Fills the four view fields of an AddEditPictureAdapter.ViewHolder from the item view passed as
 * source, and clears them on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding, so it runs once per inflated item. Every lookup is required and typed, so
 * item_add_picture must contain all four ids, with views of the declared classes, or building the
 * holder throws.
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

public class AddEditPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddEditPictureAdapter.ViewHolder target;

  @UiThread
  public AddEditPictureAdapter$ViewHolder_ViewBinding(AddEditPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAddPicture = Utils.findRequiredViewAsType(source, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
    target.tv_set_cover = Utils.findRequiredViewAsType(source, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
    target.rlItemAddPicture = Utils.findRequiredViewAsType(source, R.id.rl_item_add_picture, "field 'rlItemAddPicture'", RelativeLayout.class);
    target.iv_delect_pic = Utils.findRequiredViewAsType(source, R.id.iv_delect_pic, "field 'iv_delect_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditPictureAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddPicture = null;
    target.tv_set_cover = null;
    target.rlItemAddPicture = null;
    target.iv_delect_pic = null;
  }
}
