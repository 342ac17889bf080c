/*
 * Binds BrandCooperationDialog's image field and its tap handler to a root view, and removes them
 * on unbind. The single-argument constructor uses the window's decor view as the root. One view
 * serves as both the field and the click source, cast to ImageView after a required lookup.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BrandCooperationDialog_ViewBinding implements Unbinder {
  private BrandCooperationDialog target;

  private View brandCooperationView;

  @UiThread
  public BrandCooperationDialog_ViewBinding(BrandCooperationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandCooperationDialog_ViewBinding(final BrandCooperationDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the id is missing. castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_brand_cooperation, "field 'ivBrandCooperation' and method 'onViewClicked'");
    target.ivBrandCooperation = Utils.castView(view, R.id.iv_brand_cooperation, "field 'ivBrandCooperation'", ImageView.class);
    brandCooperationView = view;
    // The debouncing listener drops rapid repeat taps before onViewClicked runs.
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
    BrandCooperationDialog target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrandCooperation = null;

    brandCooperationView.setOnClickListener(null);
    brandCooperationView = null;
  }
}
