/*
 * Wires the search result screen's views into fields of a SearchResultActivity and sends clicks on
 * nine of those views to its single onViewClicked(View) handler. The constructor looks up every
 * view by resource ID under one root and assigns each to the matching field on the activity. For
 * each clickable view it installs a debouncing listener and keeps the view in a private field.
 * unbind() later reverses both steps: it nulls every activity field and detaches each stored
 * listener, and it may be called only once per binding. The activity's layout must already be set
 * before construction, because every lookup is required and fails on a missing ID.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pribevia.statelayout.StateLayout;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.BrandDialogView;
import com.velvenia.dolphinhouse.ui.view.SearchInputTagView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity in target until unbind. A null target marks the binding as already
 * cleared.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    /**
     * These are the clickable views whose listeners unbind must remove. The first three are also
     * exposed as typed fields on the activity; the other six exist only here.
     */
    private View rlSearchResultBrandView;
    private View ivShowTypeView;
    private View tvSearchCancleView;
    private View ivTitleBackView;
    private View rlComprehensiveView;
    private View rlSalesVolumeView;
    private View rlNewestView;
    private View rlPriceView;
    private View ivBalanceCloseView;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Uses the window's decor view as the search root, so IDs are found anywhere in the
        // activity's hierarchy. Call this only after setContentView, otherwise the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the main thread because it touches views and sets listeners. target is final
     * because each anonymous click listener captures it and forwards to target.onViewClicked(v),
     * so onViewClicked has to branch on v.getId() to tell the nine sources apart.
     */
    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It is first found as a plain View, then cast into a
        // typed field when the activity also needs one.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the ID is absent
        // or the view is not of the given class. A layout change that drops or retypes any of
        // these IDs therefore fails here at bind time, rather than later through a null field.
        target.llSearchResultBrand = Utils.findRequiredViewAsType(source, R.id.ll_search_result_brand, "field 'llSearchResultBrand'", LinearLayout.class);
        target.tvGoinBrand = Utils.findRequiredViewAsType(source, R.id.tv_goin_brand, "field 'tvGoinBrand'", TextView.class);
        target.sdvMeBanner = Utils.findRequiredViewAsType(source, R.id.sdv_me_banner, "field 'sdvMeBanner'", SimpleDraweeView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.ivSearchResultPrice = Utils.findRequiredViewAsType(source, R.id.iv_search_result_price, "field 'ivSearchResultPrice'", ImageView.class);
        // These four are bound as plain View with no type check, so any view type with these IDs
        // is accepted.
        target.viewSearchResultComprehensive = Utils.findRequiredView(source, R.id.view_search_result_comprehensive, "field 'viewSearchResultComprehensive'");
        target.viewSearchResultSalesVolume = Utils.findRequiredView(source, R.id.view_search_result_sales_volume, "field 'viewSearchResultSalesVolume'");
        target.viewSearchResultNewest = Utils.findRequiredView(source, R.id.view_search_result_newest, "field 'viewSearchResultNewest'");
        target.viewSearchResultPrice = Utils.findRequiredView(source, R.id.view_search_result_price, "field 'viewSearchResultPrice'");
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        target.tl_home_top = Utils.findRequiredViewAsType(source, R.id.tl_home_top, "field 'tl_home_top'", TabLayout.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.llSearchScreen = Utils.findRequiredViewAsType(source, R.id.ll_search_screen, "field 'llSearchScreen'", LinearLayout.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.rl_shopping_num = Utils.findRequiredViewAsType(source, R.id.rl_shopping_num, "field 'rl_shopping_num'", RelativeLayout.class);
        target.tv_shopping_num = Utils.findRequiredViewAsType(source, R.id.tv_shopping_num, "field 'tv_shopping_num'", TextView.class);
        // The field name and the resource ID differ here (tv_search_brand vs
        // tv_search_result_brand), so renaming either side means updating this line.
        target.tv_search_brand = Utils.findRequiredViewAsType(source, R.id.tv_search_result_brand, "field 'tv_search_brand'", TextView.class);
        target.tvSearchGoodsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_coupon, "field 'tvSearchGoodsCoupon'", TextView.class);
        target.tvSearchGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_amount, "field 'tvSearchGoodsAmount'", TextView.class);
        target.tvSearchGoodsLimit = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_limit, "field 'tvSearchGoodsLimit'", TextView.class);
        target.tvSearchGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_time, "field 'tvSearchGoodsTime'", TextView.class);
        target.tvSearchGoodsUse = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_use, "field 'tvSearchGoodsUse'", TextView.class);
        // The description names both the field and the click method, so a missing-view error
        // reports both uses of this ID.
        view = Utils.findRequiredView(source, R.id.rl_search_result_brand, "field 'rlsearchResuaiBrand' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout and throws with the field name
        // otherwise.
        target.rlsearchResuaiBrand = Utils.castView(view, R.id.rl_search_result_brand, "field 'rlsearchResuaiBrand'", RelativeLayout.class);
        // Kept so that unbind can remove this listener later.
        rlSearchResultBrandView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name differs from its ID iv_search_brand_arrow; keep both in step when
        // renaming.
        target.ivbrandArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_brand_arrow, "field 'ivbrandArrow'", ImageView.class);
        target.llSearchGoodsDetailsRedpacket = Utils.findRequiredViewAsType(source, R.id.ll_search_goods_details_redpacket, "field 'llSearchGoodsDetailsRedpacket'", LinearLayout.class);
        target.rlSearchGoodsDetailsCoupons = Utils.findRequiredViewAsType(source, R.id.rl_search_goods_details_coupons, "field 'rlSearchGoodsDetailsCoupons'", RelativeLayout.class);
        target.tvSearchGoodsOpen = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_open, "field 'tvSearchGoodsOpen'", TextView.class);
        target.tvBrandGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_brand_goods_number, "field 'tvBrandGoodsNumber'", TextView.class);
        target.ivDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
        target.viewSearchLines = Utils.findRequiredView(source, R.id.view_search_lines, "field 'viewSearchLines'");
        target.llSearchResultTop = Utils.findRequiredViewAsType(source, R.id.ll_search_result_top, "field 'llSearchResultTop'", LinearLayout.class);
        target.rv_activity_search = Utils.findRequiredViewAsType(source, R.id.rv_activity_search, "field 'rv_activity_search'", RecyclerView.class);
        // The ID iv_searchshow_type differs from the field name iv_show_type; the same view serves
        // as both field and click source.
        view = Utils.findRequiredView(source, R.id.iv_searchshow_type, "field 'iv_show_type' and method 'onViewClicked'");
        target.iv_show_type = Utils.castView(view, R.id.iv_searchshow_type, "field 'iv_show_type'", ImageView.class);
        ivShowTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.brandDialogView = Utils.findRequiredViewAsType(source, R.id.brand_dialogview, "field 'brandDialogView'", BrandDialogView.class);
        // The field search_tagview is bound to ID search_input_view and must be a
        // SearchInputTagView, or binding throws.
        target.search_tagview = Utils.findRequiredViewAsType(source, R.id.search_input_view, "field 'search_tagview'", SearchInputTagView.class);
        // Third and last view that is both a typed field and a click source; the remaining click
        // sources below get no field.
        view = Utils.findRequiredView(source, R.id.tv_search_cancle, "field 'tv_search_cancle' and method 'onViewClicked'");
        target.tv_search_cancle = Utils.castView(view, R.id.tv_search_cancle, "field 'tv_search_cancle'", TextView.class);
        tvSearchCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_balance_remind = Utils.findRequiredViewAsType(source, R.id.ll_balance_remind, "field 'll_balance_remind'", LinearLayout.class);
        target.tv_userbanlace_remind = Utils.findRequiredViewAsType(source, R.id.tv_userbanlace_remind, "field 'tv_userbanlace_remind'", TextView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.mStateLayout, "field 'mStateLayout'", StateLayout.class);
        // No field receives this view or the five after it; only their clicks are wired, so the
        // activity handles them solely through onViewClicked by ID.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        ivTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_result_comprehensive, "method 'onViewClicked'");
        rlComprehensiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_result_sales_volume, "method 'onViewClicked'");
        rlSalesVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_result_newest, "method 'onViewClicked'");
        rlNewestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_result_price, "method 'onViewClicked'");
        rlPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ID iv_balance_x is stored under ivBalanceCloseView; the two names differ.
        view = Utils.findRequiredView(source, R.id.iv_balance_x, "method 'onViewClicked'");
        ivBalanceCloseView = view;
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
        SearchResultActivity target = this.target;
        // A second call throws because the first call cleared target, so unbind is one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any further unbind call hits the check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the bound views. Any activity code
        // that runs after unbind will see null in these fields.
        target.llSearchResultBrand = null;
        target.tvGoinBrand = null;
        target.sdvMeBanner = null;
        target.tvBrandName = null;
        target.ivSearchResultPrice = null;
        target.viewSearchResultComprehensive = null;
        target.viewSearchResultSalesVolume = null;
        target.viewSearchResultNewest = null;
        target.viewSearchResultPrice = null;
        target.tvGoodsNumber = null;
        target.tl_home_top = null;
        target.rvSearchResult = null;
        target.srlRefreshLayout = null;
        target.llSearchScreen = null;
        target.view_line = null;
        target.rl_shopping_num = null;
        target.tv_shopping_num = null;
        target.tv_search_brand = null;
        target.tvSearchGoodsCoupon = null;
        target.tvSearchGoodsAmount = null;
        target.tvSearchGoodsLimit = null;
        target.tvSearchGoodsTime = null;
        target.tvSearchGoodsUse = null;
        target.rlsearchResuaiBrand = null;
        target.ivbrandArrow = null;
        target.llSearchGoodsDetailsRedpacket = null;
        target.rlSearchGoodsDetailsCoupons = null;
        target.tvSearchGoodsOpen = null;
        target.tvBrandGoodsNumber = null;
        target.ivDialogClose = null;
        target.viewSearchLines = null;
        target.llSearchResultTop = null;
        target.rv_activity_search = null;
        target.iv_show_type = null;
        target.brandDialogView = null;
        target.search_tagview = null;
        target.tv_search_cancle = null;
        target.ll_balance_remind = null;
        target.tv_userbanlace_remind = null;
        target.mStateLayout = null;

        // Listeners are removed because each anonymous listener holds the activity through the
        // captured target, which would keep the activity reachable from the views. These stored
        // fields are never null here, because the constructor either set all nine or threw.
        rlSearchResultBrandView.setOnClickListener(null);
        rlSearchResultBrandView = null;
        ivShowTypeView.setOnClickListener(null);
        ivShowTypeView = null;
        tvSearchCancleView.setOnClickListener(null);
        tvSearchCancleView = null;
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        rlComprehensiveView.setOnClickListener(null);
        rlComprehensiveView = null;
        rlSalesVolumeView.setOnClickListener(null);
        rlSalesVolumeView = null;
        rlNewestView.setOnClickListener(null);
        rlNewestView = null;
        rlPriceView.setOnClickListener(null);
        rlPriceView = null;
        ivBalanceCloseView.setOnClickListener(null);
        ivBalanceCloseView = null;
    }
}
