/*
 * Shows a flash-sale screen with two parts. Two top tabs pick the selling-now or upcoming session
 * (selectType 0 or 1), a server-built row of category tabs picks a session and category, and a
 * paged list below shows its goods. Data flows in one chain: loadSeckillTabs fetches the
 * categories and countdown, buildTabs fills the tab row and sets specialId and categoryId, then
 * loadGoods fetches pages into goodsList and hands them to the adapter. Every request reads the
 * shared fields tabIndex, selectType, specialId, categoryId, sortOrder and pageNumber, so they
 * must be set before each fetch. A separate member-tips request shows one of two promotional
 * banners, and an event-bus message or the end of the countdown restarts the tab load.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity2;
import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.OpenMemberTipsBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.SeckillGoodsListBean;
import com.velvenia.dolphinhouse.entity.SeckillTabListBean;
import com.velvenia.dolphinhouse.ui.adapter.SeckillDetailsAdapter;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.SRLCustomFooter;
import com.velvenia.dolphinhouse.ui.view.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.api.GoodsApi;
import com.velvenia.dolphinhouse.api.ResultCallback;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.RoundedCorners;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.ShareHelper;
import com.velvenia.dolphinhouse.utils.SpHelper;
import com.velvenia.dolphinhouse.utils.StatUtils;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 描述：限时秒杀详情页面
 */

public class SeckillDetailsActivity extends BaseActivity2 {

