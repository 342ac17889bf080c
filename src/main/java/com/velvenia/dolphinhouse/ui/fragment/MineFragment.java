/*
 * Builds the personal-center screen: a collapsing header with the user's avatar, counters, order
 * badges, promotion panels and a new-user task card, above a two-column recommended-goods grid
 * filtered by category tabs. onCreateView binds the views, registers an RxBus listener and sets up
 * the grid and refresh layout, then loadAll fetches the categories, the first goods page (with ads
 * spliced in when no category is chosen) and the unread-message flag. Profile data comes from
 * loadMeInfo on pull-to-refresh, when the fragment is shown again, and on resume after a stop.
 * pageIndex, categoryId, recommendList and advertisingList are shared by refreshData,
 * insertAdvertisements and requestRecommendGoods, and a pending exposure string read through
 * SpUtils is sent by reportExpose when the page is hidden, stopped or its tab switched.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.MeBean;
import com.velvenia.dolphinhouse.entity.MessageCenterAllBean;
import com.velvenia.dolphinhouse.entity.OneThousandPeopleIntoAdvertisingBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.UserWalletBean;
import com.velvenia.dolphinhouse.ui.activity.AllMessageActivity;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.PersonalInformationActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.MineBannerAdapter;
import com.velvenia.dolphinhouse.ui.adapter.MyActivityAdapter;
import com.velvenia.dolphinhouse.ui.adapter.MyServiceAdapter;
import com.velvenia.dolphinhouse.ui.adapter.OneThousandThousandAdapter;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemRecommendDecoration;
import com.velvenia.dolphinhouse.ui.view.RedDotView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Registered as the app bar's offset listener in initViews and removed in onDestroyView, so
 * onOffsetChanged resizes the avatar while the header collapses.
 */
