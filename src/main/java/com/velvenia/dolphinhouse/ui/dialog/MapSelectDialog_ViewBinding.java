/*
 * Binds a MapSelectDialog's three map entries, two separator views and cancel button, sending
 * every click to onViewClicked. unbind undoes all of it.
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

public class MapSelectDialog_ViewBinding implements Unbinder {
  private MapSelectDialog target;

  private View viewQqmap;

  private View viewGaodemap;

  private View viewBaidumap;

  private View viewCancel;

  @UiThread
  public MapSelectDialog_ViewBinding(MapSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSelectDialog_ViewBinding(final MapSelectDialog target, View source) {
    this.target = target;

    View view;
    // Each entry is looked up once and used both for its field and its click listener. The lookup
    // throws if the id is missing or the view is of another type.
    view = Utils.findRequiredView(source, R.id.tv_qqmap, "field 'tvQqmap' and method 'onViewClicked'");
    target.tvQqmap = Utils.castView(view, R.id.tv_qqmap, "field 'tvQqmap'", TextView.class);
    viewQqmap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaodemap, "field 'tvGaodemap' and method 'onViewClicked'");
    target.tvGaodemap = Utils.castView(view, R.id.tv_gaodemap, "field 'tvGaodemap'", TextView.class);
    viewGaodemap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidumap, "field 'tvBaidumap' and method 'onViewClicked'");
    target.tvBaidumap = Utils.castView(view, R.id.tv_baidumap, "field 'tvBaidumap'", TextView.class);
    viewBaidumap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The separators are only stored. They take no clicks.
    target.view_qqmap = Utils.findRequiredView(source, R.id.view_qqmap, "field 'view_qqmap'");
    target.view_gaodemap = Utils.findRequiredView(source, R.id.view_gaodemap, "field 'view_gaodemap'");
    // The cancel button has a listener but no field on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSelectDialog target = this.target;
    // Fails on a second call, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQqmap = null;
    target.tvGaodemap = null;
    target.tvBaidumap = null;
    target.view_qqmap = null;
    target.view_gaodemap = null;

    // Only the four clickable views hold listeners, so only they are detached. The separators need
    // just their fields cleared.
    viewQqmap.setOnClickListener(null);
    viewQqmap = null;
    viewGaodemap.setOnClickListener(null);
    viewGaodemap = null;
    viewBaidumap.setOnClickListener(null);
    viewBaidumap = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
