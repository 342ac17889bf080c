/*
 * Connects HomeANewFragment to its layout. The constructor finds thirteen views in the root view
 * and assigns them to the fragment's fields, then attaches click handlers to four containers that
 * all forward to the fragment's onViewClicked. The binder keeps its own references to those four
 * containers because unbind must reach them again to detach the listeners after the fragment's
 * fields are cleared. Construction runs on the UI thread with an inflated root, and unbind may run
 * exactly once.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeANewFragment_ViewBinding implements Unbinder {
  private HomeANewFragment target;

  /**
   * Held only so unbind can remove the click listener; the same applies to the three container
   * fields below.
   */
  private View rlNewGoodsComprehensiveView;

  private View rlNewGoodsSalesVolumeView;

  private View rlNewGoodsPriceView;

  private View rlNewGoodsScreenView;

  @UiThread
  public HomeANewFragment_ViewBinding(final HomeANewFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each of the four click targets in turn.
    View view;
    // Every lookup is required: if an id is absent from source, the lookup throws and the quoted
    // description names the field, so the layout and these fields must change together.
    target.rlNewGoods = Utils.findRequiredViewAsType(source, R.id.rl_new_goods, "field 'rlNewGoods'", RelativeLayout.class);
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", RecyclerView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.tvNewGoodsComprehensive = Utils.findRequiredViewAsType(source, R.id.tv_new_goods_comprehensive, "field 'tvNewGoodsComprehensive'", TextView.class);
    // This and the other two untyped lookups return a plain View with no type check.
    target.viewNewGoodsComprehensive = Utils.findRequiredView(source, R.id.view_new_goods_comprehensive, "field 'viewNewGoodsComprehensive'");
    target.tvNewGoodsSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_new_goods_sales_volume, "field 'tvNewGoodsSalesVolume'", TextView.class);
    target.viewNewGoodsSalesVolume = Utils.findRequiredView(source, R.id.view_new_goods_sales_volume, "field 'viewNewGoodsSalesVolume'");
    target.tvNewGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_goods_price, "field 'tvNewGoodsPrice'", TextView.class);
    target.ivNewGoodsPrice = Utils.findRequiredViewAsType(source, R.id.iv_new_goods_price, "field 'ivNewGoodsPrice'", ImageView.class);
    target.viewNewGoodsPrice = Utils.findRequiredView(source, R.id.view_new_goods_price, "field 'viewNewGoodsPrice'");
    target.tvNewGoodsScreen = Utils.findRequiredViewAsType(source, R.id.tv_new_goods_screen, "field 'tvNewGoodsScreen'", TextView.class);
    target.tl_home_top = Utils.findRequiredViewAsType(source, R.id.tl_home_top, "field 'tl_home_top'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_new_goods_comprehensive, "method 'onViewClicked'");
    rlNewGoodsComprehensiveView = view;
    // The debouncing listener drops a click that arrives before it re-arms on a later main-thread
    // pass, so a quick double tap reaches onViewClicked once. The clicked view is passed on so a
    // single handler can serve all four containers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_goods_sales_volume, "method 'onViewClicked'");
    rlNewGoodsSalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_goods_price, "method 'onViewClicked'");
    rlNewGoodsPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_goods_screen, "method 'onViewClicked'");
    rlNewGoodsScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeANewFragment target = this.target;
    // Checked before anything is cleared, so a second call throws instead of dereferencing the
    // container fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNewGoods = null;
    target.srl_refresh_layout = null;
    target.rv_home_home = null;
    target.iv_home_top = null;
    target.tvNewGoodsComprehensive = null;
    target.viewNewGoodsComprehensive = null;
    target.tvNewGoodsSalesVolume = null;
    target.viewNewGoodsSalesVolume = null;
    target.tvNewGoodsPrice = null;
    target.ivNewGoodsPrice = null;
    target.viewNewGoodsPrice = null;
    target.tvNewGoodsScreen = null;
    target.tl_home_top = null;

    // Detaching the listeners also releases the anonymous classes, which still hold the captured
    // fragment even after the fields above are nulled.
    rlNewGoodsComprehensiveView.setOnClickListener(null);
    rlNewGoodsComprehensiveView = null;
    rlNewGoodsSalesVolumeView.setOnClickListener(null);
    rlNewGoodsSalesVolumeView = null;
    rlNewGoodsPriceView.setOnClickListener(null);
    rlNewGoodsPriceView = null;
    rlNewGoodsScreenView.setOnClickListener(null);
    rlNewGoodsScreenView = null;
  }
}
