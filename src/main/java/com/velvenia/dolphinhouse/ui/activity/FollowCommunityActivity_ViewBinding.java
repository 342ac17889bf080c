/*
 * Binds FollowCommunityActivity's list and refresh-layout fields and its left-button click, and
 * clears them again in unbind. The one-argument constructor searches under the activity's decor
 * view.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowCommunityActivity_ViewBinding implements Unbinder {
  private FollowCommunityActivity target;

  private View viewLeft;

  @UiThread
  public FollowCommunityActivity_ViewBinding(FollowCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowCommunityActivity_ViewBinding(final FollowCommunityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or belongs to another view type.
    target.rv_follow_communtiy = Utils.findRequiredViewAsType(source, R.id.rv_follow_communtiy, "field 'rv_follow_communtiy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    // Repeat taps in quick succession are ignored, so finish() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowCommunityActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_follow_communtiy = null;
    target.refreshLayout = null;

    // Clearing the listener releases the reference to target that the anonymous listener captured.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
