/*
 * Connects LoginActivity to its layout, by default under the window's decor view. The login icon
 * is found, cast to ImageView and stored in iv_login; both the login and close icons get
 * debouncing listeners that forward taps to onViewClicked, which tells them apart by view id.
 * unbind may run only once: it clears the field and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Both icon views are kept only so unbind can detach their click listeners.
   */
  private View view2131296810;

  private View view2131296811;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'iv_login' and method 'onViewClicked'");
    target.iv_login = Utils.castView(view, R.id.iv_login, "field 'iv_login'", ImageView.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_close, "method 'onViewClicked'");
    view2131296811 = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_login = null;

    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
  }
}
