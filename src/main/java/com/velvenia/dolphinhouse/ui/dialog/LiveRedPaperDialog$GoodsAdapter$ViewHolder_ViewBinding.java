/*
 * Fills the six view fields of a coupon row holder in LiveRedPaperDialog's adapter from the row's
 * layout, and clears them again on unbind. No click listeners are set, so unbind only nulls
 * fields.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveRedPaperDialog$GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a repeated call.
   */
  private LiveRedPaperDialog.GoodsAdapter.ViewHolder target;

  @UiThread
  public LiveRedPaperDialog$GoodsAdapter$ViewHolder_ViewBinding(
      LiveRedPaperDialog.GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a row layout missing one of these ids, or holding a view of another
    // type, throws while the holder is built.
    target.ll_coupon_item = Utils.findRequiredViewAsType(source, R.id.ll_coupon_item, "field 'll_coupon_item'", LinearLayout.class);
    target.tv_coupon_nums = Utils.findRequiredViewAsType(source, R.id.tv_coupon_nums, "field 'tv_coupon_nums'", TextView.class);
    target.tv_coupon_type = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tv_coupon_type'", TextView.class);
    target.tv_us_condition = Utils.findRequiredViewAsType(source, R.id.tv_us_condition, "field 'tv_us_condition'", TextView.class);
    target.tv_us_time = Utils.findRequiredViewAsType(source, R.id.tv_us_time, "field 'tv_us_time'", TextView.class);
    target.tv_us_num = Utils.findRequiredViewAsType(source, R.id.tv_us_num, "field 'tv_us_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRedPaperDialog.GoodsAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, which would otherwise silently null fields of a holder
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_coupon_item = null;
    target.tv_coupon_nums = null;
    target.tv_coupon_type = null;
    target.tv_us_condition = null;
    target.tv_us_time = null;
    target.tv_us_num = null;
  }
}
