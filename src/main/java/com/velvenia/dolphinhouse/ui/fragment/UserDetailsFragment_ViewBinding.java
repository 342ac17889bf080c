/*
 * Wires UserDetailsFragment to its inflated layout. It assigns the six @BindView fields and sends
 * clicks on the three tab views to onViewClicked, and unbind undoes both. ButterKnife.bind finds
 * this class by the name of the target class and constructs it. Views are looked up as required,
 * so a missing id or a wrong view type fails at bind time, not at first use.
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

public class UserDetailsFragment_ViewBinding implements Unbinder {
  private UserDetailsFragment target;

  /**
   * The three tab views are kept only so that unbind can remove their click listeners.
   */
  private View allDetailsView;

  private View detailsView;

  private View videosView;

  @UiThread
  public UserDetailsFragment_ViewBinding(final UserDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Throws, with a message naming the field, if the id is missing from the layout or the view is
    // not of the requested type.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_live_list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'rv_live_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_details, "field 'tv_all_details' and method 'onViewClicked'");
    target.tv_all_details = Utils.castView(view, R.id.tv_all_details, "field 'tv_all_details'", TextView.class);
    allDetailsView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked with the
    // clicked view. onViewClicked then tells the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'onViewClicked'");
    target.tv_details = Utils.castView(view, R.id.tv_details, "field 'tv_details'", TextView.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_videos, "field 'tv_videos' and method 'onViewClicked'");
    target.tv_videos = Utils.castView(view, R.id.tv_videos, "field 'tv_videos'", TextView.class);
    videosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsFragment target = this.target;
    // A second unbind throws. Clearing target first makes any later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_live_list = null;
    target.tv_all_details = null;
    target.tv_details = null;
    target.tv_videos = null;
    target.rl_no_data_layout = null;

    // Each listener captures target, so each is removed to stop the view from keeping the fragment
    // reachable.
    allDetailsView.setOnClickListener(null);
    allDetailsView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    videosView.setOnClickListener(null);
    videosView = null;
  }
}
