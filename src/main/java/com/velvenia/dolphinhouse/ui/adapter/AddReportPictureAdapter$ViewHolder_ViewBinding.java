/*
 * Wires an AddReportPictureAdapter.ViewHolder to four views of its item layout and detaches them
 * again. The constructor stores each looked-up view in the matching holder field. unbind nulls
 * them and throws if the binding was already cleared.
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

public class AddReportPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Clearing it in unbind is what makes a second call throw
   * IllegalStateException.
   */
  private AddReportPictureAdapter.ViewHolder target;

  @UiThread
  public AddReportPictureAdapter$ViewHolder_ViewBinding(AddReportPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the id is absent under source or the view has a different class. The
    // quoted field name appears in that error.
    target.ivAddPicture = Utils.findRequiredViewAsType(source, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
    target.tv_set_cover = Utils.findRequiredViewAsType(source, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
    target.rlItemAddPicture = Utils.findRequiredViewAsType(source, R.id.rl_item_add_picture, "field 'rlItemAddPicture'", RelativeLayout.class);
    target.iv_delect_pic = Utils.findRequiredViewAsType(source, R.id.iv_delect_pic, "field 'iv_delect_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReportPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddPicture = null;
    target.tv_set_cover = null;
    target.rlItemAddPicture = null;
    target.iv_delect_pic = null;
  }
}