public class MineFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in onAttach and used to start activities, inflate tabs and convert dp values. It is null
     * before attach, which handleCategories checks for.
     */
    private Context context;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.civ_head)
    SimpleDraweeView civHead;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jindou)
    TextView tvJindou;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.cshs_recommend_tab)
    CenterShowHorizontalScrollView cshsRecommendTab;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Taken from getNum of the latest non-empty goods page. onItemDismiss compares the list size
     * with it to decide whether to fetch another page.
     */
    private int recommendTotal = 0;
    /**
     * Backing list for the grid. It holds both goods and wrapper items that carry an ad, and it is
     * handed to the adapter through setItems.
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> recommendList = new ArrayList<>();
    private OneThousandThousandAdapter recommendAdapter;

    /**
     * One-based page number sent in the goods request. A refresh resets it to 1, a load-more
     * increments it before the request, and a failed load-more steps it back.
     */
    private int pageIndex = 1;

    /**
     * Stays null until a classification response arrives with at least one category. Code that
     * reads it checks for null first.
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    /**
     * An empty value means no category is selected; refreshData then fetches ads, and the goods
     * request sends an empty category_id.
     */
    private String categoryId = "";
    /**
     * Index into categories of the highlighted tab. It survives a reload of the tabs, so
     * handleCategories highlights the same position again.
     */
    private int selectedCategoryIndex = 0;
    private TextView selectedTitleView;
    private TextView selectedContentView;
    /**
     * Built as pageTitle plus "_推荐_" plus the selected category's short name. It stays null until
     * categories load, and reportExpose sends nothing while it is empty.
     */
    private String pageSource;
    private String pageTitle = "个人中心";
    /**
     * Becomes true only when onHiddenChanged reports the fragment visible. Hiding the fragment or
     * an RxBus event with action 1 sets it back to false, which stops page-stay reports.
     */
    private boolean isTrackingPage = false;//是否在跟踪页面停留时间
    private long pageStartTime;//页面开始加载的时间

    /**
     * Holds only the balance-remind timer here. It is cleared in onDestroyView, which keeps it
     * usable when the view is recreated.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.recommend_none)
    LinearLayout recommendNone;
    @BindView(R.id.tv_recommend_content)
    TextView tvRecommendContent;

    /**
     * These four copies of the header layout params are created once in initViews and then mutated
     * and reapplied on every offset change.
     */
    private RelativeLayout.LayoutParams avatarLayoutParams;
    private ViewGroup.MarginLayoutParams avatarMarginParams;
    private LinearLayout.LayoutParams headLayoutParams;
    private ViewGroup.MarginLayoutParams headMarginParams;
    /**
     * onActivityResult reloads the unread flag for this request code whatever result code comes
     * back.
     */
    public static final int REQUEST_CODE_ALL_MESSAGE = 1;
    @BindView(R.id.iv_message_dot)
    ImageView mNoticeCenterDot;
    @BindView(R.id.cl_me)
    CoordinatorLayout clMe;
    /**
     * Last scroll state reported by the grid. A tab click is ignored unless this equals
     * SCROLL_STATE_IDLE.
     */
    private int scrollState;
    /**
     * Together with atTop this forms an edge detector, so the adapter is told once when the grid
     * leaves the top and once when it returns, not on every scroll event.
     */
    private boolean scrolledAwayFromTop = true;
    private boolean atTop = true;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.rv_my_service)
    RecyclerView rvMyService;
    @BindView(R.id.rv_my_activity)
    RecyclerView rvMyActivity;
    @BindView(R.id.ll_me_activity)
    LinearLayout llMeActivity;
    @BindView(R.id.ll_my_service)
    LinearLayout llMyService;
    @BindView(R.id.iv_coupon_red_spot)
    ImageView ivCouponRedSpot;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rdv_wait_payment)
    RedDotView rdvWaitPayment;
    @BindView(R.id.rdv_wait_received)
    RedDotView rdvWaitReceived;
    @BindView(R.id.rdv_wait_evaluated)
    RedDotView rdvWaitEvaluated;
    @BindView(R.id.rdv_after_sale)
    RedDotView rdvAfterSale;
    @BindView(R.id.rdv_all_orders)
    RedDotView rdvAllOrders;
    @BindView(R.id.tv_mine_rebuy_title)
    TextView tvMineRebuyTitle;
    @BindView(R.id.tv_mine_rebuy_progress)
    TextView tvMineRebuyProgress;
    @BindView(R.id.tv_mine_rebuy_details)
    TextView tvMineRebuyDetails;
    @BindView(R.id.tv_mine_rebuy_one)
    TextView tvMineRebuyOne;
    @BindView(R.id.iv_mine_rebuy_one)
    ImageView ivMineRebuyOne;
    @BindView(R.id.tv_mine_rebuy_one_money)
    TextView tvMineRebuyOneMoney;
    @BindView(R.id.tv_mine_rebuy_two)
    TextView tvMineRebuyTwo;
    @BindView(R.id.iv_mine_rebuy_two)
    ImageView ivMineRebuyTwo;
    @BindView(R.id.tv_mine_rebuy_two_money)
    TextView tvMineRebuyTwoMoney;
    @BindView(R.id.tv_mine_rebuy_three)
    TextView tvMineRebuyThree;
    @BindView(R.id.iv_mine_rebuy_three)
    ImageView ivMineRebuyThree;
    @BindView(R.id.tv_mine_rebuy_three_money)
    TextView tvMineRebuyThreeMoney;
    /**
     * Ads still waiting to be placed. insertAdvertisements removes each ad as it handles it; null
     * or empty means no ads are inserted.
     */
    List<OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean> advertisingList;
    @BindView(R.id.ll_mine_rebuy)
    LinearLayout llMineRebuy;
    @BindView(R.id.pb_mine_rebuy)
    ProgressBar pbMineRebuy;
    @BindView(R.id.tv_userbanlace_remind)
    TextView tv_userbanlace_remind;
    @BindView(R.id.ll_balance_remind)
    LinearLayout ll_balance_remind;
    @BindView(R.id.tv_mine_huiyuan_title)
    TextView tv_mine_huiyuan_title;
    @BindView(R.id.tv_mine_huiyuan_content)
    TextView tv_mine_huiyuan_content;
    @BindView(R.id.ll_mine_title_top)
    LinearLayout llMineTitleTop;
    @BindView(R.id.tv_mine_rebuy_one_count)
    TextView tv_mine_rebuy_one_count;
    @BindView(R.id.tv_mine_rebuy_three_count)
    TextView tv_mine_rebuy_three_count;
    @BindView(R.id.tv_mine_rebuy_two_count)
    TextView tv_mine_rebuy_two_count;
    @BindView(R.id.ll_view_pager)
    LinearLayout llViewPager;
    /**
     * The timer that hides the balance reminder. Cancelled before a new one starts and when the
     * user closes the reminder.
     */
    private Disposable balanceRemindDisposable;
    /**
     * Set in onStop; nothing in this class sets it back to false, so every resume after the first
     * stop reloads the profile.
     */
    private boolean wasStopped;
    /**
     * Holds the RxBus subscription; cleared in onDestroyView and filled again by registerRxBus on
     * the next onCreateView.
     */
    private CompositeDisposable rxBusDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        registerRxBus();
        initViews();
        initRecommendList();
        loadAll();
        return view;
    }

    private void registerRxBus() {
        // Listens for RxBusBean events. Only action 1 has an effect: it clears isTrackingPage, so
        // the next pause or hide sends no stay-time report. Errors are ignored.
        RxBus.subscribe(RxBusBean.class, rxBusDisposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onError() {

            }

            @Override
            public void onEvent(RxBusBean rxBusBean) {
                int action = rxBusBean.getAction();
                if (action == 1) {
                    isTrackingPage = false;
                }
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    private void initRecommendList() {
        // Two columns; the adapter gets the same list instance that the fragment fills, with
        // exposure tracking turned on from the start.
        rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recommendAdapter = new OneThousandThousandAdapter(getContext(), recommendList, "个人中心页面");
        recommendAdapter.setExposureEnabled(true);
        rvRecommend.addItemDecoration(new RecyclerItemRecommendDecoration(24, 2, 0));
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recorded so that tab clicks can be refused while the grid is dragging or
                // settling.
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is true when the grid is not at its top. The first event
                // after leaving the top marks the adapter as scrolling; the first event back at
                // the top turns exposure on again and clears the scrolling flag. The two flags
                // make each change reach the adapter only once.
                if (recyclerView.canScrollVertically(-1)) {
                    if (atTop) {
                        recommendAdapter.setScrolling(true);
                        atTop = false;
                        scrolledAwayFromTop = true;
                    }
                } else {
                    if (scrolledAwayFromTop) {
                        recommendAdapter.setExposureEnabled(true);
                        recommendAdapter.setScrolling(false);
                        scrolledAwayFromTop = false;
                        atTop = true;
                    }
                }
            }
        });
        recommendAdapter.setOnStartActivityListener(new OneThousandThousandAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // Goods whose p_from is in the stored list open through CommonUtils with a query
                // string built from the item's fields and pageSource, concatenated as they are.
                // Other goods open GoodsDetailActivity directly with the ids, trace fields, sku id
                // and pageSource as extras.
                boolean isNeedRemark = CommonUtils.isInStoredList(context, recommendList.get(position).getP_from());
                if (isNeedRemark) {
                    CommonUtils.openGoodsDetailPage(context, "goods_id=" + recommendList.get(position).getGoods_id() + "&p_from=" + recommendList.get(position).getP_from() + "&act_id=" + recommendList.get(position).getAct_id() + "&page_source=" + pageSource, pageSource);
                } else {
                    String trace_id = recommendList.get(position).getTrace_id();
                    String trace_info = recommendList.get(position).getTrace_info();
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId, recommendList.get(position).getAct_id());
                    intent.putExtra(AppConstants.goodsId, recommendList.get(position).getGoods_id());
                    intent.putExtra("trace_id", trace_id);
                    intent.putExtra("trace_info", trace_info);
                    intent.putExtra(AppConstants.pFrom, recommendList.get(position).getP_from());
                    intent.putExtra(AppConstants.pageRout, pageSource);
                    intent.putExtra(AppConstants.skuId, recommendList.get(position).getSku_id());
                    context.startActivity(intent);
                }
            }

            @Override
            public void onItemDismiss(int position) {
                // The item is removed, and then the range from that position to the end is
                // re-notified so the rows after it rebind to their new positions. If the list is
                // then no larger than recommendTotal, the next page is requested; with
                // recommendTotal 20 and 20 items, one dismissal leaves 19 and starts a load-more.
                recommendList.remove(position);
                recommendAdapter.notifyItemRemoved(position);
                recommendAdapter.notifyItemRangeChanged(position, recommendAdapter.getItemCount() - position);
                if (recommendList.size() <= recommendTotal) refreshData(false);
            }
        });
    }

    /**
     * Starts three independent requests whose responses may arrive in any order. refreshData reads
     * categoryId at the moment of the call, so the first load always uses whatever category is
     * already selected.
     */
    private void loadAll() {
        loadCategories();
        refreshData(true);
        loadMessageUnread();
    }

    private void loadMessageUnread() {
        // The user id is read from SpUtils at call time. A failed request leaves the dot as it
        // was.
        RemoteApi.getMessageCenterAll(SpUtils.getString(HTJApplication.getInstance(), AppConstants.userIdU)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleMessageCenter((MessageCenterAllBean) value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            private void handleMessageCenter(MessageCenterAllBean result) {
                if (result.getErrno() == 0) {
                    MessageCenterAllBean.DataBean data = result.getData();
                    if (data == null) {
                        mNoticeCenterDot.setVisibility(View.GONE);
                        return;
                    }
                    // The dot shows for any total_unread other than the exact string "0",
                    // including a null value; a missing data block or a non-zero errno hides it.
                    if (!TextUtils.equals(data.getTotal_unread(), "0"))
                        mNoticeCenterDot.setVisibility(View.VISIBLE);
                    else {
                        mNoticeCenterDot.setVisibility(View.GONE);
                    }

                } else {
                    mNoticeCenterDot.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A refresh resets the page to 1, and a load-more advances it. On a refresh with no category,
     * the ad list is reset and the ad request runs first, and the goods request follows from
     * either its success or its error path. With a category selected, advertisingList becomes
     * null, so no ads are mixed in. A load-more keeps advertisingList as it is, so ads left over
     * from the refresh can land in later pages.
     */
    private void refreshData(boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        else pageIndex++;
        if (isRefresh) {
            if (TextUtils.isEmpty(categoryId)) {
                advertisingList = new ArrayList<>();
                RemoteApi.getOneThousandAdvertising("3").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleAdvertisements((OneThousandPeopleIntoAdvertisingBean) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestRecommendGoods(true);
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleAdvertisements(OneThousandPeopleIntoAdvertisingBean result) {
                        if (result != null && result.getData() != null && !ListUtils.isNullOrEmpty(result.getData().getList())) {
                            // Only a non-empty list replaces the empty list set above; otherwise
                            // no ads are inserted.
                            advertisingList = result.getData().getList();
                        }
                        requestRecommendGoods(true);
                    }
                });
            } else {
                advertisingList = null;
                requestRecommendGoods(true);
            }
        } else {
            requestRecommendGoods(isRefresh);
        }
    }

    /**
     * show_position is a one-based index over the whole feed, so an ad goes into the new page at
     * show_position - 1 - recommendList.size(). Example: 20 items already shown, a new page of 20,
     * and an ad at position 25 give 24 <= 40, so the ad is inserted at index 4 of the page. An ad
     * at position 50 stays in advertisingList for a later page. An ad whose index falls before the
     * shown items is removed without being inserted.
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> insertAdvertisements(List<HomeLikeInfoBean.DataBean.ListBean> list) {
        if (!ListUtils.isNullOrEmpty(advertisingList)) {
            ListIterator<OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean> itr = advertisingList.listIterator();
            while (itr.hasNext()) {
                OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean item = itr.next();
                // This check keeps the insert offset at or below list.size(), so add never goes
                // past the end. list grows after each insert, so later ads are measured against
                // the longer page.
                if (item.getShow_position() - 1 <= list.size() + recommendList.size()) {
                    HomeLikeInfoBean.DataBean.ListBean listBean = new HomeLikeInfoBean.DataBean.ListBean();
                    listBean.setOneThousandPeopleIntoAdvertisingBean(item);
                    if (item.getShow_position() - 1 - recommendList.size() >= 0) {
                        list.add(item.getShow_position() - 1 - recommendList.size(), listBean);
                    }
                    itr.remove();
                }
            }
        }
        return list;
    }

    /**
     * The request URL embeds pageIndex, a fixed page size of 20 and categoryId. When no category
     * is selected, categoryId is empty and the request names no category.
     */
    private void requestRecommendGoods(boolean isRefresh) {
        // pageIndex and categoryId are read here when the request is built, not when the response
        // arrives.
        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + pageIndex + "&page_size=20&category_id=" + categoryId + "&from=mine").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleRecommendGoods((HomeLikeInfoBean) value);
            }

            @Override
            public void onError(Throwable e) {
                // Both paths end the matching spinner so the refresh header or load-more footer
                // never stays stuck on error or completion. A failed load-more steps pageIndex
                // back so the same page is asked for again.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    // Must happen before the next load-more so that it asks for the failed page
                    // again instead of skipping it.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            // An empty or missing page leaves recommendList untouched on a load-more, so it keeps
            // existing items. A refresh clears the list first, so an empty refresh shows the
            // empty state.
            private void handleRecommendGoods(HomeLikeInfoBean result) {
                // The list is cleared when the response arrives, not when the request is sent, so
                // old items stay visible during a pull-to-refresh. Clearing first also makes
                // insertAdvertisements measure ad offsets from zero on a refresh.
                if (isRefresh) recommendList.clear();
                if (result.getData() != null && result.getData().getList() != null && result.getData().getList().size() > 0) {
                    // Updated only from non-empty pages, so an empty final page keeps the last
                    // total.
                    recommendTotal = result.getData().getNum();
                    result.getData().setList(insertAdvertisements(result.getData().getList()));

                    recommendList.addAll(result.getData().getList());
                    // RecyclerView does not allow adapter changes during a layout pass, so the
                    // update is posted to run once the pass has finished.
                    if (rvRecommend.isComputingLayout()) {
                        rvRecommend.post(() -> {
                            recommendAdapter.setItems(recommendList);
                        });
                    } else {
                        recommendAdapter.setItems(recommendList);
                    }
                }
                // With nothing to show, the empty-state text names the selected category. The
                // name is left blank while categories have not loaded.
                if (recommendList == null || recommendList.size() <= 0) {
                    rvRecommend.setVisibility(View.GONE);
                    recommendNone.setVisibility(View.VISIBLE);
                    tvRecommendContent.setText("抱歉，再无更多" + (categories != null && selectedCategoryIndex < categories.size() ? categories.get(selectedCategoryIndex).getShort_name() : "") + "推荐商品,");
                } else {
                    recommendNone.setVisibility(View.GONE);
                    rvRecommend.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Does nothing while pageSource is empty, which is the case until categories have loaded; the
     * stored exposure string then waits for a later call. Device model, OS, network type and the
     * stored coordinates go with each report.
     */
    private void reportExpose(String exposure) {
        if (!TextUtils.isEmpty(pageSource)){
            String versionNumber = CommonUtils.getModel();
            String os = DeviceUtils.getOsInfo(context);
            String net = CommonUtils.getNetworkType(context);
            String longitude = SpUtils2.getString(AppConstants.longitude);
            String latitude = SpUtils2.getString(AppConstants.latitude);
            RemoteApi.reportExpose(versionNumber, "android", "expose", exposure, pageSource, os, net, longitude, latitude).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
                @Override
                public void onNext(Object value) {
                    handleExposeResponse((ResponseBody) value);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the stored exposure string is kept, so the next exposePendingPage
                    // sends it again.
                    Logger.d("个人中心曝光失败 == " + e.getMessage());
                }

                @Override
                public void onComplete() {
                }

                private void handleExposeResponse(ResponseBody value) {
                    // Only a successful response removes the stored string and calls
                    // clearExposedItems, so a report is not sent twice.
                    SpUtils.remove(context,AppConstants.exposure);
                    if (recommendAdapter != null) {
                        recommendAdapter.clearExposedItems();
                    }
                }
            });
        }

    }

    private void initViews() {
        initStatusBar();
        // The copies are made once from the views' current params so onOffsetChanged can change
        // sizes without allocating on every scroll frame; the head also gets a 16 dp left margin
        // that shows from the first offset change.
        avatarMarginParams = new ViewGroup.MarginLayoutParams(civHead.getLayoutParams());
        headMarginParams = new ViewGroup.MarginLayoutParams(rlHead.getLayoutParams());
        avatarLayoutParams = new RelativeLayout.LayoutParams(avatarMarginParams);
        headLayoutParams = new LinearLayout.LayoutParams(headMarginParams);
        headLayoutParams.leftMargin = DensityUtils.dp2px(context, 16.0F);

        appbar.addOnOffsetChangedListener(this);

        initRefreshLayout();
    }

    private void initStatusBar() {
        // Also called each time the fragment becomes visible, which applies the dark status-bar
        // font again to the host activity.
        ImmersionBar.with(getActivity()).statusBarView(viewBar).statusBarDarkFont(true, 0.2f).init();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(context).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        // This footer creator is static on SmartRefreshLayout, so it is a default for layouts that
        // use the default creator, not a setting on this layout alone. It sets footer height, drag
        // rate, and load-more on content that does not fill the screen.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context1, layout) -> {
            CustomFooter footer = new CustomFooter(context1);
            layout.setFooterHeight(20f);
            layout.setFooterMaxDragRate(3f);
            layout.setEnableLoadMoreWhenContentNotFull(true);
            return footer;
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both edge flags are set, so the next scroll event fires whichever adapter change
                // fits the grid's position. The refresh spinner is finished only by the goods
                // request callbacks.
                atTop = true;
                scrolledAwayFromTop = true;
                loadMeInfo();
                loadAll();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the next page of the current category, with no ad
                // request.
                refreshData(false);
            }
        });
    }

    /**
     * A response with no categories leaves the existing tabs and the categories field untouched.
     * Errors are ignored.
     */
    private void loadCategories() {
        RemoteApi.getClassification().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleCategories((ClassificationBean) value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            private void handleCategories(ClassificationBean result) {
                List<ClassificationBean.DataBean.CategoryBean> loaded = result.getData() == null ? null : result.getData().getCategory();
                if (loaded != null && loaded.size() > 0) {
                    categories = loaded;
                    // The old tabs are removed before the context check, so a response that
                    // arrives without a context leaves the tab strip empty.
                    cshsRecommendTab.getLinear().removeAllViews();
                    if (context == null) return;
                    for (int i = 0; i < categories.size(); i++) {
                        View tab = View.inflate(context, R.layout.layout_recommend_classification, null);
                        cshsRecommendTab.addItemView(tab, i);
                        TextView tvRecommendClassificationContent = tab.findViewById(R.id.tv_recommend_classification_content);
                        TextView tvRecommendClassificationTitle = tab.findViewById(R.id.tv_recommend_classification_title);

                        // Recomputed on every loop pass from the selected index, not from i, so it
                        // always names the highlighted tab.
                        pageSource = pageTitle + "_推荐_" + categories.get(selectedCategoryIndex).getShort_name();
                        tvRecommendClassificationContent.setText(categories.get(i).getAlias());
                        tvRecommendClassificationTitle.setText(categories.get(i).getShort_name());
                        if (i == selectedCategoryIndex) {
                            tvRecommendClassificationContent.setSelected(true);
                            tvRecommendClassificationTitle.setSelected(true);
                            selectedContentView = tvRecommendClassificationContent;
                            selectedTitleView = tvRecommendClassificationTitle;
                        } else {
                            tvRecommendClassificationContent.setSelected(false);
                            tvRecommendClassificationTitle.setSelected(false);
                        }

                        tab.setOnClickListener(view -> {
                            // Ignored while the grid is moving, so the list is not cleared
                            // mid-scroll.
                            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return;
                            recommendAdapter.setScrolling(true);
                            // Must run before pageSource changes below, because reportExpose reads
                            // pageSource when called; pending exposure is sent under the old
                            // category.
                            exposePendingPage();
                            cshsRecommendTab.scrollToCenter(view);
                            selectedContentView.setSelected(false);
                            selectedTitleView.setSelected(false);
                            selectedContentView = view.findViewById(R.id.tv_recommend_classification_content);
                            selectedTitleView = view.findViewById(R.id.tv_recommend_classification_title);
                            selectedContentView.setSelected(true);
                            selectedTitleView.setSelected(true);

                            // The tab's position among its parent's children is taken as its index
                            // in categories, which holds only while tabs are added in category
                            // order.
                            selectedCategoryIndex = ((ViewGroup) view.getParent()).indexOfChild(view);
                            categoryId = categories.get(selectedCategoryIndex).getCategory_id();

                            pageSource = pageTitle + "_推荐_" + categories.get(selectedCategoryIndex).getShort_name();
                            // Clearing here and again in handleRecommendGoods leaves the list
                            // empty for the new category. A non-empty categoryId makes refreshData
                            // skip the ad request.
                            recommendList.clear();
                            pageIndex = 1;
                            refreshData(true);
                            rvRecommend.scrollToPosition(0);
                        });
                    }
                }
            }
        });
    }

    private void loadMeInfo() {
        // Profile errors are ignored. loadUserHeader runs right after the request is sent and does
        // not wait for it, because it reads only locally stored values.
        RemoteApi.getMe().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleMeInfo((MeBean) value);
            }

            private void handleMeInfo(MeBean result) {
                // A non-zero errno shows errmsg as a toast and changes no views; a missing data
                // block changes nothing.
                if (result.getErrno() == 0) {
                    MeBean.DataBean data = result.getData();
                    if (data == null) return;
                    String member = data.getMember();
                    // A response missing getAd_new() leaves both ad lists null.
                    MeBean.DataBean.AdNewBean adNew = data.getAd_new();
                    List<MeBean.DataBean.AdNewBean.ConBean> con = adNew == null ? null : adNew.getCon();
                    List<MeBean.DataBean.AdNewBean.BranderBean> brander = adNew == null ? null : adNew.getBrander();
                    List<MeBean.MyServiceList> my_service_list = data.getMy_service_list();
                    // Empty fields fall back to "0", or to the non-member label for the level, so
                    // old values never stay on screen.
                    tvUserLevel.setText(TextUtils.isEmpty(member) ? "非会员" : member);
                    tvJindou.setText(TextUtils.isEmpty(data.getBeans()) ? "0" : data.getBeans());
                    tvBalance.setText(TextUtils.isEmpty(data.getBalance()) ? "0" : data.getBalance());
                    tvCoupon.setText(TextUtils.isEmpty(data.getCoupon()) ? "0": data.getCoupon());
                    tvCollection.setText(TextUtils.isEmpty(data.getCollection()) ? "0" : data.getCollection());
                    // Any non-zero coupon status shows the red spot.
                    ivCouponRedSpot.setVisibility(data.getCoupon_status()==0?View.GONE:View.VISIBLE);
                    // The banner gets a new adapter only when banners exist; an empty list leaves
                    // the previous banner adapter in place and does not hide the row.
                    if (brander != null && brander.size() > 0) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvBanner.setHasFixedSize(true);
                        rvBanner.setNestedScrollingEnabled(false);
                        rvBanner.setLayoutManager(layoutManager);
                        MineBannerAdapter mineBannerAdapter = new MineBannerAdapter(context, brander);
                        rvBanner.setAdapter(mineBannerAdapter);
                    }

                    //专享活动
                    if (con != null && con.size() > 0) {
                        llMeActivity.setVisibility(View.VISIBLE);
                        rvMyActivity.setHasFixedSize(true);
                        rvMyActivity.setNestedScrollingEnabled(false);
                        rvMyActivity.setLayoutManager(new GridLayoutManager(context, 4));
                        MyActivityAdapter myActivityAdapter = new MyActivityAdapter(context, con);
                        rvMyActivity.setAdapter(myActivityAdapter);
                    } else llMeActivity.setVisibility(View.GONE);
                    //我的服务
                    if (my_service_list != null && my_service_list.size() > 0) {
                        llMyService.setVisibility(View.VISIBLE);
                        rvMyService.setHasFixedSize(true);
                        rvMyService.setNestedScrollingEnabled(false);
                        rvMyService.setLayoutManager(new GridLayoutManager(context, 4));
                        MyServiceAdapter myServiceAdapter = new MyServiceAdapter(context, my_service_list);
                        rvMyService.setAdapter(myServiceAdapter);
                    } else llMyService.setVisibility(View.GONE);
                    //红点显示逻辑
                    int pending_payment_count = data.getPending_payment_count();
                    int pending_comment_count = data.getPending_comment_count();
                    int wait_arriving_count = data.getWait_arriving_count();
                    int refund_count = data.getRefund_count();
                    // Each badge works the same way: zero hides it, and any other count shows it
                    // with that number.
                    if (wait_arriving_count == 0) {
                        rdvWaitReceived.setVisibility(View.GONE);
                    } else {
                        rdvWaitReceived.setVisibility(View.VISIBLE);
                        rdvWaitReceived.setUnreadCount(wait_arriving_count);
                    }
                    if (refund_count == 0) {
                        rdvAfterSale.setVisibility(View.GONE);
                    } else {
                        rdvAfterSale.setVisibility(View.VISIBLE);
                        rdvAfterSale.setUnreadCount(refund_count);
                    }
                    if (pending_payment_count == 0) {
                        rdvWaitPayment.setVisibility(View.GONE);
                    } else {
                        rdvWaitPayment.setVisibility(View.VISIBLE);
                        rdvWaitPayment.setUnreadCount(pending_payment_count);
                    }
                    if (pending_comment_count == 0) {
                        rdvWaitEvaluated.setVisibility(View.GONE);
                    } else {
                        rdvWaitEvaluated.setVisibility(View.VISIBLE);
                        rdvWaitEvaluated.setUnreadCount(pending_comment_count);
                    }
                    //会员入口
                    if (data.getIs_have_member_record() == 0) {
                        tv_mine_huiyuan_title.setText("开通会员享全场成本价");
                        tv_mine_huiyuan_content.setText("开通星月坊会员享" + data.getRights_total() + "大权益");
                    } else {
                        tv_mine_huiyuan_title.setText("续费会员 享" + data.getRights_total() + "大权益");
                        tv_mine_huiyuan_content.setText("更多会员好礼等你拿");
                    }
                    // An exception anywhere in the task card, for example from the JSON calls or
                    // Color.parseColor, is printed and ends the method early; views set above are
                    // kept.
                    try {
                        //我的买回补贴
                        if (data.getNew_user_mission() != null && data.getNew_user_mission().getOpen() == 1) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("平台", "APP-Android");
                            jsonObject.put("页面", "我的页面");
                            jsonObject.put("描述", "进入_新人任务");
                            // An analytics event is sent on every load that shows the card, not
                            // only the first.
                            ZhugeSDK.getInstance().track(getContext(), "进入_我的页面", jsonObject);
                            llMineRebuy.setVisibility(View.VISIBLE);
                            tvMineRebuyTitle.setText(data.getNew_user_mission().getNew_mission_text());
                            int order_num = data.getNew_user_mission().getOrder_num();
                            tvMineRebuyProgress.setText(data.getNew_user_mission().getDetail_mission_remark());
                            // The list is then indexed at 0, 1 and 2 regardless of order_num, so
                            // it must hold at least three entries.
                            if (data.getNew_user_mission().getMoney() != null && data.getNew_user_mission().getMoney().size() >= Math.max(order_num, 3)) {
                                // A step counts as unlocked when order_num is greater than its
                                // zero-based index. Example: order_num 2 unlocks steps one and
                                // two, keeps three locked, and sets the bar to 67.
                                tvMineRebuyOne.setText(order_num > 0 ? "已获得" : "下单后解锁");
                                ivMineRebuyOne.setImageResource(order_num > 0 ? R.drawable.ic_mine_rebuy_unlock : R.drawable.ic_mine_rebuy_lock);
                                tvMineRebuyOneMoney.setText(data.getNew_user_mission().getMoney().get(0));
                                tv_mine_rebuy_one_count.setTextColor(Color.parseColor(order_num > 0 ? "#FF5755" : "#969696"));
                                tv_mine_rebuy_one_count.setBackgroundResource(order_num > 0 ? R.drawable.shape_mine_new_task_num_progress : R.drawable.shape_mine_new_task_num_nomal);
                                tvMineRebuyTwo.setText(order_num > 1 ? "已获得" : "下单后解锁");
                                ivMineRebuyTwo.setImageResource(order_num > 1 ? R.drawable.ic_mine_rebuy_unlock : R.drawable.ic_mine_rebuy_lock);
                                tvMineRebuyTwoMoney.setText(data.getNew_user_mission().getMoney().get(1));
                                tv_mine_rebuy_two_count.setTextColor(Color.parseColor(order_num > 1 ? "#FF5755" : "#969696"));
                                tv_mine_rebuy_two_count.setBackgroundResource(order_num > 1 ? R.drawable.shape_mine_new_task_num_progress : R.drawable.shape_mine_new_task_num_nomal);
                                tvMineRebuyThree.setText(order_num > 2 ? "已获得" : "下单后解锁");
                                ivMineRebuyThree.setImageResource(order_num > 2 ? R.drawable.ic_mine_rebuy_unlock : R.drawable.ic_mine_rebuy_lock);
                                tv_mine_rebuy_three_count.setTextColor(Color.parseColor(order_num > 2 ? "#FF5755" : "#969696"));
                                tv_mine_rebuy_three_count.setBackgroundResource(order_num > 2 ? R.drawable.shape_mine_new_task_num_progress : R.drawable.shape_mine_new_task_num_nomal);
                                tvMineRebuyThreeMoney.setText(data.getNew_user_mission().getMoney().get(2));
                                // Only 0 to 3 move the bar, to 0, 30, 67 and 100; any other
                                // order_num leaves it where it was.
                                if (order_num == 0) {
                                    pbMineRebuy.setProgress(0);
                                } else if (order_num == 1) {
                                    pbMineRebuy.setProgress(30);
                                } else if (order_num == 2) {
                                    pbMineRebuy.setProgress(67);
                                } else if (order_num == 3) {
                                    pbMineRebuy.setProgress(100);
                                }
                            }

                            // The listener keeps this response's data, so it opens the link from
                            // the latest load; it is set even when the money list check above
                            // fails.
                            llMineRebuy.setOnClickListener(v -> {
                                openWebPage(data.getNew_user_mission().getApp_link());
                            });
                        } else {
                            llMineRebuy.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShortToast(result.getErrmsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        loadUserHeader();
    }

    @OnClick({R.id.ll_me_jindou, R.id.ll_me_balance, R.id.ll_me_coupon, R.id.ll_me_collection,
            R.id.ll_all_orders, R.id.ll_wait_payment, R.id.ll_wait_received, R.id.ll_wait_evaluated,
            R.id.ll_me_message, R.id.ll_me_kefu, R.id.rl_head, R.id.ll_after_sale, R.id.iv_balance_x, R.id.ll_mine_huiyuan_card})
    public void onViewClicked(View view) {
        // Most entries open a web path through openWebPage. The head opens the profile screen, the
        // message entry starts for a result so the unread dot reloads on return, and the balance
        // close button cancels the hide timer and hides the reminder at once.
        switch (view.getId()) {
            case R.id.rl_head:
                //个人资料
                Intent intent = new Intent(getContext(), PersonalInformationActivity.class);
                context.startActivity(intent);
                break;
            case R.id.ll_me_jindou:
                //进入h5金豆商城页面
                openWebPage("/dist/coinshop");
                break;
            case R.id.ll_me_balance:
                //我的红包页面
                openWebPage("/dist/mybalance");
                break;
            case R.id.ll_me_coupon:
                //我的优惠券
                openWebPage("/dist/couponlist");
                break;
            case R.id.ll_me_collection:
                //我的收藏
                openWebPage("/dist/collection");
                break;
            case R.id.ll_all_orders:
                //全部订单
                openWebPage("/dist/myorders");
                break;
            case R.id.ll_wait_payment:
                //待付款
                openWebPage("/dist/myorders?list_type=1");
                break;
            case R.id.ll_wait_received:
                //待收货
                openWebPage("/dist/myorders?list_type=2");
                break;
            case R.id.ll_wait_evaluated:
                //待评价
                openWebPage("/dist/myorders?list_type=5");
                break;
            case R.id.ll_after_sale:
                //售后
                openWebPage("/dist/orderrefund");
                break;
            case R.id.iv_balance_x:
                if (balanceRemindDisposable != null && !balanceRemindDisposable.isDisposed())
                    balanceRemindDisposable.dispose();
                ll_balance_remind.setVisibility(View.GONE);
                break;
            case R.id.ll_me_message:
                //进入消息页面
                Intent intentMessage=new Intent(getContext(), AllMessageActivity.class);
                startActivityForResult(intentMessage,REQUEST_CODE_ALL_MESSAGE);
                break;
            case R.id.ll_me_kefu:
                //客服
                openWebPage("/dist/servicehelp");
                break;
            case R.id.ll_mine_huiyuan_card:
                //进入会员权益页面
                openWebPage("/dist/membercenter");
                break;
        }
    }
    /**
     * The path is passed as-is under AppConstants.jumpSite; the activity starts from the context
     * field, so this needs the fragment to be attached.
     */
    private void openWebPage(String url){
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        context.startActivity(intent);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports offsets as zero or negative, so the absolute value is the number of
        // pixels collapsed.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        verticalOffset = Math.abs(verticalOffset);
        // Each side shrinks by one pixel per pixel collapsed, down to a floor. If dp2px gives 134
        // px for 67 dp and 68 px for 34 dp, an offset of 50 gives 84 px, and an offset of 100
        // gives 34 px, which is raised to 68. The head frame follows the same rule with 69 dp and
        // 36 dp.
        avatarLayoutParams.height = Math.max(DensityUtils.dp2px(context, 67.0F) - verticalOffset, DensityUtils.dp2px(context, 34.0F));
        avatarLayoutParams.width = Math.max(DensityUtils.dp2px(context, 67.0F) - verticalOffset, DensityUtils.dp2px(context, 34.0F));
        civHead.setLayoutParams(avatarLayoutParams);
        headLayoutParams.height = Math.max(DensityUtils.dp2px(context, 69.0F) - verticalOffset, DensityUtils.dp2px(context, 36.0F));
        headLayoutParams.width = Math.max(DensityUtils.dp2px(context, 69.0F) - verticalOffset, DensityUtils.dp2px(context, 36.0F));
        rlHead.setLayoutParams(headLayoutParams);
        // The level label shows only near full expansion: with a range of 400 px, it stays visible
        // up to 20 px of collapse.
        tvUserLevel.setVisibility(verticalOffset <= totalScrollRange / 20 ? View.VISIBLE : View.GONE);
        // The tab strip turns white only when the bar is fully collapsed, and is grey at any other
        // offset.
        cshsRecommendTab.setBackgroundColor(verticalOffset >= appBarLayout.getTotalScrollRange() ? context.getResources().getColor(R.color.color_FFFFFF) : context.getResources().getColor(R.color.color_F5F5F5));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pageStartTime = System.currentTimeMillis();
            initStatusBar();
            loadMeInfo();
            loadWalletRemind();
            isTrackingPage = true;
        } else {
            if (isTrackingPage) CommonUtils.reportPageStay(getContext(), pageStartTime, pageTitle);
            isTrackingPage = false;
            exposePendingPage();
        }
    }

    /**
     * A missing or empty expiry text leaves the reminder as it was; errors are only logged.
     */
    private void loadWalletRemind() {
        //用户红包过期提醒
        RemoteApi.getUserWallet().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleWallet((UserWalletBean) value);
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("getMeBalanceValidity error:" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            private void handleWallet(UserWalletBean bean) {
                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getMouth_expire_text())) {
                    ll_balance_remind.setVisibility(View.VISIBLE);
                    tv_userbanlace_remind.setText(bean.getData().getMouth_expire_text());
                    scheduleBalanceRemindHide();
                }
            }
        });
    }

    /**
     * Any running timer is cancelled first so repeated shows do not stack. interval fires first at
     * 5 s and then every second; skip(1) drops the 5 s tick, so the reminder hides at 6 s and is
     * hidden again each second until the timer is disposed.
     */
    private void scheduleBalanceRemindHide() {
        if (balanceRemindDisposable != null && !balanceRemindDisposable.isDisposed()) {
            balanceRemindDisposable.dispose();
        }
        balanceRemindDisposable = Observable.interval(5, 1, TimeUnit.SECONDS).skip(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> ll_balance_remind.setVisibility(View.GONE));
        // Added to the composite so onDestroyView stops it along with the view.
        compositeDisposable.add(balanceRemindDisposable);
    }

    /**
     * An empty or missing stored string sends nothing.
     */
    private void exposePendingPage() {
        String exposure = SpUtils.getString(context, AppConstants.exposure);
        if (!TextUtils.isEmpty(exposure)) reportExpose(exposure);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
        MobclickAgent.onResume(getContext());
        if (wasStopped) loadMeInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
        // isTrackingPage is not cleared here, so each pause while visible sends a report measured
        // from the latest onResume.
        if (isTrackingPage) CommonUtils.reportPageStay(getContext(), pageStartTime, pageTitle);
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
        // Pending exposure is sent only while the page is being tracked, so a stop while hidden
        // sends nothing.
        if (isTrackingPage) exposePendingPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener holds this fragment, so it is removed along with the view.
        appbar.removeOnOffsetChangedListener(this);
        // Only the balance timer is tied to this composite. The RxBus subscription is cleared,
        // and onCreateView registers it again; network subscriptions are not disposed here.
        compositeDisposable.clear();
        rxBusDisposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_CODE_ALL_MESSAGE){
            loadMessageUnread();
        }
    }

    /**
     * Filled from stored values, not from the profile response. An empty image value falls back to
     * a default image under AppConstants.cdn04Url.
     */
    private void loadUserHeader() {
        String userImg = SpUtils2.getString(AppConstants.userImg);
        String nickedName = SpUtils2.getString(AppConstants.nickedName);
        civHead.setImageURI(TextUtils.isEmpty(userImg) ? AppConstants.cdn04Url+"images/htj/icon/default.jpg" : userImg);
        tvName.setText(nickedName);
    }
}
