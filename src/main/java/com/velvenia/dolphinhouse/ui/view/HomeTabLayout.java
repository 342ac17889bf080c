/*
 * Renders the home screen's top tab strip and keeps a tab entry list and a fragment list aligned
 * by index, so each tab title pairs with its page. The constructors seed one home entry and its
 * fragment. setupTabs then merges the server tab list, styles each tab view, and registers a
 * selection listener. That listener resizes text and icons and sends tracking events through
 * ZhugeSDK. A stored home-style value read through SpHelper picks dark or white text, indicator
 * and dividers throughout.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.Fragment;

import android.support.design.widget.TabLayout;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HomeTabBean;
import com.velvenia.dolphinhouse.ui.adapter.HomeViewPagerAdapter;
import com.velvenia.dolphinhouse.ui.fragment.HomeAHomeFragment;
import com.velvenia.dolphinhouse.ui.fragment.HomeALimitFragment;
import com.velvenia.dolphinhouse.ui.fragment.HomeANewFragment;
import com.velvenia.dolphinhouse.ui.fragment.HomeAXiaoYangFragment;
import com.velvenia.dolphinhouse.ui.fragment.HomeClearanceFragment;
import com.velvenia.dolphinhouse.ui.fragment.HomeSampleFragment;
import com.zhuge.analysis.stat.ZhugeSDK;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.SpHelper;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTabLayout extends TabLayout {
    /**
     * Optional listener that receives each selection after the built-in styling; while null,
     * selections are only styled and tracked.
     */
    private TabSelectedCallback tabSelectedCallback;
    /**
     * Tab entries in display order; index 0 is the seeded home entry, and every later entry has
     * exactly one fragment at the same index in homeFragments.
     */
    private List<HomeTabBean.HomeTabListBean> tabData = new ArrayList<>();
    /**
     * Pages matching tabData by index; getHomeFragments returns this same list, so a reference
     * taken earlier also sees later appends.
     */
    private List<Fragment> homeFragments = new ArrayList<>();

    public HomeTabLayout(@NonNull Context context) {
        super(context);
        initHomeTab();
    }

    public HomeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHomeTab();
    }

    public HomeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHomeTab();
    }

    public List<Fragment> getHomeFragments() {
        return homeFragments;
    }

    /**
     * 初始化数据
     */
    private void initHomeTab() {
        // Seeds the home entry and fragment so index 0 exists before server data arrives;
        // setupTabs overwrites this entry's fields rather than adding a second home tab.
        HomeTabBean.HomeTabListBean homeTab = new HomeTabBean.HomeTabListBean();
        homeTab.setFlag("home");
        homeTab.setKey("home");
        homeTab.setTitle("推荐");
        tabData.add(homeTab);
        homeFragments.add(new HomeAHomeFragment());
        // Styling runs only if a first tab already exists when a constructor calls this; otherwise
        // only the data is seeded and setupTabs styles the tab later.
        if (getChildCount() > 0) {
            Tab tabAt = getTabAt(0);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.label_home_top);
                //初始化推荐tab
                if (!ListUtils.isNullOrEmpty(tabData)) {
                    tabAt.setTag(tabData.get(0).getKey());
                    if (tabAt.getCustomView() != null) {
                        TextView tvName = tabAt.getCustomView().findViewById(R.id.tv_home_top_name);
                        View tagLine = tabAt.getCustomView().findViewById(R.id.view_vertical_line);
                        tvName.setText(tabData.get(0).getTitle());
                        tvName.setTextSize(20);
                        applyTabTextColor(tvName);
                        // Uses the same empty-style test as the divider in setupTabs: an unset
                        // home style gives the first color, and any stored value gives white.
                        tagLine.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(SpHelper.getString(AppConstants.KEY_HOME_STYLE)) ? "#c18e10" : "#ffffff"));
                    }
                }
            }
        }
    }

    /**
     * 设置tab主页数据
     *
     * @param homeTabBean 数据
     */
    public void setupTabs(Context ctx, Activity activity, HomeViewPagerAdapter pagerAdapter, HomeTabBean homeTabBean) {
        // Null or empty info leaves the seeded home tab untouched and registers no listener.
        if (homeTabBean == null || ListUtils.isNullOrEmpty(homeTabBean.getInfo())) {
            return;
        }
        // Each server entry either updates the home entry or appends one entry and one fragment,
        // which keeps both lists aligned. Example: keys home, global, abc give entries home,
        // global, abc and fragments HomeAHomeFragment, HomeALimitFragment, and
        // HomeAXiaoYangFragment for abc. Each call appends again and adds another listener.
        for (int i = 0; i < homeTabBean.getInfo().size(); i++) {
            if (TextUtils.equals(homeTabBean.getInfo().get(i).getKey(), "home")) {
                //首页进行赋值操作
                tabData.get(0).setKey(homeTabBean.getInfo().get(i).getKey());
                // Writes into the seeded home entry at index 0, wherever home sits in the
                // server list.
                tabData.get(0).setTitle(homeTabBean.getInfo().get(i).getTitle());
                tabData.get(0).setTitle_img(homeTabBean.getInfo().get(i).getTitle_img());
                tabData.get(0).setSelect_title_img(homeTabBean.getInfo().get(i).getSelect_title_img());
            } else {
                tabData.add(homeTabBean.getInfo().get(i));
                // Known keys get a dedicated fragment; any other key gets HomeAXiaoYangFragment
                // built from the entry's h5 url and key. A null key throws here, as switching on a
                // null String does.
                switch (homeTabBean.getInfo().get(i).getKey()) {
                    case "global":
                        //全球专题
                        homeFragments.add(new HomeALimitFragment());
                        break;
                    case "newgoods":
                        homeFragments.add(new HomeANewFragment());
                        break;
                    case "clearance":
                        //清仓
                        homeFragments.add(new HomeClearanceFragment());
                        break;
                    case "sample":
                        //试用购
                        homeFragments.add(new HomeSampleFragment());
                        break;
                    default:
                        //万能通用
                        homeFragments.add(HomeAXiaoYangFragment.
                                newInstance(homeTabBean.getInfo().get(i).getH5_url(),
                                        homeTabBean.getInfo().get(i).getKey()));
                        break;
                }
            }
        }

        // An empty stored home style selects the brown divider shape; any value selects the white
        // one.
        int tabLines = TextUtils.isEmpty(SpHelper.getString(AppConstants.KEY_HOME_STYLE)) ? R.drawable.shape_home_tab_select_brown : R.drawable.shape_home_tab_select_white;
        // The cast requires the TabLayout's first child to be the LinearLayout that holds the tab
        // views; dividers are drawn only between tabs, inset 13dp.
        LinearLayout llTabItem = (LinearLayout) this.getChildAt(0);
        llTabItem.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        llTabItem.setDividerDrawable(ContextCompat.getDrawable(getContext(), tabLines));
        llTabItem.setDividerPadding(DensityUtils.dp2px(getContext(), 13f));
        // Without an adapter or context the tab views keep their defaults, but the selection
        // listener is still added below.
        if (pagerAdapter != null && ctx != null) {
            // The adapter's titles come from this same list, so tab i and tabData entry i describe
            // the same page.
            pagerAdapter.setPageTitles(tabData);
            pagerAdapter.notifyDataSetChanged();
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Tab tab = this.getTabAt(i);
                if (tab != null) {
                    ((View) tab.view).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_00000000));
                    tab.setCustomView(R.layout.label_home_top);
                    // The key stored as the tag is what the selection listener and updateTabStyle
                    // read to choose tracking events and the icon scale.
                    tab.setTag(tabData.get(i).getKey());
                    if (TextUtils.equals(tabData.get(i).getKey(), "market") && tab.getCustomView() != null) {
                        //新风专区new
                        tab.getCustomView().findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
                    }
                    // Entries without a title image show text only, at 20sp for the first tab and
                    // 16sp otherwise; entries with one hide the text and show the image.
                    if (TextUtils.isEmpty(tabData.get(i).getTitle_img())) {
                        if (tab.getCustomView() != null) {
                            TextView tvName = tab.getCustomView().findViewById(R.id.tv_home_top_name);
                            tvName.setText(tabData.get(i).getTitle());
                            applyTabTextColor(tvName);
                            tvName.setTextSize(i == 0 ? 20 : 16);
                            tab.getCustomView().findViewById(R.id.iv_home_top).setVisibility(View.GONE);
                            tab.getCustomView().findViewById(R.id.tv_home_top_name).setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tab.getCustomView() != null) {
                            tab.getCustomView().findViewById(R.id.iv_home_top).setVisibility(View.VISIBLE);
                            tab.getCustomView().findViewById(R.id.tv_home_top_name).setVisibility(View.GONE);
                            // Prefers the selected image and falls back to the plain title image.
                            String selectUrl = TextUtils.isEmpty(tabData.get(i).getSelect_title_img()) ? tabData.get(i).getTitle_img() : tabData.get(i).getSelect_title_img();
                            com.bumptech.glide.Glide.with(ctx).load(selectUrl).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                    try {
                                        if (activity != null) {
                                            // The resize-and-set step is posted to the UI thread
                                            // through the activity; with a null activity it is
                                            // skipped.
                                            activity.runOnUiThread(() -> {
                                                if (tab != null && tab.getCustomView() != null) {
                                                    View selectedImg = tab.getCustomView().findViewById(R.id.iv_home_top);
                                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) selectedImg.getLayoutParams();
                                                    // Sizes the icon to 1.4 times the drawable's
                                                    // intrinsic size, so 50x20 becomes 70x28; the icon's
                                                    // parent must be a RelativeLayout for this cast.
                                                    layoutParams.width = (int) (resource.getIntrinsicWidth() * 1.4F);
                                                    layoutParams.height = (int) (resource.getIntrinsicHeight() * 1.4F);
                                                    tab.getCustomView().findViewById(R.id.iv_home_top).setLayoutParams(layoutParams);
                                                    ((ImageView) tab.getCustomView().findViewById(R.id.iv_home_top)).setImageDrawable(resource);
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            }).preload();
                        }

                    }

                }
            }
        }

        //TabLayout内容切换监听
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(final Tab tab) {
                // The selected tab goes to 20sp and loads its entry's plain title image; tab
                // position indexes tabData directly.
                updateTab(HomeTabLayout.this, tab, tabData.get(tab.getPosition()).getTitle_img(), true);
                if (tabSelectedCallback != null)
                    (tabSelectedCallback).onTabSelected2(tab);
                // Untagged tabs still get styling and the callback but send no tracking events.
                if (tab.getTag() != null) {
                    //点击埋点事件
                    if (TextUtils.equals("global", tab.getTag().toString())
                            || TextUtils.equals("sample", tab.getTag().toString())
                            || TextUtils.equals("newgoods", tab.getTag().toString())
                            || TextUtils.equals("clearance", tab.getTag().toString())) {
                        // The four dedicated-fragment keys also send an enter-page event named by
                        // the tab text.
                        try {
                            JSONObject propertiesenter = new JSONObject();
                            propertiesenter.put("平台", "APP-Android");
                            propertiesenter.put("页面", tab.getText());
                            ZhugeSDK.getInstance().track(getContext(), "进入_页面", propertiesenter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // This event is sent for every tagged tab, so the four keys above produce two
                    // events per selection.
                    try {
                        JSONObject propertiesenter = new JSONObject();
                        propertiesenter.put("平台", "APP-Android");
                        propertiesenter.put("区域", tab.getText());
                        ZhugeSDK.getInstance().track(getContext(), "点击_顶部导航栏", propertiesenter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // The deselected tab loads the selected image if one is set, else the plain title
                // image.
                String selectUrl = TextUtils.isEmpty(tabData.get(tab.getPosition()).getSelect_title_img()) ? tabData.get(tab.getPosition()).getTitle_img() : tabData.get(tab.getPosition()).getSelect_title_img();
                updateTab(HomeTabLayout.this, tab, selectUrl, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        // Runs after the listener is registered, so selecting the jump tab also applies its
        // styling, callback and events. Only the first entry with key childActivity and jump 1 is
        // selected; a null key throws and the catch swallows it.
        try {
            for (int i = 0; i < tabData.size(); i++) {
                if (tabData.get(i).getKey().equals("childActivity")
                        && TextUtils.equals("1", tabData.get(i).getJump())) {
                    Tab tab = this.getTabAt(i);
                    if (tab != null) {
                        tab.select();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新tab导航需要
     */
    public static void updateTab(HomeTabLayout homeTabLayout, Tab tab, String selectUrl, boolean isTextBig) {
        // Delegates to the given layout's updateTabStyle, the same path the selection listener
        // uses.
        homeTabLayout.updateTabStyle(tab, selectUrl, isTextBig);
    }

    /**
     * 更新tab导航需要
     *
     * @param tab       需要更新的tab
     * @param selectUrl 选中样式的url
     * @param isTextBig 是否文字放大
     */
    private void updateTabStyle(Tab tab, String selectUrl, boolean isTextBig) {
        if (tab != null && tab.getCustomView() != null) {
            TextView tvName = tab.getCustomView().findViewById(R.id.tv_home_top_name);
            ImageView selectedImg = tab.getCustomView().findViewById(R.id.iv_home_top);
            if (isTextBig) {
                tvName.setTextSize(20);
                // Selected icons scale 1.5x, or 1.4x for the tab tagged life; the scale uses the
                // drawable shown before the new image is requested.
                scaleTabIcon(selectedImg, tab.getTag() != null
                        ? (TextUtils.equals("life", tab.getTag().toString())
                        ? 1.4f : 1.5f) : 1.5f);
                ImageLoader.loadImage(getContext(), selectUrl, selectedImg);
                //点击埋点事件
                try {
                    JSONObject propertiesenter = new JSONObject();
                    propertiesenter.put("平台", "APP-Android");
                    propertiesenter.put("页面", "主页");
                    propertiesenter.put("描述", "点击商品分类");
                    // Every selection also sends a generic click event through the application
                    // context, on top of the listener's events.
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_页面", propertiesenter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Deselected tabs go to 17sp and a 1.4x icon, whatever their initial 16sp or 20sp
                // size.
                tvName.setTextSize(17);
                scaleTabIcon(selectedImg, 1.4f);
                ImageLoader.loadImage(getContext(), selectUrl, selectedImg);

            }
        }
    }

    /**
     * ImageView 图片按照比例缩放
     *
     * @param selectedImg ImageView
     * @param scale       原大小比例 ：1不放大缩小,1.5放大1.5倍  0.8缩小0.8倍
     */
    public void scaleTabIcon(ImageView selectedImg, float scale) {
        try {
            // Does nothing while the image has no drawable. Example: a 40x20 drawable at scale 1.5
            // gets 60x30 layout params. A parent that is not a RelativeLayout throws
            // ClassCastException, which the catch prints.
            if (selectedImg.getDrawable() != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) selectedImg.getLayoutParams();
                layoutParams.width = (int) (selectedImg.getDrawable().getIntrinsicWidth() * scale);
                layoutParams.height = (int) (selectedImg.getDrawable().getIntrinsicHeight() * scale);
                selectedImg.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换tab的字体颜色
     *
     * @param tvName tab的textView
     */
    private void applyTabTextColor(TextView tvName) {
        // Without a home theme, the text is dark and the indicator is left as is. With a theme,
        // the stored home style picks dark or white for both the text and the selected indicator.
        if (TextUtils.isEmpty(AppUtils.getHomeTheme(getContext()))) {
            tvName.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            if (TextUtils.isEmpty(SpHelper.getString(AppConstants.KEY_HOME_STYLE))) {
                tvName.setTextColor(getResources().getColor(R.color.color_333333));
                setSelectedTabIndicatorColor(getResources().getColor(R.color.color_333333));
            } else {
                tvName.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                setSelectedTabIndicatorColor(getResources().getColor(R.color.color_FFFFFF));
            }
        }
    }

    //TabLayout导航栏选择监听接口
    public interface TabSelectedCallback {
        void onTabSelected2(Tab tab);
    }

    /**
     * Replaces any earlier callback, and null stops forwarding; the parameter type differs from
     * TabLayout's own listener setter, so this overloads it rather than overriding it.
     */
    public void setOnTabSelectedListener(TabSelectedCallback callback) {
        this.tabSelectedCallback = callback;
    }

    /**
     * Returns the live list that the listener indexes by tab position, so reordering it shifts
     * that mapping.
     */
    public List<HomeTabBean.HomeTabListBean> getTabData() {
        return tabData;
    }
}
