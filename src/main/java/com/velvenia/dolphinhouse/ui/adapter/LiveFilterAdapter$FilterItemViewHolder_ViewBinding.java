/*
 * Attaches a LiveFilterAdapter.FilterItemViewHolder to the four views of a filter row: the
 * tappable container, the thumbnail, the selection mark and the name label. The constructor finds
 * each view by id in source and throws if any is missing or has another class. unbind clears all
 * four fields and the held reference, and a second call throws IllegalStateException.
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

public class LiveFilterAdapter$FilterItemViewHolder_ViewBinding implements Unbinder {
  private LiveFilterAdapter.FilterItemViewHolder target;

  @UiThread
  public LiveFilterAdapter$FilterItemViewHolder_ViewBinding(LiveFilterAdapter.FilterItemViewHolder target,
      View source) {
    this.target = target;

    target.rl_select_layout = Utils.findRequiredViewAsType(source, R.id.rl_select_layout, "field 'rl_select_layout'", RelativeLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFilterAdapter.FilterItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_select_layout = null;
    target.icon = null;
    target.iv_select = null;
    target.name = null;
  }
}
