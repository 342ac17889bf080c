/*
 * Binds RePlyReportDialog's content label and its three action views to a view tree, and detaches
 * them on unbind. The label is only looked up and checked to be a TextView. Each action view is
 * looked up, stored in the dialog field, kept here, and given a debounced listener that passes the
 * clicked view to onViewClicked, which switches on its id. unbind nulls the dialog's fields,
 * removes the three listeners and may run only once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class RePlyReportDialog_ViewBinding implements Unbinder {
  private RePlyReportDialog target;

  private View delectReplyView;

  private View dismissView;

  private View replyView;

  @UiThread
  public RePlyReportDialog_ViewBinding(RePlyReportDialog target) {
    // Uses the decor view as the search root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RePlyReportDialog_ViewBinding(final RePlyReportDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView; the label gets no listener, so unbind
    // only nulls it.
    target.tv_reply_content = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tv_reply_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delect_reply, "field 'tv_delect_reply' and method 'onViewClicked'");
    target.tv_delect_reply = Utils.castView(view, R.id.tv_delect_reply, "field 'tv_delect_reply'", TextView.class);
    // Each action view is kept in its own field so unbind can clear exactly the listeners set
    // here.
    delectReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets the single onViewClicked tell the three buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tv_dismiss' and method 'onViewClicked'");
    target.tv_dismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tv_dismiss'", TextView.class);
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tv_reply' and method 'onViewClicked'");
    target.tv_reply = Utils.castView(view, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RePlyReportDialog target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reply_content = null;
    target.tv_delect_reply = null;
    target.tv_dismiss = null;
    target.tv_reply = null;

    // Removing the listeners means the views no longer hold a reference to the unbound dialog.
    delectReplyView.setOnClickListener(null);
    delectReplyView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
