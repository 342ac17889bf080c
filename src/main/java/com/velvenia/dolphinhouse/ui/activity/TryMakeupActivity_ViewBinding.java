/*
 * Binds TryMakeupActivity's annotated fields to views found in the given root and routes clicks on
 * five views to onViewClicked. The required-view lookups throw if an id is missing or has the
 * wrong type, naming the field or method in the message. The click views are kept so unbind can
 * detach their listeners, and unbind also nulls every bound field.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.VerticalSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class TryMakeupActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the bindings as released, and a second unbind then throws.
   */
  private TryMakeupActivity target;

  /**
   * These click views are stored only so unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewIvHint;

  private View viewIvHintClose;

  private View viewRlAddcarLayout;

  private View viewTvAddcar;

  @UiThread
  public TryMakeupActivity_ViewBinding(TryMakeupActivity target) {
    // Binds against the window's decor view, the form used by ButterKnife.bind(activity).
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TryMakeupActivity_ViewBinding(final TryMakeupActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent or is not a FrameLayout.
    target.idPreviewLayout = Utils.findRequiredViewAsType(source, R.id.id_preview_layout, "field 'idPreviewLayout'", FrameLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the previous one has been
    // handled, so onViewClicked does not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint, "field 'ivHint' and method 'onViewClicked'");
    target.ivHint = Utils.castView(view, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    viewIvHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llColor = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'llColor'", RelativeLayout.class);
    target.tvColorToast = Utils.findRequiredViewAsType(source, R.id.tv_color_toast, "field 'tvColorToast'", TextView.class);
    target.ivShapeBg = Utils.findRequiredViewAsType(source, R.id.iv_shape_bg, "field 'ivShapeBg'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.dsvList = Utils.findRequiredViewAsType(source, R.id.dsv_list, "field 'dsvList'", DiscreteScrollView.class);
    target.ivBuycar = Utils.findRequiredViewAsType(source, R.id.iv_buycar, "field 'ivBuycar'", ImageView.class);
    target.tvBuycarCount = Utils.findRequiredViewAsType(source, R.id.tv_buycar_count, "field 'tvBuycarCount'", TextView.class);
    target.flAddbuycarSuc = Utils.findRequiredViewAsType(source, R.id.fl_addbuycar_suc, "field 'flAddbuycarSuc'", FrameLayout.class);
    target.llSeeckbar = Utils.findRequiredViewAsType(source, R.id.ll_seeckbar, "field 'llSeeckbar'", LinearLayout.class);
    target.verticalSeekbar = Utils.findRequiredViewAsType(source, R.id.vertical_seekbar, "field 'verticalSeekbar'", VerticalSeekBar.class);
    target.flLaoding = Utils.findRequiredViewAsType(source, R.id.fl_laoding, "field 'flLaoding'", FrameLayout.class);
    target.ivLoadingBg = Utils.findRequiredViewAsType(source, R.id.iv_loading_bg, "field 'ivLoadingBg'", ImageView.class);
    target.mTvSeekbar = Utils.findRequiredViewAsType(source, R.id.tv_seekbar, "field 'mTvSeekbar'", TextView.class);
    target.mRlHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_hint_layout, "field 'mRlHintLayout'", RelativeLayout.class);
    // The hint-close, cart-layout and add-to-cart views have no fields; only their click listeners
    // are set.
    view = Utils.findRequiredView(source, R.id.iv_hint_close, "method 'onViewClicked'");
    viewIvHintClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addcar_layout, "method 'onViewClicked'");
    viewRlAddcarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addcar, "method 'onViewClicked'");
    viewTvAddcar = view;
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
    TryMakeupActivity target = this.target;
    // Prevents a double unbind from silently clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbind.
    target.idPreviewLayout = null;
    target.flContent = null;
    target.ivBack = null;
    target.ivHint = null;
    target.llColor = null;
    target.tvColorToast = null;
    target.ivShapeBg = null;
    target.ivPic = null;
    target.tvName = null;
    target.dsvList = null;
    target.ivBuycar = null;
    target.tvBuycarCount = null;
    target.flAddbuycarSuc = null;
    target.llSeeckbar = null;
    target.verticalSeekbar = null;
    target.flLaoding = null;
    target.ivLoadingBg = null;
    target.mTvSeekbar = null;
    target.mRlHintLayout = null;

    // Removing the listeners stops these views from still calling onViewClicked on the released
    // target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHint.setOnClickListener(null);
    viewIvHint = null;
    viewIvHintClose.setOnClickListener(null);
    viewIvHintClose = null;
    viewRlAddcarLayout.setOnClickListener(null);
    viewRlAddcarLayout = null;
    viewTvAddcar.setOnClickListener(null);
    viewTvAddcar = null;
  }
}
