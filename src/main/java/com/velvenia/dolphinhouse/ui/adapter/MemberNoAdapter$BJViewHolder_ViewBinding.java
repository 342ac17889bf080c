/*
 * Connects the two views of MemberNoAdapter.BJViewHolder to its fields through Butter Knife's
 * Unbinder contract. The constructor looks each view up by id in the row's item view and assigns
 * it, and unbind() later drops those references and refuses a second call.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class MemberNoAdapter$BJViewHolder_ViewBinding implements Unbinder {
  private MemberNoAdapter.BJViewHolder target;

  @UiThread
  public MemberNoAdapter$BJViewHolder_ViewBinding(MemberNoAdapter.BJViewHolder target,
      View source) {
    this.target = target;

    target.tv_member_no_b_gd = Utils.findRequiredViewAsType(source, R.id.tv_member_no_b_gd, "field 'tv_member_no_b_gd'", TextView.class);
    target.rv_member_no_list = Utils.findRequiredViewAsType(source, R.id.rv_member_no_list, "field 'rv_member_no_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNoAdapter.BJViewHolder target = this.target;
    // A second unbind() fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_no_b_gd = null;
    target.rv_member_no_list = null;
  }
}
