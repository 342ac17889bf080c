/*
 * Shows a community profile page for a user id taken from the launching intent or, if the intent
 * has none, from stored preferences. A pull-to-refresh fetches the profile, stores it in
 * centerData and then fetches the funds data; only the funds callback renders the header, income
 * rows, invite code and, on the first success, the tab pages, so both requests must succeed for
 * the screen to change. The is_self flag in the profile splits the page into two modes: one with
 * edit, income, live and invite entries, the other with follow, share, report and blacklist
 * actions. Follow and blacklist changes are sent to the server, start a new refresh and post RxBus
 * events. The app bar offset switches the status bar style.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity2;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.UserFundsBean;
import com.velvenia.dolphinhouse.ui.adapter.CommunityIncomeAdapter;
import com.velvenia.dolphinhouse.ui.adapter.FragmentPageAdapter;
import com.velvenia.dolphinhouse.ui.dialog.ReportDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.PullBlackDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareDialog;
import com.velvenia.dolphinhouse.ui.fragment.CollentDetailsFragment;
import com.velvenia.dolphinhouse.ui.fragment.MyDetailsFragment;
import com.velvenia.dolphinhouse.ui.fragment.RecommendGoodsFragment;
import com.velvenia.dolphinhouse.ui.fragment.UserDetailsFragment;
import com.velvenia.dolphinhouse.ui.fragment.UserPlayBackFragment;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own AppBarLayout offset so the status bar and the white strip can follow the
 * collapse state. initView registers the listener and builds the refresh layout and pager;
 * initData reads the intent extras.
 */
