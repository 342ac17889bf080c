/*
 * Binds the six views of the adapter's evaluation row holder: the comment title, the nested
 * comment list, the view-all link, their container, and the merchant row with its label.
 * ButterKnife.bind in the holder's constructor runs this constructor. unbind clears the same six
 * fields and may be called only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class GoodsDetailsAdapter$EvaluateViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailsAdapter.EvaluateViewHolder target;

  @UiThread
  public GoodsDetailsAdapter$EvaluateViewHolder_ViewBinding(
      GoodsDetailsAdapter.EvaluateViewHolder target, View source) {
    this.target = target;

    target.tvGoodsDetailsEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_evaluate_title, "field 'tvGoodsDetailsEvaluateTitle'", TextView.class);
    // Typed as the support-library RecyclerView, the same class the holder imports. The layout
    // must use that class under this id, or the type check throws.
    target.rvGoodsDetailsEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_goods_details_evaluate, "field 'rvGoodsDetailsEvaluate'", RecyclerView.class);
    target.tvGoodsDetailsAllEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_all_evaluate, "field 'tvGoodsDetailsAllEvaluate'", TextView.class);
    target.llGoodsDetailsEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_evaluate, "field 'llGoodsDetailsEvaluate'", LinearLayout.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsAdapter.EvaluateViewHolder target = this.target;
    // Throws on a second call. The target is nulled before the fields so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsDetailsEvaluateTitle = null;
    target.rvGoodsDetailsEvaluate = null;
    target.tvGoodsDetailsAllEvaluate = null;
    target.llGoodsDetailsEvaluate = null;
    target.llBusiness = null;
    target.tvBusiness = null;
  }
}
