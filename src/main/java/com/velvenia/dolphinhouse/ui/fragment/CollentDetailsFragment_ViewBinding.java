/*
 * Binds the views of the CollentDetailsFragment layout to the fragment's fields and sends clicks
 * on the three text tabs to its onViewClicked method, then undoes all of it in unbind. The
 * constructor must run on the UI thread, with the inflated root as source. unbind must be called
 * once, when those views are torn down.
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

public class CollentDetailsFragment_ViewBinding implements Unbinder {
  private CollentDetailsFragment target;

  /**
   * Holds the tab view apart from the fragment field, so unbind can still detach its listener
   * after the fragment field has been nulled.
   */
  private View allDetailsView;

  private View detailsView;

  private View videosView;

  @UiThread
  public CollentDetailsFragment_ViewBinding(final CollentDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view is of another type, so a
    // layout mismatch fails here at bind time rather than later.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_live_list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'rv_live_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_details, "field 'tv_all_details' and method 'onViewClicked'");
    target.tv_all_details = Utils.castView(view, R.id.tv_all_details, "field 'tv_all_details'", TextView.class);
    allDetailsView = view;
    // The debouncing listener drops clicks that come in quick succession. All three tabs call the
    // same onViewClicked, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'onViewClicked'");
    target.tv_details = Utils.castView(view, R.id.tv_details, "field 'tv_details'", TextView.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_videos, "field 'tv_videos' and method 'onViewClicked'");
    target.tv_videos = Utils.castView(view, R.id.tv_videos, "field 'tv_videos'", TextView.class);
    videosView = view;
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
    CollentDetailsFragment target = this.target;
    // A second unbind call fails fast instead of nulling a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_live_list = null;
    target.tv_all_details = null;
    target.tv_details = null;
    target.tv_videos = null;
    target.rl_no_data_layout = null;

    // Listeners are cleared so the views stop holding the anonymous listeners, which capture the
    // fragment.
    allDetailsView.setOnClickListener(null);
    allDetailsView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    videosView.setOnClickListener(null);
    videosView = null;
  }
}
