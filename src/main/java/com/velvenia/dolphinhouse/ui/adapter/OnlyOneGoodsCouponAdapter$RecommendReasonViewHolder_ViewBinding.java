/*
 * Fills the recommendation reason holder's one text field from the row by id, and unbind sets it
 * back to null. The lookup throws when the id is missing or the view is not a TextView, and a
 * second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class OnlyOneGoodsCouponAdapter$RecommendReasonViewHolder_ViewBinding implements Unbinder {
  private OnlyOneGoodsCouponAdapter.RecommendReasonViewHolder target;

  @UiThread
  public OnlyOneGoodsCouponAdapter$RecommendReasonViewHolder_ViewBinding(
      OnlyOneGoodsCouponAdapter.RecommendReasonViewHolder target, View source) {
    this.target = target;

    target.tv_recommend_reason = Utils.findRequiredViewAsType(source, R.id.tv_recommend_reason, "field 'tv_recommend_reason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyOneGoodsCouponAdapter.RecommendReasonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recommend_reason = null;
  }
}
