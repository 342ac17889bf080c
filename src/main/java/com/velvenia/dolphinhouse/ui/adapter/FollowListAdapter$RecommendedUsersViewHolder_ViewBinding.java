/*
 * Attaches the single horizontal-list RecyclerView of a recommended-users row to its holder and
 * releases it again. The constructor fails if the id is missing or is not a RecyclerView, and
 * unbind may run only once, throwing on a second call.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class FollowListAdapter$RecommendedUsersViewHolder_ViewBinding implements Unbinder {
  private FollowListAdapter.RecommendedUsersViewHolder holder;

  @UiThread
  public FollowListAdapter$RecommendedUsersViewHolder_ViewBinding(
      FollowListAdapter.RecommendedUsersViewHolder holder, View source) {
    this.holder = holder;

    holder.rv_recommended_users = Utils.findRequiredViewAsType(source, R.id.rv_recommended_users, "field 'rv_recommended_users'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowListAdapter.RecommendedUsersViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the null check.
    this.holder = null;

    holder.rv_recommended_users = null;
  }
}
