/*
 * Finds the one image view in a buyer-avatar row and stores it on that row's holder; unbind clears
 * it again and works only once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class DiscoverAdapter$DiscoverUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.DiscoverUserAdapter.ViewHolder target;

  @UiThread
  public DiscoverAdapter$DiscoverUserAdapter$ViewHolder_ViewBinding(DiscoverAdapter.DiscoverUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdv_discover_img = Utils.findRequiredViewAsType(source, R.id.sdv_discover_img, "field 'sdv_discover_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAdapter.DiscoverUserAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_discover_img = null;
  }
}
