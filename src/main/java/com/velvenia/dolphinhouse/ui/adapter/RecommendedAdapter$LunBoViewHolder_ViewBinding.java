/*
 * Connects a RecommendedAdapter.LunBoViewHolder to the carousel banner in its item layout when
 * constructed, and drops that reference again in unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.youth.banner.Banner;

public class RecommendedAdapter$LunBoViewHolder_ViewBinding implements Unbinder {
  private RecommendedAdapter.LunBoViewHolder target;

  @UiThread
  public RecommendedAdapter$LunBoViewHolder_ViewBinding(RecommendedAdapter.LunBoViewHolder target,
      View source) {
    this.target = target;

    // Finds the view by id under source and casts it to Banner; if the id is missing, the lookup
    // throws and its message names this field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedAdapter.LunBoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
