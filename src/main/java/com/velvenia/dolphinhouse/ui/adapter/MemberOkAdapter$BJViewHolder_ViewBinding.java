/*
 * Fills the single RecyclerView field of MemberOkAdapter.BJViewHolder from its row view and clears
 * it again on unbind. The constructor must run on the UI thread. unbind works only once, because a
 * second call finds the target already cleared and throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class MemberOkAdapter$BJViewHolder_ViewBinding implements Unbinder {
  private MemberOkAdapter.BJViewHolder target;

  @UiThread
  public MemberOkAdapter$BJViewHolder_ViewBinding(MemberOkAdapter.BJViewHolder target, View source) {
    this.target = target;

    target.rv_member_no_list = Utils.findRequiredViewAsType(source, R.id.rv_member_no_list, "field 'rv_member_no_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberOkAdapter.BJViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_member_no_list = null;
  }
}
