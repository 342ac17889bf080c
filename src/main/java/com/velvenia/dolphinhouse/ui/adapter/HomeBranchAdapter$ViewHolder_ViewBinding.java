/*
 * Wires the views of one venue card in the home list to the fields of
 * HomeBranchAdapter.ViewHolder, and releases them on unbind. Six single views are found by id and
 * cast to their types. Two groups of three views are gathered into ordered lists, which the
 * adapter indexes as slots 0, 1 and 2. unbind clears the target reference first and then every
 * field the constructor set, so it can be called once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class HomeBranchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBranchAdapter.ViewHolder target;

  @UiThread
  public HomeBranchAdapter$ViewHolder_ViewBinding(HomeBranchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails, with a message naming the field, when the card layout lacks the
    // id or the id holds another view type.
    target.tv_item_home_branch_name = Utils.findRequiredViewAsType(source, R.id.tv_item_home_branch_name, "field 'tv_item_home_branch_name'", TextView.class);
    target.iv_item_home_branch_img = Utils.findRequiredViewAsType(source, R.id.iv_item_home_branch_img, "field 'iv_item_home_branch_img'", ImageView.class);
    target.ll_home_branch_go = Utils.findRequiredViewAsType(source, R.id.ll_home_branch_go, "field 'll_home_branch_go'", LinearLayout.class);
    target.sdv_item_home_branch_top = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_branch_top, "field 'sdv_item_home_branch_top'", SimpleDraweeView.class);
    target.tv__home_branch_name = Utils.findRequiredViewAsType(source, R.id.tv__home_branch_name, "field 'tv__home_branch_name'", TextView.class);
    target.rv_home_branch_list = Utils.findRequiredViewAsType(source, R.id.rv_home_branch_list, "field 'rv_home_branch_list'", RecyclerView.class);
    // Utils.listOf keeps argument order, so the _a, _b and _c views become indexes 0, 1 and 2. The
    // adapter pairs index i of this list with index i of the image list below, so both lists must
    // keep the same order.
    target.tv_item_home_branch_content = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_item_home_branch_content_a, "field 'tv_item_home_branch_content'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_item_home_branch_content_b, "field 'tv_item_home_branch_content'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_item_home_branch_content_c, "field 'tv_item_home_branch_content'", TextView.class));
    target.sdv_item_home_branch_image = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sdv_item_home_branch_image_a, "field 'sdv_item_home_branch_image'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_item_home_branch_image_b, "field 'sdv_item_home_branch_image'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_item_home_branch_image_c, "field 'sdv_item_home_branch_image'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBranchAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_home_branch_name = null;
    target.iv_item_home_branch_img = null;
    target.ll_home_branch_go = null;
    target.sdv_item_home_branch_top = null;
    target.tv__home_branch_name = null;
    target.rv_home_branch_list = null;
    // The list fields are dropped whole; the views inside them are left as they are.
    target.tv_item_home_branch_content = null;
    target.sdv_item_home_branch_image = null;
  }
}
