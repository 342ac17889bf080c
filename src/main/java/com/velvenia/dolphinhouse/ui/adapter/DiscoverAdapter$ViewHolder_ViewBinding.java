/*
 * Connects each of the seventeen child views of a discover feed row to the matching field of its
 * holder, and drops them all again in unbind. The constructor runs on the UI thread with the
 * inflated row as source. Each lookup throws if the id is missing from the row or the view has a
 * different type, and the quoted field name appears in that error. The target field records
 * whether bindings are still live, so unbind can run only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.ExpandTextView;
import com.velvenia.dolphinhouse.ui.view.MyGridView;

public class DiscoverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.ViewHolder target;

  @UiThread
  public DiscoverAdapter$ViewHolder_ViewBinding(DiscoverAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_discover_item = Utils.findRequiredViewAsType(source, R.id.ll_discover_item, "field 'll_discover_item'", LinearLayout.class);
    target.rl_item_discover_title = Utils.findRequiredViewAsType(source, R.id.rl_item_discover_title, "field 'rl_item_discover_title'", RelativeLayout.class);
    target.sdv_discover_img = Utils.findRequiredViewAsType(source, R.id.sdv_discover_img, "field 'sdv_discover_img'", ImageView.class);
    target.tv_discover_name = Utils.findRequiredViewAsType(source, R.id.tv_discover_name, "field 'tv_discover_name'", TextView.class);
    target.tv_discover_time = Utils.findRequiredViewAsType(source, R.id.tv_discover_time, "field 'tv_discover_time'", TextView.class);
    target.tv_discover_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_discover_zan_num, "field 'tv_discover_zan_num'", TextView.class);
    target.iv_discover_xin = Utils.findRequiredViewAsType(source, R.id.iv_discover_xin, "field 'iv_discover_xin'", ImageView.class);
    // The content field is bound as ExpandTextView, so the row layout must declare that class for
    // this id; a plain TextView would fail the type check.
    target.tv_discover_content = Utils.findRequiredViewAsType(source, R.id.tv_discover_content, "field 'tv_discover_content'", ExpandTextView.class);
    target.rl_discover_good_item = Utils.findRequiredViewAsType(source, R.id.rl_discover_good_item, "field 'rl_discover_good_item'", RelativeLayout.class);
    // In the same way, the photo grid id must be a MyGridView in the layout.
    target.mgv_discover_img_list = Utils.findRequiredViewAsType(source, R.id.mgv_discover_img_list, "field 'mgv_discover_img_list'", MyGridView.class);
    target.sdv_discover_shangping_img = Utils.findRequiredViewAsType(source, R.id.sdv_discover_shangping_img, "field 'sdv_discover_shangping_img'", ImageView.class);
    target.tv_discover_shangping_name = Utils.findRequiredViewAsType(source, R.id.tv_discover_shangping_name, "field 'tv_discover_shangping_name'", TextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    target.iv_discover_shopping = Utils.findRequiredViewAsType(source, R.id.iv_discover_shopping, "field 'iv_discover_shopping'", ImageView.class);
    target.rv_discover_user_list = Utils.findRequiredViewAsType(source, R.id.rv_discover_user_list, "field 'rv_discover_user_list'", RecyclerView.class);
    target.tv_discover_user_num = Utils.findRequiredViewAsType(source, R.id.tv_discover_user_num, "field 'tv_discover_user_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a second call trip the check above
    // instead of clearing again.
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a field added there must also be
    // added here.
    target.ll_discover_item = null;
    target.rl_item_discover_title = null;
    target.sdv_discover_img = null;
    target.tv_discover_name = null;
    target.tv_discover_time = null;
    target.tv_discover_zan_num = null;
    target.iv_discover_xin = null;
    target.tv_discover_content = null;
    target.rl_discover_good_item = null;
    target.mgv_discover_img_list = null;
    target.sdv_discover_shangping_img = null;
    target.tv_discover_shangping_name = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
    target.iv_discover_shopping = null;
    target.rv_discover_user_list = null;
    target.tv_discover_user_num = null;
  }
}
