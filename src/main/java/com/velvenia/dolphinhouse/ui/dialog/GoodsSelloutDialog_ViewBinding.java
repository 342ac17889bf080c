/*
 * Binds a GoodsSelloutDialog's title text, goods list and close icon by ID into the dialog's
 * fields. Taps on the close icon are forwarded to onViewClicked through a debouncing listener.
 * unbind clears the fields and the listener, and a second call throws.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class GoodsSelloutDialog_ViewBinding implements Unbinder {
  private GoodsSelloutDialog target;

  private View closeView;

  @UiThread
  public GoodsSelloutDialog_ViewBinding(GoodsSelloutDialog target) {
    // Searches the window's decor view, so the dialog must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSelloutDialog_ViewBinding(final GoodsSelloutDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title_content = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tv_title_content'", TextView.class);
    target.rvGoodsSellout = Utils.findRequiredViewAsType(source, R.id.rv_goods_sellout, "field 'rvGoodsSellout'", RecyclerView.class);
    // One required lookup serves both the sdvGoodsPiiImg field and the click handler; castView
    // then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_sellout_close_open, "field 'sdvGoodsPiiImg' and method 'onViewClicked'");
    target.sdvGoodsPiiImg = Utils.castView(view, R.id.iv_sellout_close_open, "field 'sdvGoodsPiiImg'", ImageView.class);
    closeView = view;
    // Debounced, so a quick double tap on close triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelloutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.tv_title_content = null;
    target.rvGoodsSellout = null;
    target.sdvGoodsPiiImg = null;

    // Removing the listener breaks the view's reference back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
