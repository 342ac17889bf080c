/*
 * Runs the home screen header and its tabbed pages: it binds the header views, builds a ViewPager
 * of tab fragments tied to the custom HomeTabLayout, and keeps the search hint, bean count,
 * sign-in animation and background image in step with values cached in SpHelper and with RxBus
 * events. initView must run before setTabData, because it creates pagerAdapter. initData then
 * subscribes to RxBus into disposables, which onDestroyView clears. Time spent on the home tab is
 * reported through StatUtils, using startTime, reportPending and hiddenState, which are shared by
 * tab selection, onPause, onResume and onHiddenChanged. Every method first asks PatchProxy and
 * returns without running its body when the result is supported.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseFragment2;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.entity.HomeIndexBean;
import com.velvenia.dolphinhouse.entity.HomeTabBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.activity.SearchActivity;
import com.velvenia.dolphinhouse.ui.adapter.HomeViewPagerAdapter;
import com.velvenia.dolphinhouse.ui.view.HomeTabLayout;
import com.velvenia.dolphinhouse.ui.view.NoScrollViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.events.BackgroundEvent;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.JsonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpHelper;
import com.velvenia.dolphinhouse.utils.StatUtils;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页
 */

public class HomeFragment2 extends BaseFragment2 implements SimpleImmersionOwner {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.sdv_no_sgin_in)
    public SimpleDraweeView sdvNoSginIn;
    @BindView(R.id.rl_sgin_in)
    public RelativeLayout rlSginIn;
    @BindView(R.id.tv_home_jindou)
    public TextView tvHomeJindou;
    @BindView(R.id.sdv_my_img)
    public SimpleDraweeView sdvMyImg;
    @BindView(R.id.iv_classification)
    public ImageView ivClassification;
    @BindView(R.id.view_bar)
    public View viewBar;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.tl_home_top)
    public HomeTabLayout tlHomeTop;
    @BindView(R.id.vp_home_container)
    public NoScrollViewPager vpHomeContainer;
    @BindView(R.id.iv_home_bg)
    public ImageView ivHomeBg;
    /**
     * Owns the RxBus subscription made in registerRxBus; onDestroyView clears it, since initData
     * subscribes again with each new view, and onDestroy disposes it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public SimpleImmersionProxy immersionDelegate = new SimpleImmersionProxy(this);
    public HomeViewPagerAdapter pagerAdapter;
    /**
     * Set to 0 when the fragment is shown and to 1 when it is hidden or when an RxBus action 1
     * arrives. Stay time is only reported on hide or pause while it is 0.
     */
    public int hiddenState = 0;    //表示  该fragment  切换 进入  的 状态值
    /**
     * True from the moment the home tab is selected until its stay time has been reported on a
     * switch to another tab. It keeps that switch from reporting twice and keeps onPause from
     * reporting once the user is on another tab.
     */
    public boolean reportPending = true;
    /**
     * Start of the current home stay in milliseconds. onResume, onHiddenChanged (when shown) and
     * selecting the home tab reset it, so each report covers only the latest visible stretch.
     */
    public long startTime;


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * 设置 tab监听
     **/
    private void initTabSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only tabs whose tag is the string "home" count as the home page. Any other non-null tag
        // locks the app bar and ends the stay, and a tab with no tag changes nothing.
        tlHomeTop.setOnTabSelectedListener(tab -> {

            if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 7333, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                return;
            }

            if (tab.getTag() != null) {
                if (TextUtils.equals("home", tab.getTag().toString())) {
                    // Reapplies dark status bar icons, restarts the stay timer and lets the header
                    // collapse again while home content scrolls.
                    initImmersionBar();

                    setAppBarScrollable(true);

                    reportPending = true;

                    startTime = System.currentTimeMillis();
                } else {

                    setAppBarScrollable(false);

                    // Guarded so that moving between two non-home tabs reports the home stay only
                    // once; reportPending becomes true again only when home is reselected.
                    if (reportPending) {
                        //上报首页停留时长
                        StatUtils.reportStayTime(getContext(), startTime, "首页");
                        reportPending = false;
                    }
                }
            }

        });
    }

    /**
     * 设置注册rxbus
     **/
    private void registerRxBus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The callback is registered for RxBusBean, so onEvent casts each object to RxBusBean and
        // hands it to handleEvent.
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void handleEvent(RxBusBean rxBusBean) {
                if (PatchProxy.proxy(new Object[]{rxBusBean}, this, changeQuickRedirect, false, 7334, new Class[]{RxBusBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A BackgroundEvent is handled before the action switch and returns at once, so
                // its action value is never looked at.
                if (rxBusBean instanceof BackgroundEvent) {
                    BackgroundEvent bean = (BackgroundEvent) rxBusBean;
                    loadBackground(bean.getUrl());
                    return;
                }

                switch (rxBusBean.getAction()) {
                    case 11://切换到第二个 tab
                        TabLayout tabLayout = tlHomeTop;
                        if (tabLayout != null) {
                            // Selecting index 1 is only tried when at least two tabs exist,
                            // because getTabAt would return null otherwise.
                            if (tabLayout.getTabCount() >= 2) {
                                TabLayout.Tab tabAt = tlHomeTop.getTabAt(1);
                                if (tabAt != null) {
                                    tabAt.select();
                                }
                            }
                        }
                        break;
                    case 1:
                        //设置首页最新的隐藏状态
                        hiddenState = 1;
                        break;
                    case 110://更新金豆数
                        // An empty state is ignored here; a numeric state goes through
                        // setJindouText, which formats it and then refreshes the sign-in view.
                        if (!TextUtils.isEmpty(rxBusBean.getState())) {
                            setJindouText(rxBusBean.getState());
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onEvent(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7335, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleEvent((RxBusBean) o);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7307, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Order matters: all of these steps touch bound views, and setupViewPager must create
        // pagerAdapter before setTabData or the tab listener can use it.
        adjustStatusBarPadding();
        //设置背景图
        loadBackground(SpHelper.getString(AppConstants.HOME_BG_URL));
        //签到
        updateSignInView();
        //设置vp
        setupViewPager();
        //设置顶部tab
        initTabSelection();
    }

    /**
     * 设置 vp
     **/
    private void setupViewPager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter's pages come from the tab layout's own fragment list, so page N and tab N
        // always refer to the same fragment.
        pagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager(), tlHomeTop.getHomeFragments());
        vpHomeContainer.setAdapter(pagerAdapter);
        //预加载页数设为 20
        vpHomeContainer.setOffscreenPageLimit(20);

        // Titles are set before notifyDataSetChanged and setupWithViewPager, so the tabs created
        // from the adapter carry these titles.
        pagerAdapter.setPageTitles(tlHomeTop.getTabData());

        pagerAdapter.notifyDataSetChanged();

        tlHomeTop.setupWithViewPager(vpHomeContainer);
    }


    /**
     * 设置 AppBarLayout 首个子 View 的滚动方式
     *
     * @param enable true 仅随内容滚动，false 随内容滚动且下滑时立即出现
     */
    public void updateAppBarScroll(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7311, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first child of the app bar gets new scroll flags. It is cast to
        // AppBarLayout.LayoutParams, so that child must sit directly inside the AppBarLayout.
        View firstChild = appbar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) firstChild.getLayoutParams();
        params.setScrollFlags(enable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL : AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        // The params are set again so the new flags take effect. Changing the object alone does
        // not trigger a new layout.
        firstChild.setLayoutParams(params);
    }

    /**
     * 手动管理 AppBarLayout 是否能被滑动
     *
     * @param enable 是否允许滑动
     */
    public void setAppBarScrollable(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7312, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        View firstChild = appbar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) firstChild.getLayoutParams();
        // A flag of 0 pins the first child so it no longer collapses. true makes it scroll away
        // and come back as soon as the user scrolls down, which the tab listener uses for the home
        // tab only.
        params.setScrollFlags(enable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : 0);
        firstChild.setLayoutParams(params);
    }

    /**
     * 设置 viewBar 高度为状态栏（刘海屏为刘海）高度加 6dp
     */
    private void adjustStatusBarPadding() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both branches add this 6dp margin. For example, a 24dp status bar gives viewBar a height
        // of 30dp in pixels.
        final int extraPadding = DensityUtils.dp2px(mContext, 6.0F);
        //解决刘海屏 不沉浸
        if (ImmersionBar.hasNotchScreen(this)) {

            if (getActivity() != null) {

                // On notch screens the height is read in a runnable posted to the decor view, so
                // it runs after work already queued on that view instead of during initView.
                getActivity().getWindow().getDecorView().post(() -> {
                    if (PatchProxy.proxy(new Object[]{new Integer(extraPadding)}, this, changeQuickRedirect, false, 7332, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
                    layoutParams.height = ImmersionBar.getNotchHeight(HomeFragment2.this) + extraPadding;
                    viewBar.setLayoutParams(layoutParams);
                });
            }
        } else {
            ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
            layoutParams.height = ImmersionBar.getStatusBarHeight(this) + extraPadding;
            viewBar.setLayoutParams(layoutParams);
        }
    }

    public void setSearchHint(String searchHint) {
        if (PatchProxy.proxy(new Object[]{searchHint}, this, changeQuickRedirect, false, 7315, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // This text is also what a search click later sends to SearchActivity, after being
        // trimmed.
        tvSearch.setText(searchHint);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7308, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Subscribing here, after initView, makes sure the bound views exist before any RxBus
        // handler touches them.
        registerRxBus();
    }

    @Override
    public void initImmersionBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7321, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called whenever home becomes visible again (home tab selected or fragment shown), so the
        // status bar goes back to dark icons; 0.2f is passed as the second argument.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7323, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        immersionDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 7324, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7328, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The RxBus subscriptions are dropped before immersionDelegate.onDestroy, so handlers no longer fire while
        // the delegate shuts down.
        disposables.dispose();
        immersionDelegate.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7327, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);

        if (hidden) {
            //上报离开首页
            if (hiddenState == 0 && reportPending) {
                StatUtils.reportStayTime(getContext(), startTime, "首页");
            }

            hiddenState = 1;
        } else {
            hiddenState = 0;

            //重新设置沉浸式
            initImmersionBar();

            startTime = System.currentTimeMillis();
        }

        // Every change of visibility is posted back on RxBus as action 105, with hiddenState as a
        // string ("0" shown, "1" hidden).
        RxBusBean bean = new RxBusBean();
        bean.setState(String.valueOf(hiddenState));
        bean.setAction(105);
        RxBus.post(bean);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        MobclickAgent.onPause(getContext());

        // When paused on a non-home tab, reportPending is already false, so only time spent on the
        // home tab is counted.
        if (hiddenState == 0 && reportPending) {
            //上报首页停留时长
            StatUtils.reportStayTime(getContext(), startTime, "首页");

        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7325, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        MobclickAgent.onResume(getContext());

        // Resetting here means a stay reported in onPause never includes time spent in the
        // background.
        startTime = System.currentTimeMillis();
    }

    @OnClick({R.id.ll_search, R.id.ll_invalid, R.id.tv_home_search, R.id.rl_home_jindou})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7329, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_search:
            case R.id.tv_home_search:
                if (AppUtils.isValidClick(getContext())) {
                    // The search screen opens with the current hint text, trimmed, under the extra
                    // key "search".
                    startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("search", tvSearch.getText().toString().trim()));
                }

                // The event is tracked even when AppUtils.isValidClick rejects the click, so
                // repeated taps are all counted.
                trackEvent("点击_首页_搜索入口");

                break;
            case R.id.ll_invalid:
                if (AppUtils.isValidClick(getContext())) {
                    // getIndexTopUrl parses the cached JSON again on every call, so the null check
                    // and the URL lookup each parse it. Nothing opens when no index data is
                    // cached.
                    if (getIndexTopUrl() != null) {
                        AppUtils.openWeb(getContext(), getIndexTopUrl().getCategory_url(), "首页_分类");
                    }
                }

                trackEvent("点击_首页_商品分类");

                break;
            case R.id.rl_home_jindou:
                if (AppUtils.isValidClick(getContext())) {
                    if (getIndexTopUrl() != null) {
                        AppUtils.openWeb(getContext(), getIndexTopUrl().getSign_url(), "首页_签到");
                    }
                }

                trackEvent("点击_首页_签到入口");

                break;
            default:
                break;
        }
    }

    /**
     * Zhuge 埋点
     * @param event 事件名
     */
    private void trackEvent(String event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 7330, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Each event carries a single platform property. A JSONException only stops this
            // event; the click that caused it still goes ahead.
            JSONObject pro = new JSONObject();
            pro.put("平台", "APP-Android");

            ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), event, pro);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7322, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // The super call comes first, then the visibility flag goes to immersionDelegate.setUserVisibleHint.
        immersionDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 允许 AppBarLayout 响应拖动，并将其偏移复位为 0
     */
    public void disableAppBarDrag() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7313, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // The callback answers true for every drag, so the app bar can always be dragged by
            // touch.
            appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
            // Sets the offset back to 0, which brings the app bar to its fully expanded position,
            // and only when it has moved.
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    private HomeBean.DataBean.IndexTopUrlBean getIndexTopUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7331, new Class[0], HomeBean.DataBean.IndexTopUrlBean.class);
        if (result.isSupported) {
            return (HomeBean.DataBean.IndexTopUrlBean) result.result;
        }

        // The cached home index JSON is read from SpHelper and parsed. A missing level anywhere
        // from the bean down to index_top_url gives null, so callers must check the result.
        HomeIndexBean bean = JsonUtils.fromJson(SpHelper.getString(AppConstants.HOME_INDEX), HomeIndexBean.class);
        if (bean == null || bean.getHomeBean() == null || bean.getHomeBean().getData() == null || bean.getHomeBean().getData().getIndex_top_url() == null) {
            return null;
        }
        return bean.getHomeBean().getData().getIndex_top_url();
    }

    public void setJindouText(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 7318, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(title)) {

                // Worked cases: "0" or a negative gives "赚金豆"; "9876" is shown as is; "12345"
                // becomes 1.2345, cut to two decimals as "1.23万"; "123456" becomes 12.3456, cut to
                // one decimal as "12.3万".
                if (Integer.parseInt(title) <= 0) {
                    tvHomeJindou.setText("赚金豆");
                } else if (Integer.parseInt(title) < 10000) {
                    tvHomeJindou.setText(title);
                } else if (Integer.parseInt(title) < 100000) {
                    String v = Double.parseDouble(title) / 10000 + "";
                    // Math.min keeps the cut inside the string when the quotient has fewer than
                    // two decimals. For example, 10000/10000 is "1.0", which has length 3, so the
                    // cut stops at 3.
                    tvHomeJindou.setText(v.substring(0, Math.min(v.length(), v.indexOf(".") + 3)) + "万");
                } else {
                    String v = Double.parseDouble(title) / 10000 + "";
                    tvHomeJindou.setText(v.substring(0, v.indexOf(".") + 2) + "万");
                }
            }

            // The sign-in view is refreshed after every bean update once the views are bound. A
            // number that cannot be parsed jumps to the catch, and the refresh is skipped.
            if (rlSginIn == null || sdvNoSginIn == null || sdvMyImg == null) {
                return;
            }
            updateSignInView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSignInView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7319, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //是否签到
        boolean isSgin = SpHelper.getInt(AppConstants.IS_SIGN) == -1 // -1 表示未存储，按未签到处理
                ? false : SpHelper.getInt(AppConstants.IS_SIGN) == 0 ? false : true;

        //任务是否 完成 = 领取奖励 完成
        boolean isReward = SpHelper.getInt(AppConstants.IS_REWARD) == -1 // -1 表示未存储，按未完成处理
                ? false : SpHelper.getInt(AppConstants.IS_REWARD) == 0 ? false : true;

        // Each flag is true only for a stored value other than -1 and 0. Either flag shows the
        // signed-in layout with its animated icon; otherwise only the not-signed-in icon is
        // visible.
        if (isReward || isSgin) {    //已签到或奖励已领取：显示签到动画
            rlSginIn.setVisibility(View.VISIBLE);
            sdvNoSginIn.setVisibility(View.GONE);

            AbstractDraweeController sdvMyImgController = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse("asset://com.velvenia.dolphinhouse/icon_home_sign.gif"))
                    .build();
            sdvMyImg.setController(sdvMyImgController);

        } else {
            rlSginIn.setVisibility(View.GONE);
            sdvNoSginIn.setVisibility(View.VISIBLE);

            AbstractDraweeController sdvNoSginInController = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse("asset://com.velvenia.dolphinhouse/icon_home_qiandao.gif"))
                    .build();
            sdvNoSginIn.setController(sdvNoSginInController);
        }
    }

    //设置背景图，处理选中效果
    public void loadBackground(String backgroundUrl) {
        if (PatchProxy.proxy(new Object[]{backgroundUrl}, this, changeQuickRedirect, false, 7316, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-empty URL sets the classification icon to selected, so its look follows whether a
        // custom background exists.
        ivClassification.setSelected(TextUtils.isEmpty(backgroundUrl) ? false : true);
        // An empty or failed URL leaves ivHomeBg showing icon_home_default_bg, which is passed to
        // the RequestOptions for both error and placeholder.
        ImageLoader.load(mContext, backgroundUrl, new RequestOptions()
                .placeholder(R.drawable.icon_home_default_bg)
                .error(R.drawable.icon_home_default_bg), ivHomeBg);
    }

    // 处理 顶部Tab菜单
    public void setTabData(HomeTabBean result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7317, new Class[]{HomeTabBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // pagerAdapter is handed over together with the tab data, so this must only run after
        // initView has built the pager.
        tlHomeTop.setupTabs(mContext, getActivity(), pagerAdapter, result);
    }

}
