/*
 * Connects a WebActivity to the views in its layout and sends clicks on five of them to the
 * activity's onClick. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor finds each id under source, stores the typed views in the activity's
 * fields, and keeps its own reference to every clickable view. unbind uses those references to
 * detach the listeners. unbind works only once: it clears the activity's view fields, removes
 * every listener and drops the held views, and a second call throws.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.MyWebView;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, which marks the binding as released.
   */
  private WebActivity target;

  /**
   * Held only so unbind can remove the share view's listener later.
   */
  private View shareView;

  private View tvRightActionView;

  private View ivRightActionView;

  /**
   * The left and right views are bound for clicks only and never stored on the activity, so this
   * field and rightView are unbind's only way back to them.
   */
  private View leftView;

  private View rightView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // The search covers the whole window, so the activity's content view must already be set;
    // otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.rl_web_activity_title = Utils.findRequiredViewAsType(source, R.id.rl_web_activity_title, "field 'rl_web_activity_title'", RelativeLayout.class);
    // One lookup serves both the share field and its click listener. The description names both
    // uses so that a missing id yields a clear error.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    // All five listeners forward to the same target.onClick, which must tell the views apart by
    // their ids. The debouncing base class folds rapid repeat taps into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mwv_web = Utils.findRequiredViewAsType(source, R.id.mwv_web, "field 'mwv_web'", MyWebView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.title, "field 'titles'", TextView.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.tv_right_action, "field 'tv_right_action' and method 'onClick'");
    target.tv_right_action = Utils.castView(view, R.id.tv_right_action, "field 'tv_right_action'", TextView.class);
    tvRightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_action, "field 'iv_right_action' and method 'onClick'");
    target.iv_right_action = Utils.castView(view, R.id.iv_right_action, "field 'iv_right_action'", ImageView.class);
    ivRightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivWebLoad = Utils.findRequiredViewAsType(source, R.id.iv_web_load, "field 'ivWebLoad'", ImageView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.mStateLayout, "field 'mStateLayout'", StateLayout.class);
    // The view is looked up only to attach the click handler; nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws instead of silently running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web_activity_title = null;
    target.share = null;
    target.mwv_web = null;
    target.titles = null;
    target.view_bar = null;
    target.tv_right_action = null;
    target.iv_right_action = null;
    target.ivWebLoad = null;
    target.mStateLayout = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    tvRightActionView.setOnClickListener(null);
    tvRightActionView = null;
    ivRightActionView.setOnClickListener(null);
    ivRightActionView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