public class NewCommunityMeActivity extends BaseActivity2 implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Its tabs are rebuilt by hand in setupTabs with a custom view per tab, so the tabs that
     * setupWithViewPager creates do not stay on screen.
     */
    @BindView(R.id.tl_community_me_top)
    TabLayout tl_community_me_top;//上部分标题
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;//刷新控件
    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    @BindView(R.id.sdv_my_img)
    CircleImageView sdv_my_img;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_sex)
    TextView tv_user_sex;
    @BindView(R.id.tv_user_age)
    TextView tv_user_age;
    @BindView(R.id.iv_user_level)
    ImageView iv_user_level;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rl_user_info_layout)
    RelativeLayout rl_user_info_layout;
    @BindView(R.id.iv_income_icon)
    ImageView iv_income_icon;
    @BindView(R.id.iv_topic_icon)
    ImageView iv_topic_icon;
    @BindView(R.id.iv_bg_bg)
    ImageView iv_bg_bg;
    @BindView(R.id.iv_to_live)
    ImageView iv_to_live;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.tv_become_dis)
    TextView tv_become_dis;
    @BindView(R.id.tv_edit_info)
    TextView tv_edit_info;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.rv_income_info)
    RecyclerView rv_income_info;
    /**
     * Shown only on API 23 and above, once the app bar is almost fully collapsed, to sit behind
     * the white status bar.
     */
    @BindView(R.id.white_view)
    View white_view;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.ll_invite_code)
    LinearLayout llInviteCode;
    @BindView(R.id.ll_fans_layout)
    LinearLayout ll_fans_layout;
    @BindView(R.id.ll_follow_layout)
    LinearLayout ll_follow_layout;
    /**
     * Pop-up menu for share, report and blacklist, opened from the share icon only when is_self is
     * 0. It is hidden again after each menu action and once the app bar scrolls more than 20 px.
     */
    @BindView(R.id.ll_layout_share_report)
    LinearLayout ll_layout_share_report;
    /**
     * Visible only when the profile marks the viewed user as blacklisted. It then takes the place
     * of the follow button.
     */
    @BindView(R.id.tv_un_black)
    TextView tv_un_black;
    @BindView(R.id.tv_pull_black)
    TextView tv_pull_black;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_report)
    TextView tv_report;

    /**
     * The profile owner's id. It is used for the profile request, the share URL, follow and
     * unfollow, and the blacklist call.
     */
    private String userId;

    /**
     * Shared with pageAdapter, which pages through this same list. It stays empty until the first
     * full load, and buildTabFragments uses that emptiness as its "not built yet" check.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private FragmentPageAdapter pageAdapter;
    /**
     * Null until the first profile response arrives, and replaced on every refresh. Every click
     * handler and renderer checks it before use.
     */
    private CommunityPersonalCenterBean.DataBean centerData;
    /**
     * Holds only the RxBus subscription. The network observers below are subscribed without being
     * added here.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    private LoadingDialog loadingDialog;
    /**
     * Read once in initView. The global-layout callback uses it to size both header background
     * images.
     */
    private int screenWidth;
    /**
     * Optional intent extra. It is passed on to follow and unfollow calls and to click tracking,
     * and may be null.
     */
    private String liveId;
    /**
     * Created again on every funds response, together with a new layout manager.
     */
    private CommunityIncomeAdapter incomeAdapter;
    /**
     * Set only when the funds response has a non-empty user_code. Income row clicks do nothing
     * until it is set.
     */
    private String inviteCode;
    /**
     * Source tag from the intent, reported in both tracking events.
     */
    private String fromSource;

    /**
     * 注册RxBus事件
     */
    private void registerRxBus() {
        // Any RxBusBean whose action is 1 or 2 closes this screen; every other action is ignored,
        // including the 104 and 10004 this activity posts itself. The subscription goes into
        // disposables, so onDestroy ends it.
        RxBus.register(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean busBean) {

                switch (busBean.getAction()) {
                    case 1:
                    case 2:
                        NewCommunityMeActivity.this.finish();
                        break;
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The choice depends on whether the extra exists, not on its value: a "user_id" extra holding
     * null still wins and leaves userId null.
     */
    private void readIntentExtras() {

        //接收参数
        Intent intent = getIntent();

        if (intent.hasExtra("user_id")) {
            userId = intent.getStringExtra("user_id");
        } else {
            userId = SpUtils2.getString(AppConstants.userIdU);
        }

        // Both values may be null when the caller did not supply them.
        liveId = intent.getStringExtra("live_id");
        fromSource = intent.getStringExtra(AppConstants.pFrom);

    }

    /**
     * 诸葛统计进入社区个人中心
     */
    private void trackPageEnter() {
        // Needs userId and fromSource to be filled, so initData calls readIntentExtras first. A
        // JSONException is only printed, and then no event is sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("用户ID", userId);
            jsonObject.put("页面", "个人中心");
            jsonObject.put("来源：", fromSource);
            ZhugeSDK.getInstance().track(this, "进入_社区_个人中心", jsonObject);
        } catch (JSONException ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Sends one click event tagged with the element description and the stored member type.
     */
    private void trackClick(String elementName) {

        // Only a stored value of exactly "0" counts as non-member. A missing value or any other
        // value is reported as member.
        boolean isNonMember = TextUtils.equals(SpUtils2.getString(AppConstants.memberType), "0");

        String identity = isNonMember ? "非会员" : "会员";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", "个人中心页面");
            jsonObject.put("描述", elementName);
            // This is the stored id of the current user, not userId, so on another user's page the
            // two differ.
            jsonObject.put("用户ID", SpUtils2.getString(AppConstants.userIdU));
            jsonObject.put("用户身份", identity);
            jsonObject.put("直播场次ID", liveId);
            jsonObject.put("来源", fromSource);
            ZhugeSDK.getInstance().track(this, "点击_社区模块", jsonObject);
        } catch (JSONException ex) {
            ex.printStackTrace();

        }
    }

    @Override
    protected void initView() {
        // Sets up the base class's back handling with this activity.
        bindBackUrlButton(this);
        // Registered for the life of the activity; onOffsetChanged then runs on every scroll of
        // the app bar.
        appbar.addOnOffsetChangedListener(this);

        // Kept as a field because the header images are sized to it later, after layout.
        screenWidth = DensityUtils.getScreenWidth(this);

        // Created once and shared by follow, unfollow and blacklist calls, which each show it and
        // dismiss it when done.
        loadingDialog = new LoadingDialog(this);

        //设置刷新控制
        srl_refresh_layout.setHeaderHeight(50.0F);
        //设置刷新样式
        MaterialHeader header = new MaterialHeader(this);
        // All three progress colours are the same resource, so the spinner does not cycle colours.
        header.setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000});
        srl_refresh_layout.setRefreshHeader(header);

        // The footer is set, but loading more is turned off just below, so only pull-to-refresh is
        // in use.
        CustomFooter customFooter = new CustomFooter(this);
        srl_refresh_layout.setRefreshFooter(customFooter);

        // Starts the refresh animation that leads to loadCenterData through the listener set
        // below.
        srl_refresh_layout.autoRefresh();
        srl_refresh_layout.setEnableLoadMore(false);

        //通过TabLayout关联ViewPager
        pageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        // The adapter holds the fragments list, which is empty at this point; buildTabFragments
        // fills it later and notifies the adapter.
        vp_viewpager.setAdapter(pageAdapter);
        // Links tab selection and page swipes in both directions; the tabs themselves are replaced
        // later by setupTabs.
        tl_community_me_top.setupWithViewPager(vp_viewpager);

        // Each pull, and each later autoRefresh call, reloads the profile; the funds request
        // follows inside loadCenterData.
        srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Rendering and finishing the refresh happen in the response callbacks, not here.
                loadCenterData();

            }
        });


        // Subscribes once. The subscription lives until onDestroy disposes it.
        registerRxBus();

    }

    /**
     * Makes the status bar transparent over the header image before any content is loaded.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageView(this, null);

        // Must run before trackPageEnter, which reports userId and fromSource.
        readIntentExtras();
        trackPageEnter();
    }

    /**
     * 创建TabViewpager
     */
    private void buildTabFragments() {


        // The tabs are built once per activity: later refreshes return at the size check even if
        // counts such as community_total change.
        if (centerData == null) return;
        if (fragments.size() != 0) return;

        // Returns early without touching fragments, so a profile without user_info lets a later
        // refresh try again.
        if (centerData.getUser_info() == null) return;

        // Labels are added in the same order as fragments, so tab position i matches
        // fragments.get(i), which refreshTabFragment relies on.
        List<String> strings = new ArrayList<>();

        strings.add("推荐");

        // is_self 0 gives one to three tabs. For example, community_total "5" with back_total "0"
        // gives Recommend and Notes; the playback tab needs both back_total and live_flag to
        // differ from "0".
        if (centerData.getUser_info().getIs_self() == 0) {

            fragments.add(new RecommendGoodsFragment());


            // TextUtils.equals(null, "0") is false, so a null count still adds the notes tab.
            if(!TextUtils.equals(centerData.getCommunity_total(),"0")){
                fragments.add(new UserDetailsFragment());
                strings.add("笔记");
            }

            if (!TextUtils.equals(centerData.getBack_total(), "0") && !TextUtils.equals(centerData.getLive_flag(), "0")) {
                fragments.add(new UserPlayBackFragment());
                strings.add("回放");
            }

            // The adapter must see the new list before setupTabs clears and rebuilds the tabs, or
            // the tabs would not match the pages.
            pageAdapter.notifyDataSetChanged();

            setupTabs(strings);

        } else {

            // is_self 1 always gives Recommend, Notes and Favourites, plus Playback when live_flag
            // is anything but "0": three or four tabs.
            fragments.add(new RecommendGoodsFragment());

            fragments.add(new MyDetailsFragment());
            strings.add("笔记");

            fragments.add(new CollentDetailsFragment());
            strings.add("收藏");

            if (!TextUtils.equals(centerData.getLive_flag(), "0")) {
                fragments.add(new UserPlayBackFragment());
                strings.add("回放");
            }

            pageAdapter.notifyDataSetChanged();

            setupTabs(strings);
        }


    }

    /**
     * Returns without a dialog until the profile has loaded, because the share text reads
     * centerData.
     */
    private void showShareDialog() {
        if (centerData == null) return;
        final ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ShareCallback() {
            @Override
            public void onChoose(int platform) {

                // The page link carries the profile owner's id as center_user_id. Title, thumbnail
                // and description are built again for each choice.
                UMWeb web = new UMWeb(AppConstants.h5BaseUrl + "dist/commine?center_user_id=" + userId);
                web.setTitle("蓝鲸汇");//标题
                web.setThumb(new UMImage(NewCommunityMeActivity.this, R.drawable.ic_launcher));  //缩略图

                // Reads user_info without a null check, so it depends on the profile having
                // user_info, which the share and menu paths check first.
                web.setDescription("@（" + centerData.getUser_info().getNicked_name() + "）(" + centerData.getUser_info().getDesc() + "）入驻蓝鲸汇社区了，快来关注TA!");//描述

                // Platform 1 shares to WEIXIN and 2 to WEIXIN_CIRCLE; any other value sends
                // nothing. Results go only to shareListener, which logs them.
                if (platform == 1) {
                    new ShareAction(NewCommunityMeActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                } else if (platform == 2) {
                    new ShareAction(NewCommunityMeActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }
            }
        });
        shareDialog.show();
    }

    /**
     * Replaces every tab with a custom-view tab, one per label. The first is selected and styled
     * in the loop because the selection listener is attached only after the loop, so tab.select()
     * here does not run updateTabStyle.
     */
    private void setupTabs(List<String> list) {

        tl_community_me_top.removeAllTabs();

        for (int i = 0; i < list.size(); i++) {

            TabLayout.Tab tab = tl_community_me_top.newTab();
            ((View) tab.view).setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            // Each tab gets its own inflated label layout; the text and indicator are looked up
            // inside that view.
            tab.setCustomView(R.layout.label_user_info_top);
            TextView textView = (TextView) tab.getCustomView()
                    .findViewById(R.id.tv_home_top_name);
            View indicator = tab.getCustomView().findViewById(R.id.iv_indicator);
            textView.setText(list.get(i));

            // Tabs must be added before select() is called on them.
            tl_community_me_top.addTab(tab);

            if (i == 0) {
                // Selecting position 0 while the pager is on page 0 keeps pager and tabs in step.
                tab.select();
                //tab放大的字体和颜色
                textView.setTextSize(16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicator.setVisibility(View.VISIBLE);
                // Gives the first page its user id, since no selection callback fires for it.
                refreshTabFragment(tab);
            } else {
                //未选择的tab字体颜色和大小
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                indicator.setVisibility(View.GONE);
            }

        }

        // With a single tab (Recommend only), fixed fill mode stretches it across the full width.
        if(list.size()==1){
            tl_community_me_top.setTabGravity(TabLayout.GRAVITY_FILL);
            tl_community_me_top.setTabMode(TabLayout.MODE_FIXED);
        }

        // Attached once per setupTabs call, and setupTabs runs once because of the fragments-size
        // guard. It handles styling and hands the user id to a page each time its tab is selected.
        tl_community_me_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Only the notes page of another user and the playback page receive the profile owner's id;
     * the recommend, my-notes and favourites pages are left alone. Safe to call only after
     * user_info exists, which buildTabFragments has checked.
     */
    private void refreshTabFragment(TabLayout.Tab tab) {

        // 通知当前页的列表按用户加载
        if (fragments.get(tab.getPosition()) instanceof UserDetailsFragment) {
            ((UserDetailsFragment) fragments.get(tab.getPosition())).setCenterUser(centerData.getUser_info().getUser_id());
        } else if (fragments.get(tab.getPosition()) instanceof UserPlayBackFragment) {
            ((UserPlayBackFragment) fragments.get(tab.getPosition())).setUserId(centerData.getUser_info().getUser_id());
        }
    }

    /**
     * Selected tabs get 16 sp bold text with a visible indicator; unselected ones get 14 sp normal
     * text with the indicator gone. Only selection loads user data.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelect) {

        if (isSelect) {
            refreshTabFragment(tab);
        }
        // Tabs without a custom view are left unstyled.
        if (tab.getCustomView() != null) {

            TextView textView = (TextView) tab.getCustomView()
                    .findViewById(R.id.tv_home_top_name);
            View indicator = tab.getCustomView().findViewById(R.id.iv_indicator);
            if (isSelect) {
                //tab放大的字体和颜色
                textView.setTextSize(16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicator.setVisibility(View.VISIBLE);
            } else {
                //未选择的tab字体颜色
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(14);
                indicator.setVisibility(View.GONE);
            }


        }
    }


    /**
     * Copies the profile fields into the header views. Called only from the funds callback, so a
     * refresh whose funds request fails leaves the old header on screen.
     */
    private void bindUserInfo() {

        if (centerData == null) return;
        if (centerData.getUser_info() == null) return;


        // Glide needs a live activity; the avatar falls back to the same drawable while loading
        // and on error.
        if (!CommonUtils.isActivityDestroyed(NewCommunityMeActivity.this)) {
            Glide.with(this)
                    .load(centerData.getUser_info().getUser_img())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic).error(R.drawable.icon_topic_contribute_user_pic))
                    .into(sdv_my_img);
        }

        tv_user_name.setText(centerData.getUser_info().getNicked_name());

        // "1" shows male, "2" shows female; null or any other code shows unknown.
        if (TextUtils.equals(centerData.getUser_info().getSex(), "1")) {
            tv_user_sex.setText("男");
        } else if (TextUtils.equals(centerData.getUser_info().getSex(), "2")) {
            tv_user_sex.setText("女");
        } else {
            tv_user_sex.setText("未知");
        }

        // The level image and its click use isDestroyed instead of the helper used for the avatar,
        // and share one check.
        if (!isDestroyed()) {

            Glide.with(NewCommunityMeActivity.this)
                    .load(centerData.getUser_info().getUser_grade_img())
                    .apply(new RequestOptions().centerCrop())
                    .into(iv_user_level);

            // Only is_self 1 gets a tap target that opens the level web page.
            if (centerData.getUser_info().getIs_self() == 1) {
                iv_user_level.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWebPage("/dist/comuserlevel");
                    }
                });
            }
        }

        // An empty or null age shows a "not filled" label instead of a blank.
        if (TextUtils.isEmpty(centerData.getUser_info().getAge())) {
            tv_user_age.setText("未填写");
        } else {
            tv_user_age.setText(centerData.getUser_info().getAge());
        }

        // An empty description falls back to a fixed placeholder sentence.
        if (TextUtils.isEmpty(centerData.getUser_info().getDesc())) {
            tv_user_info.setText("这个人很懒什么也没留下");
        } else {
            tv_user_info.setText(centerData.getUser_info().getDesc());
        }

        // String.valueOf turns the count into text whatever its type, so setText is never given a
        // resource id by mistake.
        tv_fans.setText(String.valueOf(centerData.getUser_info().getFans()));
        tv_follow.setText(String.valueOf(centerData.getUser_info().getFollow()));

        // The live button needs is_self 1 and live_flag exactly "1". A live_flag of "2" would
        // still add the playback tab, whose test is "not 0", but would hide the button.
        if (centerData.getUser_info().getIs_self() == 1) {
            if (TextUtils.equals(centerData.getLive_flag(), "1")) {
                iv_to_live.setVisibility(View.VISIBLE);
                iv_to_live.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(NewCommunityMeActivity.this, PlayPreviewActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                iv_to_live.setVisibility(View.GONE);
            }
            // The income list is shown only for is_self 1; its rows are filled in handleFunds.
            rv_income_info.setVisibility(View.VISIBLE);
        } else {
            iv_to_live.setVisibility(View.GONE);
            rv_income_info.setVisibility(View.GONE);
        }

        // Rebuilds the three attribute chips (skin, lip, figure) each time the header is bound.
        showUserInfoTags(ll_user_info, centerData.getUser_info());

        // For is_self 0 the edit button becomes a follow button: is_follow 0 shows a red "follow",
        // 1 shows "following", and any other value shows "mutual"; 1 and others both unfollow on
        // click.
        if (centerData.getUser_info().getIs_self() == 0) {
            tv_edit_info.setVisibility(View.VISIBLE);
            if (centerData.getUser_info().getIs_follow() == 0) {
                tv_edit_info.setTextColor(getResources().getColor(R.color.white));
                tv_edit_info.setText("关注");
                tv_edit_info.setBackgroundResource(R.drawable.shape_ff0046_radius_4);
            } else if (centerData.getUser_info().getIs_follow() == 1) {
                tv_edit_info.setText("已关注");
                tv_edit_info.setTextColor(getResources().getColor(R.color.white));
                tv_edit_info.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
            } else {
                tv_edit_info.setText("互相关注");
                tv_edit_info.setTextColor(getResources().getColor(R.color.white));
                tv_edit_info.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
            }

            // Only "1" counts as blacklisted. In that state the follow button is hidden, the
            // separate un-blacklist button is shown, and the menu entry text switches to cancel.
            if (TextUtils.equals("1",centerData.getIs_black_user())) {
                tv_un_black.setVisibility(View.VISIBLE);
                tv_edit_info.setVisibility(View.GONE);
                tv_pull_black.setText("取消拉黑");
            } else {
                tv_un_black.setVisibility(View.GONE);
                tv_edit_info.setVisibility(View.VISIBLE);
                tv_pull_black.setText("拉黑");
            }

            // The distribution button is hidden for other users here; handleFunds runs right after
            // this and sets its final visibility.
            tv_become_dis.setVisibility(View.GONE);

        } else {
            // For is_self 1 the same button opens profile editing. distributor_type "0" hides the
            // badge, "1" and "2" pick an icon, and any other value leaves the badge as it was.
            tv_edit_info.setVisibility(View.VISIBLE);
            tv_edit_info.setText("编辑资料");
            if (TextUtils.equals(centerData.getDistributor_type(), "0")) {
                iv_income_icon.setVisibility(View.GONE);
            } else if (TextUtils.equals(centerData.getDistributor_type(), "1")) {
                iv_income_icon.setVisibility(View.VISIBLE);
                iv_income_icon.setImageResource(R.drawable.icon_user_type_c);
            } else if (TextUtils.equals(centerData.getDistributor_type(), "2")) {
                iv_income_icon.setVisibility(View.VISIBLE);
                iv_income_icon.setImageResource(R.drawable.icon_user_type_share);
            }

        }


    }

    /**
     * Passes a site path under jumpSite; WebActivity is expected to turn it into a page.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        startActivity(intent);
    }

    /**
     * 加载社区个人中心数据
     */
    private void loadCenterData() {
        // Sends the viewed id and the stored current-user id, runs on the io scheduler and
        // delivers on the main thread. A successful response only stores centerData and chains to
        // the funds request.
        RemoteApi.getCommunityPersonalCenter(userId,
                SpUtils.getString(this, AppConstants.userIdU))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleCenterData((CommunityPersonalCenterBean) value);
                    }

                    public void handleCenterData(CommunityPersonalCenterBean value) {
                        // getData may be null, and then centerData becomes null; handleFunds skips
                        // the header and tabs in that case.
                        centerData = value.getData();
                        loadFundsAndRender();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the refresh spinner on failure; centerData keeps its previous
                        // value.
                        Logger.d("社区个人中心联网失败 == " + e.getMessage());
                        srl_refresh_layout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // finishRefresh can run here and again in the funds callback.
                        srl_refresh_layout.finishRefresh();
                    }
                });
    }

    /**
     * 加载用户收入等信息
     */
    public void loadFundsAndRender() {
        // Does not depend on userId: the funds request has no arguments. The funds data is shown
        // even on another user's page, though the income list itself is hidden there.
        RemoteApi.getUserFunds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleFunds((UserFundsBean) value);
                    }

                    public void handleFunds(UserFundsBean value) {

                        // The header is bound before the tabs. Both read the centerData set just
                        // before this request started.
                        if (centerData != null) {
                            bindUserInfo();
                            buildTabFragments();
                        }

                        // Rows are added in a fixed order with type codes "0", "1" and "2". For
                        // example, show_account "1", show_koc "0" and show_profit "1" give two
                        // rows, types "0" and "2".
                        if (value != null && value.getData() != null) {

                            List<IncomeItem> list = new ArrayList<>();

                            // A flag counts only when it is non-empty and not "0".
                            if (!TextUtils.isEmpty(value.getData().getShow_account()) && !TextUtils.equals(value.getData().getShow_account(), "0")) {

                                IncomeItem item = new IncomeItem();
                                item.setType("0");
                                item.setMoney(value.getData().getProfit_money());
                                list.add(item);
                            }
                            if (!TextUtils.isEmpty(value.getData().getShow_koc()) && !TextUtils.equals(value.getData().getShow_koc(), "0")) {
                                IncomeItem item = new IncomeItem();
                                item.setType("1");
                                item.setMoney(value.getData().getKoc_money());
                                list.add(item);
                            }
                            // With the profit flag set, the distribution button is always hidden.
                            if (!TextUtils.isEmpty(value.getData().getShow_profit()) && !TextUtils.equals(value.getData().getShow_profit(), "0")) {
                                tv_become_dis.setVisibility(View.GONE);
                                IncomeItem item = new IncomeItem();
                                item.setType("2");
                                item.setMoney(value.getData().getFx_profit_money());
                                list.add(item);
                            } else {
                                // Without the profit flag, the apply-for-distribution button shows
                                // only on the user's own page. Without center data or user info
                                // it stays hidden.
                                if (centerData == null || centerData.getUser_info() == null || centerData.getUser_info().getIs_self() == 0)
                                    tv_become_dis.setVisibility(View.GONE);
                                else tv_become_dis.setVisibility(View.VISIBLE);
                            }


                            // The code is stored and displayed, but the invite block is made
                            // visible only for is_self 1. Nothing here hides it again.
                            if (!TextUtils.isEmpty(value.getData().getUser_code())) {
                                inviteCode = value.getData().getUser_code();
                                tvInviteCode.setText(String.valueOf(inviteCode));
                                //只在自己的个人中心显示邀请码
                                if(centerData!=null&&centerData.getUser_info()!=null&&centerData.getUser_info().getIs_self()==1){
                                    llInviteCode.setVisibility(View.VISIBLE);
                                }
                                // The click copies the code from this response. The listener is
                                // replaced on each response that has a code.
                                tvAction.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        copyToClipboard(value.getData().getUser_code());
                                    }
                                });
                            }

                            // A new adapter replaces the previous one, so rows never pile up
                            // across refreshes.
                            incomeAdapter = new CommunityIncomeAdapter(NewCommunityMeActivity.this, list);
                            rv_income_info.setLayoutManager(new LinearLayoutManager(NewCommunityMeActivity.this));
                            rv_income_info.setAdapter(incomeAdapter);
                            //收入明细
                            incomeAdapter.setOnItemClickListener(new CommunityIncomeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    if(!TextUtils.isEmpty(inviteCode)){
                                        // Built from baseUrl plus the invite code, unlike
                                        // openWebPage, which passes only a path.
                                        String url = AppConstants.baseUrl + "/dist/earningsdetail?user_code=" + inviteCode;
                                        startActivity(new Intent(NewCommunityMeActivity.this, WebActivity.class)
                                                .putExtra(AppConstants.jumpSite, url));
                                    }
                                }
                            });
                        }

                        // Registered on every funds response, even one without data. The header
                        // size is known only after layout, so sizing waits for the next layout
                        // pass.
                        rl_user_info_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed first so each registration runs once; otherwise every
                                // later layout would resize the images again.
                                rl_user_info_layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                // Both background images take the screen width and the current
                                // header height. For example, on a 1080 px screen with a 600 px
                                // header, both become 1080 by 600.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_topic_icon.getLayoutParams();
                                layoutParams.width = screenWidth;
                                layoutParams.height = rl_user_info_layout.getHeight();
                                iv_topic_icon.setLayoutParams(layoutParams);

                                RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) iv_bg_bg.getLayoutParams();
                                bgLayoutParams.width = screenWidth;
                                bgLayoutParams.height = rl_user_info_layout.getHeight();
                                iv_bg_bg.setLayoutParams(bgLayoutParams);

                                // The background image loads only when the activity is alive and
                                // the profile has user_info; otherwise the image is only resized.
                                if (!isDestroyed() && centerData != null && centerData.getUser_info() != null) {
                                    Glide.with(NewCommunityMeActivity.this)
                                            .load(centerData.getUser_info().getBg_img())
                                            .apply(new RequestOptions().centerCrop())
                                            .into(iv_topic_icon);
                                }
                            }
                        });

                        // Ends the refresh that loadCenterData's callbacks may already have ended.
                        srl_refresh_layout.finishRefresh();

                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed funds request leaves the header, tabs and income rows as they
                        // were.
                        srl_refresh_layout.finishRefresh();

                    }

                    @Override
                    public void onComplete() {
                        srl_refresh_layout.finishRefresh();
                    }
                });
    }


    /**
     * 复制到剪切板
     *
     * @param text
     */
    private void copyToClipboard(String text) {
        // Uses the application context, so it does not hold onto the activity. The toast appears
        // only if the service was found.
        ClipboardManager clipboard = (ClipboardManager) HTJApplication.getInstance().getSystemService(Context
                .CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setText(text);
            ToastUtils.showShortToast("邀请码已复制粘贴板");
        }
    }


    /**
     * One row of the income list: type is "0", "1" or "2" as set in handleFunds, and money is the
     * amount string from the response.
     */
    public class IncomeItem {
        private String type;
        private String money;

        public void setMoney(String money) {
            this.money = money;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * A null user returns with the old chips still shown. Otherwise removeAllViews stops repeated
     * refreshes from adding chips twice.
     */
    private void showUserInfoTags(LinearLayout ll, CommunityPersonalCenterBean.DataBean.UserInfoBean community_user_info) {
        if (community_user_info == null) {
            return;
        }
        // 用户信息
        ll.removeAllViews();
        // Always three chips, in the order skin, lip, figure.
        for (int i = 0; i < 3; i++) {
            addInfoItem(ll, community_user_info, i);
        }
    }

    private void addInfoItem(LinearLayout ll, CommunityPersonalCenterBean.DataBean.UserInfoBean
            community_user_info,
                             int i) {
        // Inflated with no parent, so its layout params are set by hand below before it is added.
        View item = LayoutInflater.from(this).inflate(R.layout.item_community_user_info, null, false);
        ImageView icon = (ImageView) item.findViewById(R.id.iv_item_icon);
        String info = "";
        String label = "";
        switch (i) {
            case 0:
                label = "肤色/";
                // An empty picker text falls back to "not filled"; the label and the value are
                // joined with no space.
                info = TextUtils.isEmpty(community_user_info.getSkin_color().getPickerViewText())
                        ? "未填写"
                        : community_user_info.getSkin_color().getPickerViewText();
                icon.setImageResource(R.drawable.icon_fuse);
                break;
            case 1:
                label = "唇色/";
                info = TextUtils.isEmpty(community_user_info.getLip_color().getPickerViewText())
                        ? "未填写"
                        : community_user_info.getLip_color().getPickerViewText();
                icon.setImageResource(R.drawable.icon_chunse);
                break;
            case 2:
                label = "身型/";
                // Shows "not filled" only when both height and weight are empty; otherwise the two
                // are joined. For example, an empty height and weight "50" show the label plus
                // "50".
                info = TextUtils.isEmpty(community_user_info.getHeight().getPickerViewText()) && TextUtils
                        .isEmpty(community_user_info.getWeight().getPickerViewText())
                        ? "未填写"
                        : community_user_info.getHeight().getPickerViewText() + community_user_info.getWeight()
                        .getPickerViewText();
                icon.setImageResource(R.drawable.icon_shencai);
                break;
        }

        ((TextView) item.findViewById(R.id.tv_item_info)).setText(label + info);
        LinearLayout ll_layout = (LinearLayout) item.findViewById(R.id.ll_item_layout);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 10 px left margin is in raw pixels, so its visible size changes with screen density.
        lp.setMargins(10, 0, 0, 0);
        item.setLayoutParams(lp);
        ll.addView(item);
    }

    /**
     * Request 1 (profile edit) refreshes only on RESULT_OK with data. Request 2 (distribution page
     * or coupons) always refreshes. Request 3 (fans and follow lists) falls through and does not
     * refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    srl_refresh_layout.autoRefresh();
                }
                break;
            case 2:
                if (srl_refresh_layout != null) srl_refresh_layout.autoRefresh();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout holding every view bound above.
        return R.layout.activity_new_community_me;
    }

    /**
     * One handler for the header buttons and the share/report menu. Most branches return silently
     * until the profile has loaded.
     */
    @OnClick({R.id.iv_user_info_back, R.id.iv_user_info_share, R.id.ll_fans_layout, R.id.ll_follow_layout, R.id
            .tv_become_dis, R.id.tv_edit_info,R.id.tv_pull_black,R.id.tv_share,R.id.tv_report,R.id.tv_un_black})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_user_info_back:
                //返回键
                finish();
                break;
            // For is_self 0 the share icon toggles the action menu; for is_self 1 it opens the
            // share dialog directly.
            case R.id.iv_user_info_share:
                //分享操作
                if (centerData != null && centerData.getUser_info() != null) {
                    if(centerData.getUser_info().getIs_self()==0){
                        if(ll_layout_share_report.getVisibility()==View.VISIBLE){
                            ll_layout_share_report.setVisibility(View.GONE);
                        }else {
                            ll_layout_share_report.setVisibility(View.VISIBLE);
                        }
                    }else {
                        showShareDialog();
                    }
                }
                break;
            // For another user the list gets the raw "user_id" intent extra, not userId. Own lists
            // pass an empty id. Results come back with code 3.
            case R.id.ll_fans_layout:
                if (centerData != null && centerData.getUser_info() != null) {
                    if(centerData.getUser_info().getIs_self() == 0){
                        startActivityForResult(new Intent(this,FansActivity.class).putExtra("source","other").putExtra("otherUserId",getIntent().getStringExtra("user_id")),3);
                    }else {
                        startActivityForResult(new Intent(this,FansActivity.class).putExtra("source","me").putExtra("otherUserId",""),3);
                    }
                }
                break;
            case R.id.ll_follow_layout:
                if (centerData != null && centerData.getUser_info() != null) {
                    if(centerData.getUser_info().getIs_self() == 0){
                        startActivityForResult(new Intent(this,FollowActivity.class).putExtra("source","other").putExtra("otherUserId",getIntent().getStringExtra("user_id")),3);
                    }else {
                        startActivityForResult(new Intent(this,FollowActivity.class).putExtra("source","me").putExtra("otherUserId",""),3);
                    }
                }
                break;
            // Tracks the tap, then opens the distribution path; returning from it always triggers
            // a refresh through request 2.
            case R.id.tv_become_dis:
                //申请分销
                trackClick("点击申请分销按钮");
                intent = new Intent(this,WebActivity.class);
                intent.putExtra(AppConstants.jumpSite,"/dist/invitationcode");
                startActivityForResult(intent,2);
                break;
            // For another user this toggles follow: only is_follow 0 follows, and 1 or mutual
            // unfollows. For is_self 1 it opens the editor with request code 1.
            case R.id.tv_edit_info:
                if (centerData != null && centerData.getUser_info() != null) {
                    if (centerData.getUser_info().getIs_self() == 0) {
                        //关注/取消关注
                        if(centerData.getUser_info().getIs_follow() == 0){
                            followUser(userId);
                        }else {
                            unfollowUser(userId);
                        }
                    } else {
                        startActivityForResult(new Intent(this, CommunityPersonalCenterActivity.class)
                                .putExtra("user_info", centerData.getUser_info())
                                .putExtra("features", centerData.getFeatures()), 1);
                    }
                }
                break;
            case R.id.tv_share:
                showShareDialog();
                ll_layout_share_report.setVisibility(View.GONE);
                break;
            // The report dialog opens only when report_user has entries; the menu closes in every
            // case.
            case R.id.tv_report:
                //举报
                if (centerData != null && centerData.getReport_user() != null && centerData
                        .getReport_user().length > 0) {
                    final ReportDialog reportDialog = new ReportDialog();
                    reportDialog.setData(centerData.getReport_user(), 2);
                    reportDialog.setOnReportListener(new ReportDialog.OnReportListener() {
                        @Override
                        public void onReportSelected(String reportType) {
                            // Each chosen reason opens the report page for the profile owner and
                            // closes the dialog.
                            Intent intent = new Intent(NewCommunityMeActivity.this,
                                    ReportContentActivity.class);
                            intent.putExtra("reported_user_id", centerData
                                    .getUser_info().getUser_id());
                            intent.putExtra("report_type", reportType);
                            startActivity(intent);
                            reportDialog.dismiss();
                        }
                    });
                    if (!CommonUtils.isActivityDestroyed(NewCommunityMeActivity.this)) {
                        reportDialog.show(getSupportFragmentManager(), "ReportDialog");
                    }
                }
                ll_layout_share_report.setVisibility(View.GONE);
                break;
            // A blacklist state of exactly "0" asks for confirmation before adding. Any other
            // value, including null, cancels the blacklist at once with no dialog.
            case R.id.tv_pull_black:
                //拉黑
                if (centerData != null && centerData.getUser_info() != null) {
                    if (centerData != null && TextUtils.equals("0", centerData.getIs_black_user())) {
                        //拉黑用户
                        new PullBlackDialog(NewCommunityMeActivity.this, "拉黑“" + centerData.getUser_info()
                                .getNicked_name() + "”", new PullBlackDialog.PullBlackCallback() {
                            @Override
                            public void onConfirm() {
                                updateBlacklist(true);
                            }
                        })
                                .show();
                    } else {
                        updateBlacklist(false);
                    }
                }
                ll_layout_share_report.setVisibility(View.GONE);
                break;
            // Acts only when the profile says the user is blacklisted, so a stale tap after a
            // refresh does nothing.
            case R.id.tv_un_black:
                //取消拉黑
                if (centerData != null && TextUtils.equals("1", centerData.getIs_black_user())) {
                    //取消拉黑
                    updateBlacklist(false);
                }
                break;

        }
    }

    /**
     * 打开优惠券页面
     */
    private void openCoupons() {
        // Request code 2 makes the return refresh the profile, as after the distribution page.
        Intent intent = new Intent(this, CommunityCouponsActivity.class);
        startActivityForResult(intent, 2);
    }

    /**
     * verticalOffset is 0 when fully expanded and goes down to minus the scroll range when
     * collapsed, so its absolute value measures how far the bar has collapsed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        int offset = Math.abs(verticalOffset);
        if (offset > 20) {
            ll_layout_share_report.setVisibility(View.GONE);
        }
        // Switches within 20 dp of full collapse. For example, with a 600 px range and 20 dp equal
        // to 60 px, the status bar turns light from an offset of 540.
        if (offset >= appBarLayout.getTotalScrollRange() - DensityUtils.dp2px(this, 20.0F)) {

            // From API 23 the status bar is white with dark icons; earlier versions get grey,
            // since dark icons are not supported there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                white_view.setVisibility(View.VISIBLE);
                StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        } else {
            // Expanded again: the bar goes back to transparent over the header image and the white
            // strip hides.
            StatusBarUtil.setTransparentForImageView(this, null);
            white_view.setVisibility(View.GONE);
        }
    }

    /**
     * Created with the activity, so it exists before any share. It only logs the share result.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @param platform 平台类型
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.d("分享成功");
        }

        /**
         * @param platform 平台类型
         * @param t 错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.d("分享失败--" + t);
        }

        /**
         * @param platform 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.d("分享取消");
        }
    };

    /**
     * @param userId 用户Id
     */
    private void followUser(String userId) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        String userToken = SpUtils.getString(NewCommunityMeActivity.this, AppConstants.userIdU);
        RemoteApi
                .addFollow(userId, userToken,liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleFollowResult((FollowBean) value);
                    }

                    public void handleFollowResult(FollowBean value) {
                        // errno 0 means success: the page refreshes and action 104 is posted to
                        // other subscribers, but only once the profile has loaded. Any other errno
                        // shows the server message.
                        if (value.getErrno() == 0) {
                            if (centerData != null && centerData.getUser_info() != null) {
                                srl_refresh_layout.autoRefresh();
                                RxBusBean rxBusBean = new RxBusBean();
                                rxBusBean.setAction(104);
                                RxBus.post(rxBusBean);
                            }
                        } else {
                            ToastUtils.showShortToast(value.getErrmsg());
                        }
                        // The dialog may be dismissed twice, here and again in onComplete.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // On a network failure the button state stays unchanged, since no refresh
                        // runs.
                        ToastUtils.showShortToast("关注失败");
                        Logger.d("关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * @param userId 用户Id
     */
    private void unfollowUser(String userId) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        String userToken = SpUtils.getString(NewCommunityMeActivity.this, AppConstants.userIdU);
        RemoteApi
                .cancelAttentionLive(userId, userToken,liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleFollowResult((FollowBean) value);
                    }

                    public void handleFollowResult(FollowBean value) {
                        // Posts the same 104 action as a follow, so listeners cannot tell follow
                        // from unfollow by the action alone.
                        if (value.getErrno() == 0) {
                            if (centerData != null && centerData.getUser_info() != null) {
                                srl_refresh_layout.autoRefresh();
                                RxBusBean rxBusBean = new RxBusBean();
                                rxBusBean.setAction(104);
                                RxBus.post(rxBusBean);
                            }
                        } else {
                            ToastUtils.showShortToast(value.getErrmsg());
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showShortToast("取消关注失败");
                        Logger.d("取消关注失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels a dialog still on screen so it does not outlive the window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        // Ends the RxBus subscription before the activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }
    /**
     * 拉黑或取消拉黑
     */
    private void updateBlacklist(boolean isBlack) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        String is_black = isBlack ? "add" : "cancel";
        RemoteApi
                .updateBlackUser(SpUtils.getString(NewCommunityMeActivity.this, AppConstants.userIdU), userId, is_black)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleBlacklistResult((FollowUserBean) value);
                    }

                    public void handleBlacklistResult(FollowUserBean value) {
                        // On success action 10004 is posted with state "1" after adding or "0"
                        // after cancelling, and a refresh then updates the buttons from the
                        // server.
                        if (value.getErrno() == 0) {
                            if (isBlack) {
                                ToastUtils.showShortToast("拉黑成功");
                                RxBusBean rxBusBean = new RxBusBean();
                                rxBusBean.setAction(10004);
                                rxBusBean.setState("1");
                                RxBus.post(rxBusBean);
                            } else {
                                RxBusBean rxBusBean = new RxBusBean();
                                rxBusBean.setAction(10004);
                                rxBusBean.setState("0");
                                RxBus.post(rxBusBean);
                                ToastUtils.showShortToast("取消拉黑成功");
                            }
                            srl_refresh_layout.autoRefresh();//和更新关注状态类似的逻辑
                        } else {
                            ToastUtils.showShortToast(value.getErrmsg());
                        }
                        // The dialog is dismissed only while the activity is alive, since the
                        // response can arrive after it has been destroyed.
                        if (!CommonUtils.isActivityDestroyed(NewCommunityMeActivity.this) && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!CommonUtils.isActivityDestroyed(NewCommunityMeActivity.this) && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // The failure message depends on the direction that was requested.
                        if (isBlack) {
                            ToastUtils.showShortToast("拉黑失败");
                        } else {
                            ToastUtils.showShortToast("取消拉黑失败");
                        }
                        Logger.d("拉黑失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // onComplete dismisses again under the same liveness check, in case onNext
                        // did not run.
                        if (!CommonUtils.isActivityDestroyed(NewCommunityMeActivity.this) && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }
}
