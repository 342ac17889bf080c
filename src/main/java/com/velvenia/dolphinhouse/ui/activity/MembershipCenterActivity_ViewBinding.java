/*
 * Connects MembershipCenterActivity to its layout. The constructor looks up the title text view
 * and the left view under a root view, stores title on the activity and sends clicks on left to
 * onViewClicked(). unbind() later clears both.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class MembershipCenterActivity_ViewBinding implements Unbinder {
  private MembershipCenterActivity target;

  private View viewLeft;

  @UiThread
  public MembershipCenterActivity_ViewBinding(MembershipCenterActivity target) {
    // The window's decor view is the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipCenterActivity_ViewBinding(final MembershipCenterActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The left view has no field on the activity, so the reference is kept here only so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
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
    MembershipCenterActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
