/*
 * Assigns and clears the view fields of LeakDetectionGoshopAdapter.ViewHolder. The constructor
 * finds each required view by id in source, casts it to the field's type and stores it in target.
 * unbind nulls the same fields and drops target, so each binding can be unbound only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LeakDetectionGoshopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  public LeakDetectionGoshopAdapter.ViewHolder target;

  @UiThread
  public LeakDetectionGoshopAdapter$ViewHolder_ViewBinding(LeakDetectionGoshopAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // Each lookup is required: when the id is missing or holds another view type, ButterKnife
    // raises an error that names the field from the quoted description.
    target.ivGoshopImg = Utils.findRequiredViewAsType(source, R.id.iv_goshop_img, "field 'ivGoshopImg'", ImageView.class);
    target.tvGoshopTitle = Utils.findRequiredViewAsType(source, R.id.tv_goshop_title, "field 'tvGoshopTitle'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.llLeakDetectionGoshop = Utils.findRequiredViewAsType(source, R.id.ll_leak_detection_goshop, "field 'llLeakDetectionGoshop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4497, new Class[0], void.class).isSupported) {
      LeakDetectionGoshopAdapter.ViewHolder target = this.target;
      // A second unbind reaches here with target already null and throws, so callers must unbind
      // each binding exactly once.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // The field is cleared through the local copy taken above, which still reaches the holder
      // for nulling its views.
      this.target = null;

      target.ivGoshopImg = null;
      target.tvGoshopTitle = null;
      target.tvSurplus = null;
      target.tvOriginalPrice = null;
      target.tvCurrentPrice = null;
      target.llLeakDetectionGoshop = null;
    }
  }
}
