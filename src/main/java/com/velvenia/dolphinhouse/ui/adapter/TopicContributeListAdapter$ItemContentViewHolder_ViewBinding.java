/*
 * Fills the six view fields of a contribution ranking row holder from its inflated item view, and
 * clears them again on unbind. The constructor resolves each field by id and type against the
 * source view. unbind detaches the holder and nulls every field, so it may run only once per
 * binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class TopicContributeListAdapter$ItemContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by the first unbind, which marks the binding
   * as cleared.
   */
  private TopicContributeListAdapter.ItemContentViewHolder target;

  @UiThread
  public TopicContributeListAdapter$ItemContentViewHolder_ViewBinding(TopicContributeListAdapter.ItemContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.civPic = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'civPic'", CircleImageView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicContributeListAdapter.ItemContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvFocus = null;
    target.civPic = null;
    target.ivMark = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
