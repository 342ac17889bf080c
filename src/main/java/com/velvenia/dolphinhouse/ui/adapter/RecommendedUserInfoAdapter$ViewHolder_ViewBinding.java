/*
 * Binds the four views of a recommended-user row to the fields of
 * RecommendedUserInfoAdapter.ViewHolder and clears them again. The constructor looks each view up
 * by resource id inside the row view and casts it to the field's type. A view that is required but
 * absent fails the lookup. unbind nulls every field so the holder no longer points at the row's
 * views.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendedUserInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendedUserInfoAdapter.ViewHolder target;

  @UiThread
  public RecommendedUserInfoAdapter$ViewHolder_ViewBinding(RecommendedUserInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.sdv_user_img = Utils.findRequiredViewAsType(source, R.id.sdv_user_img, "field 'sdv_user_img'", CircleImageView.class);
    // The follow control is bound as a TextView because the adapter sets its label, colour and
    // background.
    target.iv_user_card_follow = Utils.findRequiredViewAsType(source, R.id.iv_user_card_follow, "field 'iv_user_card_follow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedUserInfoAdapter.ViewHolder target = this.target;
    // The first call clears target, so any later call ends here and unbind can succeed only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_info = null;
    target.tv_user_name = null;
    target.sdv_user_img = null;
    target.iv_user_card_follow = null;
  }
}
