/*
 * Connects GoodsDetailsActivity's layout to the activity's view fields and sends clicks from
 * eleven views to its single onViewClicked method. The constructor looks up every id under one
 * root view. Required lookups throw IllegalStateException when an id is missing or the view has
 * the wrong type, so the layout must contain all of these ids. Views that take clicks are also
 * kept in this object's own fields, because unbind needs them to detach the listeners. Build it
 * once on the UI thread after the content view is set, and call unbind at most once; a second call
 * throws.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.ruffian.library.widget.RTextView;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by unbind; a null value marks the bindings as already
     * cleared.
     */
    private GoodsDetailsActivity target;

    /**
     * Click targets kept only so unbind can remove their listeners. Some of them, such as viewLeft
     * and viewGoodsDatailsHome, have no field on the activity, so this object holds the only
     * reference to them.
     */
    private View viewGoodsDatailsGouwuche;
    private View viewAddcatEnable;
    private View viewBackurl;
    private View viewLeft;
    private View viewGoodsDatailsHome;
    private View viewGoodsDatailsKf;
    private View viewGoodsDatailsGwc;
    private View viewAddGoodsShopcart;
    private View viewAddGoodsBuyImmediately;
    private View viewCouponClose;
    private View viewNewPeopleClose;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's window can
        // be found. This only works once the content view is set; before that, every required
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        // A scratch variable reused for each view that is both a field and a click target, or a
        // click target only.
        View view;
        // The quoted description is used only in the exception message when the id is missing; it
        // names the field that could not be bound.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
        target.tvShoppingNum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_num, "field 'tvShoppingNum'", TextView.class);
        target.llGoodsDetailsBottomBuy = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_bottom_buy, "field 'llGoodsDetailsBottomBuy'", LinearLayout.class);
        // The view is looked up once as a plain View and then cast, so the activity field and the
        // click listener refer to the same instance.
        view = Utils.findRequiredView(source, R.id.ll_goods_datails_gouwuche, "field 'llGoodsDatailsGouwuche' and method 'onViewClicked'");
        target.llGoodsDatailsGouwuche = Utils.castView(view, R.id.ll_goods_datails_gouwuche, "field 'llGoodsDatailsGouwuche'", LinearLayout.class);
        viewGoodsDatailsGouwuche = view;
        // The debouncing listener drops a click that arrives before the previous debounced click
        // has been re-enabled on the main thread, which stops a double tap from running the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same handler with the clicked view, so onViewClicked
                // must branch on v.getId() to know which control was pressed.
                target.onViewClicked(v);
            }
        });
        target.tvGoodsDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_content, "field 'tvGoodsDetailsContent'", TextView.class);
        target.llGoodsDetailsCoupon = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_coupon, "field 'llGoodsDetailsCoupon'", LinearLayout.class);
        target.ivNewPeople = Utils.findRequiredViewAsType(source, R.id.iv_new_people, "field 'ivNewPeople'", ImageView.class);
        target.llNewPeople = Utils.findRequiredViewAsType(source, R.id.ll_new_people, "field 'llNewPeople'", LinearLayout.class);
        target.tvSearchGoodsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_coupon, "field 'tvSearchGoodsCoupon'", TextView.class);
        target.tvSearchGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_amount, "field 'tvSearchGoodsAmount'", TextView.class);
        target.tvSearchGoodsLimit = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_limit, "field 'tvSearchGoodsLimit'", TextView.class);
        target.tvSearchGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_time, "field 'tvSearchGoodsTime'", TextView.class);
        target.tvSearchGoodsUse = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_use, "field 'tvSearchGoodsUse'", TextView.class);
        target.llSearchGoodsDetailsRedpacket = Utils.findRequiredViewAsType(source, R.id.ll_search_goods_details_redpacket, "field 'llSearchGoodsDetailsRedpacket'", LinearLayout.class);
        target.rlSearchGoodsDetailsCoupons = Utils.findRequiredViewAsType(source, R.id.rl_search_goods_details_coupons, "field 'rlSearchGoodsDetailsCoupons'", RelativeLayout.class);
        target.tvSearchGoodsOpen = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_open, "field 'tvSearchGoodsOpen'", TextView.class);
        target.tv_area_stopsell = Utils.findRequiredViewAsType(source, R.id.tv_area_stopsell, "field 'tv_area_stopsell'", TextView.class);
        target.ivDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_addcat_enable, "field 'tv_addcat_enable' and method 'onViewClicked'");
        // The cast fails with IllegalStateException if tv_addcat_enable in the layout is not an
        // RTextView.
        target.tv_addcat_enable = Utils.castView(view, R.id.tv_addcat_enable, "field 'tv_addcat_enable'", RTextView.class);
        viewAddcatEnable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBackurl = Utils.findRequiredViewAsType(source, R.id.tv_backurl, "field 'tvBackurl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_backurl, "field 'llBackurl' and method 'onViewClicked'");
        target.llBackurl = Utils.castView(view, R.id.ll_backurl, "field 'llBackurl'", LinearLayout.class);
        viewBackurl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.mStateLayout, "field 'mStateLayout'", StateLayout.class);
        // From here on the views are bound only for clicks; the activity gets no field for them,
        // and the description string says so.
        view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_datails_home, "method 'onViewClicked'");
        viewGoodsDatailsHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_datails_kf, "method 'onViewClicked'");
        viewGoodsDatailsKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_datails_gwc, "method 'onViewClicked'");
        viewGoodsDatailsGwc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_goods_shopcart, "method 'onViewClicked'");
        viewAddGoodsShopcart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_goods_buy_immediately, "method 'onViewClicked'");
        viewAddGoodsBuyImmediately = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_details_coupon_close, "method 'onViewClicked'");
        viewCouponClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_people_close, "method 'onViewClicked'");
        viewNewPeopleClose = view;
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
        // The target is copied to a local and the field cleared before any other work. A repeated
        // call therefore hits the null check and throws, instead of touching views that were
        // already released.
        GoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that reads these fields gets null. Any late callback that uses
        // them must check for null.
        target.viewBar = null;
        target.webView = null;
        target.tvShoppingNum = null;
        target.llGoodsDetailsBottomBuy = null;
        target.llGoodsDatailsGouwuche = null;
        target.tvGoodsDetailsContent = null;
        target.llGoodsDetailsCoupon = null;
        target.ivNewPeople = null;
        target.llNewPeople = null;
        target.tvSearchGoodsCoupon = null;
        target.tvSearchGoodsAmount = null;
        target.tvSearchGoodsLimit = null;
        target.tvSearchGoodsTime = null;
        target.tvSearchGoodsUse = null;
        target.llSearchGoodsDetailsRedpacket = null;
        target.rlSearchGoodsDetailsCoupons = null;
        target.tvSearchGoodsOpen = null;
        target.tv_area_stopsell = null;
        target.ivDialogClose = null;
        target.tv_addcat_enable = null;
        target.tvBackurl = null;
        target.llBackurl = null;
        target.mStateLayout = null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // anonymous listeners, which capture target. Clicks after unbind then do nothing.
        viewGoodsDatailsGouwuche.setOnClickListener(null);
        viewGoodsDatailsGouwuche = null;
        viewAddcatEnable.setOnClickListener(null);
        viewAddcatEnable = null;
        viewBackurl.setOnClickListener(null);
        viewBackurl = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewGoodsDatailsHome.setOnClickListener(null);
        viewGoodsDatailsHome = null;
        viewGoodsDatailsKf.setOnClickListener(null);
        viewGoodsDatailsKf = null;
        viewGoodsDatailsGwc.setOnClickListener(null);
        viewGoodsDatailsGwc = null;
        viewAddGoodsShopcart.setOnClickListener(null);
        viewAddGoodsShopcart = null;
        viewAddGoodsBuyImmediately.setOnClickListener(null);
        viewAddGoodsBuyImmediately = null;
        viewCouponClose.setOnClickListener(null);
        viewCouponClose = null;
        viewNewPeopleClose.setOnClickListener(null);
        viewNewPeopleClose = null;
    }
}
