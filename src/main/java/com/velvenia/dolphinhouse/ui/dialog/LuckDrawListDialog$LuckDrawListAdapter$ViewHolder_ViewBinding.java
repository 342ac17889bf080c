/*
 * Fills the three text-view fields of a winner-list row holder by looking each one up by id under
 * the row view, and sets them back to null on unbind. The holder reference is kept only from
 * construction to the first unbind, and a second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LuckDrawListDialog$LuckDrawListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LuckDrawListDialog.LuckDrawListAdapter.ViewHolder target;

  @UiThread
  public LuckDrawListDialog$LuckDrawListAdapter$ViewHolder_ViewBinding(
      LuckDrawListDialog.LuckDrawListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView, so a mismatch between layout and holder shows up when the row is created.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_prize_name = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tv_prize_name'", TextView.class);
    target.tv_prize_nums = Utils.findRequiredViewAsType(source, R.id.tv_prize_nums, "field 'tv_prize_nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawListDialog.LuckDrawListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the exception above instead of
    // clearing the fields twice.
    this.target = null;

    target.tv_user_name = null;
    target.tv_prize_name = null;
    target.tv_prize_nums = null;
  }
}
