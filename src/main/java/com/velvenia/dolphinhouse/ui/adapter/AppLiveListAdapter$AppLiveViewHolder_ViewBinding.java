/*
 * Wires the nine views of one live-appointment row into AppLiveListAdapter.AppLiveViewHolder and
 * releases them again. The constructor finds each view by id in the row and casts it to the
 * field's type, failing with the field name if an id is missing or has another type. unbind clears
 * the holder reference first, then nulls every field, and throws if called a second time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppLiveListAdapter$AppLiveViewHolder_ViewBinding implements Unbinder {
  private AppLiveListAdapter.AppLiveViewHolder holder;

  @UiThread
  public AppLiveListAdapter$AppLiveViewHolder_ViewBinding(AppLiveListAdapter.AppLiveViewHolder holder,
      View source) {
    this.holder = holder;

    holder.sdv_live_img = Utils.findRequiredViewAsType(source, R.id.sdv_live_img, "field 'sdv_live_img'", ImageView.class);
    // sdv_my_img must be a CircleImageView from the hdodenhof library, so the layout's view at
    // that id has to use that class.
    holder.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", CircleImageView.class);
    holder.tv_app_live = Utils.findRequiredViewAsType(source, R.id.tv_app_live, "field 'tv_app_live'", TextView.class);
    holder.tv_app_live_time = Utils.findRequiredViewAsType(source, R.id.tv_app_live_time, "field 'tv_app_live_time'", TextView.class);
    holder.tv_app_live_num = Utils.findRequiredViewAsType(source, R.id.tv_app_live_num, "field 'tv_app_live_num'", TextView.class);
    holder.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    holder.tv_live_name = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    holder.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    // tv_test_live is required as well, even though the adapter hides it for most statuses; hiding
    // keeps it in the layout, so the lookup still succeeds.
    holder.tv_test_live = Utils.findRequiredViewAsType(source, R.id.tv_test_live, "field 'tv_test_live'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppLiveListAdapter.AppLiveViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.sdv_live_img = null;
    holder.sdv_my_img = null;
    holder.tv_app_live = null;
    holder.tv_app_live_time = null;
    holder.tv_app_live_num = null;
    holder.tv_user_name = null;
    holder.tv_live_name = null;
    holder.rl_layout = null;
    holder.tv_test_live = null;
  }
}
