/*
 * Hosts the home screen's top tab bar and its pager of child fragments, plus a header with a
 * search box, a count shown in tv_home_jindou and a sign-in badge. onCreateView binds the views,
 * shows the badge from stored preferences, builds one built-in first tab and subscribes to bus
 * events. updateTopTabs later appends server-supplied tabs and fragments into two index-aligned
 * lists that TabPagerAdapter reads. Tab selection and hide/show changes post bus events that say
 * whether the first tab is showing, and the time spent on it is measured from pageStartTime and
 * reported when the user leaves it.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeTopBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.activity.SearchActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.NoScrollViewPager;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SimpleImmersionOwner so the immersion proxy can call back into initImmersionBar and
 * immersionBarEnabled; the overrides below forward visibility, activity-creation, configuration
 * and destroy callbacks to that proxy.
 */
public class HomeFragment extends BaseFragment implements SimpleImmersionOwner {

    Unbinder unbinder;

    PagerAdapter pagerAdapter;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_home_jindou)
    TextView tv_home_jindou;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tl_home_top)
    TabLayout tl_home_top;
    @BindView(R.id.vp_home_container)
    NoScrollViewPager vp_home_container;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.ll_home_title)
    LinearLayout llHomeTitle;
    @BindView(R.id.rl_sgin_in)
    RelativeLayout rlSginIn;
    @BindView(R.id.sdv_no_sgin_in)
    SimpleDraweeView sdv_no_sgin_in;
    @BindView(R.id.sdv_my_img)
    SimpleDraweeView sdv_my_img;
    /**
     * Tab metadata, index-aligned with fragments: entry i titles and tags the page built from
     * entry i of fragments, so both lists must always grow together.
     */
    private List<HomeTopBean.DataBean.TopTabBean> topTabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the bus subscription; it is cleared when the view is destroyed so a recreated view can
     * subscribe again, and disposed for good in onDestroy.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set to true only by bus action 103 and never reset in this class; while true, tab selection
     * and re-showing the fragment stop posting 101/102 events and stop restarting the stay timer.
     */
    private boolean suppressTabEvents = false;
    private SimpleImmersionProxy immersionDelegate = new SimpleImmersionProxy(this);
    private long pageStartTime;
    /**
     * 0 while this fragment is shown, 1 after it is hidden or bus action 1 arrives; pausing or
     * hiding reports stay time only in state 0, and the value is broadcast with action 105 on
     * every hide/show change.
     */
    private int visibilityState = 0;
    /**
     * True while stay time on the first tab still has to be reported; selecting the first tab sets
     * it again, and the first switch to another tab reports and clears it.
     */
    private boolean pendingStatReport = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Binding must come before the calls below, which read the bound views; updateSignInView
        // uses them without null checks.
        unbinder = ButterKnife.bind(this, view);
        updateSignInView();
        initTabs();
        initRxBus();
        return view;
    }

    /**
     * Seeds exactly one tab keyed "home" together with its fragment, so the pager has a page
     * before any server data arrives; updateTopTabs later refreshes this entry in place instead of
     * adding a second one.
     */
    private void initTabs() {
        HomeTopBean.DataBean.TopTabBean infoBean = new HomeTopBean.DataBean.TopTabBean();
        infoBean.setFlag("home");
        infoBean.setKey("home");

        infoBean.setTitle("推荐");
        topTabs.add(infoBean);

        fragments.add(new HomeAHomeFragment());

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        vp_home_container.setAdapter(pagerAdapter);
        // A limit of 20 keeps up to 20 pages on each side of the current one alive, so switching
        // among the server-supplied tabs does not destroy and recreate their views.
        vp_home_container.setOffscreenPageLimit(20);
        // setupWithViewPager creates the tabs from the adapter's page titles, so the tab at index
        // 0 exists only after this call.
        tl_home_top.setupWithViewPager(vp_home_container);
        if (tl_home_top.getChildCount() > 0) {
            TabLayout.Tab itemView = tl_home_top.getTabAt(0);
            if (itemView != null) {
                // The custom layout replaces the default tab view, and the tag holds the tab key
                // that the selection listener added in updateTopTabs compares against "home" and
                // the other keys.
                itemView.setCustomView(R.layout.label_home_top);

                if (!ListUtils.isNullOrEmpty(topTabs)) {
                    itemView.setTag(topTabs.get(0).getKey());

                    if (itemView.getCustomView() != null) {
                        TextView tv = itemView.getCustomView().findViewById(R.id.tv_home_top_name);
                        tv.setText(topTabs.get(0).getTitle());
                        // Starts in the selected style (20sp, bold) because the first tab is the
                        // one shown at first; updateTabStyle applies the same style on later
                        // selections.
                        tv.setTextSize(20);
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }
            }
        }
    }

    private void initRxBus() {
        // Bus actions handled: 110 carries a count string in state for showJindou, 1 marks the
        // fragment as not visible, 11 selects the second tab and 103 turns on suppressTabEvents;
        // any other action is ignored.
        RxBus.register(RxBusBean.class, compositeDisposable, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean event) {
                switch (event.getAction()) {
                    case 110:
                        if (!TextUtils.isEmpty(event.getState())) {
                            showJindou(event.getState());
                        }
                        break;
                    case 1:
                        visibilityState = 1;
                        break;
                    case 11://选中第二个tab
                        // Action 11 returns early when tl_home_top is unbound or fewer than two
                        // tabs exist, as happens before updateTopTabs has added any server tabs.
                        if (tl_home_top == null || tl_home_top.getTabCount() < 2) {
                            return;
                        }
                        TabLayout.Tab itemView = tl_home_top.getTabAt(1);
                        if (itemView != null) {
                            itemView.select();
                        }
                        break;
                    case 103:
                        suppressTabEvents = true;
                        break;
                }
            }

            @Override
            public void onEvent() {

            }
        });
    }

    /**
     * Each click is tracked even when checkLoggedIn returns false, so the tracked events count
     * taps on the entry points rather than completed navigations.
     */
    @OnClick({R.id.rl_home_jindou, R.id.ll_search, R.id.ll_invalid})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_home_jindou://金豆
                if (CommonUtils.checkLoggedIn(getContext())) {
                    openWebPage("/dist/playgoldenbeans");
                }
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_首页_签到入口", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_search://搜索
                if (CommonUtils.checkLoggedIn(getContext())) {
                    // The current search text is passed under the "search" extra, with leading and
                    // trailing whitespace trimmed.
                    startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("search", tv_search.getText().toString().trim()));
                }
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_首页_搜索入口", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_invalid:
                if (CommonUtils.checkLoggedIn(getContext())) {
                    openWebPage("/dist/assort");
                }
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_首页_商品分类", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens WebActivity with the site-relative path under AppConstants.jumpSite; WebActivity
     * decides how that path is resolved.
     */
    private void openWebPage(String path) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, path);
        startActivity(intent);
    }

    /**
     * Formats a numeric count string. Zero or less shows the fixed label, values below 10000 show
     * the raw string, and larger values are divided by 10000 and get the suffix 万. For example,
     * "12345" gives 1.2345, cut to two decimals as "1.23万", while "123456" gives 12.3456, cut to
     * one decimal as "12.3万".
     */
    public void showJindou(String count) {

        try {
            if (tv_home_jindou != null) {
                // Null or empty input leaves the text as it is; a non-numeric or out-of-int-range
                // string throws in parseInt, and the outer catch absorbs it, which also skips the
                // sign-in refresh below.
                if (count != null && !count.equals("")) {
                    if (Integer.parseInt(count) <= 0) {
                        tv_home_jindou.setText("赚金豆");
                    } else if (Integer.parseInt(count) < 10000) {
                        tv_home_jindou.setText(count);
                    } else {
                        if (Integer.parseInt(count) < 100000) {
                            String temp = Double.parseDouble(count) / 10000 + "";
                            // Math.min handles short results: "10000" gives "1.0", whose dot index
                            // plus 3 is 4 and exceeds its length of 3, so the whole "1.0" is kept.
                            tv_home_jindou.setText(temp.substring(0, Math.min(temp.indexOf(".") + 3, temp.length())) + "万");
                        } else {
                            String temp = Double.parseDouble(count) / 10000 + "";
                            // Values from 100000 up to the int maximum divide to a plain decimal
                            // with at least one digit after the dot, so indexOf(".") + 2 stays
                            // within the string: "100000" gives "10.0".
                            tv_home_jindou.setText(temp.substring(0, temp.indexOf(".") + 2) + "万");
                        }
                    }
                }
            }

            // Refreshes the badge only while all three views are bound, because updateSignInView
            // uses them without guards.
            if (rlSginIn != null && sdv_no_sgin_in != null && sdv_my_img != null) {
                updateSignInView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tv_search must be bound, so this works only between onCreateView and onDestroyView.
     */
    public void setSearchHint(String keyword) {
        tv_search.setText(keyword);
    }

    /**
     * Merges server tabs into topTabs and fragments, rebuilds the tab views, attaches the
     * selection listener and may jump to a flagged tab. It returns early when the response, its
     * data or its info list is null or empty, which leaves only the built-in tab.
     */
    public void updateTopTabs(HomeTopBean response) {
        if (response == null || response.getData() == null || ListUtils.isNullOrEmpty(response.getData().getInfo())) {
            return;
        }
        for (int i = 0; i < response.getData().getInfo().size(); i++) {
            // A "home" entry updates the built-in tab at the same index i instead of adding a
            // page, so the home entry is expected at index 0, where initTabs put it. Every other
            // entry is appended with a fragment picked by its key: "newgoods" gets
            // HomeANewFragment, and unknown keys get a HomeAXiaoYangFragment built from the
            // entry's H5 url and key.
            if (TextUtils.equals(response.getData().getInfo().get(i).getKey(), "home")) {
                topTabs.get(i).setKey(response.getData().getInfo().get(i).getKey());
                topTabs.get(i).setTitle(response.getData().getInfo().get(i).getTitle());
                topTabs.get(i).setTitle_img(response.getData().getInfo().get(i).getTitle_img());
            } else {
                topTabs.add(response.getData().getInfo().get(i));
                // A switch on a String throws NullPointerException for a null key, so every
                // non-home entry needs a key.
                switch (response.getData().getInfo().get(i).getKey()) {
                    case "global":
                        fragments.add(new HomeALimitFragment());
                        break;
                    case "newgoods":
                        fragments.add(new HomeANewFragment());
                        break;
                    case "clearance":
                        fragments.add(new HomeAClearanceFragment());
                        break;
                    default:
                        fragments.add(HomeAXiaoYangFragment.newInstance(response.getData().getInfo().get(i).getH5_url(), response.getData().getInfo().get(i).getKey()));
                        break;
                }

            }
        }
        if (pagerAdapter != null && getContext() != null) {
            // notifyDataSetChanged makes the TabLayout linked by setupWithViewPager rebuild its
            // tabs from the adapter, which drops the earlier custom views and tags; that is why
            // the loop applies them again for every index.
            pagerAdapter.notifyDataSetChanged();
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                TabLayout.Tab itemView = tl_home_top.getTabAt(i);
                if (itemView != null) {
                    ((View) itemView.view).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_00000000));
                    itemView.setCustomView(R.layout.label_home_top);
                    itemView.setTag(topTabs.get(i).getKey());
                    // Only the tab keyed "market" shows the iv_new marker.
                    if (TextUtils.equals(topTabs.get(i).getKey(), "market")) {
                        if (itemView.getCustomView() != null) {
                            itemView.getCustomView().findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
                        }
                    }

                    // Without a title image the tab shows text: 20sp bold for index 0, which is
                    // the selected first tab, and 16sp normal for the others. With an image, Glide
                    // loads it into iv_home_top and the text view is hidden.
                    if (TextUtils.isEmpty(topTabs.get(i).getTitle_img())) {
                        if (itemView.getCustomView() != null) {
                            TextView tv = itemView.getCustomView().findViewById(R.id.tv_home_top_name);
                            tv.setText(topTabs.get(i).getTitle());
                            if (i == 0) {
                                tv.setTextSize(20);
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                initImmersionBar();
                            } else {
                                tv.setTextSize(16);
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                            itemView.getCustomView().findViewById(R.id.iv_home_top).setVisibility(View.GONE);
                            itemView.getCustomView().findViewById(R.id.tv_home_top_name).setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (itemView.getCustomView() != null) {
                            itemView.getCustomView().findViewById(R.id.iv_home_top).setVisibility(View.VISIBLE);
                            itemView.getCustomView().findViewById(R.id.tv_home_top_name).setVisibility(View.GONE);
                            Glide.with(getActivity())
                                    .load(topTabs.get(i).getTitle_img())
                                    .into((ImageView) itemView.getCustomView().findViewById(R.id.iv_home_top));
                        }
                    }
                }
            }
        }
        if (tl_home_top != null) {
            tl_home_top.addOnTabSelectedListener(
                    new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // The style update runs first and ignores suppressTabEvents, so the
                            // visuals follow the selection even while bus events are suppressed.
                            updateTabStyle(tab, true);
                            if (!suppressTabEvents && tab.getTag() != null) {
                                // Selecting the "home" tab posts action 101, restyles the status
                                // bar, sets the report as pending and restarts the timer. Any
                                // other tab posts 102 and, if a report is pending, sends the time
                                // since pageStartTime once.
                                if (TextUtils.equals("home", tab.getTag().toString())) {
                                    RxBusBean bean = new RxBusBean();
                                    bean.setAction(101);
                                    RxBus.post(bean);
                                    initImmersionBar();
                                    pendingStatReport = true;
                                    pageStartTime = System.currentTimeMillis();
                                } else {
                                    RxBusBean bean = new RxBusBean();
                                    bean.setAction(102);
                                    RxBus.post(bean);
                                    if (pendingStatReport) {
                                        CommonUtils.reportPageStay(getContext(), pageStartTime, "首页");
                                        pendingStatReport = false;
                                    }
                                }
                            }
                            // Tracking needs the tag set above. The page-entry event fires only
                            // for the global, sample, newgoods and clearance keys, while the
                            // navigation click event fires for every tagged tab.
                            if (tab.getTag() != null) {
                                //埋点
                                if (TextUtils.equals("global", tab.getTag().toString()) || TextUtils.equals("sample", tab.getTag().toString()) || TextUtils.equals("newgoods", tab.getTag().toString())
                                        || TextUtils.equals("clearance", tab.getTag().toString())) {
                                    try {
                                        JSONObject properties = new JSONObject();
                                        properties.put("平台", "APP-Android");
                                        properties.put("页面", tab.getText());
                                        ZhugeSDK.getInstance().track(getContext(), "进入_页面", properties);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                try {
                                    JSONObject properties = new JSONObject();
                                    properties.put("平台", "APP-Android");
                                    properties.put("区域", tab.getText());
                                    ZhugeSDK.getInstance().track(getContext(), "点击_顶部导航栏", properties);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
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
        try {
            // Selects the first tab whose key is "childActivity" and whose jump flag is "1", then
            // stops; any exception during the scan, such as one from a null key, is logged, and no
            // further tab is selected.
            for (int i = 0; i < topTabs.size(); i++) {
                if (topTabs.get(i).getKey().equals("childActivity") && TextUtils.equals("1", topTabs.get(i).getJump())) {
                    TabLayout.Tab itemView = tl_home_top.getTabAt(i);
                    if (itemView != null) {
                        itemView.select();
                    }
                    return;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Selected tabs get 20sp bold text, a 1.1 scale on the title image and a tracking event;
     * unselected tabs go back to 17sp normal text and scale 1. Tabs without a custom view are left
     * untouched, and the custom layout must contain tv_home_top_name.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean select) {
        if (tab.getCustomView() != null) {
            TextView tv = tab.getCustomView().findViewById(R.id.tv_home_top_name);
            if (select) {
                tv.setTextSize(20);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab.getCustomView().findViewById(R.id.iv_home_top).setScaleX(1.1f);
                tab.getCustomView().findViewById(R.id.iv_home_top).setScaleY(1.1f);
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    properties.put("页面", "主页");
                    properties.put("描述", "点击商品分类");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_页面", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextSize(17);
                tab.getCustomView().findViewById(R.id.iv_home_top).setScaleX(1f);
                tab.getCustomView().findViewById(R.id.iv_home_top).setScaleY(1f);
            }
        }
    }

    /**
     * Restarts the stay timer on every resume, so the time reported on pause covers only the
     * latest resumed period.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());
        pageStartTime = System.currentTimeMillis();
    }


    /**
     * Reads the stored sign-in and new-user flags and treats -1 as 0. Only when both are 0 does
     * sdv_no_sgin_in show its animation, with rlSginIn hidden; otherwise rlSginIn is shown and
     * sdv_my_img plays the other asset animation. For example, newUser 1 takes that second branch
     * whatever the sign-in state is.
     */
    private void updateSignInView() {
        int state = SpUtils2.getInt(AppConstants.signIn) == -1 ? 0 : SpUtils2.getInt(AppConstants.signIn);
        int newUser = SpUtils2.getInt(AppConstants.newUser) == -1 ? 0 : SpUtils2.getInt(AppConstants.newUser);
        if (newUser == 0) {
            if (state == 0) {
                rlSginIn.setVisibility(View.GONE);
                sdv_no_sgin_in.setVisibility(View.VISIBLE);
                // setAutoPlayAnimations(true) makes Fresco start the animated GIF as soon as it
                // loads, with no manual start needed.
                Uri uri = Uri.parse("asset://com.velvenia.dolphinhouse/icon_no_sign_in.gif");
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(true)
                        .setUri(uri)
                        .build();
                sdv_no_sgin_in.setController(controller);
            } else {
                rlSginIn.setVisibility(View.VISIBLE);
                sdv_no_sgin_in.setVisibility(View.GONE);
                Uri uri = Uri.parse("asset://com.velvenia.dolphinhouse/icon_home_jindou.gif");
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(true)
                        .setUri(uri)
                        .build();
                sdv_my_img.setController(controller);
            }
        } else {
            rlSginIn.setVisibility(View.VISIBLE);
            sdv_no_sgin_in.setVisibility(View.GONE);
            Uri uri = Uri.parse("asset://com.velvenia.dolphinhouse/icon_home_jindou.gif");
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(uri)
                    .build();
            sdv_my_img.setController(controller);
        }
    }

    /**
     * Reports stay time only when the fragment is marked visible and a report is pending; this
     * method does not clear pendingStatReport.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
        if (visibilityState == 0 && pendingStatReport) {
            CommonUtils.reportPageStay(getContext(), pageStartTime, "首页");
        }
    }

    /**
     * When shown, it resets the visibility state, restyles the status bar, posts 101 or 102 for
     * the current page unless suppressed, and restarts the timer. When hidden, it reports stay
     * time under the same conditions as onPause and sets state 1. Both paths end by broadcasting
     * the new state as a string with action 105; hiding, for example, posts state "1".
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            visibilityState = 0;
            initImmersionBar();
            // Page index 0 is the built-in home tab, so it maps to action 101, just as selecting
            // that tab does.
            int count = vp_home_container.getCurrentItem();
            if (!suppressTabEvents) {
                if (count == 0) {
                    RxBusBean bean = new RxBusBean();
                    bean.setAction(101);
                    RxBus.post(bean);
                } else {
                    RxBusBean bean = new RxBusBean();
                    bean.setAction(102);
                    RxBus.post(bean);
                }
            }
            pageStartTime = System.currentTimeMillis();
        } else {
            if (visibilityState == 0 && pendingStatReport) {
                CommonUtils.reportPageStay(getContext(), pageStartTime, "首页");
            }
            visibilityState = 1;
        }
        RxBusBean rxHomeCountDown = new RxBusBean();
        rxHomeCountDown.setState(String.valueOf(visibilityState));
        rxHomeCountDown.setAction(105);
        RxBus.post(rxHomeCountDown);
    }

    /**
     * This and the next two overrides forward lifecycle calls to immersionDelegate, which was
     * constructed with this fragment as its owner.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigurationChanged(newConfig);
    }

    /**
     * Ties the status bar area to viewBar and asks for dark status bar text; this needs an
     * attached activity because ImmersionBar.with takes getActivity().
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity())
                .statusBarView(viewBar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * clear() drops the subscription but keeps the composite usable, so a view recreated by
     * onCreateView can register again; unbinding afterwards releases the ButterKnife view
     * references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * dispose() is final: a disposed CompositeDisposable immediately disposes anything added to it
     * later.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionDelegate.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Reads both lists live, so the page count equals fragments.size() and each title comes from
     * the same index in topTabs. FragmentPagerAdapter calls getItem only for pages not yet added
     * to the child FragmentManager, so replacing an entry in fragments after its page exists has
     * no visible effect.
     */
    final class TabPagerAdapter extends FragmentPagerAdapter {
        private TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {// TabLayout的tab集
            return topTabs.get(position).getTitle();
        }
    }
}
