/*
 * Binds the four view fields of CommunityLiveListAdapter.ViewHolder from a live-list row and
 * clears them on unbind. sdv_living is bound as an ImageView, and the adapter additionally casts
 * its background to an AnimationDrawable.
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

public class CommunityLiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityLiveListAdapter.ViewHolder target;

  @UiThread
  public CommunityLiveListAdapter$ViewHolder_ViewBinding(CommunityLiveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A row without any of these ids fails here with an IllegalStateException that names the
    // field.
    target.sdv_living = Utils.findRequiredViewAsType(source, R.id.sdv_living, "field 'sdv_living'", ImageView.class);
    target.sdv_live_img = Utils.findRequiredViewAsType(source, R.id.sdv_live_img, "field 'sdv_live_img'", ImageView.class);
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityLiveListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_living = null;
    target.sdv_live_img = null;
    target.sdv_my_img = null;
    target.tv_user_name = null;
  }
}
