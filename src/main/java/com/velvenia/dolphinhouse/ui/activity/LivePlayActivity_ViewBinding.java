/*
 * Connects LivePlayActivity to its layout, by default under the window's decor view. It finds the
 * required vertical pager and stores it in the activity field, and it routes taps on the close
 * icon through a debouncing listener to onViewClicked. unbind may run only once: it clears the
 * field and the listener, and a second call throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.MyVerticalViewPager;

public class LivePlayActivity_ViewBinding implements Unbinder {
  private LivePlayActivity target;

  /**
   * The close view is kept only so unbind can detach its click listener.
   */
  private View view2131296896;

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    View view;
    target.vvp_lives = Utils.findRequiredViewAsType(source, R.id.vvp_lives, "field 'vvp_lives'", MyVerticalViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_play_start_quxiao, "method 'onViewClicked'");
    view2131296896 = view;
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
    LivePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvp_lives = null;

    view2131296896.setOnClickListener(null);
    view2131296896 = null;
  }
}
