/*
 * Binds the three views of the coupon-strip row in GoodsAdapter to a CouponHolder and releases
 * them in unbind. A second unbind throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveGoodsAndCouponListDialog$GoodsAdapter$CouponHolder_ViewBinding implements Unbinder {
  private LiveGoodsAndCouponListDialog.GoodsAdapter.CouponHolder target;

  @UiThread
  public LiveGoodsAndCouponListDialog$GoodsAdapter$CouponHolder_ViewBinding(LiveGoodsAndCouponListDialog.GoodsAdapter.CouponHolder target,
      View source) {
    this.target = target;

    target.ll_red_paper = Utils.findRequiredViewAsType(source, R.id.ll_red_paper, "field 'll_red_paper'", LinearLayout.class);
    target.tv_red_paper_info = Utils.findRequiredViewAsType(source, R.id.tv_red_paper_info, "field 'tv_red_paper_info'", TextView.class);
    // rv_coupons is the nested list that GoodsAdapter fills with a new horizontal CouponAdapter
    // each time this row is bound.
    target.rv_coupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rv_coupons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsAndCouponListDialog.GoodsAdapter.CouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.ll_red_paper = null;
    target.tv_red_paper_info = null;
    target.rv_coupons = null;
  }
}
