/*
 * Attaches a LiveDecorateAdapter.FilterItemViewHolder to its single icon view. The view is found
 * by id in source, with an exception if it is missing or is not an ImageView. unbind clears the
 * field and the held reference, and throws IllegalStateException if called a second time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveDecorateAdapter$FilterItemViewHolder_ViewBinding implements Unbinder {
  private LiveDecorateAdapter.FilterItemViewHolder target;

  @UiThread
  public LiveDecorateAdapter$FilterItemViewHolder_ViewBinding(LiveDecorateAdapter.FilterItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDecorateAdapter.FilterItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
  }
}
