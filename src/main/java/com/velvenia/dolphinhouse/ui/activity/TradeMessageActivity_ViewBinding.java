/*
 * Connects TradeMessageActivity to its layout. The constructor finds the list, the refresh layout
 * and the title views by id, stores them in the activity's fields and hooks the back button to
 * onViewClicked. unbind reverses this once by clearing those fields and the click listener.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeMessageActivity_ViewBinding implements Unbinder {
  private TradeMessageActivity target;

  private View viewLeft;

  @UiThread
  public TradeMessageActivity_ViewBinding(TradeMessageActivity target) {
    // Searches the whole window, through its decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMessageActivity_ViewBinding(final TradeMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.rv_like_collection = Utils.findRequiredViewAsType(source, R.id.rv_like_collection, "field 'rv_like_collection'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    // Kept only so that unbind can remove the listener.
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMessageActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_like_collection = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
