/*
 * Connects the goods-coupon activity's layout to its fields and sends taps on four views to the
 * activity's onClick. The constructor looks each id up under the source view and assigns the typed
 * view to the target. The three clickable views that also have fields are cast and stored. The
 * fourth clickable view is bound for its click only and gets no field. Each clickable view is also
 * held privately so that unbind can detach its listener. unbind nulls every target field, removes
 * all four listeners and throws if called again.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlyGoodsCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks that the bindings are gone.
   */
  private OnlyGoodsCouponActivity target;

  /**
   * Reference to the view behind target.left, kept so its listener can still be removed after that
   * field is nulled.
   */
  private View viewLeft;

  private View viewLlGetCoupon;

  private View viewLlShareGet;

  /**
   * The only holder for this view, because the activity has no field for it.
   */
  private View viewTvOneGoodsInfo;

  @UiThread
  public OnlyGoodsCouponActivity_ViewBinding(OnlyGoodsCouponActivity target) {
    // Uses the decor view as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlyGoodsCouponActivity_ViewBinding(final OnlyGoodsCouponActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws at once, naming the field in the quoted text.
    target.tv_share_get = Utils.findRequiredViewAsType(source, R.id.tv_share_get, "field 'tv_share_get'", TextView.class);
    target.tv_get_coupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
    // Looked up as a View, then cast into the field, so the listener and the field refer to the
    // same object.
    view = Utils.findRequiredView(source, R.id.ll_share_get, "field 'll_share_get' and method 'onClick'");
    target.ll_share_get = Utils.castView(view, R.id.ll_share_get, "field 'll_share_get'", LinearLayout.class);
    viewLlShareGet = view;
    // Debounced, so a second tap while an earlier click is pending is dropped before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onClick, which must switch on v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_coupon, "field 'll_get_coupon' and method 'onClick'");
    target.ll_get_coupon = Utils.castView(view, R.id.ll_get_coupon, "field 'll_get_coupon'", LinearLayout.class);
    viewLlGetCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back-style image view is bound like the other clickable views, with both a field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views from other libraries and the app's own CenterShowHorizontalScrollView are type-checked
    // the same way as platform views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.cshsRecommendTab = Utils.findRequiredViewAsType(source, R.id.cshs_recommend_tab, "field 'cshsRecommendTab'", CenterShowHorizontalScrollView.class);
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
    target.tv_us_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_us_coupon_price, "field 'tv_us_coupon_price'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_buy_number = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tv_buy_number'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_share_preferential = Utils.findRequiredViewAsType(source, R.id.tv_share_preferential, "field 'tv_share_preferential'", TextView.class);
    target.tv_vip_preferential = Utils.findRequiredViewAsType(source, R.id.tv_vip_preferential, "field 'tv_vip_preferential'", TextView.class);
    target.rl_share_preferential = Utils.findRequiredViewAsType(source, R.id.rl_share_preferential, "field 'rl_share_preferential'", RelativeLayout.class);
    target.rl_vip_preferential = Utils.findRequiredViewAsType(source, R.id.rl_vip_preferential, "field 'rl_vip_preferential'", RelativeLayout.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_can_coupon_date = Utils.findRequiredViewAsType(source, R.id.tv_can_coupon_date, "field 'tv_can_coupon_date'", TextView.class);
    target.tv_coupon_states = Utils.findRequiredViewAsType(source, R.id.tv_coupon_states, "field 'tv_coupon_states'", TextView.class);
    target.rl_coupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
    target.iv_vip_img = Utils.findRequiredViewAsType(source, R.id.iv_vip_img, "field 'iv_vip_img'", ImageView.class);
    target.ll_vip_layout = Utils.findRequiredViewAsType(source, R.id.ll_vip_layout, "field 'll_vip_layout'", LinearLayout.class);
    // The empty-state layout for recommendations is bound like any other required view, so it must
    // exist in the layout even when it is hidden.
    target.recommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
    target.tv_recommend_reason = Utils.findRequiredViewAsType(source, R.id.tv_recommend_reason, "field 'tv_recommend_reason'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Bound for its click only: the error text mentions just the method, and no target field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_one_goods_info, "method 'onClick'");
    viewTvOneGoodsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyGoodsCouponActivity target = this.target;
    // A repeated unbind throws instead of dereferencing the already-nulled listener holders below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that the guard catches every later call.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the activity keeps no view
    // references after unbind.
    target.tv_share_get = null;
    target.tv_get_coupon = null;
    target.ll_share_get = null;
    target.ll_get_coupon = null;
    target.left = null;
    target.refreshLayout = null;
    target.rvRecommend = null;
    target.cshsRecommendTab = null;
    target.iv_goods_img = null;
    target.tv_us_coupon_price = null;
    target.tv_goods_price = null;
    target.tv_buy_number = null;
    target.tv_goods_name = null;
    target.tv_share_preferential = null;
    target.tv_vip_preferential = null;
    target.rl_share_preferential = null;
    target.rl_vip_preferential = null;
    target.tv_coupon_price = null;
    target.tv_can_coupon_date = null;
    target.tv_coupon_states = null;
    target.rl_coupon = null;
    target.iv_vip_img = null;
    target.ll_vip_layout = null;
    target.recommendNone = null;
    target.tvRecommendContent = null;
    target.tv_recommend_reason = null;
    target.appbar = null;

    // Listeners are removed through the private holders, because the target fields above are
    // already null and viewTvOneGoodsInfo never had one.
    viewLlShareGet.setOnClickListener(null);
    viewLlShareGet = null;
    viewLlGetCoupon.setOnClickListener(null);
    viewLlGetCoupon = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewTvOneGoodsInfo.setOnClickListener(null);
    viewTvOneGoodsInfo = null;
  }
}
