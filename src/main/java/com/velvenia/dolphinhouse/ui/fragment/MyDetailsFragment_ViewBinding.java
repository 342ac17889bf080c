/*
 * Binds MyDetailsFragment's views and the tab click handler for ButterKnife. The constructor finds
 * each required view in the inflated layout and assigns it to the fragment's field. It wires all
 * three tabs to onViewClicked. unbind nulls those fields, detaches the listeners, and can run only
 * once.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDetailsFragment_ViewBinding implements Unbinder {
  private MyDetailsFragment target;

  /**
   * Tab views are kept so unbind can detach their click listeners.
   */
  private View viewAllDetails;

  private View viewDetails;

  private View viewVideos;

  @UiThread
  public MyDetailsFragment_ViewBinding(final MyDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the description
    // string goes into that error message.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_live_list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'rv_live_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_details, "field 'tv_all_details' and method 'onViewClicked'");
    target.tv_all_details = Utils.castView(view, R.id.tv_all_details, "field 'tv_all_details'", TextView.class);
    viewAllDetails = view;
    // The debouncing listener ignores extra clicks that arrive before the first one has been
    // handled, so a double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'onViewClicked'");
    target.tv_details = Utils.castView(view, R.id.tv_details, "field 'tv_details'", TextView.class);
    viewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_videos, "field 'tv_videos' and method 'onViewClicked'");
    target.tv_videos = Utils.castView(view, R.id.tv_videos, "field 'tv_videos'", TextView.class);
    viewVideos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDetailsFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_live_list = null;
    target.tv_all_details = null;
    target.tv_details = null;
    target.tv_videos = null;
    target.rl_no_data_layout = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // callbacks.
    viewAllDetails.setOnClickListener(null);
    viewAllDetails = null;
    viewDetails.setOnClickListener(null);
    viewDetails = null;
    viewVideos.setOnClickListener(null);
    viewVideos = null;
  }
}
