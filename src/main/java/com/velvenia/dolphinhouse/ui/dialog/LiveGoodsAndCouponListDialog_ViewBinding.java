/*
 * Binds a LiveGoodsAndCouponListDialog to its views: a recommended-goods RecyclerView, a
 * goods-count text, a SmartRefreshLayout and two layout containers. The view can be given
 * directly, or taken from the target's window decor view through the one-argument constructor.
 * unbind clears all five fields once and rejects any later call.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveGoodsAndCouponListDialog_ViewBinding implements Unbinder {
  private LiveGoodsAndCouponListDialog target;

  @UiThread
  public LiveGoodsAndCouponListDialog_ViewBinding(LiveGoodsAndCouponListDialog target) {
    // Uses the whole window's decor view as the search root, so the target's window must already
    // exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGoodsAndCouponListDialog_ViewBinding(LiveGoodsAndCouponListDialog target,
      View source) {
    this.target = target;

    // Each lookup is required and cast to the named type. A missing or mismatched view fails here,
    // with the field name in the message.
    target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
    target.tv_goods_nums = Utils.findRequiredViewAsType(source, R.id.tv_goods_nums, "field 'tv_goods_nums'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rl_bg_layout = Utils.findRequiredViewAsType(source, R.id.rl_bg_layout, "field 'rl_bg_layout'", RelativeLayout.class);
    target.ll_dialog_layout = Utils.findRequiredViewAsType(source, R.id.ll_dialog_layout, "field 'll_dialog_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsAndCouponListDialog target = this.target;
    // Throws on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the five fields that the constructor set.
    target.rvRecommendGoods = null;
    target.tv_goods_nums = null;
    target.refresh = null;
    target.rl_bg_layout = null;
    target.ll_dialog_layout = null;
  }
}
