/*
 * Binds KolRecommendedActivity's pager and indicator layout into its fields and routes clicks on
 * tv_next and tv_jump to onViewClicked. The two clickable views are kept in fields so unbind can
 * remove their listeners; unbind clears everything and may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class KolRecommendedActivity_ViewBinding implements Unbinder {
  private KolRecommendedActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View nextView;

  private View jumpView;

  @UiThread
  public KolRecommendedActivity_ViewBinding(KolRecommendedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KolRecommendedActivity_ViewBinding(final KolRecommendedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type, naming the quoted
    // field in the message.
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);
    target.ll_view_pager_cur_layout = Utils.findRequiredViewAsType(source, R.id.ll_view_pager_cur_layout, "field 'll_view_pager_cur_layout'", LinearLayout.class);
    // Throws if tv_next is missing; the message names onViewClicked as the method needing it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView = view;
    // DebouncingOnClickListener ignores further clicks until a later main-thread pass re-enables
    // it, so a fast double tap on next reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onViewClicked'");
    jumpView = view;
    // Skip goes to the same handler, which tells the two apart by view id.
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
    KolRecommendedActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_viewpager = null;
    target.ll_view_pager_cur_layout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
