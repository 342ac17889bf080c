/*
 * Looks up five views inside the given source view by resource id and stores them in the matching
 * fields of an MRBPViewHolder. unbind() later clears those same fields. The constructor must run
 * first, and unbind() succeeds only once, because it drops its target reference and any later call
 * throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class HomeLikeInfoAdapterE$MRBPViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; it becomes null after unbind(), which is how a repeated
   * unbind() is detected.
   */
  private HomeLikeInfoAdapterE.MRBPViewHolder target;

  @UiThread
  public HomeLikeInfoAdapterE$MRBPViewHolder_ViewBinding(HomeLikeInfoAdapterE.MRBPViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view there is not a
    // RecyclerView, ButterKnife throws IllegalStateException naming the field from the description
    // string.
    target.rv_home_yi_cpw = Utils.findRequiredViewAsType(source, R.id.rv_home_yi_cpw, "field 'rv_home_yi_cpw'", RecyclerView.class);
    target.rv_home_yi_cpw_b = Utils.findRequiredViewAsType(source, R.id.rv_home_yi_cpw_b, "field 'rv_home_yi_cpw_b'", RecyclerView.class);
    target.rl_jrbp_item_title = Utils.findRequiredViewAsType(source, R.id.rl_jrbp_item_title, "field 'rl_jrbp_item_title'", RelativeLayout.class);
    target.ll_miaosha_item = Utils.findRequiredViewAsType(source, R.id.ll_miaosha_item, "field 'll_miaosha_item'", LinearLayout.class);
    target.rv_home_yi_yuan = Utils.findRequiredViewAsType(source, R.id.rv_home_yi_yuan, "field 'rv_home_yi_yuan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeInfoAdapterE.MRBPViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_home_yi_cpw = null;
    target.rv_home_yi_cpw_b = null;
    target.rl_jrbp_item_title = null;
    target.ll_miaosha_item = null;
    target.rv_home_yi_yuan = null;
  }
}
