/*
 * Binds RecommendedMeActivity's refresh layout, list, title and three image views from a layout
 * tree. It wires the two clickable images, fh and fx, to target.onViewClicked through debouncing
 * listeners. Both click views are held in this object, so unbind can detach their listeners after
 * it clears the activity's fields. unbind throws if it is called twice.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.itemLongClick.ScrollCallbackRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendedMeActivity_ViewBinding implements Unbinder {
  private RecommendedMeActivity target;

  private View fhView;

  private View fxView;

  @UiThread
  public RecommendedMeActivity_ViewBinding(RecommendedMeActivity target) {
    // Searches from the window decor view, so the activity's content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedMeActivity_ViewBinding(final RecommendedMeActivity target, View source) {
    this.target = target;

    View view;
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    // Cast to ScrollCallbackRecyclerView, so a plain RecyclerView at this id would make the lookup
    // throw.
    target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", ScrollCallbackRecyclerView.class);
    // Bound as a field only; unlike the next two images, it gets no click listener.
    target.iv_recommended_ffffff = Utils.findRequiredViewAsType(source, R.id.iv_recommended_ffffff, "field 'iv_recommended_ffffff'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_recommended_fh, "field 'iv_recommended_fh' and method 'onViewClicked'");
    target.iv_recommended_fh = Utils.castView(view, R.id.iv_recommended_fh, "field 'iv_recommended_fh'", ImageView.class);
    fhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recommended_fx, "field 'iv_recommended_fx' and method 'onViewClicked'");
    target.iv_recommended_fx = Utils.castView(view, R.id.iv_recommended_fx, "field 'iv_recommended_fx'", ImageView.class);
    fxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tvTitle is filled from R.id.title; the field name and the id differ.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_home_home = null;
    target.iv_recommended_ffffff = null;
    target.iv_recommended_fh = null;
    target.iv_recommended_fx = null;
    target.tvTitle = null;

    // Clearing each listener drops the anonymous class's hold on the old target before the
    // reference itself is nulled.
    fhView.setOnClickListener(null);
    fhView = null;
    fxView.setOnClickListener(null);
    fxView = null;
  }
}
