/*
 * Connects a GoodsDetailsEnsureDialog to its views. The constructor looks up the RecyclerView by
 * ID and stores it in the dialog's rv_ensure field, and it routes taps on the finish text to
 * onFinishClicked. unbind reverses both steps so the dialog no longer holds its views, and it can
 * run only once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class GoodsDetailsEnsureDialog_ViewBinding implements Unbinder {
  private GoodsDetailsEnsureDialog target;

  private View finishView;

  @UiThread
  public GoodsDetailsEnsureDialog_ViewBinding(GoodsDetailsEnsureDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsEnsureDialog_ViewBinding(final GoodsDetailsEnsureDialog target, View source) {
    this.target = target;

    View view;
    target.rv_ensure = Utils.findRequiredViewAsType(source, R.id.rv_ensure, "field 'rv_ensure'", RecyclerView.class);
    // A required lookup: if the layout has no view with this ID, it throws, and the message names
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_dialog_ensure_finish, "method 'onFinishClicked'");
    finishView = view;
    // The debouncing listener lets only one handler call through when taps come in rapid
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsEnsureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_ensure = null;

    // Removing the listener also drops the listener's reference to the dialog.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
