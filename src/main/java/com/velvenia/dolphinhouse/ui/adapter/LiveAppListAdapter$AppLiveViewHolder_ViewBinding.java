/*
 * Connects an AppLiveViewHolder to the views of its row layout and later detaches them. The
 * constructor looks up four views by id in source and stores them in the holder's fields. unbind
 * clears those fields and this object's reference to the holder, and it can run only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveAppListAdapter$AppLiveViewHolder_ViewBinding implements Unbinder {
  private LiveAppListAdapter.AppLiveViewHolder target;

  @UiThread
  public LiveAppListAdapter$AppLiveViewHolder_ViewBinding(LiveAppListAdapter.AppLiveViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.sdv_live_img = Utils.findRequiredViewAsType(source, R.id.sdv_live_img, "field 'sdv_live_img'", ImageView.class);
    target.tv_app_live_num = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'tv_app_live_num'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_live_name = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAppListAdapter.AppLiveViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing anything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_live_img = null;
    target.tv_app_live_num = null;
    target.tv_user_name = null;
    target.tv_live_name = null;
  }
}
