/*
 * Assigns the fourteen views of MemberNoAdapter.ViewHolder1, the header row inflated from
 * member_no_ab, and clears them in unbind(). The three progress bars, their texts and their marker
 * images come in groups of three per bar. onBindViewHolder toggles and moves these by stage, so
 * each group must stay present in the layout. Every lookup is required, so a missing id or a
 * widget of another type stops the holder from being built.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class MemberNoAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * References the header holder until unbind() clears it; null means the bindings were already
   * released.
   */
  private MemberNoAdapter.ViewHolder1 target;

  @UiThread
  public MemberNoAdapter$ViewHolder1_ViewBinding(MemberNoAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // This layout is looked up first; the header branch shows or hides it depending on whether a
    // membership record exists.
    target.ll_member_ok_ka_item_tq = Utils.findRequiredViewAsType(source, R.id.ll_member_ok_ka_item_tq, "field 'll_member_ok_ka_item_tq'", LinearLayout.class);
    target.tv_member_yue = Utils.findRequiredViewAsType(source, R.id.tv_member_yue, "field 'tv_member_yue'", TextView.class);
    target.tv_member_ckxq = Utils.findRequiredViewAsType(source, R.id.tv_member_ckxq, "field 'tv_member_ckxq'", TextView.class);
    target.tv_member_yd = Utils.findRequiredViewAsType(source, R.id.tv_member_yd, "field 'tv_member_yd'", TextView.class);
    // The three ProgressBar lookups pb_member_yd, pb_member_sd and pb_member_nd must return
    // ProgressBar instances, since the stage switch calls setProgress on each of them.
    target.pb_member_yd = Utils.findRequiredViewAsType(source, R.id.pb_member_yd, "field 'pb_member_yd'", ProgressBar.class);
    target.iv_member_yd = Utils.findRequiredViewAsType(source, R.id.iv_member_yd, "field 'iv_member_yd'", ImageView.class);
    target.tv_member_sd = Utils.findRequiredViewAsType(source, R.id.tv_member_sd, "field 'tv_member_sd'", TextView.class);
    target.pb_member_sd = Utils.findRequiredViewAsType(source, R.id.pb_member_sd, "field 'pb_member_sd'", ProgressBar.class);
    target.iv_member_sd = Utils.findRequiredViewAsType(source, R.id.iv_member_sd, "field 'iv_member_sd'", ImageView.class);
    // The nd group also needs its ImageView to use MarginLayoutParams, because the adapter casts
    // iv_member_nd's layout params to that class when it moves the marker.
    target.tv_member_nd = Utils.findRequiredViewAsType(source, R.id.tv_member_nd, "field 'tv_member_nd'", TextView.class);
    target.pb_member_nd = Utils.findRequiredViewAsType(source, R.id.pb_member_nd, "field 'pb_member_nd'", ProgressBar.class);
    target.iv_member_nd = Utils.findRequiredViewAsType(source, R.id.iv_member_nd, "field 'iv_member_nd'", ImageView.class);
    target.iv_member_no_canyu = Utils.findRequiredViewAsType(source, R.id.iv_member_no_canyu, "field 'iv_member_no_canyu'", ImageView.class);
    // sdv_member_hytyk must be a SimpleDraweeView, since the adapter loads an image URI into it as
    // well as attaching click handlers.
    target.sdv_member_hytyk = Utils.findRequiredViewAsType(source, R.id.sdv_member_hytyk, "field 'sdv_member_hytyk'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNoAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind() fails at the check above instead of clearing
    // the fields again.
    this.target = null;

    // From here on, the holder's view fields are null, so the holder must not be bound again after
    // this.
    target.ll_member_ok_ka_item_tq = null;
    target.tv_member_yue = null;
    target.tv_member_ckxq = null;
    target.tv_member_yd = null;
    target.pb_member_yd = null;
    target.iv_member_yd = null;
    target.tv_member_sd = null;
    target.pb_member_sd = null;
    target.iv_member_sd = null;
    target.tv_member_nd = null;
    target.pb_member_nd = null;
    target.iv_member_nd = null;
    target.iv_member_no_canyu = null;
    target.sdv_member_hytyk = null;
  }
}
