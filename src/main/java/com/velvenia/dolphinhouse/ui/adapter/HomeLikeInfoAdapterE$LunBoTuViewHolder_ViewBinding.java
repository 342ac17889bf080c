/*
 * Finds the nineteen child views of one LunBoTuViewHolder item and assigns each to a holder field.
 * These include two MyWebView instances, a Banner and a CornersLinearLayout container. unbind
 * nulls all nineteen fields. No listeners are set here, so unbind only drops references and may
 * run only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CornersLinearLayout;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.youth.banner.Banner;

public class HomeLikeInfoAdapterE$LunBoTuViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which turns a second unbind into an
   * IllegalStateException.
   */
  private HomeLikeInfoAdapterE.LunBoTuViewHolder target;

  /**
   * A missing id or a class mismatch throws IllegalStateException naming the field, so the layout
   * must contain all nineteen ids with the classes given here.
   */
  @UiThread
  public HomeLikeInfoAdapterE$LunBoTuViewHolder_ViewBinding(
      HomeLikeInfoAdapterE.LunBoTuViewHolder target, View source) {
    this.target = target;

    target.webview_a = Utils.findRequiredViewAsType(source, R.id.webview_a, "field 'webview_a'", MyWebView.class);
    target.cll_item_home_banner = Utils.findRequiredViewAsType(source, R.id.cll_item_home_banner, "field 'cll_item_home_banner'", CornersLinearLayout.class);
    // Banner is the carousel view from the com.youth.banner library, so that library's class must
    // sit at this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.webview_b = Utils.findRequiredViewAsType(source, R.id.webview_b, "field 'webview_b'", MyWebView.class);
    target.ll_home_item_xinren = Utils.findRequiredViewAsType(source, R.id.ll_home_item_xinren, "field 'll_home_item_xinren'", LinearLayout.class);
    target.ll_xinren_item = Utils.findRequiredViewAsType(source, R.id.ll_xinren_item, "field 'll_xinren_item'", LinearLayout.class);
    // The sdv_ fields in this holder are looked up as plain ImageView, so any ImageView subclass
    // in the layout is accepted.
    target.sdv_item_home_xinren = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_xinren, "field 'sdv_item_home_xinren'", ImageView.class);
    target.tv_xinren_qian_yuan = Utils.findRequiredViewAsType(source, R.id.tv_xinren_qian_yuan, "field 'tv_xinren_qian_yuan'", TextView.class);
    // Field name and id differ in prefix here: rl_xinren_item_a is read from ll_xinren_item_a and
    // cast to LinearLayout. The same holds for _b and _c below, so the ids keep the ll_ form.
    target.rl_xinren_item_a = Utils.findRequiredViewAsType(source, R.id.ll_xinren_item_a, "field 'rl_xinren_item_a'", LinearLayout.class);
    target.sdv_item_home_xinren_a = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_xinren_a, "field 'sdv_item_home_xinren_a'", ImageView.class);
    target.tv_xinren_qian_yuan_a = Utils.findRequiredViewAsType(source, R.id.tv_xinren_qian_yuan_a, "field 'tv_xinren_qian_yuan_a'", TextView.class);
    target.rl_xinren_item_b = Utils.findRequiredViewAsType(source, R.id.ll_xinren_item_b, "field 'rl_xinren_item_b'", LinearLayout.class);
    target.sdv_item_home_xinren_b = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_xinren_b, "field 'sdv_item_home_xinren_b'", ImageView.class);
    target.tv_xinren_qian_yuan_b = Utils.findRequiredViewAsType(source, R.id.tv_xinren_qian_yuan_b, "field 'tv_xinren_qian_yuan_b'", TextView.class);
    target.rl_xinren_item_c = Utils.findRequiredViewAsType(source, R.id.ll_xinren_item_c, "field 'rl_xinren_item_c'", LinearLayout.class);
    target.sdv_item_home_xinren_c = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_xinren_c, "field 'sdv_item_home_xinren_c'", ImageView.class);
    target.tv_xinren_qian_yuan_c = Utils.findRequiredViewAsType(source, R.id.tv_xinren_qian_yuan_c, "field 'tv_xinren_qian_yuan_c'", TextView.class);
    target.iv_item_xinren_fuwu = Utils.findRequiredViewAsType(source, R.id.iv_item_xinren_fuwu, "field 'iv_item_xinren_fuwu'", ImageView.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the field resets run.
    HomeLikeInfoAdapterE.LunBoTuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_a = null;
    target.cll_item_home_banner = null;
    target.banner = null;
    target.webview_b = null;
    target.ll_home_item_xinren = null;
    target.ll_xinren_item = null;
    target.sdv_item_home_xinren = null;
    target.tv_xinren_qian_yuan = null;
    target.rl_xinren_item_a = null;
    target.sdv_item_home_xinren_a = null;
    target.tv_xinren_qian_yuan_a = null;
    target.rl_xinren_item_b = null;
    target.sdv_item_home_xinren_b = null;
    target.tv_xinren_qian_yuan_b = null;
    target.rl_xinren_item_c = null;
    target.sdv_item_home_xinren_c = null;
    target.tv_xinren_qian_yuan_c = null;
    target.iv_item_xinren_fuwu = null;
    target.ivCoupon = null;
  }
}
