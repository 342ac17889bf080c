/*
 * Connects a PlayIMAdapter.XXViewHolder to its single TextView, which is looked up by id in source
 * and checked to be a TextView, and nulls that field on unbind. The lookup throws if the view is
 * absent, and calling unbind twice throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class PlayIMAdapter$XXViewHolder_ViewBinding implements Unbinder {
  private PlayIMAdapter.XXViewHolder target;

  @UiThread
  public PlayIMAdapter$XXViewHolder_ViewBinding(PlayIMAdapter.XXViewHolder target, View source
      ) {
    this.target = target;

    target.tv_play_im_xx = Utils.findRequiredViewAsType(source, R.id.tv_play_im_xx, "field 'tv_play_im_xx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayIMAdapter.XXViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_play_im_xx = null;
  }
}
