/*
 * Looks up the seven views of MemberNoAdapter.YHQViewHolder in its item view and stores them in
 * the holder, and unbind() reverses this. The adapter relabels tv_member_no_b_gd and attaches a
 * nested adapter to rv_member_no_list for this row, so both lookups must succeed. Each lookup
 * checks both the id and the widget class.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class MemberNoAdapter$YHQViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder while bound; unbind() nulls it before touching the fields.
   */
  private MemberNoAdapter.YHQViewHolder target;

  @UiThread
  public MemberNoAdapter$YHQViewHolder_ViewBinding(MemberNoAdapter.YHQViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id can't be found under source. The quoted field text
    // in the third argument is what the error message shows.
    target.tv_member_ok_ka_item_tq = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_tq, "field 'tv_member_ok_ka_item_tq'", TextView.class);
    target.tv_member_ok_ka_item_fu = Utils.findRequiredViewAsType(source, R.id.tv_member_ok_ka_item_fu, "field 'tv_member_ok_ka_item_fu'", TextView.class);
    target.tv_member_no_title_jt = Utils.findRequiredViewAsType(source, R.id.tv_member_no_title_jt, "field 'tv_member_no_title_jt'", ImageView.class);
    target.tv_member_no_b_gd = Utils.findRequiredViewAsType(source, R.id.tv_member_no_b_gd, "field 'tv_member_no_b_gd'", TextView.class);
    target.tv_member_no_title_lq = Utils.findRequiredViewAsType(source, R.id.tv_member_no_title_lq, "field 'tv_member_no_title_lq'", TextView.class);
    target.sdv_member_no_title = Utils.findRequiredViewAsType(source, R.id.sdv_member_no_title, "field 'sdv_member_no_title'", SimpleDraweeView.class);
    target.rv_member_no_list = Utils.findRequiredViewAsType(source, R.id.rv_member_no_list, "field 'rv_member_no_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNoAdapter.YHQViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here turns any later unbind() into an IllegalStateException rather than a
    // silent no-op.
    this.target = null;

    target.tv_member_ok_ka_item_tq = null;
    target.tv_member_ok_ka_item_fu = null;
    target.tv_member_no_title_jt = null;
    target.tv_member_no_b_gd = null;
    target.tv_member_no_title_lq = null;
    target.sdv_member_no_title = null;
    target.rv_member_no_list = null;
  }
}
