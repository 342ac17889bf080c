/*
 * Binds a LiveCommandDialog to its layout. The constructor looks up nine required views in the
 * source view and stores each one in the dialog's matching package-visible field. unbind clears
 * the same nine fields and forgets the target, so the dialog no longer holds views after teardown.
 * No click listeners are set here, because the dialog adds its own after binding.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveCommandDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is how a repeated unbind call is detected.
   */
  private LiveCommandDialog target;

  @UiThread
  public LiveCommandDialog_ViewBinding(LiveCommandDialog target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of the wrong class fails
    // at bind time. The quoted name is used in that error message.
    target.iv_live_img = Utils.findRequiredViewAsType(source, R.id.iv_live_img, "field 'iv_live_img'", ImageView.class);
    target.tv_go_live = Utils.findRequiredViewAsType(source, R.id.tv_go_live, "field 'tv_go_live'", TextView.class);
    target.iv_delect_pic = Utils.findRequiredViewAsType(source, R.id.iv_delect_pic, "field 'iv_delect_pic'", ImageView.class);
    target.iv_liveing = Utils.findRequiredViewAsType(source, R.id.iv_liveing, "field 'iv_liveing'", ImageView.class);
    target.iv_user_img = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'iv_user_img'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_live_info = Utils.findRequiredViewAsType(source, R.id.tv_live_info, "field 'tv_live_info'", TextView.class);
    target.tv_live_status = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tv_live_status'", TextView.class);
    target.rl_live_type = Utils.findRequiredViewAsType(source, R.id.rl_live_type, "field 'rl_live_type'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCommandDialog target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one method has to be
    // added to the other.
    target.iv_live_img = null;
    target.tv_go_live = null;
    target.iv_delect_pic = null;
    target.iv_liveing = null;
    target.iv_user_img = null;
    target.tv_user_name = null;
    target.tv_live_info = null;
    target.tv_live_status = null;
    target.rl_live_type = null;
  }
}
