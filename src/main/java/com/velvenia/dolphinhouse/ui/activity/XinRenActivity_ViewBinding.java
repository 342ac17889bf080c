/*
 * Fills the left and rv_home_xinren fields of a XinRenActivity from the layout rooted at source,
 * or at the window's decor view for the one-argument constructor, and sets them back to null on
 * unbind. Each lookup throws if its id is missing or its view has a different type.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class XinRenActivity_ViewBinding implements Unbinder {
  private XinRenActivity target;

  @UiThread
  public XinRenActivity_ViewBinding(XinRenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinRenActivity_ViewBinding(XinRenActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.rv_home_xinren = Utils.findRequiredViewAsType(source, R.id.rv_home_xinren, "field 'rv_home_xinren'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinRenActivity target = this.target;
    // unbind works once; a later call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.rv_home_xinren = null;
  }
}