    @BindView(R.id.rv_seckill_details)
    public RecyclerView rvSeckillDetails;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_seckill_details_member)
    public RelativeLayout rlSeckillDetailsMember;
    @BindView(R.id.tv_seckill_details_member_content)
    public TextView tvSeckillDetailsMemberContent;
    @BindView(R.id.tv_click_text)
    public RTextView tvClickText;
    @BindView(R.id.view_go_shopping)
    public View viewGoShopping;
    @BindView(R.id.view_tomorrow)
    public View viewTomorrow;
    @BindView(R.id.tv_go_shopping)
    public TextView tvGoShopping;
    @BindView(R.id.tv_tomorrow)
    public TextView tvTomorrow;
    @BindView(R.id.tv_seckill_content)
    public TextView tvSeckillContent;
    @BindView(R.id.countdownView)
    public CountDownView countdownView;
    @BindView(R.id.cshsv_seckill_details_tab)
    public CenterShowHorizontalScrollView cshsvSeckillDetailsTab;
    @BindView(R.id.view_bar)
    public View viewBar;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rl_is_member)
    public RelativeLayout rlIsMember;
    @BindView(R.id.iv_member_img)
    public ImageView ivMemberImg;
    @BindView(R.id.tv_is_member_title)
    public TextView tvIsMemberTitle;
    @BindView(R.id.tv_is_member_click_text)
    public TextView tvIsMemberClickText;

    /**
     * pageName is the prefix of statName and the page label passed to every tracking call.
     */
    public String pageName = "秒杀列表";
    /**
     * selectType 0 is the selling-now session and 1 the upcoming one, as set by the top tabs.
     * tabIndex is the position of the selected category tab and indexes the last tab list
     * directly.
     */
    public int tabIndex, selectType;
    /**
     * Accumulates every loaded page. The whole list is passed to the adapter after each successful
     * load.
     */
    public List<SeckillGoodsListBean.SeckillDetailsGoodsListBean> goodsList = new ArrayList<>();
    public SeckillDetailsAdapter adapter;
    /**
     * Page of the goods list last requested. It starts at 1 and every refresh resets it to 1.
     */
    public int pageNumber = 1;
    /**
     * specialId, categoryId and sortOrder are sent with every goods request. specialId and
     * categoryId come from the selected tab, and sortOrder comes from the tab response's session
     * start time.
     */
    public String specialId;
    public String sortOrder;
    public String categoryId;
    /**
     * Built as pageName + "_" + the selected tab's short category name, so it reads "秒杀列表_"
     * followed by that name.
     */
    public String statName;//统计页面名称
    public LoadingDialog loadingDialog;
    /**
     * Holds the event-bus subscription so that onDestroy can dispose of it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Tracks the highlighted tab label so that a click can deselect it before selecting the new
     * one.
     */
    public TextView selectedTabView;
    public String memberUrl;//会员领取按钮跳走的链接地址
    public int memberType;//1:会员，其他：芝麻GO

    @Override
    public int getLayoutResId() {
        return R.layout.activity_seckill_details;
    }

    /**
     * Creates the loading dialog before showLoading so the dialog exists when it is shown. The
     * dialog stays up until the first finishRefresh.
     */
    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(SeckillDetailsActivity.this);
        showLoading();
        setupTitleBar();
        setupRefreshLayout();
        initRecyclerView();
    }

    /**
     * readIntentExtras must run before updateTabStyle and loadSeckillTabs, because both read
     * selectType and tabIndex and the first goods request uses specialId.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        registerRxBus();
        readIntentExtras();
        updateTabStyle();
        loadSeckillTabs();
        loadMemberTips();
    }

    /**
     * 设置顶部标题栏
     */
    private void setupTitleBar() {
        ImmersionBar.with(this)
                .statusBarView(viewBar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The share action builds a mini-program path from the current tabIndex, specialId and the
        // stored user id, so it always shares the tab showing at click time.
        titleBar.setBackFinish(this)
                .setRightIconClickListener(v -> new ShareHelper().shareMiniProgram(SeckillDetailsActivity.this, "http://cdn04.example/images/shareinfo/seckill_share.png",
                        "【限时秒杀】自杀式降价，全部低于成本价，仅剩1小时！！！",
                        "/pages/wholesecond/wholesecond?index=" + tabIndex +
                                "&seckill_special_id=" + specialId + "&type_page=18" +
                                "&inviter_id=" + SpHelper.getString(AppConstants.KEY_USER_ID)));
    }

    /**
     * 显示加载框
     */
    private void showLoading() {
        // Skips showing when the dialog is already visible or the activity is finishing, so
        // repeated calls during chained loads do not stack dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing() && !AppUtils.isActivityFinished(this)) {
            loadingDialog.show();
        }
    }

    /**
     * 设置刷新控件
     */
    private void setupRefreshLayout() {
        // Registers a custom footer and a load-more listener, so pulling up loads the next page
        // through loadGoods(false).
        refreshLayout
                .setRefreshFooter(new SRLCustomFooter(this))
                .setFooterHeight(50f)
                .setOnLoadMoreListener(refreshLayout -> loadGoods(false));
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        rvSeckillDetails.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SeckillDetailsAdapter(this);
        rvSeckillDetails.setAdapter(adapter);
    }

    /**
     * 注册RX事件总线
     */
    private void registerRxBus() {
        // Only action 9 is handled: it reloads the tab list, and through it the goods, along with
        // the member banner. Other actions and errors are ignored.
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean rxBusBean) {
                if (rxBusBean.getAction() == 9) {
                    loadSeckillTabs();
                    loadMemberTips();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 更新Tab样式
     */
    private void updateTabStyle() {
        // Highlights the top tab named by selectType by showing its indicator and making its label
        // 18sp bold; other values change nothing. It expects both tabs to be in the default style
        // first, as on start or after resetTabStyle.
        switch (selectType) {
            case 0:
                viewGoShopping.setVisibility(View.VISIBLE);
                viewTomorrow.setVisibility(View.GONE);
                tvGoShopping.setTextSize(18);
                tvGoShopping.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 1:
                viewGoShopping.setVisibility(View.GONE);
                viewTomorrow.setVisibility(View.VISIBLE);
                tvTomorrow.setTextSize(18);
                tvTomorrow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            default:
                break;
        }
    }

    /**
     * 重置Tab样式
     */
    private void resetTabStyle() {
        // Puts both top tabs back to 16sp normal text with hidden indicators, so the caller can
        // then highlight exactly one.
        tvGoShopping.setTextSize(16);
        tvGoShopping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewGoShopping.setVisibility(View.GONE);

        tvTomorrow.setTextSize(16);
        tvTomorrow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewTomorrow.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops event-bus callbacks from touching views after destroy.
        disposables.dispose();
        countdownView.stopCountDown();
    }

    @OnClick({R.id.rl_go_shopping, R.id.rl_tomorrow, R.id.iv_seckill_details_member_close, R.id.ll_seckill_details_bottom_member,
            R.id.iv_seckill_details_is_member_close, R.id.rl_is_member})
    public void onViewClicked(View view) {
        // The two top tabs reset tabIndex to 0 because each session has its own category list.
        // Reloading the tabs then refreshes the goods.
        switch (view.getId()) {
            case R.id.rl_go_shopping://立即抢购
                selectType = 0;
                tabIndex = 0;
                resetTabStyle();
                viewGoShopping.setVisibility(View.VISIBLE);
                tvGoShopping.setTextSize(18);
                tvGoShopping.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                showLoading();
                loadSeckillTabs();
                break;
            case R.id.rl_tomorrow://明日预告
                selectType = 1;
                tabIndex = 0;
                resetTabStyle();
                viewTomorrow.setVisibility(View.VISIBLE);
                tvTomorrow.setTextSize(18);
                tvTomorrow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                showLoading();
                loadSeckillTabs();
                break;
            case R.id.iv_seckill_details_member_close://关闭会员领取
                rlSeckillDetailsMember.setVisibility(View.GONE);
                // memberType 1 picks the member label for tracking, and any other value picks the
                // alternative label.
                StatUtils.trackClick(this, pageName, memberType == 1 ? "关闭引导开会员按钮" : "关闭引导开芝麻GO按钮", memberUrl);
                break;
            case R.id.ll_seckill_details_bottom_member://领取会员
                // The link opens only when checkLogin passes, and an empty memberUrl falls back to
                // the default member link. The click is tracked either way.
                if (AppUtils.checkLogin(this)) {
                    AppUtils.openLink(this, TextUtils.isEmpty(memberUrl) ? AppUtils.getDefaultMemberUrl() : memberUrl, statName);
                }
                StatUtils.trackClick(this, pageName, memberType == 1 ? "点击引导开会员按钮" : "点击引导开芝麻GO按钮", memberUrl);
                break;
            case R.id.iv_seckill_details_is_member_close://是会员的关闭操作
                rlIsMember.setVisibility(View.GONE);
                StatUtils.trackClick(this, pageName, "关闭引导大促按钮", memberUrl);
                break;
            case R.id.rl_is_member://引导大促的跳转
                if (AppUtils.checkLogin(this)) {
                    AppUtils.openLink(this, TextUtils.isEmpty(memberUrl) ? AppUtils.getDefaultMemberUrl() : memberUrl, statName);
                }
                StatUtils.trackClick(this, pageName, "点击引导大促按钮", memberUrl);
                break;
            default:
                break;
        }
    }

    /**
     * 读取意图传值
     */
    private void readIntentExtras() {
        // Missing extras default to tab 0 and session 0. specialId stays null until buildTabs sets
        // it.
        Intent intent = getIntent();
        if (intent != null) {
            tabIndex = intent.getIntExtra("index", 0);
            selectType = intent.getIntExtra("select", 0);
            specialId = intent.getStringExtra("seckill_special_id");
        }
    }

    /**
     * 加载Tab页
     */
    private void loadSeckillTabs() {
        // Fetches the categories and countdown for the current selectType. Success leads to
        // buildTabs and a goods refresh, while an empty list or a failure only closes the loading
        // state through finishRefresh(true).
        GoodsApi.getSeckillTabList(this, selectType, new ResultCallback<SeckillTabListBean>() {
            @Override
            public void onSuccess(BaseBean<SeckillTabListBean> bean) {
                SeckillTabListBean data = bean.getData();
                if (data != null) {
                    sortOrder = data.getSec_start_time();
                    tvTomorrow.setText(TextUtils.isEmpty(data.getWill_text_new())
                            ? "明日开抢" : data.getWill_text_new());
                    // Session 0 counts down to its end and session 1 counts down to its start.
                    tvSeckillContent.setText(selectType == 0 ? "距结束" : "距开始");
                    bindCountdown(data.getLeft_time());
                    List<SeckillTabListBean.ListdataBean> list = data.getData();
                    if (list != null && list.size() > 0) {
                        // Computes statName for the tab at tabIndex before the tabs are built, so
                        // tabIndex must be smaller than the list size here.
                        if (tabIndex >= list.size()) {
                            tabIndex = 0;
                        }
                        statName = pageName + "_" + list.get(tabIndex).getShort_category_name();
                        buildTabs(list);
                        loadGoods(true);
                    } else {
                        finishRefresh(true);
                    }

                    // The adapter receives the source, channel and session values even when the
                    // list was empty, in which case statName keeps its previous value.
                    if (adapter != null) {
                        adapter.setSource(statName);
                        adapter.setChannel(sortOrder);
                        adapter.setSessionId(specialId);
                    }
                } else {
                    finishRefresh(true);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                finishRefresh(true);
            }
        });
    }

    /**
     * 绑定倒计时
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void bindCountdown(String leftTime) {
        // An empty leftTime leaves the countdown as it was. Otherwise leftTime must be a decimal
        // number, since Long.parseLong throws on anything else.
        if (TextUtils.isEmpty(leftTime)) return;
        countdownView
                .setCountTime(Long.parseLong(leftTime))
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvBackground(getResources().getDrawable(R.drawable.shape_333333_solid_3))
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(10f)
                .setHourTvBold(true)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvBackground(getResources().getDrawable(R.drawable.shape_333333_solid_3))
                .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setMinuteTvTextSize(10f)
                .setMinuteTvBold(true)
                .setSecondTvTextColorHex("#333333")
                .setSecondTvBackground(getResources().getDrawable(R.drawable.shape_fee50f_solid_3))
                .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setSecondTvTextSize(10f)
                .setSecondTvBold(true)
                .setTimeTvWH(DensityUtils.dp2px(SeckillDetailsActivity.this, 16f), DensityUtils.dp2px(SeckillDetailsActivity.this, 16f))
                .setColonTvTextSize(15f)
                .setColonTvTextColorHex("#333333")
                .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvMargins(DensityUtils.dp2px(this, 2f), 0, DensityUtils.dp2px(this, 2f), DensityUtils.dp2px(this, 2f))
                .setMinuteColonTvMargins(DensityUtils.dp2px(this, 2f), 0, DensityUtils.dp2px(this, 2f), DensityUtils.dp2px(this, 2f))
                .setHourColonTvBold(true)
                .setMinuteColonTvBold(true)
                .startCountDown()
                .setCountDownEndListener(() -> {
                    // When the countdown ends, the screen returns to the selling-now session and
                    // the first category, restyles the top tabs and reloads everything. The reload
                    // also rebinds the countdown with the new remaining time.
                    countdownView.stopCountDown();
                    selectType = 0;
                    tabIndex = 0;
                    resetTabStyle();
                    updateTabStyle();
                    loadSeckillTabs();
                });
    }

    /**
     * 加载Goods页面
     */
    private void loadGoods(final boolean refresh) {
        // A refresh restarts at page 1, while load-more advances first so the request carries the
        // new page number.
        if (refresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }
        // All filters come from shared fields, so buildTabs and loadSeckillTabs must set
        // specialId, categoryId and sortOrder before this call.
        GoodsApi.getSeckillGoodsList(this, specialId, pageNumber, selectType, categoryId, sortOrder, new ResultCallback<SeckillGoodsListBean>() {
            @Override
            public void onSuccess(BaseBean<SeckillGoodsListBean> bean) {
                SeckillGoodsListBean data = bean.getData();
                if (data != null) {
                    List<SeckillGoodsListBean.SeckillDetailsGoodsListBean> goodsItems = data.getGoods_list();
                    if (goodsItems != null && goodsItems.size() > 0) {
                        // On refresh the old pages are dropped and the adapter mode follows
                        // selectType. On load-more the new items are appended to goodsList.
                        if (refresh) {
                            goodsList.clear();
                            if (adapter != null) {
                                adapter.setMode(selectType);
                            }
                        }
                        goodsList.addAll(goodsItems);
                        if (adapter != null) {
                            adapter.setGoodsList(goodsList);
                        }
                    } else if (refresh) {
                        goodsList.clear();
                        if (adapter != null) {
                            adapter.setGoodsList(goodsList);
                        }
                    }
                }
                // Called on every success, even with no items, so the refresh or load-more
                // indicator always ends.
                finishRefresh(refresh);
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                // Undoes the increment so a retry asks for the same page. For example, a failed
                // page 3 sets pageNumber back to 2, and the next load-more requests 3 again.
                if (pageNumber != 1) {
                    pageNumber--;
                }
                finishRefresh(refresh);
            }
        });
    }

    /**
     * 结束刷新
     *
     * @param refresh 是否是刷新
     */
    private void finishRefresh(boolean refresh) {
        // After a refresh the list jumps back to its first item. The loading dialog is dismissed
        // in both cases.
        if (refresh) {
            refreshLayout.finishLoadMore();
            rvSeckillDetails.scrollToPosition(0);
        } else {
            refreshLayout.finishLoadMore();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 创建Tab
     */
    private void buildTabs(List<SeckillTabListBean.ListdataBean> list) {
        // Clears the old tab views first so that repeated loads do not append duplicate tabs.
        cshsvSeckillDetailsTab.getLinear().removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            View view = View.inflate(SeckillDetailsActivity.this, R.layout.item_seckill_details_tab, null);
            cshsvSeckillDetailsTab.addItemView(view, position);
            // The divider is hidden only after the last tab.
            view.findViewById(R.id.view_line).setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            TextView tabName = view.findViewById(R.id.tv_seckill_tab_name);
            tabName.setText(list.get(position).getShort_category_name());
            if (position == tabIndex) {
                tabName.setSelected(true);
                selectedTabView = tabName;
            } else {
                tabName.setSelected(false);
            }
            // Each tab adds a one-shot layout listener. Once the row is laid out, the listener
            // whose position equals tabIndex scrolls the selected tab to the center, and every
            // listener removes itself after its first call.
            cshsvSeckillDetailsTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (position == tabIndex) {
                        cshsvSeckillDetailsTab.scrollToCenter(cshsvSeckillDetailsTab.getLinear().getChildAt(tabIndex));
                    }
                    cshsvSeckillDetailsTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // These are set on each pass, but always from the tab at tabIndex, so after the loop
            // they describe the selected tab.
            specialId = list.get(tabIndex).getSeckill_special_id();
            categoryId = list.get(tabIndex).getCategory_id();

            view.setOnClickListener(v -> {
                // Tab clicks are ignored while no token is stored.
                if (TextUtils.isEmpty(AppUtils.getToken(SeckillDetailsActivity.this))) {
                    return;
                }
                showLoading();
                cshsvSeckillDetailsTab.scrollToCenter(v);
                selectedTabView.setSelected(false);
                selectedTabView = v.findViewById(R.id.tv_seckill_tab_name);
                selectedTabView.setSelected(true);
                // tabIndex is taken from the clicked view's position among its siblings and then
                // indexes list, so the tab row must hold one child per list entry, in list order.
                tabIndex = ((ViewGroup) v.getParent()).indexOfChild(v);
                specialId = list.get(tabIndex).getSeckill_special_id();
                categoryId = list.get(tabIndex).getCategory_id();
                statName = pageName + "_" + list.get(tabIndex).getShort_category_name();
                loadGoods(true);
                if (adapter != null) {
                    adapter.setSource(statName);
                    adapter.setSessionId(specialId);
                }
            });
        }
    }

    /**
     * 加载会员提示信息
     */
    private void loadMemberTips() {
        // The response decides which banner shows. On failure nothing changes, so the banners keep
        // their current visibility.
        GoodsApi.getOpenMemberTips(this, new ResultCallback<OpenMemberTipsBean>() {
            @Override
            public void onSuccess(BaseBean<OpenMemberTipsBean> bean) {
                OpenMemberTipsBean data = bean.getData();
                if (data != null) {
                    // memberUrl and memberType are stored even when no banner is shown, because
                    // the click handlers read them later.
                    memberUrl = data.getUrl();
                    memberType = data.getType();
                    // is_show 1 shows one banner: is_member 0 shows the join-member banner, and
                    // any other value shows the member banner with an image. Any other is_show
                    // value hides both banners.
                    if (data.getIs_show() == 1) {
                        if (data.getIs_member() == 0) {//不是会员 引导成为会员 0代表不是，1代表是
                            rlSeckillDetailsMember.setVisibility(View.VISIBLE);
                            rlIsMember.setVisibility(View.GONE);
                            tvSeckillDetailsMemberContent.setText(data.getText());
                            tvClickText.setText(data.getClick_text());
                            StatUtils.trackExposure(SeckillDetailsActivity.this, pageName, memberType == 1 ? "曝光引导开会员按钮" : "曝光引导开芝麻GO按钮", memberUrl);
                        } else {//是会员 引导点击跳转
                            rlSeckillDetailsMember.setVisibility(View.GONE);
                            rlIsMember.setVisibility(View.VISIBLE);
                            tvIsMemberTitle.setText(data.getText());
                            tvIsMemberClickText.setText(data.getClick_text());
                            RoundedCorners roundedCorners = new RoundedCorners(SeckillDetailsActivity.this, DensityUtils.dp2px(SeckillDetailsActivity.this, 4f));
                            roundedCorners.setCorners(false, false, false, false);
                            ImageLoader.load(SeckillDetailsActivity.this, data.getImage(), new RequestOptions()
                                            .transform(roundedCorners)
                                            .placeholder(R.drawable.icon_seize_a_seat)
                                    , ivMemberImg);
                            StatUtils.trackExposure(SeckillDetailsActivity.this, pageName, "曝光引导大促按钮", memberUrl);
                        }
                    } else {
                        rlSeckillDetailsMember.setVisibility(View.GONE);
                        rlIsMember.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, String message) {

            }
        });
    }
}
