/*
 * Connects a JoinUsDialog to its inflated layout. The constructor looks up four views by id into
 * the dialog's fields. It sends clicks on the join image, the joined text and the close image to
 * the dialog's onViewClicked, each through a debouncing listener. unbind undoes this once by
 * clearing the fields and detaching the three listeners.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class JoinUsDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects a second
   * call.
   */
  private JoinUsDialog target;

  private View viewIvJoin;

  private View viewTvJoined;

  /**
   * The close image gets a click handler but no dialog field, so this reference is the only way
   * unbind can reach it to remove the listener.
   */
  private View viewIvCloseDialog;

  @UiThread
  public JoinUsDialog_ViewBinding(JoinUsDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from source or the view has another type, so
    // the layout must contain every id bound here.
    target.iv_dialog_bg = Utils.findRequiredViewAsType(source, R.id.iv_dialog_bg, "field 'iv_dialog_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_join, "field 'iv_join' and method 'onViewClicked'");
    target.iv_join = Utils.castView(view, R.id.iv_join, "field 'iv_join'", ImageView.class);
    viewIvJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_joined, "field 'tv_joined' and method 'onViewClicked'");
    target.tv_joined = Utils.castView(view, R.id.tv_joined, "field 'tv_joined'", TextView.class);
    viewTvJoined = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_join_layout = Utils.findRequiredViewAsType(source, R.id.ll_join_layout, "field 'll_join_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onViewClicked'");
    viewIvCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinUsDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dialog_bg = null;
    target.iv_join = null;
    target.tv_joined = null;
    target.ll_join_layout = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // dialog.
    viewIvJoin.setOnClickListener(null);
    viewIvJoin = null;
    viewTvJoined.setOnClickListener(null);
    viewTvJoined = null;
    viewIvCloseDialog.setOnClickListener(null);
    viewIvCloseDialog = null;
  }
}
