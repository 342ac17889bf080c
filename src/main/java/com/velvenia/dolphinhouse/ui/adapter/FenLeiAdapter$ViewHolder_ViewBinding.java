/*
 * Connects a FenLeiAdapter.ViewHolder to the image, title text and container views found under its
 * item view, and clears those references again in unbind, which may run only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class FenLeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FenLeiAdapter.ViewHolder target;

  @UiThread
  public FenLeiAdapter$ViewHolder_ViewBinding(FenLeiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view is not the
    // stated class, and the quoted text names the field in that message.
    target.sdv_home_activity = Utils.findRequiredViewAsType(source, R.id.sdv_home_activity, "field 'sdv_home_activity'", ImageView.class);
    target.tv_home_activity = Utils.findRequiredViewAsType(source, R.id.tv_home_activity, "field 'tv_home_activity'", TextView.class);
    target.ll_fenlei_layout = Utils.findRequiredViewAsType(source, R.id.ll_fenlei_layout, "field 'll_fenlei_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenLeiAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_home_activity = null;
    target.tv_home_activity = null;
    target.ll_fenlei_layout = null;
  }
}
