/*
 * Binds and lets go of the views of one GoodsDetailsEvaluateAdapter.ViewHolder review row. The
 * constructor looks up each id in the row view and stores it on the holder. unbind nulls the same
 * fields and the holder reference, and throws if run a second time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsDetailsEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailsEvaluateAdapter.ViewHolder target;

  @UiThread
  public GoodsDetailsEvaluateAdapter$ViewHolder_ViewBinding(GoodsDetailsEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivEvaluateHead = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_head, "field 'ivEvaluateHead'", CircleImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    // This must be a RecyclerView in the layout. The adapter gives it its own layout manager and
    // adapter for the review images.
    target.rvEvaluateImg = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_img, "field 'rvEvaluateImg'", RecyclerView.class);
    // findRequiredView does not cast, which matches the plain View field. The adapter uses this
    // view as a divider and hides it on the last row.
    target.viewEvaluate = Utils.findRequiredView(source, R.id.view_evaluate, "field 'viewEvaluate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsEvaluateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluateHead = null;
    target.tvEvaluateName = null;
    target.tvEvaluateTime = null;
    target.tvEvaluateContent = null;
    target.rvEvaluateImg = null;
    target.viewEvaluate = null;
  }
}
