/*
 * Binds the child views of a HomeLikeInfoAdapterE.ZhuantiViewHolder from an inflated item view,
 * and later releases them. The constructor looks up each required child by id, casts it to the
 * field's type and stores it on the holder. Two text views also get debounced click listeners that
 * forward to the holder's onClick. unbind undoes all of this: it drops the holder, nulls every
 * bound field and detaches both listeners, and it works only once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.velvenia.dolphinhouse.R;

public class HomeLikeInfoAdapterE$ZhuantiViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. unbind sets it to null, and that null marks the binding
   * as already cleared.
   */
  private HomeLikeInfoAdapterE.ZhuantiViewHolder target;

  /**
   * The first clickable view is kept here so that unbind can remove its listener after the
   * holder's fields have been nulled.
   */
  private View viewSpecialCkgd;

  /**
   * This does the same for the second clickable view.
   */
  private View viewSpecialCkgd2;

  @UiThread
  public HomeLikeInfoAdapterE$ZhuantiViewHolder_ViewBinding(
      final HomeLikeInfoAdapterE.ZhuantiViewHolder target, View source) {
    this.target = target;

    // This variable is reused for both clickable views. It holds the raw View so that the View can
    // be stored for unbind and also cast for the holder field.
    View view;
    target.fl_img_bg = Utils.findRequiredViewAsType(source, R.id.fl_img_bg, "field 'fl_img_bg'", FrameLayout.class);
    target.sdv_item_special_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_special_image, "field 'sdv_item_special_image'", ImageView.class);
    target.sdv_item_special_image2 = Utils.findRequiredViewAsType(source, R.id.sdv_item_special_image2, "field 'sdv_item_special_image2'", ImageView.class);
    target.rv_home_special_list = Utils.findRequiredViewAsType(source, R.id.rv_home_special_list, "field 'rv_home_special_list'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout. Its description names both the
    // field and the onClick method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_home_special_ckgd, "field 'iv_home_special_ckgd' and method 'onClick'");
    target.iv_home_special_ckgd = Utils.castView(view, R.id.iv_home_special_ckgd, "field 'iv_home_special_ckgd'", TextView.class);
    viewSpecialCkgd = view;
    // The debouncing listener filters out rapid repeat taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both views call the same holder onClick. The view passed in tells which of the two was
        // tapped.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_special_ckgd2, "field 'iv_home_special_ckgd2' and method 'onClick'");
    target.iv_home_special_ckgd2 = Utils.castView(view, R.id.iv_home_special_ckgd2, "field 'iv_home_special_ckgd2'", TextView.class);
    viewSpecialCkgd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cv_new_layout, "field 'mCardView'", CardView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time_label = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tv_time_label'", TextView.class);
    target.tv_sale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tv_sale'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countDownView'", CountDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeInfoAdapterE.ZhuantiViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_img_bg = null;
    target.sdv_item_special_image = null;
    target.sdv_item_special_image2 = null;
    target.rv_home_special_list = null;
    target.iv_home_special_ckgd = null;
    target.iv_home_special_ckgd2 = null;
    target.mRelativeLayout = null;
    target.mCardView = null;
    target.tv_title = null;
    target.tv_time_label = null;
    target.tv_sale = null;
    target.countDownView = null;

    // The saved views are used here because the holder fields were nulled just above.
    viewSpecialCkgd.setOnClickListener(null);
    viewSpecialCkgd = null;
    viewSpecialCkgd2.setOnClickListener(null);
    viewSpecialCkgd2 = null;
  }
}
