/*
 * Connects a MyServiceAdapter.ViewHolder to the icon, title and row views inside its item layout,
 * and lets those references be dropped again. The constructor fills the holder's three fields from
 * the source view. unbind empties those fields and the binding itself, and it may run only once.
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

@SuppressWarnings("All")
public class MyServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyServiceAdapter.ViewHolder target;

  @UiThread
  public MyServiceAdapter$ViewHolder_ViewBinding(MyServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.ivActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'ivActivityIcon'", ImageView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.llActivityItem = Utils.findRequiredViewAsType(source, R.id.ll_activity_item, "field 'llActivityItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivityIcon = null;
    target.tvActivityTitle = null;
    target.llActivityItem = null;
  }
}
