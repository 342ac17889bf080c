/*
 * Connects a PlayIMAdapter.IMViewHolder to its single message TextView, which is found by id in
 * source and type-checked, and clears that field again on unbind. A missing or wrongly typed view
 * throws in the constructor, and a second unbind throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class PlayIMAdapter$IMViewHolder_ViewBinding implements Unbinder {
  private PlayIMAdapter.IMViewHolder target;

  @UiThread
  public PlayIMAdapter$IMViewHolder_ViewBinding(PlayIMAdapter.IMViewHolder target, View source
      ) {
    this.target = target;

    target.sdv_my_context = Utils.findRequiredViewAsType(source, R.id.sdv_my_context, "field 'sdv_my_context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayIMAdapter.IMViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_my_context = null;
  }
}
