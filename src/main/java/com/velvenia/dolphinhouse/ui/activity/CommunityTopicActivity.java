/*
 * Shows one topic's detail page: a header with title and description, and a two-page pager holding
 * a hot list and a newest list built from the same fragment type. The selected page is mirrored in
 * two flags, isHotTab and currentTab, which the tab-style helpers keep in step. Page swipes and
 * tab taps write these flags, and the refresh callbacks read them to send refresh or load-more
 * only to the active fragment. Refresh handling is wired only when the launching intent carries a
 * non-empty topic id. A collapsing app bar swaps the header look for a compact title bar, and
 * bindTopicInfo fills the header from a topic bean.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.TopicInfoListBean;
import com.velvenia.dolphinhouse.ui.adapter.FragmentPageAdapter;
import com.velvenia.dolphinhouse.ui.fragment.CommunityTopicListFragment;
import com.velvenia.dolphinhouse.ui.view.AppBarStateListener;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 */
public class CommunityTopicActivity extends BaseActivity {

    /**
     * Pager contents in page order: index 0 is hotFragment and index 1 is newFragment.
     * onPageSelected and the tab clicks rely on this order.
     */
    List<Fragment> fragments;

    private CommunityTopicListFragment hotFragment;
    private CommunityTopicListFragment newFragment;
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;//话题名称
    @BindView(R.id.tv_topic_context)
    TextView tv_topic_context;//话题内容
    @BindView(R.id.tv_topic_info_hot)
    TextView tv_topic_info_hot;//热门
    @BindView(R.id.tv_topic_info_new)
    TextView tv_topic_info_new;//最新
    @BindView(R.id.prl_mian_shopping)
    SmartRefreshLayout prl_mian_shopping;//下拉刷新控件

    /**
     * currentTab holds "hot" or "news" and isHotTab holds the same choice as a boolean. Both start
     * on the hot page, matching the pager's initial page 0, and only selectHotTab and selectNewTab
     * change them.
     */
    private String currentTab = "hot";
    private boolean isHotTab = true;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.iv_topic_info_back)
    ImageView mBackIV;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.cardview)
    CardView cardView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_line)
    View mTitleLine;
    @BindView(R.id.ll_title_layout)
    LinearLayout mTitleLayout;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_topic);
        StatusBarUtil.setColor(this, Color.parseColor("#FF0046"), 0);//设置状态栏颜色
        // Binding must follow setContentView, since it searches the window's views and throws if a
        // required id is not yet inflated.
        ButterKnife.bind(this);

        bindBackUrlButton(this);
        topicId = getIntent().getStringExtra(AppConstants.topicId);
        fragments = new ArrayList<>(2);
        // The tags passed here, "hot" and "news", are the same strings currentTab compares
        // against.
        hotFragment = CommunityTopicListFragment.newInstance("hot");
        newFragment = CommunityTopicListFragment.newInstance("news");
        fragments.add(hotFragment);
        fragments.add(newFragment);
        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments attached while the other one is
        // shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.d("-----" + position);
                if (position == 0) {
                    selectHotTab();
                } else if (position == 1) {
                    selectNewTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Without a topic id, none of the header, footer or listeners below are set on the refresh
        // layout.
        if (!TextUtils.isEmpty(topicId)) {
            //下拉刷新样式
            prl_mian_shopping.setHeaderHeight(50.0F);
            prl_mian_shopping.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            //尾部显示样式
            prl_mian_shopping.setRefreshFooter(new CustomFooter(this));
            //加载最新数据
            prl_mian_shopping.setOnRefreshListener(new OnRefreshListener() {//刷新数据
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (isHotTab) {
                        hotFragment.loadPage(1);
                    } else {
                        newFragment.loadPage(1);
                    }
                }
            });
            prl_mian_shopping.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (isHotTab) {
                        hotFragment.loadNextPage();
                    } else {
                        newFragment.loadNextPage();
                    }
                }
            });
        }

        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                    mBackIV.setImageResource(R.drawable.icon_back_black);
                    mTitleLine.setVisibility(View.VISIBLE);
                    StatusBarUtil.setColor(CommunityTopicActivity.this, Color.parseColor("#ffffff"), 0);//设置状态栏颜色
                } else if (state == State.EXPANDED) {
                    mTitleLayout.setVisibility(View.GONE);
                    mBackIV.setImageResource(R.drawable.iv_topic_back);
                    StatusBarUtil.setColor(CommunityTopicActivity.this, Color.parseColor("#FF0046"), 0);//设置状态栏颜色
                } else {//中间状态
                    if (mTitleLayout.getVisibility() != View.GONE) {
                        mTitleLayout.setVisibility(View.GONE);
                        mBackIV.setImageResource(R.drawable.iv_topic_back);
                        mTitleLine.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_topic_info_hot, R.id.tv_topic_info_new, R.id.iv_topic_info_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_topic_info_hot:
                if (!TextUtils.equals(currentTab, "hot")) {
                    selectHotTab();
                    mViewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_topic_info_new:
                if (!TextUtils.equals(currentTab, "news")) {
                    mViewPager.setCurrentItem(1);
                    selectNewTab();
                }
                break;
            case R.id.iv_topic_info_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Resets both tabs to the normal grey look, then bolds and darkens the hot tab and records the
     * choice in both flags. selectNewTab is the mirror image for page 1.
     */
    private void selectHotTab() {
        isHotTab = true;
        resetTabStyles();
        tv_topic_info_hot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_topic_info_hot.setTextColor(getResources().getColor(R.color.color_333333));
        currentTab = "hot";
    }

    private void selectNewTab() {
        isHotTab = false;
        resetTabStyles();
        tv_topic_info_new.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_topic_info_new.setTextColor(getResources().getColor(R.color.color_333333));
        currentTab = "news";
    }

    /**
     * Clears the highlight from both tabs so that exactly one is highlighted after either select
     * method runs.
     */
    private void resetTabStyles() {
        tv_topic_info_hot.setTextColor(getResources().getColor(R.color.color_969696));
        tv_topic_info_new.setTextColor(getResources().getColor(R.color.color_969696));
        tv_topic_info_hot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_topic_info_new.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Set in onCreate from the intent extra under AppConstants.topicId. It is null when the extra
     * is absent.
     */
    private String topicId;//话题id

    /**
     * Returns the topic id read from the launching intent, or null when none was passed.
     */
    public String getTopicId() {
        return topicId;
    }

    /**
     * Returns the page's refresh layout bound in onCreate.
     */
    public SmartRefreshLayout getRefreshLayout() {
        return prl_mian_shopping;
    }

    /**
     * Writes the description into the header and the title into both the header and the collapsed
     * title bar. It needs the views bound by onCreate and must run on the UI thread.
     */
    public void bindTopicInfo(TopicInfoListBean.DataBean.ListBean topicListBean) {//相关话题实体类
        tv_topic_context.setText(topicListBean.getTopic_desc());
        tv_topic_title.setText(topicListBean.getTopic_title());
        mTitleTv.setText(topicListBean.getTopic_title());
    }

}
