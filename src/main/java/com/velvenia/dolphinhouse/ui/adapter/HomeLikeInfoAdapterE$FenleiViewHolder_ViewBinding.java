/*
 * Wires a FenleiViewHolder to its item view. Thirteen single views go to holder fields, four
 * groups of five views go into ordered lists, and ten image views get click listeners that forward
 * to the holder's onClick. The ten clickable views are also kept in this object's own fields. This
 * lets unbind reach them after it has nulled the holder's fields. unbind clears the holder fields
 * first and then detaches each listener, and it may be called only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.MyWebView;

public class HomeLikeInfoAdapterE$FenleiViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, so a second unbind throws.
   */
  private HomeLikeInfoAdapterE.FenleiViewHolder target;

  /**
   * Each of these ten fields keeps one clickable view only so unbind can remove its listener
   * later. The holder never reads them.
   */
  private View sdvHomeActivityAA;

  private View sdvHomeActivityAB;

  private View sdvHomeActivityAC;

  private View sdvHomeActivityAD;

  private View sdvHomeActivityAE;

  private View sdvHomeActivityA;

  private View sdvHomeActivityB;

  private View sdvHomeActivityC;

  private View sdvHomeActivityD;

  private View sdvHomeActivityE;

  @UiThread
  public HomeLikeInfoAdapterE$FenleiViewHolder_ViewBinding(
      final HomeLikeInfoAdapterE.FenleiViewHolder target, View source) {
    this.target = target;

    // view is scratch space for each clickable lookup. Each result is copied into its own field
    // before its listener is attached.
    View view;
    target.ll_home_activity_a = Utils.findRequiredViewAsType(source, R.id.ll_home_activity_a, "field 'll_home_activity_a'", LinearLayout.class);
    target.sb_fenlei = Utils.findRequiredViewAsType(source, R.id.sb_fenlei, "field 'sb_fenlei'", SeekBar.class);
    target.webview_c = Utils.findRequiredViewAsType(source, R.id.webview_c, "field 'webview_c'", MyWebView.class);
    target.ll_home_activity = Utils.findRequiredViewAsType(source, R.id.ll_home_activity, "field 'll_home_activity'", LinearLayout.class);
    target.ll_home_wuliu = Utils.findRequiredViewAsType(source, R.id.ll_home_wuliu, "field 'll_home_wuliu'", LinearLayout.class);
    // ll_home_wuliu_content is cast to TextView despite its ll prefix, so the holder field must
    // accept a TextView.
    target.ll_home_wuliu_content = Utils.findRequiredViewAsType(source, R.id.ll_home_wuliu_content, "field 'll_home_wuliu_content'", TextView.class);
    target.webview_newUser_entrance = Utils.findRequiredViewAsType(source, R.id.webview_newUser_entrance, "field 'webview_newUser_entrance'", MyWebView.class);
    target.webview_d = Utils.findRequiredViewAsType(source, R.id.webview_d, "field 'webview_d'", MyWebView.class);
    target.rv_fenlei = Utils.findRequiredViewAsType(source, R.id.rv_fenlei, "field 'rv_fenlei'", RecyclerView.class);
    // viewSpotA and viewSpotB use the untyped lookup, so any View class is accepted at those ids.
    target.viewSpotA = Utils.findRequiredView(source, R.id.view_spot_a, "field 'viewSpotA'");
    target.viewSpotB = Utils.findRequiredView(source, R.id.view_spot_b, "field 'viewSpotB'");
    target.rvHomeMemberIcon = Utils.findRequiredViewAsType(source, R.id.rv_home_member_icon, "field 'rvHomeMemberIcon'", RecyclerView.class);
    target.ivWebLoad = Utils.findRequiredViewAsType(source, R.id.iv_web_load, "field 'ivWebLoad'", ImageView.class);
    // The "method 'onClick'" text only labels the error message thrown when this id is missing.
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_a_a, "method 'onClick'");
    sdvHomeActivityAA = view;
    // DebouncingOnClickListener ignores clicks until the frame after a handled click, and its flag
    // is shared by all such listeners. Two taps within one frame, even on different images,
    // therefore yield one onClick. Every listener passes the clicked view itself, so onClick can
    // tell the ten apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_a_b, "method 'onClick'");
    sdvHomeActivityAB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_a_c, "method 'onClick'");
    sdvHomeActivityAC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_a_d, "method 'onClick'");
    sdvHomeActivityAD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_a_e, "method 'onClick'");
    sdvHomeActivityAE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // sdv_home_activity_a is a different id from sdv_home_activity_a_a above. The five ids a to e
    // starting here form the second set of clickable images.
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_a, "method 'onClick'");
    sdvHomeActivityA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_b, "method 'onClick'");
    sdvHomeActivityB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_c, "method 'onClick'");
    sdvHomeActivityC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_d, "method 'onClick'");
    sdvHomeActivityD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_home_activity_e, "method 'onClick'");
    sdvHomeActivityE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The five ids that got click listeners are fetched again, now as SimpleDraweeView, in the
    // order a_a to a_e. Index 0 is the view at sdv_home_activity_a_a and index 4 the one at a_e.
    // If one of them is not a SimpleDraweeView, binding throws here even though the untyped click
    // lookup accepted it.
    target.sdv_home_activity_a = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_a_a, "field 'sdv_home_activity_a'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_a_b, "field 'sdv_home_activity_a'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_a_c, "field 'sdv_home_activity_a'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_a_d, "field 'sdv_home_activity_a'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_a_e, "field 'sdv_home_activity_a'", SimpleDraweeView.class));
    // Labels are listed in the same id order as the image list above. Index 2 of
    // tv_home_activity_a is the a_c label and index 2 of sdv_home_activity_a is the a_c image.
    target.tv_home_activity_a = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_a_a, "field 'tv_home_activity_a'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_a_b, "field 'tv_home_activity_a'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_a_c, "field 'tv_home_activity_a'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_a_d, "field 'tv_home_activity_a'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_a_e, "field 'tv_home_activity_a'", TextView.class));
    // Second set of images, ids a to e at indexes 0 to 4. They match tv_home_activity below by
    // position.
    target.sdv_home_activity = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_a, "field 'sdv_home_activity'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_b, "field 'sdv_home_activity'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_c, "field 'sdv_home_activity'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_d, "field 'sdv_home_activity'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_home_activity_e, "field 'sdv_home_activity'", SimpleDraweeView.class));
    target.tv_home_activity = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_a, "field 'tv_home_activity'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_b, "field 'tv_home_activity'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_c, "field 'tv_home_activity'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_d, "field 'tv_home_activity'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_home_activity_e, "field 'tv_home_activity'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled first while the holder stays reachable for the
    // resets.
    HomeLikeInfoAdapterE.FenleiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_home_activity_a = null;
    target.sb_fenlei = null;
    target.webview_c = null;
    target.ll_home_activity = null;
    target.ll_home_wuliu = null;
    target.ll_home_wuliu_content = null;
    target.webview_newUser_entrance = null;
    target.webview_d = null;
    target.rv_fenlei = null;
    target.viewSpotA = null;
    target.viewSpotB = null;
    target.rvHomeMemberIcon = null;
    target.ivWebLoad = null;
    // Only the holder's references to the lists are dropped. The lists and their views are left as
    // they are.
    target.sdv_home_activity_a = null;
    target.tv_home_activity_a = null;
    target.sdv_home_activity = null;
    target.tv_home_activity = null;

    // Setting the listener to null drops the anonymous listener and its captured target, so the
    // clickable view no longer holds the holder. The local field is then cleared too.
    sdvHomeActivityAA.setOnClickListener(null);
    sdvHomeActivityAA = null;
    sdvHomeActivityAB.setOnClickListener(null);
    sdvHomeActivityAB = null;
    sdvHomeActivityAC.setOnClickListener(null);
    sdvHomeActivityAC = null;
    sdvHomeActivityAD.setOnClickListener(null);
    sdvHomeActivityAD = null;
    sdvHomeActivityAE.setOnClickListener(null);
    sdvHomeActivityAE = null;
    sdvHomeActivityA.setOnClickListener(null);
    sdvHomeActivityA = null;
    sdvHomeActivityB.setOnClickListener(null);
    sdvHomeActivityB = null;
    sdvHomeActivityC.setOnClickListener(null);
    sdvHomeActivityC = null;
    sdvHomeActivityD.setOnClickListener(null);
    sdvHomeActivityD = null;
    sdvHomeActivityE.setOnClickListener(null);
    sdvHomeActivityE = null;
  }
}
