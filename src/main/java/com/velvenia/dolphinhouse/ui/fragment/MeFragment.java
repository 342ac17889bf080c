/*
 * Runs the profile tab of the app: a collapsing profile header, a strip of recommended-goods
 * category tabs, and a paged grid of recommended goods that MeAdapter draws. onCreateView loads
 * the categories and the first goods page in parallel. Switching category, from the strip or from
 * the adapter's own selector, clears goodsList, resets the page counter to 1 and calls
 * loadGoodsPage again, while load-more raises the counter and appends the next page. categoryId,
 * selectedIndex, the page counter and scrollState are shared by all of these paths, and a touch
 * lock on the list is held from a tab switch until that goods request ends. The profile request
 * refills the counters and restarts a 3-second timer that advances the adapter's ViewPager one
 * page per tick.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.animation.SpringAnimation;
import android.support.animation.SpringForce;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.MeBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.activity.PersonalInformationActivity;
import com.velvenia.dolphinhouse.ui.activity.SettingActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.MeAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.MyCoordinatorLayout;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemDecoration;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.ui.view.WrapContentLinearLayoutManager;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * description: 首页个人中心页面
 */
public class MeFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.cl_me)
    MyCoordinatorLayout clMe;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_member_card)
    ImageView ivMemberCard;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.tv_jindou)
    TextView tvJindou;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.iv_coupon_red_spot)
    ImageView ivCouponRedSpot;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.me_appbar)
    AppBarLayout meAppbar;
    @BindView(R.id.rv_me)
    RecyclerView rvMe;
    /**
     * Built lazily from headParams on the first app-bar offset change, then reused, with only its
     * width and height rewritten on each call.
     */
    private LinearLayout.LayoutParams avatarParams;
    /**
     * Copy of the avatar's layout params as inflated. It is the template for avatarParams.
     */
    private ViewGroup.MarginLayoutParams headParams;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.civ_head)
    SimpleDraweeView civHead;
    @BindView(R.id.me_toolbar_layout)
    CollapsingToolbarLayout meToolbarLayout;
    @BindView(R.id.cshs_me_top)
    CenterShowHorizontalScrollView cshsMeTop;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private LoadingDialog loadingDialog;
    /**
     * Every goods page loaded for the current category, in order. The adapter is handed the whole
     * list after each page, and the list is emptied on a category switch.
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> goodsList = new ArrayList<>();
    /**
     * Page number sent as cur_page. It starts at 1, goes up before each load-more, goes back down
     * when that request fails, and is reset to 1 on a category switch.
     */
    private int initRefreshCreators = 1;
    /**
     * Page size sent as page_size, so each request asks for 20 goods.
     */
    private int initRefreshListener = 20;
    private MeAdapter adapter;
    /**
     * Lets onHeaderMoving play the spring-back animation. Load-more turns it off, and a header
     * offset of at least 70 turns it back on.
     */
    private boolean canSpringBack = true;
    /**
     * Stays false until the first onStop, so the first onResume skips the profile request; every
     * later resume makes it.
     */
    private boolean loadMeInfo;
    /**
     * Handles only messages with what == 0, each one a single auto-scroll tick.
     */
    private AutoScrollHandler autoScrollHandler = new AutoScrollHandler(getContext());
    /**
     * Sent as category_id in every goods request. Each category switch replaces it with the chosen
     * category's id.
     */
    private String categoryId = "";
    /**
     * Position of the highlighted tab in the strip. showCategories uses it to restore the
     * highlight when the strip is rebuilt.
     */
    private int selectedIndex = 0;
    /**
     * Text views of the highlighted tab, kept so selectTab can clear them before it highlights
     * another tab.
     */
    private TextView selectedNameView;
    private TextView selectedTitleView;
    /**
     * Scratch references that setTabSelected overwrites on each call.
     */
    private TextView tabNameView;
    private TextView tabTitleView;
    private List<ClassificationBean.DataBean.CategoryBean> categories;//推荐分类
    /**
     * Kept as a field so the scroll listener can ask for the first visible position.
     */
    private GridLayoutManager layoutManager;
    /**
     * Latest RecyclerView scroll state. Both tab-switch paths act only when it is
     * SCROLL_STATE_IDLE.
     */
    private int scrollState;
    /**
     * The same list instance is given to MeAdapter and is refilled by reportExposure for each
     * page, so the adapter sees the latest page's exposure entries.
     */
    private List<Map<String, String>> exposeList = new ArrayList<>();
    /**
     * Holds the category, goods and profile requests so onDestroyView can drop them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters here. Views are bound before anything touches them, and the dialog exists
        // before any request can dismiss it.
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        ButterKnife.bind(this, view);//绑定view
        loadingDialog = new LoadingDialog(getContext());
        setupRefreshCreators();
        setupRefreshListener();
        // Taken before the offset listener is registered, because the first onOffsetChanged builds
        // avatarParams from it.
        headParams = new ViewGroup.MarginLayoutParams(civHead.getLayoutParams());
        meAppbar.addOnOffsetChangedListener(this);
        // The adapter must exist before either request below can return, since both callbacks call
        // into it.
        setupRecyclerView();
        loadCategories();
        loadGoodsPage();
        return view;
    }

    /**
     * Set in onAttach. The strip is built only while it is non-null, and reportExposure passes it
     * for the device id and client info.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Fetches the recommended categories, hands them to the adapter and rebuilds the tab strip. An
     * error is ignored and leaves the current tabs as they are.
     */
    private void loadCategories() {
        disposables.add(RemoteApi.getClassification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ClassificationBean>() {
                    @Override
                    public void onNext(ClassificationBean c) {
                        showCategories(c);

                    }

                    void showCategories(ClassificationBean c) {
                        // Missing data or an empty list leaves the existing categories and strip
                        // untouched.
                        List<ClassificationBean.DataBean.CategoryBean> loaded = c.getData() == null ? null : c.getData().getCategory();
                        if (loaded != null && loaded.size() > 0) {
                            categories = loaded;
                            adapter.setCategories(categories);
                            // The strip is emptied first so a repeated load does not add a second
                            // set of tabs.
                            cshsMeTop.getLinear().removeAllViews();
                            if (context != null) {
                                for (int i = 0; i < categories.size(); i++) {

                                    View view = View.inflate(context, R.layout.item_home_sekill_time, null);
                                    // Tabs are added in category order, so a tab's position in its
                                    // parent equals its category index. The click handler relies
                                    // on this.
                                    cshsMeTop.addItemView(view, i);

                                    TextView tvName = view.findViewById(R.id.tv_home_sekill_name);
                                    TextView tvTitle = view.findViewById(R.id.tv_home_sekill_title);

                                    tvName.setText(categories.get(i).getAlias());
                                    tvTitle.setText(categories.get(i).getShort_name());


                                    // Restores the highlight to the tab at selectedIndex and
                                    // records its views for selectTab.
                                    if (i == selectedIndex) {
                                        tvName.setSelected(true);
                                        tvTitle.setSelected(true);

                                        selectedNameView = tvName;
                                        selectedTitleView = tvTitle;

                                    } else {
                                        tvName.setSelected(false);
                                        tvTitle.setSelected(false);
                                    }

                                    view.setOnClickListener((View v) -> {
                                        // Tab switching is ignored while the list is scrolling or
                                        // flinging. The loading dialog is shown only when a load
                                        // is started.
                                        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                            loadingDialog.show();

                                            // The list ignores touches until the goods callback
                                            // releases the lock.
                                            setTouchIntercept(true);
                                            // Every tab is cleared first, then selectTab scrolls
                                            // to the tapped one and highlights it.
                                            for (int j = 0; j < categories.size(); j++) {
                                                setTabSelected(j, false);
                                            }
                                            selectTab(v);

                                            // For example, tapping the third tab gives index 2,
                                            // and categoryId becomes the id of categories.get(2).
                                            selectedIndex = ((ViewGroup) v.getParent()).indexOfChild(v);
                                            categoryId = categories.get(selectedIndex).getCategory_id();
                                            // The new category starts again from page 1 with an
                                            // empty list.
                                            goodsList.clear();
                                            initRefreshCreators = 1;

                                            loadGoodsPage();

                                            // Keeps the adapter's own category selector in step
                                            // with the strip.
                                            adapter.selectCategory(selectedIndex, false, v);
                                        }

                                    });
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupRecyclerView() {
        // Grid with a span count of 6, laid out vertically.
        layoutManager = new WrapContentLinearLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false);
        rvMe.setLayoutManager(layoutManager);
        adapter = new MeAdapter(getContext(), null, exposeList);
        rvMe.addItemDecoration(new RecyclerItemDecoration(20, 2, 2));
        rvMe.setAdapter(adapter);
        // Callback from the category selector inside the adapter. It follows the same steps as a
        // strip tap, but receives the category id and index directly instead of reading them from
        // the strip.
        adapter.setOnTuijianGoodsListener((String category_id, int selected, View v) -> {

            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                loadingDialog.show();
                setTouchIntercept(true);
                categoryId = category_id;
                selectedIndex = selected;

                for (int i = 0; i < categories.size(); i++) {
                    setTabSelected(i, false);
                }
                // The new tab is marked selected before selectTab, which also moves the recorded
                // selection to the view passed in.
                setTabSelected(selected, true);

                selectTab(v);

                goodsList.clear();
                initRefreshCreators = 1;

                loadGoodsPage();

            }

        });

        rvMe.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The floating tab bar llTab appears once the first item has scrolled out of view.
                // For example, position 0 visible hides it and position 1 shows it.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition >= 1) {
                    llTab.setVisibility(View.VISIBLE);
                } else {
                    llTab.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recorded so that taps during a scroll or fling are ignored.
                scrollState = newState;

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchIntercept(boolean flag) {
        // The lambda captures the flag value, so each call replaces the listener: true swallows
        // every touch on the list, false lets touches through again. The lock is released when a
        // goods load finishes or fails.
        rvMe.setOnTouchListener((v, event) -> flag);
    }

    /**
     * Sets the selected state of both text views in the strip tab at the given index. The index
     * must be a current child position of the strip, because getChildAt gives null otherwise.
     */
    private void setTabSelected(int selectedIndex, boolean selected) {

        View view = cshsMeTop.getLinear().getChildAt(selectedIndex);

        tabNameView = view.findViewById(R.id.tv_home_sekill_name);
        tabTitleView = view.findViewById(R.id.tv_home_sekill_title);

        tabNameView.setSelected(selected);
        tabTitleView.setSelected(selected);

    }

    /**
     * Centres the given tab in the strip and moves the highlight to it from the previously
     * recorded tab. The strip must already have been built, because the recorded views are set in
     * showCategories.
     */
    private void selectTab(View view) {
        cshsMeTop.scrollToCenter(view);
        selectedNameView.setSelected(false);
        selectedTitleView.setSelected(false);

        selectedNameView = view.findViewById(R.id.tv_home_sekill_name);
        selectedTitleView = view.findViewById(R.id.tv_home_sekill_title);

        selectedNameView.setSelected(true);
        selectedTitleView.setSelected(true);


    }

    /**
     * Shows the avatar and nickname cached in SpUtils2. An empty avatar URL falls back to a
     * default image under AppConstants.cdn04Url.
     */
    private void refreshUserInfo() {
        String userImg = SpUtils2.getString(AppConstants.userImg);
        String nickedName = SpUtils2.getString(AppConstants.nickedName);
        civHead.setImageURI(TextUtils.isEmpty(userImg) ? (AppConstants.cdn04Url + "images/htj/icon/default.jpg") : userImg);
        tvUserName.setText(nickedName);
    }

    /**
     * These are static setters on SmartRefreshLayout, not calls on refreshLayout itself.
     */
    private void setupRefreshCreators() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {//指定默认加载更多Footer
            CustomFooter footer = new CustomFooter(context);
            layout.setFooterHeight(20f);
            layout.setFooterMaxDragRate(3f);
            // Load-more can start even when a short first page does not fill the screen.
            layout.setEnableLoadMoreWhenContentNotFull(true);
            return footer;
        });
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and grows more negative as it collapses,
     * so abs is the number of pixels collapsed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Worked example at 3 px per dp: 50dp is 150 px and 40dp is 120 px. abs = 20 gives 130 px,
        // and abs = 45 gives 105, which is clamped to 120.
        int abs = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        if (avatarParams == null) {
            avatarParams = new LinearLayout.LayoutParams(headParams);
        }
        // 头像随AppBar折叠从50dp缩小，最小为40dp
        int avatarHeight = DensityUtils.dp2px(Objects.requireNonNull(getContext()), 50) - abs < DensityUtils.dp2px(getContext(), 40) ? DensityUtils.dp2px(getContext(), 40) : DensityUtils.dp2px(getContext(), 50) - abs;
        avatarParams.height = avatarHeight;
        avatarParams.width = avatarHeight;
        civHead.setLayoutParams(avatarParams);

        // Integer division sets the threshold. With totalScrollRange 400, an abs of 201 hides the
        // level and turns load-more off, and an abs of 200 keeps both.
        if (abs > totalScrollRange / 2) {
            tvUserLevel.setVisibility(View.GONE);
            refreshLayout.finishRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        } else {
            tvUserLevel.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Only onLoadMore and onHeaderMoving do work. The other callbacks are empty overrides.
     */
    private void setupRefreshListener() {
        refreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Turns the spring-back off during load-more, and raises the page counter before
                // the request reads it.
                canSpringBack = false;
                initRefreshCreators++;

                loadGoodsPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Compares the offset's size whatever its sign. Each qualifying call starts a new
                // SpringAnimation that pulls refreshLayout's translationY back to 0 at a start
                // velocity of 800.
                offset = Math.abs(offset);
                if (offset <= 2 && canSpringBack) {//偏移回到顶部附近时，播放回弹动画
                    SpringAnimation animation = new SpringAnimation(refreshLayout, SpringAnimation.TRANSLATION_Y, 0);
                    animation.getSpring().setStiffness(SpringForce.STIFFNESS_MEDIUM);
                    animation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY);
                    animation.setStartVelocity(800);
                    animation.start();
                } else if (offset >= 70) {//偏移达到70后，允许再次触发回弹
                    canSpringBack = true;
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean isDragging) {
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean isDragging) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshlayout, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState oldState,
                          @NonNull com.scwang.smartrefresh.layout.constant.RefreshState newState) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }


        });

    }


    /**
     * Requests one page of recommended goods, for example
     * cur_page=2&page_size=20&category_id=<current id>. It adds non-empty results to goodsList and
     * reports their exposure.
     */
    private void loadGoodsPage() {
        disposables.add(RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&" +
                "cur_page=" + initRefreshCreators + "&page_size=" + initRefreshListener + "&category_id=" + categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HomeLikeInfoBean>() {
                    @Override
                    public void onNext(HomeLikeInfoBean h) {
                        showGoodsList(h);
                    }

                    void showGoodsList(HomeLikeInfoBean h) {
                        // Stops the footer's loading state before the result is examined.
                        refreshLayout.finishLoadMore(true);
                        if (h != null) {
                            List<HomeLikeInfoBean.DataBean.ListBean> list = h.getData().getList();
                            if (list != null && list.size() > 0) {
                                goodsList.addAll(list);
                                // Changing adapter data while RecyclerView is computing layout
                                // throws, so in that case the update is posted to run after the
                                // current pass.
                                if (rvMe.isComputingLayout()) {

                                    rvMe.post(() -> adapter.setGoods(goodsList));
                                } else {
                                    adapter.setGoods(goodsList);
                                }

                                // Only the goods from this page are reported, not the whole
                                // accumulated list.
                                reportExposure(list);
                            } else {
                                goodsList.add(null);
                            }
                            // A hasMore value other than 1 shows the no-more-data footer and stops
                            // further load-more. A value of 1 turns load-more back on.
                            if (h.getData().getHasMore() != 1) {

                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                                refreshLayout.setNoMoreData(false);
                            }
                        }
                        // Unlocks the list and closes the dialog even when the response is null.
                        setTouchIntercept(false);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishLoadMore(true);
                        // Rolls the page counter back so the next load-more asks for the same page
                        // again. For example, if page 3 fails the counter returns to 2, and the
                        // next load-more requests 3.
                        initRefreshCreators--;
                        setTouchIntercept(false);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                        refreshLayout.finishLoadMore(true);
                    }
                }));
    }

    /**
     * Opens settings or the profile editor as activities, sends several entries to WebActivity
     * with a relative path, and handles the member card through RxBus.
     */
    @OnClick({R.id.ll_me_balance, R.id.ll_me_coupon, R.id.ll_me_collection,
            R.id.ll_me_jindou, R.id.iv_setting, R.id.civ_head,
            R.id.iv_member_card, R.id.ll_me_kefu, R.id.tv_user_name, R.id.tv_user_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                //设置界面
                getContext().startActivity(new Intent(getContext(), SettingActivity.class));
                break;

            case R.id.ll_me_jindou:
                openWebPage("/dist/coinshop");
                break;
            case R.id.ll_me_balance:
                openWebPage("/dist/mybalance");
                break;
            case R.id.ll_me_coupon:
                openWebPage("/dist/couponlist");
                break;
            case R.id.ll_me_collection:
                openWebPage("/dist/collection");
                break;
            case R.id.ll_me_kefu://客服
                openWebPage("/dist/servicehelp");
                break;
            case R.id.civ_head:
                getContext().startActivity(new Intent(getContext(), PersonalInformationActivity.class));

                break;

            case R.id.iv_member_card://会员卡
                // Nothing is opened here. An RxBusBean with action 4 is posted for whatever
                // subscribes to RxBus.
                RxBusBean bean = new RxBusBean();
                bean.setAction(4);
                RxBus.post(bean);

                break;
        }
    }

    /**
     * Starts WebActivity with the relative page path in the AppConstants.jumpSite extra.
     */
    private void openWebPage(String sub_url) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, sub_url);
        getContext().startActivity(intent);
    }

    /**
     * Runs when the fragment is hidden or shown in place. Hiding stops the auto-scroll, and
     * showing reloads the profile and the cached avatar and name.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopAutoScroll();
        } else {
            fetchMeInfo();
            refreshUserInfo();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Tells the MobclickAgent analytics session the page is active. onPause pairs this with
        // MobclickAgent.onPause.
        MobclickAgent.onResume(getContext());
        if (loadMeInfo) {
            fetchMeInfo();
        }
        // The cached avatar and nickname are shown on every resume, even when the profile request
        // is skipped.
        refreshUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Makes the next onResume reload the profile, and stops the timer while the fragment is
        // not visible.
        loadMeInfo = true;
        stopAutoScroll();
    }

    /**
     * Shows the loading dialog, then fetches the profile and fills the header counters. An error
     * only closes the dialog.
     */
    private void fetchMeInfo() {
        loadingDialog.show();
        disposables.add(RemoteApi.getMe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MeBean>() {
                    @Override
                    public void onNext(MeBean m) {
                        showMeInfo(m);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    void showMeInfo(MeBean m) {
                        MeBean.DataBean data = m.getData();
                        if (data != null) {
                            adapter.setData(data);
                            String member = data.getMember();
                            // An empty member string shows "非会员", and each empty counter shows
                            // "0".
                            tvUserLevel.setText(TextUtils.isEmpty(member) ? "非会员" : member);
                            tvJindou.setText(TextUtils.isEmpty(data.getBeans()) ? "0" : data.getBeans());
                            tvBalance.setText(TextUtils.isEmpty(data.getBalance()) ? "0" : data.getBalance());
                            tvCoupon.setText(TextUtils.isEmpty(data.getCoupon()) ? "0" : data.getCoupon());
                            tvCollection.setText(TextUtils.isEmpty(data.getCollection()) ? "0" : data.getCollection());
                            // The coupon red dot is shown for any non-zero coupon_status.
                            ivCouponRedSpot.setVisibility(data.getCoupon_status() == 0 ? View.GONE : View.VISIBLE);
                            // Each successful profile load restarts the auto-scroll, replacing
                            // any message already pending.
                            scheduleAutoScroll();
                        }
                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Removes any pending tick before queuing a new one 3000 ms later, so only one tick is pending
     * at a time.
     */
    private void scheduleAutoScroll() {
        autoScrollHandler.removeMessages(0);
        autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Passing a null token removes every pending message and callback on this handler.
     */
    private void stopAutoScroll() {
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Inner class, so each tick reads the enclosing fragment's adapter and calls its scheduling
     * methods.
     */
    @SuppressLint("HandlerLeak")
    public class AutoScrollHandler extends Handler {
        private WeakReference<Context> contextRef;

        public AutoScrollHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void handleMessage(Message msg) {
            // Each tick moves the adapter's ViewPager forward one page and queues the next tick,
            // which gives a 3-second loop.
            if (msg.what == 0) {
                ViewPager viewPager = adapter.getViewPager();
                if (viewPager != null) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    // Set again on every tick, replacing the previous listener. A drag
                    // (ACTION_MOVE) cancels the pending tick, and lifting the finger (ACTION_UP)
                    // starts a new 3-second wait. Returning false lets the ViewPager still handle
                    // the touch.
                    viewPager.setOnTouchListener((v, event) -> {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                scheduleAutoScroll();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                stopAutoScroll();
                                break;
                        }
                        return false;
                    });
                }
                // Also runs when the adapter has no ViewPager yet, so the check repeats every 3
                // seconds until one appears.
                scheduleAutoScroll();
            }
        }
    }

    /**
     * Builds one map per goods item holding its goods, sku and trace ids and trace info,
     * serialises the list with Gson and sends it with the device model, device id, client info and
     * cached coordinates. The response body is ignored, and a failure is only logged.
     */
    private void reportExposure(List<HomeLikeInfoBean.DataBean.ListBean> tuijianShopList) {
        String member = CommonUtils.getModel();
        // Cleared first so that each report covers only the page just loaded. A second page of 20
        // goods sends 20 entries, not 40.
        exposeList.clear();
        Map<String, String> exposeItem = null;
        for (int i = 0; i < tuijianShopList.size(); i++) {
            String goodsId = tuijianShopList.get(i).getGoods_id();
            String skuId = tuijianShopList.get(i).getSku_id();
            String traceId = tuijianShopList.get(i).getTrace_id();
            String traceInfo = tuijianShopList.get(i).getTrace_info();
            exposeItem = new HashMap<>();
            exposeItem.put("goods_id", goodsId);
            exposeItem.put("sku_id", skuId);
            exposeItem.put("trace_id", traceId);
            exposeItem.put("trace_info", traceInfo);
            exposeList.add(exposeItem);
        }
        RemoteApi.reportExpose(member, "android", "expose",
                new Gson().toJson(exposeList),
                "recommend_我的页面", DeviceUtils.getDeviceId(context),
                CommonUtils.getClientInfo(context), SpUtils2.getString(AppConstants.longitude),
                SpUtils2.getString(AppConstants.latitude)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        handleResponse(responseBody);

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("个人中心曝光失败 == " + e.getMessage());
                    }

                    void handleResponse(ResponseBody body) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Detaches the offset listener and removes pending auto-scroll ticks before the views go away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        meAppbar.removeOnOffsetChangedListener(this);
        autoScrollHandler.removeCallbacksAndMessages(null);
        // Requests still in flight are dropped, and with them the loading dialog they would close.
        disposables.clear();
        loadingDialog.dismiss();
    }

}
