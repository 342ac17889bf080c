/*
 * Connects CommunityOldMessageActivity to its layout. The constructor looks up three required
 * views in the given root and stores them in the activity's fields. It also attaches a debounced
 * click listener on the back view that calls onViewClicked. unbind undoes this, clearing the
 * fields and that listener, and may be called only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityOldMessageActivity_ViewBinding implements Unbinder {
  private CommunityOldMessageActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View viewLeft;

  @UiThread
  public CommunityOldMessageActivity_ViewBinding(CommunityOldMessageActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityOldMessageActivity_ViewBinding(final CommunityOldMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type; the text names the field in
    // that error.
    target.rvCommuntiyMessage = Utils.findRequiredViewAsType(source, R.id.rv_communtiy_message, "field 'rvCommuntiyMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlMessageNoData = Utils.findRequiredViewAsType(source, R.id.rl_message_no_data, "field 'rlMessageNoData'", RelativeLayout.class);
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
    CommunityOldMessageActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommuntiyMessage = null;
    target.refreshLayout = null;
    target.rlMessageNoData = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
