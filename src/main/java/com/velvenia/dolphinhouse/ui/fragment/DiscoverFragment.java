package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment2;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.LiveNoBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.ShowMsgBean;
import com.velvenia.dolphinhouse.ui.activity.CommunityMessageActivity;
import com.velvenia.dolphinhouse.ui.dialog.LiveCashRuleDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverFragment extends BaseFragment2 {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rl_discover_fxx)
    RelativeLayout rl_discover_fxx;
    @BindView(R.id.tv_discover_fxx)
    TextView tv_discover_fxx;
    @BindView(R.id.tv_discover_faxian)
    TextView tv_discover_faxian;
    @BindView(R.id.tv_discover_live)
    TextView tv_discover_live;
    @BindView(R.id.rl_discover_fx)
    RelativeLayout rl_discover_fx;
    @BindView(R.id.rl_discover_dy)
    RelativeLayout rl_discover_dy;
    @BindView(R.id.rl_discover_live)
    RelativeLayout rl_discover_live;
    @BindView(R.id.tv_discover_douyin)
    TextView tv_discover_douyin;
    @BindView(R.id.rl_live_layout)
    RelativeLayout rl_live_layout;
    @BindView(R.id.tv_home_top_line_faxian)
    TextView tv_home_top_line_faxian;
    @BindView(R.id.tv_home_top_line_douyin)
    TextView tv_home_top_line_douyin;
    @BindView(R.id.tv_home_top_line_live)
    TextView tv_home_top_line_live;
    @BindView(R.id.tv_home_top_line_fxx)
    TextView tv_home_top_line_fxx;
    @BindView(R.id.tv_discover_zhongcao)
    TextView tv_discover_zhongcao;
    @BindView(R.id.tv_home_top_line_zhongcao)
    TextView tv_home_top_line_zhongcao;
    @BindView(R.id.sdv_my_img)
    ImageView sdv_my_img;
    @BindView(R.id.iv_reddian)
    ImageView iv_reddian;

    private Fragment discoverRecommendFragment;//发现
    private Fragment discoverFaXianFragment;
    private Fragment discoverSeedingFragment;//发现-种草
    private Fragment discoverDouYinFragment;//发现-爆款

    private Fragment discoverLiveListFragment;//发现-直播

    private Fragment followFragment;

    private FragmentManager fragmentManager;
    @BindView(R.id.tv_text)
    TextView tv_text;
    //消息处理
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    @BindView(R.id.tv_discover_follow)
    TextView tv_discover_follow;
    @BindView(R.id.tv_home_top_line_follow)
    TextView tv_home_top_line_follow;
    private LoadingDialog loadingDialog;
    private boolean discoverDyPending;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initView(View view) {
        initFragments();
        initStatusBar();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getContext());
        sdv_my_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the current user's own home page, using the stored user id.
                CommonUtils.openUserHome(SpUtils2.getString(AppConstants.userIdU), "", getContext(), "", loadingDialog);
            }
        });
        loadLiveStatus();
        loadShowMessages();
        registerRxBus();
    }

    private void showLiveCashRule(String content, String time) {
        LiveCashRuleDialog liveCashRuleDialog = new LiveCashRuleDialog();
        liveCashRuleDialog.setContent(content, time);
        liveCashRuleDialog.show(getFragmentManager(), "LiveCashRuleDialog");
    }

    private void initStatusBar() {
        ImmersionBar.with(getActivity())
                .statusBarView(viewBar)
                .statusBarColor(R.color.color_FFFFFF)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    /**
     * Sets a request to open the douyin tab. It is consumed in initFragments or on the next
     * onHiddenChanged(false).
     */
    public void markDiscoverDyPending() {
        discoverDyPending = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();

        // Cancels a loading dialog that may still be open when the view goes away with a request
        // in flight.
        if (loadingDialog != null && !CommonUtils.isActivityDestroyed(getContext())) {
            loadingDialog.cancel();
        }
    }

    private void initFragments() {
        /**
         * 发现
         */
        discoverRecommendFragment = new DiscoverARecommendedFragment();

        discoverFaXianFragment = new DiscoverAFaXianFragment();

        /**
         * 发现-种草
         */
        discoverSeedingFragment = new DiscoverASeedingFragment();

        /**
         * 发现-爆款
         */
        discoverDouYinFragment = new DiscoverADouYinFragment();

        /**
         * 发现-直播列表
         */
        discoverLiveListFragment = new DiscoverLiveListFragment();

        followFragment = new FollowFragment();

        fragmentManager = getChildFragmentManager();

        // Runs when markDiscoverDyPending() was called before this view existed. The click is
        // ignored unless the fragment is added, visible and resumed, so it is posted to run once
        // the view is attached and the fragment has come up. onHiddenChanged(false) is the other
        // place the request gets consumed.
        if (discoverDyPending) {
            rl_discover_dy.post(new Runnable() {
                @Override
                public void run() {
                    rl_discover_dy.performClick();
                }
            });
            discoverDyPending = false;
        }
    }

    /**
     * 首页消息
     */
    private void loadShowMessages() {
        disposables.add(RemoteApi.getShowMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ShowMsgBean>() {
                    @Override
                    public void onNext(ShowMsgBean showMsgBean) {
                        updateRedDot(showMsgBean);
                    }

                    // Errors are swallowed. The red dot keeps whatever state it had.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void updateRedDot(ShowMsgBean showMsgBean) {
        // A null response, null data, or a count of zero or less hides the red dot. Only a
        // positive count shows it.
        if (showMsgBean == null || showMsgBean.getData() == null || showMsgBean.getData().getCount() <= 0) {
            iv_reddian.setVisibility(View.GONE);
        } else {
            iv_reddian.setVisibility(View.VISIBLE);
        }
    }


    private void registerRxBus() {
        // The subscription is held in disposables. Action 11 is the only event that triggers a
        // reload of the message count. Other actions are ignored.
        RxBus.register(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean rxBusBean) {
                if (rxBusBean.getAction() == 11) {
                    loadShowMessages();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void loadLiveStatus() {
        // The loading dialog is shown only while the hosting activity is alive. Every later
        // dismiss repeats the same guard.
        if (loadingDialog != null && !CommonUtils.isActivityDestroyed(getContext())) {
            loadingDialog.show();
        }
        disposables.add(RemoteApi.getLiveNo("/live/live/live?vue=true")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<LiveNoBean>() {
                    @Override
                    public void onNext(LiveNoBean liveNoBean) {
                        handleLiveNo(liveNoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null && !CommonUtils.isActivityDestroyed(getContext())) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null && !CommonUtils.isActivityDestroyed(getContext())) {
                            loadingDialog.dismiss();
                        }
                    }
                }));
    }

    /**
     * 直播
     */
    private void handleLiveNo(LiveNoBean liveNoBean) {
        // Returns before the loading dialog is dismissed. The dialog then closes only through
        // onComplete or onError.
        if (liveNoBean.getData() == null) return;
        if (TextUtils.equals(liveNoBean.getData().getRes(), "1")) {
            rl_discover_live.setVisibility(View.VISIBLE);
            if (TextUtils.equals(liveNoBean.getData().getIs_show_discover(), "1")) {
                rl_discover_fxx.setVisibility(View.VISIBLE);
            } else {
                rl_discover_fxx.setVisibility(View.GONE);
            }
            if (TextUtils.equals(liveNoBean.getData().getCur(), "1")) {
                // A visible underline on the douyin tab means that tab is the current one. The
                // live status response never switches away from it; it only adjusts tab visibility
                // and the live banner.
                if (tv_home_top_line_douyin.getVisibility() != View.VISIBLE) {
                    // The tab is styled here as well as by the click below. If performClick is
                    // skipped because the activity is gone or the fragment is not resumed, the
                    // live tab still shows as selected. Its fragment is not shown in that case.
                    resetTabs();
                    tv_discover_live.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_discover_live.setTextSize(16);
                    tv_home_top_line_live.setVisibility(View.VISIBLE);
                    if (!CommonUtils.isActivityDestroyed(getContext()))
                        rl_discover_live.performClick();
                }
                rl_live_layout.setVisibility(View.VISIBLE);
                tv_text.setText(liveNoBean.getData().getLive_text());
            } else {
                rl_live_layout.setVisibility(View.INVISIBLE);
                if (tv_home_top_line_douyin.getVisibility() != View.VISIBLE) {
                    if (!CommonUtils.isActivityDestroyed(getContext()))
                        rl_discover_fx.performClick();
                }
            }
        } else {
            rl_live_layout.setVisibility(View.INVISIBLE);
            rl_discover_live.setVisibility(View.GONE);
            if (tv_home_top_line_douyin.getVisibility() != View.VISIBLE) {
                if (!CommonUtils.isActivityDestroyed(getContext()))
                    rl_discover_fx.performClick();
            }
        }
        // This dismisses early, so the rule dialog below can open without the loading dialog still
        // on screen. onComplete dismisses again, which is harmless.
        if (loadingDialog != null && !CommonUtils.isActivityDestroyed(getContext())) {
            loadingDialog.dismiss();
        }
        // This is checked on every response, including one where res is not "1". The rule dialog
        // can therefore appear even when the live tab is hidden.
        if (TextUtils.equals(liveNoBean.getData().getIs_alert(), "1")) {
            showLiveCashRule(liveNoBean.getData().getContent(), liveNoBean.getData().getAct_date());
        }
    }

    @OnClick({R.id.rl_discover_follow, R.id.rl_discover_fx, R.id.rl_discover_fxx, R.id.rl_discover_dy, R.id.rl_discover_live, R.id.rl_discover_zc, R.id.rl_community_notity})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_discover_follow:
                showFollowTab();
                break;
            case R.id.rl_discover_fx://发现-推荐
                // Fragment transactions are skipped while this fragment is detached, hidden or
                // paused. Clicks made early or in the background are dropped, not queued. The "zc"
                // tab has no such check.
                if (!isAdded() || !isVisible() || !isResumed()) {
                    return;
                }
                resetTabs();
                tv_discover_faxian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_discover_faxian.setTextSize(16);
                tv_home_top_line_faxian.setVisibility(View.VISIBLE);
                if (!discoverRecommendFragment.isAdded()) {
                    // The add and the show are separate commits. Either one may run after the
                    // state is saved and be lost without an error. resetTabs has just hidden every
                    // child, so only this fragment ends up visible.
                    fragmentManager.beginTransaction().add(R.id.fl_home_container, discoverRecommendFragment).commitAllowingStateLoss();
                    fragmentManager.beginTransaction().show(discoverRecommendFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().show(discoverRecommendFragment).commitAllowingStateLoss();
                }
                break;
            case R.id.rl_discover_fxx:
                if (!isAdded() || !isVisible() || !isResumed()) {
                    return;
                }
                resetTabs();
                tv_discover_fxx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_discover_fxx.setTextSize(16);
                tv_home_top_line_fxx.setVisibility(View.VISIBLE);
                if (!discoverFaXianFragment.isAdded()) {
                    fragmentManager.beginTransaction().add(R.id.fl_home_container, discoverFaXianFragment).commitAllowingStateLoss();
                    fragmentManager.beginTransaction().show(discoverFaXianFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().show(discoverFaXianFragment).commitAllowingStateLoss();
                }
                break;
            case R.id.rl_discover_dy:
                if (!isAdded() || !isVisible() || !isResumed()) {
                    return;
                }
                resetTabs();
                tv_discover_douyin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Uses 14 rather than the 16 the other tabs use when selected. Only the bold style
                // sets it apart from the unselected size set in resetTabs.
                tv_discover_douyin.setTextSize(14);
                tv_home_top_line_douyin.setVisibility(View.VISIBLE);
                if (!discoverDouYinFragment.isAdded()) {
                    fragmentManager.beginTransaction().add(R.id.fl_home_container, discoverDouYinFragment).commitAllowingStateLoss();
                    fragmentManager.beginTransaction().show(discoverDouYinFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().show(discoverDouYinFragment).commitAllowingStateLoss();
                }
                // Analytics event for entering the douyin page. A JSONException only skips the
                // event, and the tab switch has already been done.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    properties.put("页面", "小红书爆款");
                    ZhugeSDK.getInstance().track(getContext(), "进入_页面", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_discover_live://发现-直播
                if (!isAdded() || !isVisible() || !isResumed()) {
                    return;
                }
                resetTabs();
                tv_discover_live.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_discover_live.setTextSize(16);
                tv_home_top_line_live.setVisibility(View.VISIBLE);
                if (!discoverLiveListFragment.isAdded()) {
                    fragmentManager.beginTransaction().add(R.id.fl_home_container, discoverLiveListFragment).commitAllowingStateLoss();
                    fragmentManager.beginTransaction().show(discoverLiveListFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().show(discoverLiveListFragment).commitAllowingStateLoss();
                }
                break;
            // Has no lifecycle check, unlike the other tabs, so it commits transactions even while
            // hidden or paused.
            case R.id.rl_discover_zc://发现-种草
                resetTabs();
                tv_discover_zhongcao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_discover_zhongcao.setTextSize(16);
                tv_home_top_line_zhongcao.setVisibility(View.VISIBLE);
                if (!discoverSeedingFragment.isAdded()) {
                    fragmentManager.beginTransaction().add(R.id.fl_home_container, discoverSeedingFragment).commitAllowingStateLoss();
                    fragmentManager.beginTransaction().show(discoverSeedingFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().show(discoverSeedingFragment).commitAllowingStateLoss();
                }
                break;
            case R.id.rl_community_notity://从发现页跳转到消息私信一级页
                // The result comes back through the activity with request code 1. onActivityResult
                // here reloads the message count for that code.
                if(getActivity() == null || getActivity().isFinishing() || getContext() == null)
                    return;
                Intent intent = new Intent(getContext(), CommunityMessageActivity.class);
                getActivity().startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Styling happens before the lifecycle check. The follow tab can look selected while its
     * fragment stays hidden, because resetTabs has already hidden all the children.
     */
    private void showFollowTab() {
        resetTabs();
        tv_discover_follow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_discover_follow.setTextSize(16);
        tv_home_top_line_follow.setVisibility(View.VISIBLE);

        if (!isAdded() || !isVisible() || !isResumed()) {
            return;
        }

        if (!followFragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.fl_home_container, followFragment).commitAllowingStateLoss();
            fragmentManager.beginTransaction().show(followFragment).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().show(followFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 matches the message screen opened from rl_community_notity. On
            // return, the red dot is refreshed whatever the result code.
            case 1:
                loadShowMessages();
                break;
        }
    }

    /**
     * This clears the style of every tab and hides all six children. Every tab selection must call
     * it first, so that only one tab looks active and only one child is shown. Hiding a fragment
     * that was never added is a transaction on an unattached fragment, and it is committed with
     * state loss allowed.
     */
    private void resetTabs() {
        tv_discover_faxian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_discover_faxian.setTextSize(14);
        tv_home_top_line_faxian.setVisibility(View.INVISIBLE);

        tv_discover_fxx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_discover_fxx.setTextSize(14);
        tv_home_top_line_fxx.setVisibility(View.INVISIBLE);

        tv_discover_live.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_discover_live.setTextSize(14);
        tv_home_top_line_live.setVisibility(View.INVISIBLE);

        tv_discover_zhongcao.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_discover_zhongcao.setTextSize(14);
        tv_home_top_line_zhongcao.setVisibility(View.INVISIBLE);

        tv_discover_douyin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_discover_douyin.setTextSize(14);
        tv_home_top_line_douyin.setVisibility(View.INVISIBLE);

        tv_discover_follow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_discover_follow.setTextSize(14);
        tv_home_top_line_follow.setVisibility(View.INVISIBLE);

        fragmentManager.beginTransaction().hide(discoverRecommendFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(discoverFaXianFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(discoverSeedingFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(discoverDouYinFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(discoverLiveListFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(followFragment).commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible is the second point where a pending douyin request is applied. It is
        // also where the status bar and avatar are refreshed, because onResume does not run when a
        // hidden fragment is simply shown again.
        if (!hidden) {
            if (discoverDyPending) {
                rl_discover_dy.performClick();
                discoverDyPending = false;
            }
            initStatusBar();
            if (getContext() != null) {
                // Corner radius of 30dp, converted to pixels for this device. setCorners(false,
                // false, false, false) turns rounding off for all four corners.
                CornerTransform transformation = new CornerTransform(getContext(), com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dp2px(getContext(), 30));
                transformation.setCorners(false, false, false, false);

                com.bumptech.glide.Glide.with(getContext()).load(SpUtils2.getString(AppConstants.userImg)).apply(RequestOptions.bitmapTransform(transformation)).into(sdv_my_img);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The live list only gets finishRefresh when it is attached and currently shown. This
        // stops a refresh indicator from spinning after returning to the screen.
        if (discoverLiveListFragment != null && discoverLiveListFragment.isAdded() && discoverLiveListFragment.isVisible() && discoverLiveListFragment instanceof DiscoverLiveListFragment) {
            ((DiscoverLiveListFragment) discoverLiveListFragment).finishRefresh();
        }
        if (getContext() != null) {
            CornerTransform transformation = new CornerTransform(getContext(), com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dp2px(getContext(), 30));
            transformation.setCorners(false, false, false, false);

            com.bumptech.glide.Glide.with(getContext()).load(SpUtils2.getString(AppConstants.userImg)).apply(RequestOptions.bitmapTransform(transformation)).into(sdv_my_img);
        }
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
