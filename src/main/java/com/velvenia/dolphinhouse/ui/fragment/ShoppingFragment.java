/*
 * Shows the shopping cart in one of two forms, picked by the stored isShopping value: a web page,
 * or a native list with a paged recommendation grid under it that is split into category tabs. In
 * native mode a pull refresh fetches the cart and the category tabs, and then, once the cart
 * arrives, the first recommendation page. Most cart actions from the adapter (group or item
 * selection, count change, delete, SKU change) send one request and then reload the whole cart
 * through refreshCart, which rebinds the shared cartBean and the price bar. Checkout asks the
 * server for sold-out stock before it opens the order-confirm web page with cartIndex and the
 * chosen p_type. Recommendation paging shares pageIndex, loadedCount and the pending advert list,
 * so adverts can land at absolute positions across pages. Lifecycle, hide/show and RxBus events
 * reload the cart, and the tracking flag decides when page stay and saved exposures are reported.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ChangeShopGoodModelBean;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.OneThousandPeopleIntoAdvertisingBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.entity.ShoppingSoldOutBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.MainActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.OneThousandThousandAdapter;
import com.velvenia.dolphinhouse.ui.adapter.ShoppingAdapter;
import com.velvenia.dolphinhouse.ui.dialog.CheckoutReminderDialog;
import com.velvenia.dolphinhouse.ui.dialog.ConfirmMessageDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.ui.dialog.PreferentialInfoDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShoppingCartSelectDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShoppingSoldOutDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemDecoration;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.RefreshListener;
import com.velvenia.dolphinhouse.ui.view.itemLongClick.ItemLongClickHelper;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, StateLayout.OnViewRefreshListener, ItemLongClickHelper.ItemLongClickListener {
    /**
     * Mode value for newInstance, stored under the "type" argument; onCreateView shows the back
     * arrow, which finishes the host activity, only when the mode equals this value.
     */
    public static final int MODE_WITH_BACK = 1;
    /**
     * Start timestamp in milliseconds for page-stay reporting; onResume and becoming visible set
     * it, and onPause and hiding pass it to CommonUtils.reportPageStay.
     */
    private long time;
    /**
     * Built in loadCategories as pageName, a fixed marker and the selected category's short name;
     * sent with recommendation clicks and exposure reports, and exposeRecommend returns early
     * while it is still null or empty.
     */
    private String pageSource;
    /**
     * Cart item captured by onGoodsDelete when the item popup opens; deleteCurrentGoods and
     * collectCurrentGoods act on it, and each shows a failure toast instead if it is still null.
     */
    private Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX changeGoods;
    /**
     * Set when the item popup opens; a scroll-state change of the recommendation grid, an app bar
     * offset change or onCartChanged dismisses the popup and clears it, so a single scroll closes
     * the popup only once.
     */
    private boolean needScrollRecommend;
    private SkuSelectDialog skuSelectDialog;
    /**
     * Last recommendation response with at least one item; while it or category is still null,
     * every refreshCart response restarts loading the categories and page 1, which retries
     * recommendations until one succeeds.
     */
    private HomeLikeInfoBean recommendInfoBean;
    private Context context;
    /**
     * Latest scroll state of the recommendation grid, written by its scroll listener; category tab
     * clicks do nothing unless this is idle (0), so the category cannot switch while the grid is
     * moving.
     */
    private int cshsState;
    /**
     * Edge flags for the grid's onScrolled. They flip in pairs, so the "left the top" and "back at
     * the top" branches each run once per move instead of on every scroll event; a pull refresh
     * resets both to true.
     */
    private boolean atTop = true;
    private boolean atBottom = true;
    /**
     * Total recommendation count taken from the last non-empty page; onItemDismiss loads one more
     * page only while loadedCount is not above it.
     */
    private int all = 0;
    /**
     * True until onHiddenChanged first reports the fragment as visible; that first show skips the
     * reload because onCreateView has already started one.
     */
    boolean pageStartState = true;
    boolean started = true;
    OneThousandThousandAdapter oneThousandThousandAdapter;
    /**
     * Adverts still waiting to be placed in the recommendation list; insertAdvertising removes
     * each advert once it is placed or once its position lies behind the loaded pages. Null in a
     * category tab, so no adverts go there.
     */
    List<OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean> list;
    /**
     * Created only in native mode; it shows the popup over a cart item and reports back through
     * the ItemLongClickListener methods that this fragment implements.
     */
    ItemLongClickHelper itemLongClickHelper;

    /**
     * Builds the fragment with the mode in its arguments; a mode other than MODE_WITH_BACK leaves
     * the back arrow as the layout defines it.
     */
    public static ShoppingFragment newInstance(int mode) {
        ShoppingFragment fragment = new ShoppingFragment();
        Bundle args = new Bundle();
        args.putInt("type", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.left)
    ImageView left;//返回按钮
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.cshs_recommend_tab)
    CenterShowHorizontalScrollView cshsRecommendTab;
    private List<Object> goodsList = new ArrayList<>();
    /**
     * One instance is set on both the normal cart list and the manage-mode list, so a single
     * setShoppingBean call updates whichever list is visible.
     */
    private ShoppingAdapter adapter;
    /**
     * Latest cart response. Selection toggles, checkout, manage mode and batch actions all read
     * it; a full reload, onShowPopup or the refresh listener replaces it.
     */
    private Shopping2Bean cartBean;
    @BindView(R.id.ll_recommend_container)
    LinearLayout llRecommendContainer;
    @BindView(R.id.rl_recommend_container)
    FrameLayout rl_recommend_container;
    @BindView(R.id.prl_my_home_web)
    MyPullToRefreshLayout prl_my_home_web;
    @BindView(R.id.prl_mian_shopping)
    SmartRefreshLayout prl_mian_shopping;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rv_mian_shopping)
    RecyclerView rv_mian_shopping;
    @BindView(R.id.rv_mian_shopping_manage)
    RecyclerView rv_mian_shopping_manage;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.iv_shopping_qx)
    ImageView iv_shopping_qx;
    @BindView(R.id.mStateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.webview)
    MyWebView webView;
    @BindView(R.id.tv_home_manage)
    TextView tvHomeManage;
    @BindView(R.id.rl_shopping_heji)
    RelativeLayout rlShoppingHeji;
    @BindView(R.id.rl_shopping_manage)
    RelativeLayout rlShoppingManage;
    @BindView(R.id.ll_shopping_bottom_info)
    LinearLayout ll_shopping_bottom_info;

    /**
     * Inflated root, kept so that callbacks outside onCreateView's closures can pass a view to
     * refreshCart and startRefresh.
     */
    private View rootView;
    private boolean hasMore = true;
    /**
     * Backing list shared with oneThousandThousandAdapter: loadRecommend clears it for page 1 and
     * appends later pages, onItemDismiss removes entries in place, and a tab switch clears it
     * before page 1 loads.
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> recommendList = new ArrayList<>();
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    /**
     * Holds only the RxBus subscription; onDestroyView clears it, which leaves the container
     * usable for a recreated view, while onDetach disposes it so nothing more can be added.
     */
    CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * One-based recommendation page. It is raised before a load-more or dismissal request and
     * lowered again when that page comes back empty or fails, so the next attempt asks for the
     * same page.
     */
    private int pageIndex = 1;
    /**
     * Cart index sent to the order-confirm page; onShowPopup sets it and every full cart reload
     * resets it to 0.
     */
    private int cartIndex = 0;
    /**
     * Set by RxBus action 14; the next successful refreshCart with a non-empty checkout list
     * consumes it and, if tracking is on, shows the split-or-whole checkout dialog.
     */
    private boolean showGiftDialog = false;
    @BindView(R.id.recommend_none)
    LinearLayout llRecommendNone;
    @BindView(R.id.tv_recommend_content)
    TextView tvRecommendContent;
    /**
     * Gates page-stay reporting on pause and hide, saved-exposure reporting on stop, and the
     * action-14 checkout dialog. Hiding and RxBus action 1 clear it; becoming visible sets it
     * again.
     */
    private boolean tracking = true;
    /**
     * Category tabs from the last response that had any; it stays null until one arrives, which
     * keeps refreshCart retrying categories and recommendations.
     */
    private List<ClassificationBean.DataBean.CategoryBean> category;
    /**
     * Selected category id used in the recommendation query; empty means the default feed, which
     * is the only case where loadRecommendPage fetches adverts.
     */
    private String id = "";
    /**
     * Index of the selected tab; loadCategories keeps it when it rebuilds the tabs, so a refresh
     * selects the same position again.
     */
    private int oldCheck = 0;
    /**
     * Text views of the selected tab, kept so a click on another tab can deselect them without
     * searching the strip.
     */
    private TextView oldTab;
    private TextView oldTitle;

    private String pageName = "购物车";

    @BindView(R.id.ll_shopping_ls)
    LinearLayout ll_shopping_ls;
    @BindView(R.id.tv_shopping_ls)
    TextView tv_shopping_ls;
    @BindView(R.id.ll_shopping_allxuan)
    LinearLayout ll_shopping_allxuan;

    @BindView(R.id.tv_item_zhuanti_vip_m)
    TextView tv_item_zhuanti_vip_m;
    @BindView(R.id.tv_shopping_jiesuan)
    TextView tv_shopping_jiesuan;
    @BindView(R.id.iv_shopping_wen)
    ImageView iv_shopping_wen;
    @BindView(R.id.rl_shopping_hg_item)
    RelativeLayout rl_shopping_hg_item;
    @BindView(R.id.rl_shopping_hg_content)
    TextView rl_shopping_hg_content;
    @BindView(R.id.rl_shopping_hg_dj)
    TextView rl_shopping_hg_dj;
    private LoadingDialog2 loadingDialog;
    /**
     * True while the normal cart list is shown and false while the manage panel is shown:
     * toggleManageMode lays out the view for the current value and then inverts it. It starts
     * true, so the first toggle enters manage mode.
     */
    private boolean IS_MANAGER_MODE = true;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shopping, container, false);
        rootView = root;
        ButterKnife.bind(this, root);
        mStateLayout.setRefreshListener(this);
        // Runs after onAttach has set context; stores the starting flag, and toggleManageMode
        // writes the new flag value under the same key on every switch.
        SpUtils.putBoolean(context, "show_zengpin_choose_btn", IS_MANAGER_MODE);

        // Fragments created without arguments, or with any mode other than MODE_WITH_BACK, skip
        // the back arrow setup.
        if (getArguments() != null) {
            int mode = getArguments().getInt("type", 0);
            if (mode == MODE_WITH_BACK) {
                left.setVisibility(View.VISIBLE);
                left.setOnClickListener(view -> getActivity().finish());
            }
        }

        // Created before the mode branch because native setup shows it at once and callbacks in
        // either mode, including onPause, dismiss it.
        loadingDialog = new LoadingDialog2(context);
        initStatusBar();
        // isShopping values "1" and "3" select the web cart page; any other value uses the native
        // cart list. The same test decides refresh paths in refreshClick(), onResume, onHiddenChanged and
        // checkout.
        if (!SpUtils2.getString(AppConstants.isShopping).equals("1") && !SpUtils2.getString(AppConstants.isShopping).equals("3")) {
            // Native-mode setup. itemLongClickHelper, adapter and oneThousandThousandAdapter are
            // created only in this branch and stay null in web mode, and only this branch
            // registers the app bar offset listener.
            itemLongClickHelper = new ItemLongClickHelper(context);
            itemLongClickHelper.setListener(this);
            appbar.addOnOffsetChangedListener(this);
            prl_my_home_web.setVisibility(View.GONE);
            prl_mian_shopping.setVisibility(View.VISIBLE);
            ll_shopping_bottom_info.setVisibility(View.VISIBLE);
            // Stays up until the first cart response: the refresh listener's onNext dismisses it,
            // and so does the no-network path in startRefresh.
            loadingDialog.show();
            rv_mian_shopping.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));
            adapter = new ShoppingAdapter(context, null);
            rv_mian_shopping.setAdapter(adapter);

            // The manage list gets the same adapter instead of a second one; toggleManageMode only
            // swaps which container is visible.
            rv_mian_shopping_manage.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));
            rv_mian_shopping_manage.setAdapter(adapter);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            rvRecommend.setLayoutManager(gridLayoutManager);

            // Receives recommendList itself; loadRecommend changes that list and then passes it
            // back through setItems.
            oneThousandThousandAdapter = new OneThousandThousandAdapter(getContext(), recommendList, "购物车页面");
            oneThousandThousandAdapter.setExposureEnabled(true);
            rvRecommend.addItemDecoration(new RecyclerItemDecoration(20, 2, 0));//设置item间距
            rvRecommend.setAdapter(oneThousandThousandAdapter);
            // Records the grid's scroll state for the tab click guard, and closes an open item
            // popup as soon as the state changes.
            rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    cshsState = newState;//SCROLL_STATE_IDLE = 0;SCROLL_STATE_DRAGGING = 1;SCROLL_STATE_SETTLING = 2;
                    if (needScrollRecommend && itemLongClickHelper != null) {
                        needScrollRecommend = false;
                        itemLongClickHelper.dismiss();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(-1) is true once the grid has left its top. Starting
                    // with both flags true, the first event at the top runs the else branch and
                    // clears atTop; scrolling down runs this branch once and clears atBottom;
                    // scrolling back to the top runs the else branch again and turns exposure back
                    // on.
                    if (recyclerView.canScrollVertically(-1)) {
                        if (atBottom) {
                            Logger.d("底部");
                            oneThousandThousandAdapter.setScrolling(true);
                            atBottom = false;
                            atTop = true;
                        }
                    } else {
                        if (atTop) {
                            Logger.d("顶部");
                            oneThousandThousandAdapter.setExposureEnabled(true);
                            oneThousandThousandAdapter.setScrolling(false);
                            atTop = false;
                            atBottom = true;
                        }
                    }

                }
            });

            oneThousandThousandAdapter.setOnStartActivityListener(new OneThousandThousandAdapter.OnItemActionListener() {
                @Override
                public void onItemClick(int position) {
                    // Items whose p_from is in the stored list open through CommonUtils with a
                    // query string; all other items start GoodsDetailActivity with act, goods and
                    // SKU ids, trace fields and pageSource as the route.
                    if (recommendList != null && recommendList.size() > 0) {
                        if (CommonUtils.isInStoredList(context, recommendList.get(position).getP_from())) {
                            CommonUtils.openGoodsDetailPage(context, "goods_id=" + recommendList.get(position).getGoods_id() +
                                    "&p_from=" + recommendList.get(position).getP_from() +
                                    "&act_id=" + recommendList.get(position).getAct_id() +
                                    "&page_source=" + pageSource, pageSource);
                        } else {
                            String traceId = recommendList.get(position).getTrace_id();
                            String traceInfo = recommendList.get(position).getTrace_info();
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.actId, recommendList.get(position).getAct_id());
                            intent.putExtra(AppConstants.goodsId, recommendList.get(position).getGoods_id());
                            intent.putExtra(AppConstants.skuId, recommendList.get(position).getSku_id());
                            intent.putExtra("trace_id", traceId);
                            intent.putExtra("trace_info", traceInfo);
                            intent.putExtra(AppConstants.pFrom, recommendList.get(position).getP_from());
                            intent.putExtra(AppConstants.goodsDetailsType, "recommend");
                            intent.putExtra(AppConstants.pageRout, pageSource);
                            context.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onItemDismiss(int position) {
                    // Removes the card, then asks for the next page so the grid refills.
                    // loadedCount grows only while adverts are pending, so in a category tab, or
                    // after every advert is placed, it stays low and each dismissal loads another
                    // page.
                    recommendList.remove(position);
                    if (loadedCount>0){
                        loadedCount--;
                    }
                    oneThousandThousandAdapter.notifyItemRemoved(position);
                    // Rebinds the shifted tail so that cards after the removed one report their
                    // new positions.
                    oneThousandThousandAdapter.notifyItemRangeChanged(position, oneThousandThousandAdapter.getItemCount() - position);

                    //加载下一页数据
                    if (loadedCount<=all){
                        pageIndex++;
                        loadRecommendPage();
                    }
                }
            });

            initRefreshHeader();
            startRefresh(root);
            registerRxBus(root);

            adapter.setOnItemClickListener(new ShoppingAdapter.CartActionListener() {
                @Override
                public void refreshCart() {
                    ShoppingFragment.this.refreshCart(root);
                }

                //整组勾选
                @Override
                public void onPromotionClick(int position) {
                    loadingDialog.show();
                    // Toggles a whole promotion group: some_select carries {"<p_type>":<inverse of
                    // isSelect>}, URL-encoded; for example, a selected group with p_type 2 sends
                    // {"2":false}. The response body is ignored, and refreshCart reloads the full
                    // cart.
                    RemoteApi.getShopping2ById("/cartgoodslist2?vue=true&some_select=" + android.net.Uri.encode("{\"" + cartBean.getData().getAct_list().get(position).getP_type() + "\":" + !cartBean.getData().getAct_list().get(position).isSelect() + "}")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Shopping2Bean>() {
                        @Override
                        public void onNext(Shopping2Bean t) {
                            ShoppingFragment.this.refreshCart(root);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only connect, unknown-host and timeout failures show the network
                            // toast; any failure still closes the loading dialog.
                            if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof TimeoutException) {
                                ToastUtils.showShortToast("网络异常，请检查网络");
                            }
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            loadingDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onShowPopup(String pType, boolean selected, int index) {
                    loadingDialog.show();
                    // Stored before the request, so a later checkout sends this index even if the
                    // request fails.
                    cartIndex = index;
                    // Unlike the other cart actions, this request's response is bound to the view
                    // directly, without going through refreshCart.
                    RemoteApi.getShopping2ById("/cartgoodslist2?vue=true&index=" + index)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    new DisposableObserver<Shopping2Bean>() {

                                        @Override
                                        public void onNext(Shopping2Bean t) {
                                            cartBean = t;
                                            adapter.setShoppingBean(t);
                                            if (t != null && t.getData() != null) {
                                                //全选
                                                if (t.getData().isAll_select()) {
                                                    iv_shopping_qx.setImageResource(R.drawable.select);
                                                } else {
                                                    iv_shopping_qx.setImageResource(R.drawable.noselect);
                                                }

                                                // Shows the total with two decimals, rounding half
                                                // up; for example, 12.5 shows as ¥12.50.
                                                tv_item_zhuanti_vip_m.setText("¥" + new BigDecimal(t.getData().getTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));

                                                // The discount line appears only when the info total
                                                // is a non-empty number above zero; "0" hides it and
                                                // "3.5" shows ¥3.50.
                                                if (t.getData().getInfoList() != null && !t.getData().getInfoList().getTotal().equals("") && Double.parseDouble(t.getData().getInfoList().getTotal()) > 0) {
                                                    ll_shopping_ls.setVisibility(View.VISIBLE);
                                                    tv_shopping_ls.setText("已优惠：¥"+new BigDecimal(t.getData().getInfoList().getTotal()).setScale(2,BigDecimal.ROUND_HALF_UP) );
                                                } else {
                                                    ll_shopping_ls.setVisibility(View.GONE);
                                                }

                                                // Shows the redemption bar if any group has p_type 0
                                                // and a redemption; if groups exist but none
                                                // matches, the bar keeps its previous visibility,
                                                // and it is hidden only when there are no groups.
                                                if (t.getData().getAct_list() != null && t.getData().getAct_list().size() > 0) {
                                                    for (int i = 0; i < t.getData().getAct_list().size(); i++) {
                                                        if (t.getData().getAct_list().get(i).getP_type() == 0&&t.getData().getAct_list().get(i).getRedemption()!=null) {
                                                            rl_shopping_hg_item.setVisibility(View.VISIBLE);
                                                            Double.parseDouble(t.getData().getAct_list().get(i).getTotal_price());
                                                            Double.parseDouble(t.getData().getAct_list().get(i).getRedemption().getFull());
                                                        }
                                                    }
                                                } else {
                                                    rl_shopping_hg_item.setVisibility(View.GONE);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            loadingDialog.dismiss();
                                        }

                                        @Override
                                        public void onComplete() {
                                            loadingDialog.dismiss();
                                        }
                                    });
                }
                //商品单选
                @Override
                public void onGoodsSelectionChanged(int index, String type, boolean select) {
                    loadingDialog.show();
                    // Toggles one item: select carries {"<index>":{"<type>":<select>}}; for
                    // example, index 3, type "12" and true send {"3":{"12":true}}. On success the
                    // whole cart is reloaded.
                    RemoteApi.getShopping2ById("/cartgoodslist2?vue=true&select="+android.net.Uri.encode("{\""+index+"\":{\""+type+"\":"+select+"}}"))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    new DisposableObserver<Shopping2Bean>() {

                                        @Override
                                        public void onNext(Shopping2Bean t) {
                                            ShoppingFragment.this.refreshCart(root);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof TimeoutException) {
                                                ToastUtils.showShortToast("网络异常，请检查网络");
                                            }
                                            loadingDialog.dismiss();
                                        }

                                        @Override
                                        public void onComplete() {
                                            loadingDialog.dismiss();
                                        }
                                    });
                }

                @Override
                public void onDeleteGoods(String id, String skuID, String count, String pFrom) {
                    // This callback deletes the item (del=true) once the user
                    // confirms, then posts action 100 so other screens refresh their cart state.
                    new ConfirmMessageDialog(getContext(), "确认删除该商品?", new ConfirmMessageDialog.OnResultListener() {
                        @Override
                        public void onResult(Dialog dialog, int result) {
                            // The dialog passed to onResult stays shown during the delete request
                            // and is dismissed when the request completes or fails.
                            dialog.show();
                            RemoteApi.requestShoppingById("/addgoodstocart?vue=true&goods_id=" + id + "&sku_id=" + skuID + "&count=" + count + "&del=true&p_from=" + pFrom)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new DisposableObserver<ResponseBody>() {
                                        @Override
                                        public void onNext(ResponseBody t) {
                                            ShoppingFragment.this.refreshCart(root);
                                            RxBusBean bustBean = new RxBusBean();
                                            bustBean.setAction(100);
                                            RxBus.post(bustBean);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Only ConnectException shows the network toast here;
                                            // other failures just close the dialog.
                                            if (e instanceof ConnectException) {
                                                ToastUtils.showShortToast("网络异常，请检查网络");
                                            }
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onComplete() {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }).show();

                }

                @Override
                public void onGoodsDelete(ViewGroup layout, Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goods) {
                    // Only in the normal list view; the item is kept for the popup's delete and
                    // collect actions, and the current app bar offset is saved so that later
                    // movement can close the popup.
                    if (IS_MANAGER_MODE) {
                        if (goods == null) {
                            return;
                        }
                        changeGoods = goods;
                        savedOffset = currentOffset;
                        itemLongClickHelper.show(layout);
                        needScrollRecommend = true;
                    }
                }

                @Override
                public void onCartChanged() {
                    // Any cart change closes an open item popup and clears the flag, so scroll
                    // handlers do not try to close it again.
                    if (itemLongClickHelper != null) {
                        needScrollRecommend = false;
                        itemLongClickHelper.dismiss();
                    }
                }

                //修改商品件数
                @Override
                public void onChangeCount(String id, String skuID, String act_id, String pFrom, String count, boolean select) {
                    loadingDialog.show();
                    // Sends the new count, together with the item's current select state, through
                    // the add-to-cart endpoint.
                    RemoteApi.requestShoppingById("/addgoodstocart?vue=true&goods_id=" + id + "&sku_id=" + skuID +"&act_id=" + act_id+"&p_from=" + pFrom + "&count=" + count + "&select=" + select)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<ResponseBody>() {
                                @Override
                                public void onNext(ResponseBody responseBody) {
                                    try {
                                        String msg = responseBody.string();
                                        // Parses the body twice into a JSONObject; a non-"0" errno
                                        // only shows errmsg, and the cart is reloaded and action
                                        // 100 is posted in every case.
                                        String json = new JSONObject(msg).toString();
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (!jsonObject.getString("errno").equals("0")) {
                                            ToastUtils.showShortToast(jsonObject.getString("errmsg"));
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ShoppingFragment.this.refreshCart(root);
                                    RxBusBean bustBean = new RxBusBean();
                                    bustBean.setAction(100);
                                    RxBus.post(bustBean);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (e instanceof ConnectException) {
                                        ToastUtils.showShortToast("网络异常，请检查网络");
                                    }
                                    Logger.d("t--" + e.getMessage());
                                    loadingDialog.dismiss();
                                }

                                @Override
                                public void onComplete() {
                                    loadingDialog.dismiss();
                                }
                            });
                }

                @Override
                public void onGoodsClick(Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goods) {
                    if (goods == null) {
                        return;
                    }
                    // Fetches the goods detail and opens the SKU dialog, so the user can change
                    // the model of this cart item.
                    loadGoodsDetail(goods);

                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("平台", "APP-Android");
                        properties.put("goods_id", goods.getGoods_id());
                        ZhugeSDK.getInstance().track(getContext(), "点击_购物车_分类", properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onGoShopping() {
                    // Posts action 1 for other screens and, when the host is not MainActivity,
                    // starts MainActivity as well.
                    RxBusBean bustBean = new RxBusBean();
                    bustBean.setAction(1);
                    RxBus.post(bustBean);
                    if (!(getActivity() instanceof MainActivity)) {
                        AppUtils.startMainActivity("");
                    }
                }
            });
        }else {
            // Web mode: the native list and bottom bar are hidden, and the cart page loads into
            // the WebView; pull refresh reloads the same URL, and load more is turned off.
            prl_my_home_web.setVisibility(View.VISIBLE);
            prl_mian_shopping.setVisibility(View.GONE);
            ll_shopping_bottom_info.setVisibility(View.GONE);
            webView.loadUrl(AppConstants.baseUrl + "/dist/cart");
            prl_my_home_web.setCanLoadMore(false);
            prl_my_home_web.autoRefresh();

            prl_my_home_web.setRefreshListener(new RefreshListener() {

                @Override
                public void onRefresh() {
                    webView.loadUrl(AppConstants.baseUrl + "/dist/cart");
                }

                @Override
                public void onLoadMore() {
                }
            });


            // The refresh indicator stops only when the page's JavaScript reports ready, not when
            // the URL load is requested.
            webView.setWebViewCallBack(new MyWebView.WebViewCallBack() {
                @Override
                public void onJsReady(){
                    prl_my_home_web.finishRefresh();
                }

            });
        }


        return root;
    }
    /**
     * Loads goods detail with the item's goods, act and p_from ids, with the loading dialog tied
     * to subscribe and finish; a body that cannot be parsed into GoodsDateilsBean shows a
     * load-failure toast instead of the dialog.
     */
    private void loadGoodsDetail(Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goods) {
        RemoteApi.requestWithId("/goodsdetail?vue=true&goods_id=" + goods.getGoods_id() + "&act_id=" + goods.getAct_id() + "&p_from=" + goods.getP_from())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> loadingDialog.show())
                .doFinally(() -> loadingDialog.dismiss())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String msg = responseBody.string();
                            String json = new JSONObject(msg).toString();
                            GoodsDateilsBean goodsDateilsBean = new Gson().fromJson(json, GoodsDateilsBean.class);
                            showSkuDialog(goods, goodsDateilsBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("商品信息加载失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ConnectException) {
                            ToastUtils.showShortToast("网络异常，请检查网络");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns without showing anything if the fragment has lost its activity; the dialog's confirm
     * callback passes the chosen SKU index and count to changeSku, and the dialog is kept in
     * skuSelectDialog so changeSku can close it.
     */
    private void showSkuDialog(Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goods, GoodsDateilsBean goodsDateilsBean) {
        if (getActivity() == null) {
            return;
        }
        skuSelectDialog = new SkuSelectDialog(getActivity(), goodsDateilsBean, (dialog, sku_id, count, act_id) -> changeSku(goods, goodsDateilsBean, sku_id, count));
        skuSelectDialog.setSelectedGoods(goods);
        skuSelectDialog.showWithParams(1, goodsDateilsBean.getData().getGoods_detail().getLogo_url(), goodsDateilsBean.getData().getGoods_detail().getGoods_name());
    }

    /**
     * Replaces the item's SKU: the old SKU comes from the cart item and the new one from sku_list
     * at the chosen index. errno 0 closes the dialog; edit_status 1 then reloads the cart and
     * posts action 100, any other status shows a failure toast, and a non-zero errno shows errmsg.
     */
    private void changeSku(Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goods, GoodsDateilsBean goodsDateilsBean, int index, int number) {
        GoodsDateilsBean.DataBean.GoodsDetailBean goodsDetail = goodsDateilsBean.getData().getGoods_detail();
        RemoteApi.editCartSku(goodsDetail.getGoods_id(), goods.getSku_id(), goodsDetail.getSku_list().get(index).getSku_id(), number + "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> loadingDialog.show())
                .doFinally(() -> loadingDialog.dismiss())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String msg = responseBody.string();
                            JSONObject jsonObject = new JSONObject(msg.toString());
                            if (jsonObject.getInt("errno") == 0) {
                                skuSelectDialog.dismiss();
                                if (jsonObject.getJSONObject("data") != null) {
                                    ChangeShopGoodModelBean changeShopGoodModelBean = new Gson().fromJson(jsonObject.toString(), ChangeShopGoodModelBean.class);
                                    if (changeShopGoodModelBean.getData().getEdit_status() == 1) {
                                        refreshCart(rootView);
                                        RxBusBean bustBean = new RxBusBean();
                                        bustBean.setAction(100);
                                        RxBus.post(bustBean);
                                    } else {
                                        ToastUtils.showShortToast("型号修改失败");
                                    }
                                }
                            } else {
                                ToastUtils.showShortToast(jsonObject.getString("errmsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("型号修改失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Retry handler for the state layout: native mode reruns startRefresh; web mode first checks
     * for a network and then reloads the cart page.
     */
    @Override
    public void refreshClick() {
        if (!SpUtils2.getString(AppConstants.isShopping).equals("1") && !SpUtils2.getString(AppConstants.isShopping).equals("3")) {
            startRefresh(rootView);
        } else {
            if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) {
                ToastUtils.showShortToast("网络异常，请检查网络");
            } else {
                mStateLayout.showContentView();
                webView.loadUrl(AppConstants.baseUrl + "/dist/cart");
            }
        }
    }

    /**
     * Colours the status bar view light grey with dark icons; onHiddenChanged calls this again
     * when the fragment reappears, since another tab may have changed the bar.
     */
    private void initStatusBar() {
        ImmersionBar.with(getActivity())
                .statusBarView(viewBar)
                .statusBarColor(R.color.color_F5F5F5)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Sets a Material header with black colours and CustomFooter on this layout.
     * setDefaultRefreshFooterCreator is static in SmartRefreshLayout, so the 40-high footer with
     * drag rate 3 and load more on short content applies to layouts created later.
     */
    private void initRefreshHeader() {
        //设置 Header 为 Material风格
        prl_mian_shopping.setRefreshHeader((com.scwang.smartrefresh.layout.api.RefreshHeader) new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000,R.color.color_000000,R.color.color_000000}));
        prl_mian_shopping.setRefreshFooter(new CustomFooter(getContext()));

        SmartRefreshLayout.setDefaultRefreshFooterCreator(( context, layout) -> {
            //默认全局的Footer的构建器
            CustomFooter customFooter = new CustomFooter(context);
            layout.setFooterHeight(40);
            layout.setFooterMaxDragRate(3f);
            layout.setEnableLoadMoreWhenContentNotFull(true);
            return customFooter;
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for later calls; onCreateView and the request callbacks read this field, so it must
        // be set before the view is built.
        this.context = context;
    }

    /**
     * Registers the listeners again, then either shows the no-network state and closes the loading
     * dialog, or shows content and starts autoRefresh, which runs the refresh listener below.
     */
    private void startRefresh(View view) {
        initListeners();
        if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) {
            mStateLayout.showNoNetworkView();
            ToastUtils.showShortToast("网络异常，请检查网络");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            mStateLayout.showContentView();
            prl_mian_shopping.autoRefresh();
        }
    }

    /**
     * Setter calls replace earlier listeners, so calling this again from startRefresh does not
     * stack handlers.
     */
    private void initListeners() {
        prl_mian_shopping.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Resets both edge flags so the next scroll event runs the at-top branch again.
                atBottom = true;
                atTop = true;
                if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) {
                    mStateLayout.showNoNetworkView();
                    prl_mian_shopping.finishRefresh();
                    ToastUtils.showShortToast("网络异常，请检查网络");
                } else {
                    // Categories and the cart load in parallel, while recommendations wait for the
                    // cart response because loadRecommendPage is called from its onNext.
                    pageIndex = 1;
                    loadCategories();
                    RemoteApi.getShopping2()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    new DisposableObserver<Shopping2Bean>() {

                                        @Override
                                        public void onNext(Shopping2Bean t) {
                                            if (!CommonUtils.isActivityDestroyed(context)){
                                                loadingDialog.dismiss();
                                            }
                                            // A full reload resets cartIndex, so checkout uses
                                            // index 0 until the user picks another cart through
                                            // onShowPopup.
                                            cartIndex = 0;
                                            cartBean = t;
                                            adapter.setShoppingBean(t);
                                            if (t != null && t.getData() != null) {
                                                //全选
                                                if (t.getData().isAll_select()) {
                                                    iv_shopping_qx.setImageResource(R.drawable.select);
                                                } else {
                                                    iv_shopping_qx.setImageResource(R.drawable.noselect);
                                                }

                                                tv_item_zhuanti_vip_m.setText("¥" + new BigDecimal(t.getData().getTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));

                                                if (t.getData().getInfoList() != null && !t.getData().getInfoList().getTotal().equals("") && Double.parseDouble(t.getData().getInfoList().getTotal()) > 0) {
                                                    ll_shopping_ls.setVisibility(View.VISIBLE);
                                                    tv_shopping_ls.setText("已优惠：¥"+new BigDecimal(t.getData().getInfoList().getTotal()).setScale(2,BigDecimal.ROUND_HALF_UP) );
                                                } else {
                                                    ll_shopping_ls.setVisibility(View.GONE);
                                                }

                                                if (t.getData().getAct_list() != null && t.getData().getAct_list().size() > 0) {
                                                    for (int i = 0; i < t.getData().getAct_list().size(); i++) {
                                                        if (t.getData().getAct_list().get(i).getP_type() == 0&&t.getData().getAct_list().get(i).getRedemption()!=null) {
                                                            rl_shopping_hg_item.setVisibility(View.VISIBLE);
                                                            Double.parseDouble(t.getData().getAct_list().get(i).getTotal_price());
                                                            Double.parseDouble(t.getData().getAct_list().get(i).getRedemption().getFull());
                                                        }
                                                    }
                                                } else {
                                                    rl_shopping_hg_item.setVisibility(View.GONE);
                                                }
                                            }

                                            // Page 1 of the recommendations loads after every
                                            // refresh, and action 100 tells other listeners that
                                            // the cart may have changed.
                                            loadRecommendPage();
                                            RxBusBean bustBean = new RxBusBean();
                                            bustBean.setAction(100);
                                            RxBus.post(bustBean);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Logger.d("t---" + e.getMessage());
                                            e.printStackTrace();
                                            prl_mian_shopping.finishRefresh();
                                        }

                                        @Override
                                        public void onComplete() {
                                            prl_mian_shopping.finishRefresh();
                                        }
                                    });
                }
            }
        }).setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Moves to the next page before the request; loadRecommend lowers pageIndex again
                // if the page is empty or fails.
                pageIndex++;
                loadRecommendPage();
            }
        });

        iv_home_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });

        rl_shopping_hg_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's current text picks the target page: one label opens the top-up page
                // for free shipping, and any other label opens the exchange-purchase page.
                if (cartBean!=null) {
                    if (rl_shopping_hg_dj.getText().toString().trim().equals("去凑单")) {
                        // limit_price is redemption.full and cur_price the cart's totalPrice.
                        openWebPage("/dist/singlepage?limit_price=" + cartBean.getData().getRedemption().getFull() +
                                "&cur_price=" + cartBean.getData().getTotalPrice() +
                                "&from=freeshipping");
                    } else {
                        openWebPage("/dist/changebuy?key=cart");
                    }

                }
            }
        });

        ll_shopping_allxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (cartBean!=null) {
                    loadingDialog.show();
                    // Requests all_select as the inverse of the current state (true when not all
                    // items are selected) and then reloads the cart.
                    RemoteApi.requestShoppingById("/cartgoodslist2?vue=true&all_select=" + !(cartBean.getData().isAll_select()))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<ResponseBody>() {
                                @Override
                                public void onNext(ResponseBody responseBody) {
                                    refreshCart(view);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    loadingDialog.dismiss();
                                }

                                @Override
                                public void onComplete() {
                                    loadingDialog.dismiss();
                                }
                            });
                }


            }
        });

        iv_shopping_wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The discount breakdown dialog opens only when the cart has a non-empty info
                // list; otherwise the tap does nothing.
                if (cartBean!=null && cartBean.getData() != null && cartBean.getData().getInfoList() != null && cartBean.getData().getInfoList().getList() != null && cartBean.getData().getInfoList().getList().size() > 0) {
                    PreferentialInfoDialog preferentialInfoDialog = new PreferentialInfoDialog(getActivity(), cartBean.getData().getInfoList());
                    preferentialInfoDialog.show();
                }
            }
        });

        tv_shopping_jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //整单和分单
                if (cartBean!=null && cartBean.getData() != null) {
                    // With more than one checkout group, the user first picks a group and whether
                    // to split; the chosen p_type then goes through the same stock check as a
                    // single group, with split=true in the URL.
                    if (cartBean.getData().getList().size() > 1) {
                        new ShoppingCartSelectDialog(context, cartBean.getData().getList(), new ShoppingCartSelectDialog.OnItemConfirmListener() {
                            @Override
                            public void onConfirm(String pType, boolean isSplit) {
                                RemoteApi.getShoppingSoldOut("/checkgoodsstock?vue=true&p_type="+pType)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(
                                        new DisposableObserver<ShoppingSoldOutBean>() {
                                            @Override
                                            public void onNext(ShoppingSoldOutBean t) {
                                                // No sold-out items: go straight to order
                                                // confirmation with an empty sku_id_all.
                                                if (t==null || t.getData()==null || t.getData().getSellout()==null || t.getData().getSellout().size()<=0){
                                                    openWebPage("/dist/orderconfirm?cart_index=" + cartIndex + "&split=true&p_type="+pType+"&sku_id_all=");
                                                }else {
                                                    // Sold-out items exist: reload the cart (the web
                                                    // page or the native list) before showing the
                                                    // sold-out dialog, whose confirm sends the sold-out
                                                    // SKU ids along.
                                                    if (SpUtils2.getString(AppConstants.isShopping).equals("1") || SpUtils2.getString(AppConstants.isShopping).equals("3")) {
                                                        webView.loadUrl(AppConstants.baseUrl + "/dist/cart");
                                                    } else {
                                                        refreshCart(rootView);
                                                    }
                                                    // Joins the sold-out SKU ids with commas; for
                                                    // example, ids 101 and 205 build "101,205,", and the
                                                    // trimming below turns that into "101,205".
                                                    StringBuilder builder = new StringBuilder();
                                                    String id = "";
                                                    for (int i = 0; i < t.getData().getSellout().size(); i++) {
                                                        builder.append(t.getData().getSellout().get(i).getSku_id()).append(",");
                                                        id = builder.toString();
                                                    }
                                                    // Removes the trailing comma from the joined
                                                    // sold-out SKU ids whenever the string is not
                                                    // empty.
                                                    if (id.length() > 0) {
                                                        id = id.substring(0, id.length() - 1);
                                                    }
                                                    Logger.d("id--" + id);
                                                    String finalId = id;
                                                    new ShoppingSoldOutDialog(getActivity(), t.getData().getSellout(), new ShoppingSoldOutDialog.OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            //下单
                                                            openWebPage("/dist/orderconfirm?cart_index=" + cartIndex + "&split=true&p_type="+pType+"&sku_id_all=" + finalId);
                                                        }
                                                    }, t.getData().getIs_allout()).show();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                ToastUtils.showShortToast("网络异常，请检查网络");
                                            }
                                        }
                                );

                            }
                        }).show();
                    } else if (cartBean.getData().getList().size() == 1) {
                        //判断此件有无售罄商品，有则弹框
                        RemoteApi.getShoppingSoldOut("/checkgoodsstock?vue=true&p_type="+cartBean.getData().getList().get(0).getP_type())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(
                                        new DisposableObserver<ShoppingSoldOutBean>() {
                                            @Override
                                            public void onNext(ShoppingSoldOutBean t) {

                                                // Same stock check for the single group; the second
                                                // size check in the callbacks guards against a cart
                                                // reload in between that empties the list.
                                                if (t==null || t.getData()==null || t.getData().getSellout()==null || t.getData().getSellout().size()<=0){
                                                    if (cartBean.getData().getList().size() > 0) {
                                                        //跳转到商品结算页
                                                        openWebPage("/dist/orderconfirm?cart_index=" + cartIndex + "&p_type="+cartBean.getData().getList().get(0).getP_type()+"&sku_id_all=");
                                                    }
                                                }else {
                                                    if (SpUtils2.getString(AppConstants.isShopping).equals("1") || SpUtils2.getString(AppConstants.isShopping).equals("3")) {
                                                        webView.loadUrl(AppConstants.baseUrl + "/dist/cart");
                                                    } else {
                                                        refreshCart(rootView);
                                                    }
                                                    StringBuilder builder = new StringBuilder();
                                                    String id = "";
                                                    for (int i = 0; i < t.getData().getSellout().size(); i++) {
                                                        builder.append(t.getData().getSellout().get(i).getSku_id()).append(",");
                                                        id = builder.toString();
                                                    }
                                                    if (id.length() > 0) {
                                                        id = id.substring(0, id.length() - 1);
                                                    }
                                                    Logger.d("id--" + id);
                                                    String finalId = id;
                                                    new ShoppingSoldOutDialog(getActivity(), t.getData().getSellout(), new ShoppingSoldOutDialog.OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            //下单
                                                            if (cartBean.getData().getList().size() > 0) {
                                                                openWebPage("/dist/orderconfirm?cart_index=" + cartIndex + "&p_type="+cartBean.getData().getList().get(0).getP_type()+"&sku_id_all=" + finalId);
                                                            }
                                                        }
                                                    }, t.getData().getIs_allout()).show();
                                                }

                                            }

                                            @Override
                                            public void onComplete() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                ToastUtils.showShortToast("网络异常，请检查网络");
                                            }
                                        }
                                );


                    } else {
                        // No checkout group: if the cart holds a gift, a reminder dialog is shown
                        // whose button posts action 1; otherwise a toast says nothing is selected.
                        if (cartBean.getData().getIs_have_gift().equals("1")) {
                            //包含赠品
                            new CheckoutReminderDialog(getContext(), new CheckoutReminderDialog.OnCheckoutListener() {
                                @Override
                                public void onCheckout(Dialog dialog) {
                                    dialog.dismiss();
                                    RxBusBean bustBean = new RxBusBean();
                                    bustBean.setAction(1);
                                    RxBus.post(bustBean);
                                }

                            }).show();
                        } else {
                            ToastUtils.showShortToast("还没有选中商品");
                        }
                    }
                }
            }
        });

    }

    /**
     * Rebuilds the category tab strip from the server list, keeping oldCheck as the selected tab;
     * an empty or failed response leaves the current tabs and category as they are.
     */
    private void loadCategories() {
        RemoteApi.getClassification().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ClassificationBean>() {
            @Override
            public void onNext(ClassificationBean bean) {
                List<ClassificationBean.DataBean.CategoryBean> loaded = bean.getData() == null ? null : bean.getData().getCategory();
                if (loaded != null && loaded.size() > 0) {
                    category = loaded;
                    cshsRecommendTab.getLinear().removeAllViews();
                    // Returns after clearing the tabs if the fragment is detached, so the strip
                    // stays empty until the next load.
                    if (context == null) {
                        return;
                    }
                    for (int i = 0; i < category.size(); i++) {
                        View view = View.inflate(context, R.layout.layout_recommend_classification, null);
                        cshsRecommendTab.addItemView(view, i);
                        TextView tv_content = view.findViewById(R.id.tv_recommend_classification_content);
                        TextView tv_title = view.findViewById(R.id.tv_recommend_classification_title);
                        // pageSource is set on each pass to the selected tab's name, so it is
                        // correct once the loop ends.
                        pageSource = pageName + "_推荐_" + category.get(oldCheck).getShort_name();
                        tv_content.setText(category.get(i).getAlias());
                        tv_title.setText(category.get(i).getShort_name());
                        if (i == oldCheck) {
                            tv_content.setSelected(true);
                            tv_title.setSelected(true);
                            oldTab = tv_content;
                            oldTitle = tv_title;
                        } else {
                            tv_content.setSelected(false);
                            tv_title.setSelected(false);
                        }
                        view.setOnClickListener(v -> {
                            // Switching tabs reports saved exposures for the old tab, moves the
                            // selection, stores the new category id and pageSource, and reloads
                            // page 1 from the top; clicks during a scroll are ignored.
                            if (cshsState == 0) {
                                oneThousandThousandAdapter.setScrolling(true);
                                reportSavedExposure();//切换分类的时候上份没有展示完的要上报
                                cshsRecommendTab.scrollToCenter(v);
                                oldTab.setSelected(false);
                                oldTitle.setSelected(false);
                                oldTab = v.findViewById(R.id.tv_recommend_classification_content);
                                oldTitle = v.findViewById(R.id.tv_recommend_classification_title);
                                oldTab.setSelected(true);
                                oldTitle.setSelected(true);

                                // The tab's index in its parent gives the category position,
                                // because tabs are added in category order.
                                oldCheck = ((ViewGroup)v.getParent()).indexOfChild(v);
                                id = category.get(oldCheck).getCategory_id();//获取到当前选中的板块分类id
                                pageSource = pageName + "_推荐_" +category.get(oldCheck).getShort_name();
                                recommendList.clear();
                                pageIndex = 1;
                                loadRecommendPage();
                                rvRecommend.scrollToPosition(0);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Expands the app bar by setting its behaviour offset to 0 and scrolls the manage list and the
     * recommendation grid to their first item; the drag callback lets the app bar be dragged in
     * any state.
     */
    private void scrollToTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        rv_mian_shopping_manage.scrollToPosition(0);
        rvRecommend.scrollToPosition(0);
    }

    /**
     * Requests one page of 20 recommendations for the selected category id. Page 1 replaces the
     * list; later pages append after advert insertion. The empty state shows when the list ends up
     * empty.
     */
    private void loadRecommend(boolean isNoMoreLoad) {
        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + pageIndex + "&page_size=20&category_id=" + id + "&from=cart")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeLikeInfoBean>() {
                    @Override
                    public void onNext(HomeLikeInfoBean t) {
                        if (adapter!=null) {
                            // true only for page 1, so a fresh load replaces the list, even with
                            // an empty page, while later pages append to it.
                            if (isNoMoreLoad)
                                recommendList.clear();
                            // An empty page leaves the list and the adverts untouched and, after
                            // page 1, lowers pageIndex so the next load-more asks for it again.
                            if (t.getData() != null && t.getData().getList() != null && t.getData().getList().size() > 0) {
                                recommendInfoBean = t;
                                all = t.getData().getNum();//得到总数
                                //插入广告位
                                t.getData().setList(insertAdvertising(t.getData().getList()));
                                recommendList.addAll(t.getData().getList());

                                // RecyclerView rejects adapter changes during a layout pass, so
                                // the update is posted to run after the current pass when one is
                                // in progress.
                                if (rvRecommend.isComputingLayout()) {
                                    rvRecommend.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            oneThousandThousandAdapter.setItems(recommendList);
                                        }
                                    });
                                } else {
                                    oneThousandThousandAdapter.setItems(recommendList);
                                }
                            } else if (pageIndex > 1) {
                                pageIndex--;
                            }
                        }


                        if (recommendList != null && recommendList.size() > 0) {
                            llRecommendNone.setVisibility(View.GONE);
                            rvRecommend.setVisibility(View.VISIBLE);
                        } else {
                            rvRecommend.setVisibility(View.GONE);
                            llRecommendNone.setVisibility(View.VISIBLE);
                            // Reached with an empty list, including an empty first page; it reads
                            // category at oldCheck only once categories have loaded.
                            tvRecommendContent.setText("抱歉，再无更多" + (category != null && oldCheck < category.size() ? category.get(oldCheck).getShort_name() : "") + "推荐商品,");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also lowers the page number and stops the load-more
                        // indicator; the list is left as it was.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        prl_mian_shopping.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        prl_mian_shopping.finishLoadMore();
                    }
                });
    }

    /**
     * Page 1 resets loadedCount. The default feed fetches adverts first and loads recommendations
     * in both the success and the error callback, so adverts are ready before insertAdvertising
     * runs; a category tab clears the adverts. Later pages load directly.
     */
    private void loadRecommendPage() {
        if (pageIndex == 1) {
            loadedCount = 0;
            // 首次加载，重新获取广告
            if (TextUtils.isEmpty(id)) {
                // Reset to an empty list before the request, so a failed or empty advert response
                // inserts nothing.
                list = new ArrayList<>();
                RemoteApi.getOneThousandAdvertising("2")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<OneThousandPeopleIntoAdvertisingBean>() {
                            @Override
                            public void onNext(OneThousandPeopleIntoAdvertisingBean bean) {
                                if (bean != null && bean.getData() != null && !ListUtils.isNullOrEmpty(bean.getData().getList())) {
                                    list = bean.getData().getList();
                                }
                                loadRecommend(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                loadRecommend(true);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                //分类推荐时不用插入广告，所以直接传入null
                list = null;
                loadRecommend(true);
            }
        } else {
            loadRecommend(false);
        }
    }

    /**
     * Number of items already placed on earlier pages, adverts included; insertAdvertising uses it
     * to turn an advert's absolute position into an index within the current page.
     */
    private int loadedCount = 0;

    /*
     * 插入广告位，并且返回拼接好的数据集
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> insertAdvertising(List<HomeLikeInfoBean.DataBean.ListBean> dataList) {
        // Places each pending advert at show_position - 1 in the overall list. Example: 20 items
        // per page, adverts at 3 and 25. Page 1: index 2 fits (2 <= 20), so the size becomes 21
        // and loadedCount 21; 24 > 21 waits. Page 2: 24 <= 41, so it goes in at local index 3.
        if (!ListUtils.isNullOrEmpty(list)) {
            for (ListIterator<OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean> iterator = list.listIterator(); iterator.hasNext(); ) {
                OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean next = iterator.next();
                // The bound keeps the local index at most dataList.size(), so add never goes past
                // the end; adverts whose position falls before this page are dropped without being
                // inserted.
                if ((next.getShow_position() - 1) <= dataList.size() + loadedCount) {
                    HomeLikeInfoBean.DataBean.ListBean bean = new HomeLikeInfoBean.DataBean.ListBean();
                    bean.setOneThousandPeopleIntoAdvertisingBean(next);
                    if ((next.getShow_position() - 1 - loadedCount) >= 0) {
                        dataList.add(next.getShow_position() - 1 - loadedCount, bean);
                    }
                    iterator.remove();
                }
            }
            // Counts the page after insertion, so later adverts are measured against both
            // recommendations and adverts already shown.
            loadedCount += dataList.size();
        }

        return dataList;
    }

    /**
     * Sends saved exposure data with the current pageSource, device model, device id, network type
     * and stored location; success clears the saved data and the adapter's exposed items. Nothing
     * is sent while pageSource is empty.
     */
    private void exposeRecommend(String Page_source) {
        if (TextUtils.isEmpty(pageSource))
            return;
        RemoteApi.
                reportExpose(CommonUtils.getModel(), "android", "expose", Page_source, pageSource, DeviceUtils.getDeviceId(context)
                        , CommonUtils.getNetworkType(context), SpUtils2.getString(AppConstants.longitude), SpUtils2.getString(AppConstants.latitude))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody t) {
                        SpUtils.remove(context, AppConstants.exposure);
                        if (oneThousandThousandAdapter != null) {
                            oneThousandThousandAdapter.clearExposedItems();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("个人中心曝光失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Reports exposures only when a saved record exists; called on a category switch, on hide, and
     * on stop while tracking is on.
     */
    private void reportSavedExposure() {
        String saved = SpUtils.getString(context, AppConstants.exposure);
        if (!TextUtils.isEmpty(saved)) {
            exposeRecommend(saved);
        }
    }
    /**
     * Listens for bus events from other screens: actions 3, 8 and 13 reload the cart, 14 reloads
     * and then offers the checkout dialog, and 1 turns off tracking.
     */
    private void registerRxBus(View root) {
        RxBus.subscribe(RxBusBean.class, compositeSubscription, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onReset() {

            }

            @Override
            public void onReceive(RxBusBean rxBustBeans) {
                switch (rxBustBeans.getAction()) {
                    case 3:
                    case 8:
                    case 13:
                        refreshCart(root);
                        break;
                    case 14://刷新后弹出结算选择框
                        showGiftDialog = true;
                        refreshCart(root);
                        break;
                    case 1:
                        tracking = false;
                        break;
                }
            }
        });
    }

    /**
     * Reloads the whole cart, rebinds the adapter and bottom bar, and posts action 100. Whatever
     * the result, doFinally closes the loading dialog, unless the activity is already destroyed.
     */
    private void refreshCart(View view) {
        RemoteApi.getShopping2()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (!CommonUtils.isActivityDestroyed(context)){
                        loadingDialog.dismiss();
                    }
                })
                .subscribe(
                        new DisposableObserver<Shopping2Bean>() {
                            @Override
                            public void onNext(Shopping2Bean t) {
                                // A non-zero errno keeps the previous cartBean and shows errmsg.
                                if (t.getErrno() == 0) {

                                    cartIndex = 0;
                                    cartBean = t;
                                    adapter.setShoppingBean(t);

                                    if (t != null && t.getData() != null) {
                                        // Consumes the action-14 request once there is something
                                        // to check out; the dialog is shown only while tracking is
                                        // on and the activity still exists.
                                        if (showGiftDialog && cartBean.getData().getList().size() > 0) {
                                            showGiftDialog = false;
                                            if (context != null && ShoppingFragment.this != null && tracking) {
                                                ShoppingCartSelectDialog selectDialog = new ShoppingCartSelectDialog(context, cartBean.getData().getList(), new ShoppingCartSelectDialog.OnItemConfirmListener() {
                                                    @Override
                                                    public void onConfirm(String p_type, boolean isSplit) {
                                                        Logger.d("zengping--" + cartIndex);
                                                        openWebPage("/dist/orderconfirm?cart_index=" + cartIndex + "&split=" + isSplit + "&p_type="+p_type);
                                                    }
                                                });
                                                if (getActivity() != null && !getActivity().isDestroyed()) {
                                                    selectDialog.show();
                                                }
                                            }
                                        }
                                        if (t.getData().isAll_select()) {
                                            //全选
                                            if (HTJApplication.getInstance() != null && HTJApplication.getInstance().getApplicationContext() != null) {
                                                iv_shopping_qx.setImageResource(R.drawable.select);
                                            }
                                        } else {
                                            if (HTJApplication.getInstance() != null && HTJApplication.getInstance().getApplicationContext() != null) {
                                                iv_shopping_qx.setImageResource(R.drawable.noselect);
                                            }
                                        }

                                        tv_item_zhuanti_vip_m.setText("¥" + new BigDecimal(t.getData().getTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));

                                        if (t.getData().getInfoList() != null && !t.getData().getInfoList().getTotal().equals("") && Double.parseDouble(t.getData().getInfoList().getTotal()) > 0) {
                                            ll_shopping_ls.setVisibility(View.VISIBLE);
                                            tv_shopping_ls.setText("已优惠：¥"+new BigDecimal(t.getData().getInfoList().getTotal()).setScale(2,BigDecimal.ROUND_HALF_UP) );
                                        } else {
                                            ll_shopping_ls.setVisibility(View.GONE);
                                        }

                                        RxBusBean bustBean = new RxBusBean();
                                        bustBean.setAction(100);
                                        RxBus.post(bustBean);
                                        // A non-empty cart shows the manage button; the redemption
                                        // bar appears only in the normal list view.
                                        if (t.getData().getAct_list() != null && t.getData().getAct_list().size() > 0) {
                                            //管理按钮
                                            tvHomeManage.setVisibility(View.VISIBLE);

                                            for (int i = 0; i < t.getData().getAct_list().size(); i++) {
                                                if (t.getData().getAct_list().get(i).getP_type() == 0&&t.getData().getAct_list().get(i).getRedemption()!=null) {
                                                    rl_shopping_hg_item.setVisibility(IS_MANAGER_MODE ? View.VISIBLE : View.GONE);
                                                    Double.parseDouble(t.getData().getAct_list().get(i).getTotal_price());
                                                    Double.parseDouble(t.getData().getAct_list().get(i).getRedemption().getFull());
                                                }
                                            }
                                        } else {
                                            //购物车为空时隐藏管理按钮
                                            rl_shopping_hg_item.setVisibility(View.GONE);
                                            // An empty cart hides the manage button and forces the
                                            // normal layout: with the flag set to false,
                                            // toggleManageMode shows the total bar and the normal
                                            // list and then sets the flag back to true.
                                            tvHomeManage.setVisibility(View.GONE);
                                            IS_MANAGER_MODE = false;
                                            toggleManageMode();
                                        }
                                    }

                                } else {
                                    ToastUtils.showShortToast(t.getErrmsg());
                                }

                                // Runs whatever errno is, retrying categories and page 1 until
                                // both a recommendation response and a category list have arrived.
                                if (recommendInfoBean == null || category == null) {
                                    pageIndex = 1;
                                    loadCategories();
                                    loadRecommendPage();

                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof ConnectException) {
                                    ToastUtils.showShortToast("网络异常，请检查网络");
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }


    /**
     * Opens WebActivity with a site-relative path, which is passed through under
     * AppConstants.jumpSite.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);

        context.startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On show: restarts the stay timer and tracking, reloads after the first show, and records
        // the enter-cart event; on hide: reports stay time if tracking, turns tracking off and
        // flushes saved exposures.
        if (!hidden) {
            time = System.currentTimeMillis();
            tracking = true;
            if (!pageStartState) {
                initStatusBar();
                // With no network only the no-network state is shown; otherwise the reload path
                // matches the cart mode chosen in onCreateView.
                if (TextUtils.isEmpty(CommonUtils.getNetworkType(this.context))) {
                    mStateLayout.showNoNetworkView();
                } else {
                    if (SpUtils2.getString(AppConstants.isShopping).equals("1") || SpUtils2.getString(AppConstants.isShopping).equals("3")) {
                        webView.loadUrl(AppConstants.baseUrl + "/dist/cart");
                    } else {
                        startRefresh(rootView);
                    }
                    mStateLayout.showContentView();
                }
            } else {
                pageStartState = false;
            }
            try {
                JSONObject properties = new JSONObject();
                properties.put("平台", "APP-Android");
                ZhugeSDK.getInstance().track(getContext(), "进入_购物车", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (tracking) {
                CommonUtils.reportPageStay(getContext(), time, pageName);
            }
            tracking = false;
            reportSavedExposure();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop flushes saved exposures only while tracking is on, so a hide that already flushed
        // them is not repeated.
        started = false;
        if (tracking) {
            reportSavedExposure();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());//统计时长
        time = System.currentTimeMillis();
        // Each resume reloads the native cart or the cart web page, so changes made on other
        // screens show up.
        if (!SpUtils2.getString(AppConstants.isShopping).equals("1") && !SpUtils2.getString(AppConstants.isShopping).equals("3")) {
            refreshCart(rootView);
        } else {
            webView.loadUrl(AppConstants.baseUrl + "/dist/cart");
        }
    }

    @Override
    public void onPause() {
        // Closes a loading dialog that is still up before the fragment pauses; stay time is
        // reported only while tracking is on.
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        super.onPause();
        MobclickAgent.onPause(getContext());
        if (tracking) {
            CommonUtils.reportPageStay(getContext(), time, pageName);
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Stores the positive offset for popup closing; the back-to-top button is hidden only at
        // offset 0, and the tab strip turns white once the app bar is fully collapsed.
        currentOffset = Math.abs(verticalOffset);
        if (currentOffset == 0) {
            iv_home_top.setVisibility(View.GONE);
        } else {
            iv_home_top.setVisibility(View.VISIBLE);
        }
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            cshsRecommendTab.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
        } else {
            cshsRecommendTab.setBackgroundColor(context.getResources().getColor(R.color.color_F5F5F5));
        }
        handleScrollOffset(currentOffset);
    }

    /**
     * Offset saved when the item popup opened, and the current app bar offset; comparing them
     * tells whether the page has moved since.
     */
    int savedOffset = 0;
    int currentOffset = 0;
    //页面滚动后关闭长按弹层
    private void handleScrollOffset(int currentOffset) {
        // Any change from the saved offset closes the popup once and records the new offset.
        if (needScrollRecommend &&savedOffset!=currentOffset && itemLongClickHelper != null) {
            needScrollRecommend = false;
            itemLongClickHelper.dismiss();
            savedOffset = currentOffset;
        }
    }

    @OnClick(R.id.tv_home_manage)
    public void onManageClicked() {
        // Flips the layout, then reloads the cart and resets the adapter's countdowns so both
        // lists show fresh data.
        toggleManageMode();
        refreshCart(rootView);
        adapter.resetCountdown();
    }

    /**
     * Lays out the view for the current flag and then inverts it. For true it shows "done", the
     * manage panel and list, and hides the redemption bar; for false it shows the total bar and
     * normal list and restores the redemption bar if any group qualifies.
     */
    private void toggleManageMode() {
        tvHomeManage.setText(IS_MANAGER_MODE ? "完成" : "管理");
        rlShoppingHeji.setVisibility(IS_MANAGER_MODE ? View.GONE : View.VISIBLE);
        rlShoppingManage.setVisibility(IS_MANAGER_MODE ? View.VISIBLE : View.GONE);
        rv_mian_shopping_manage.setVisibility(IS_MANAGER_MODE ? View.VISIBLE : View.GONE);
        prl_mian_shopping.setVisibility(IS_MANAGER_MODE ?  View.GONE : View.VISIBLE);

        if (IS_MANAGER_MODE) {
            rl_shopping_hg_item.setVisibility(View.GONE);
        } else {
            for (int i = 0; cartBean.getData().getAct_list() != null && i < cartBean.getData().getAct_list().size(); i++) {
                if (cartBean.getData().getAct_list().get(i).getP_type() == 0&&cartBean.getData().getAct_list().get(i).getRedemption()!=null) {
                    rl_shopping_hg_item.setVisibility(View.VISIBLE);
                }
            }
        }

        // Stores the new flag value (the inverse of the current one) before it is flipped, so the
        // key always matches the flag after the toggle.
        SpUtils.putBoolean(context, "show_zengpin_choose_btn", !IS_MANAGER_MODE);
        adapter.notifyDataSetChanged();
        IS_MANAGER_MODE=!IS_MANAGER_MODE;
    }

    @OnClick(R.id.tv_shopping_collet)
    public void onColletClicked() {
        batchCollectOrDelete(false);
    }

    @OnClick(R.id.tv_shopping_del)
    public void onDelClicked() {
        batchCollectOrDelete(true);
    }

    /**
     * Collects every selected item across groups and their data lists. A delete entry holds
     * goods_id, p_type and sku_id; a collect entry holds goods_id and collection_price. Two
     * selected items give a JSON array of two objects. Nothing selected shows a toast and sends
     * nothing.
     */
    private void batchCollectOrDelete(final boolean delete) {
        List<Map<String, Object>> jsons = new ArrayList<>();
        for (int a = 0; cartBean != null && cartBean.getData() != null && a < cartBean.getData().getAct_list().size(); a++) {
            List<Shopping2Bean.DataBeanX.ActListBean> list = cartBean.getData().getAct_list();
            List<Shopping2Bean.DataBeanX.ActListBean.DataBean> dataBeans = list.get(a).getData();
            for (int i = 0; list != null && dataBeans != null && i < dataBeans.size(); i++) {
                Shopping2Bean.DataBeanX.ActListBean.DataBean dataBean = dataBeans.get(i);
                for (int k = 0; dataBean != null && k < dataBean.getGoods_list().size(); k++) {
                    Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goodsList = dataBean.getGoods_list().get(k);
                    if (!goodsList.isSelect()) {
                        continue;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("goods_id", goodsList.getGoods_id());
                    if (delete) {
                        params.put("p_type", "" + (list.get(a).getP_type()));
                        params.put("sku_id", goodsList.getSku_id());
                    } else {
                        params.put("collection_price", goodsList.getPrice());
                    }
                    jsons.add(params);
                }
            }
        }
        if (jsons.size() == 0) {
            ToastUtils.showShortToast("您还没有选择商品！");
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(jsons);
        // Deleting asks for confirmation first; on success the cart reloads, the view scrolls to
        // the top, and action 100 is posted only when the flag is true. Collecting sends at once
        // and only shows a toast.
        if (delete) {
            new ConfirmMessageDialog(getContext(), "要删除所选商品？", new ConfirmMessageDialog.OnResultListener() {
                @Override
                public void onResult(Dialog dialog, int result) {
                    dialog.dismiss();
                    RemoteApi.batchDelete(json)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(bean -> {
                                try {
                                    if (bean.getErrno() == 0) {
                                        refreshCart(rootView);
                                        if (IS_MANAGER_MODE){
                                            RxBusBean bustBean = new RxBusBean();
                                            bustBean.setAction(100);
                                            RxBus.post(bustBean);
                                        }
                                        scrollToTop();
                                        ToastUtils.showShortToast("删除成功！");
                                    } else {
                                        ToastUtils.showShortToast(bean.getErrmsg());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }, throwable -> {
                                ToastUtils.showShortToast("删除失败！");
                            });
                }
            }).show();
        } else {
            RemoteApi.batchCollect(json)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        try {
                            if (bean.getErrno() == 0) {
                                ToastUtils.showShortToast("收藏成功！");
                            } else {
                                ToastUtils.showShortToast(bean.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        ToastUtils.showShortToast("收藏失败！");
                    });
        }


    }


    /**
     * Popup delete action for changeGoods: uses the same delete request as onDeleteGoods, but
     * without a confirmation dialog, then reloads the cart and posts action 100.
     */
    @Override
    public void deleteCurrentGoods() {
        if (changeGoods == null) {
            ToastUtils.showShortToast("删除失败，请重试！");
            return;
        }
        loadingDialog.show();
        RemoteApi.requestShoppingById("/addgoodstocart?vue=true&goods_id=" + changeGoods.getGoods_id() + "&sku_id=" + changeGoods.getSku_id() + "&count=" + changeGoods.getCount() + "&del=true&p_from=" + changeGoods.getP_from())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        refreshCart(rootView);
                        RxBusBean bustBean = new RxBusBean();
                        bustBean.setAction(100);
                        RxBus.post(bustBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("删除失败！");
                        Logger.d("删除失败：" + e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });

    }

    /**
     * Popup collect action: sends changeGoods as a one-entry batch with its price as
     * collection_price; the loading dialog is closed on success, failure and in doFinally.
     */
    @Override
    public void collectCurrentGoods() {
        if (changeGoods == null) {
            ToastUtils.showShortToast("收藏失败，请重试！");
            return;
        }
        loadingDialog.show();
        List<Map<String, Object>> jsons = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", changeGoods.getGoods_id());
        params.put("collection_price", changeGoods.getPrice());
        jsons.add(params);
        Gson gson = new Gson();
        String json = gson.toJson(jsons);
        RemoteApi.batchCollect(json)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    loadingDialog.show();
                })
                .doFinally(() -> {
                    loadingDialog.dismiss();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    loadingDialog.dismiss();
                    try {
                        if (bean.getErrno() == 0) {
                            ToastUtils.showShortToast("收藏成功！");
                        } else {
                            ToastUtils.showShortToast(bean.getErrmsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    ToastUtils.showShortToast("收藏失败！");
                    loadingDialog.dismiss();
                });
    }

    @Override
    public void loginClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rather than disposing keeps the container usable if the view is created again
        // while the fragment stays attached.
        compositeSubscription.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposed once the fragment is detached; later adds to the disposed container are
        // disposed at once.
        compositeSubscription.dispose();
    }
}
