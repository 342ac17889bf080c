/*
 * Wires SystemCommunityInfoActivity's three text fields and its link view to their views. The link
 * view and the back view both send their clicks to onViewClicked(View), which tells them apart by
 * id. Each lookup throws if its id is missing from the layout or has the wrong view type. unbind
 * nulls the fields, detaches both listeners and can run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class SystemCommunityInfoActivity_ViewBinding implements Unbinder {
  private SystemCommunityInfoActivity target;

  /**
   * The two clickable views are kept in fields so unbind can detach their listeners.
   */
  private View seeUrlView;

  private View backView;

  @UiThread
  public SystemCommunityInfoActivity_ViewBinding(SystemCommunityInfoActivity target) {
    // Searches for views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemCommunityInfoActivity_ViewBinding(final SystemCommunityInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_community_content = Utils.findRequiredViewAsType(source, R.id.tv_community_content, "field 'tv_community_content'", TextView.class);
    target.tv_community_title = Utils.findRequiredViewAsType(source, R.id.tv_community_title, "field 'tv_community_title'", TextView.class);
    target.tv_community_time = Utils.findRequiredViewAsType(source, R.id.tv_community_time, "field 'tv_community_time'", TextView.class);
    // This one lookup serves both the tv_see_url_info field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_see_url_info, "field 'tv_see_url_info' and method 'onViewClicked'");
    target.tv_see_url_info = Utils.castView(view, R.id.tv_see_url_info, "field 'tv_see_url_info'", TextView.class);
    seeUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view is not stored in the activity, only kept here for unbind.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemCommunityInfoActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_community_content = null;
    target.tv_community_title = null;
    target.tv_community_time = null;
    target.tv_see_url_info = null;

    // Clearing both listeners stops later clicks from reaching the unbound activity.
    seeUrlView.setOnClickListener(null);
    seeUrlView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
