/*
 * Shows a user's buyer profile page, either another user's or the viewer's own. A pull-to-refresh
 * callback fetches the profile for center_user_id. Each successful response replaces buyerData and
 * runs bindUserInfo, which fills the header and builds the three tab pages once. The right-hand
 * button and the "more" dialogs branch on is_self. The viewer's own page offers sharing,
 * collections, media posting, profile editing and going live. Another user's page offers follow,
 * unfollow, blacklist, report and cart. Follow, unfollow and blacklist successes post RxBus events
 * and call autoRefresh() on the refresh layout, and the app bar offset toggles the collapsed title bar and
 * status bar colour.
 */
package com.velvenia.dolphinhouse.ui.activity;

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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.BuyerInfoBean;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.QYUser;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.FragmentPageAdapter;
import com.velvenia.dolphinhouse.ui.dialog.BuyerMoreDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReportDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareDialog;
import com.velvenia.dolphinhouse.ui.dialog.UserBuyerMoreDialog;
import com.velvenia.dolphinhouse.ui.fragment.BuyerMainFragment;
import com.velvenia.dolphinhouse.ui.fragment.MyDetailsFragment;
import com.velvenia.dolphinhouse.ui.fragment.UserDetailsFragment;
import com.velvenia.dolphinhouse.ui.fragment.UserPlayBackFragment;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the app bar offset listener itself; setupViews registers it, so onOffsetChanged runs
 * on every scroll step of the collapsing header.
 */
public class BuyerUserInfoActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.tl_community_me_top)
    TabLayout tl_community_me_top;
    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.sdv_my_img)
    CircleImageView sdv_my_img;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_right_button)
    TextView tv_right_button;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.tv_buyer_time)
    TextView tv_buyer_time;
    @BindView(R.id.tv_buyer_info)
    TextView tv_buyer_info;
    @BindView(R.id.tv_bond)
    TextView tv_bond;
    @BindView(R.id.ll_more_info_layout)
    LinearLayout ll_more_info_layout;
    @BindView(R.id.iv_bg_bg)
    ImageView iv_bg_bg;
    @BindView(R.id.iv_topic_icon)
    ImageView iv_topic_icon;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rl_layout_title)
    RelativeLayout rl_layout_title;
    @BindView(R.id.rl_user_info_layout)
    LinearLayout rl_user_info_layout;
    private FragmentPageAdapter pageAdapter;
    /**
     * Shared by reference with pageAdapter, so adding to this list and notifying the adapter is
     * how pages appear; it stays empty until the first successful bind and is filled only once.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read once in onCreate and used as the width of both header background images whenever they
     * are resized.
     */
    private int screenWidth;
    /**
     * Null until loadUserInfo receives errno 0 with data; every later successful load replaces it,
     * and the header, dialogs, share and button handlers all read from it.
     */
    private BuyerInfoBean.DataBean buyerData;
    /**
     * Profile owner taken from the center_user_id extra; it is sent to the profile, follow and
     * blacklist requests, the share links, the search page and the tab fragments.
     */
    private String centerUserId;
    /**
     * Taken from the live_id extra and passed only to the follow and unfollow requests; it stays
     * null when the extra is absent.
     */
    private String liveId;
    private String source;
    private LoadingDialog loadingDialog;
    /**
     * The RxBus subscription made in registerRxBus is registered with this object.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_info);
        StatusBarUtil.setTransparentForImageView(this, null);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        screenWidth = DensityUtils.getScreenWidth(this);
        // Must run before the analytics call on the next line, because that call reads
        // centerUserId and source, which are null until the intent extras are copied.
        readIntentExtras();
        trackPageEnter();
        // Creates pageAdapter, which initFragments later needs, and installs the refresh callback,
        // which is the only route into loadUserInfo.
        setupViews();
        registerRxBus();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * 订阅RxBus事件，收到关闭事件时结束页面
     */
    private void registerRxBus() {
        // Only actions 1 and 2 end the page; other actions posted by this page, such as 104 and
        // 10004, reach this subscriber and are ignored. onToHome posts action 1 and also calls
        // finish itself.
        RxBus.subscribe(RxBusBean.class, compositeDisposable, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean bean) {
                switch (bean.getAction()) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                }
            }

            // Subscription failures are ignored, so the page simply stops reacting to bus events.
            @Override
            public void onFailure() {

            }
        });

    }


    /**
     * 上报进入页面的统计事件
     */
    private void trackPageEnter() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            // Android's JSONObject.put removes the key when the value is null, so a missing
            // center_user_id or source extra sends the event without that property.
            properties.put("用户ID", centerUserId);
            properties.put("页面", "买手店铺");
            properties.put("来源：", source);
            ZhugeSDK.getInstance().track(this, "进入_社区_个人中心", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setupViews() {
        // Lets onOffsetChanged switch the title bar as the header collapses and expands.
        appbar.addOnOffsetChangedListener(this);
        srl_refresh_layout.setHeaderHeight(50.0F);
        srl_refresh_layout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        srl_refresh_layout.setRefreshFooter(new CustomFooter(this));
        srl_refresh_layout.autoRefresh();
        srl_refresh_layout.setEnableLoadMore(false);
        // The refresh callback below is the only caller of loadUserInfo, so every profile load
        // goes through the refresh layout.
        srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadUserInfo();
            }
        });
        // The adapter receives the same list object that initFragments later fills, so no new
        // adapter is needed when pages arrive.
        pageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        vp_viewpager.setAdapter(pageAdapter);
        // The tabs created here from the empty adapter are later removed and replaced with
        // custom-view tabs in setupTabs.
        tl_community_me_top.setupWithViewPager(vp_viewpager);
    }

    private void initFragments() {
        // Builds pages only once, on the first response that has both user_info and pop_desc. A
        // response without pop_desc binds the header but leaves the pager empty until a later
        // refresh brings it.
        if (buyerData != null && fragments.size() == 0 && buyerData.getUser_info() != null && buyerData.getPop_desc() != null) {
            // The viewer's own page and another user's page get the same titles; only the second
            // page differs, MyDetailsFragment versus UserDetailsFragment.
            if (buyerData.getUser_info().getIs_self() == 1) {
                fragments.add(new BuyerMainFragment());
                fragments.add(new MyDetailsFragment());
                fragments.add(new UserPlayBackFragment());
                // The adapter is notified before setupTabs, so the pager already holds three pages
                // when the first tab is selected and updateTabFragment indexes into the list.
                pageAdapter.notifyDataSetChanged();
                setupTabs(new String[]{"首页", "笔记", "回放"});
            } else {
                fragments.add(new BuyerMainFragment());
                fragments.add(new UserDetailsFragment());
                fragments.add(new UserPlayBackFragment());
                pageAdapter.notifyDataSetChanged();
                setupTabs(new String[]{"首页", "笔记", "回放"});
            }
        }
    }

    /**
     * TabLayout添加标签
     */
    private void setupTabs(String[] types) {
        // Clears the tabs that setupWithViewPager created, so each title gets the custom label
        // layout instead.
        tl_community_me_top.removeAllTabs();
        for (int i = 0; i < types.length; i++) {
            TabLayout.Tab tab = tl_community_me_top.newTab();
            ((View) tab.view).setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            tab.setCustomView(R.layout.label_user_info_top);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_home_top_name);
            tab.getCustomView().findViewById(R.id.iv_indicator).setVisibility(View.GONE);
            textView.setText(types[i]);
            tl_community_me_top.addTab(tab);
            // The selection listener is attached only after this loop, so selecting the first tab
            // does not fire it. The first page therefore gets its user id through the direct
            // updateTabFragment call here.
            if (i == 0) {
                tab.select();
                textView.setTextSize(16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                updateTabFragment(tab);
            } else {
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // Single-title layout tweak; initFragments always passes three titles, so this branch is
        // not reached from the code shown.
        if (types.length == 1) {
            tl_community_me_top.setTabGravity(TabLayout.GRAVITY_FILL);
            tl_community_me_top.setTabMode(TabLayout.MODE_FIXED);
        }
        // A new listener is added on every call; the empty-list guard in initFragments keeps this
        // to one call per page.
        tl_community_me_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            // Reselecting the current tab does nothing, so it neither restyles the tab nor reloads
            // its page.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void updateTabFragment(TabLayout.Tab tab) {
        // Picks the page by the tab's position and hands it centerUserId according to its type.
        // Because this runs on every selection, BuyerMainFragment.loadData is called again each
        // time its tab is chosen. MyDetailsFragment receives nothing.
        if (fragments.get(tab.getPosition()) instanceof UserDetailsFragment) {
            ((UserDetailsFragment) fragments.get(tab.getPosition())).setCenterUser(centerUserId);
        } else if (fragments.get(tab.getPosition()) instanceof UserPlayBackFragment) {
            ((UserPlayBackFragment) fragments.get(tab.getPosition())).setUserId(centerUserId);
        } else if (fragments.get(tab.getPosition()) instanceof BuyerMainFragment) {
            ((BuyerMainFragment) fragments.get(tab.getPosition())).loadData(centerUserId);
        }
    }

    /**
     * Selected tabs get 16sp bold and unselected ones 14sp normal, matching the sizes setupTabs
     * gives when the tabs are first built.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean select) {
        if (select) {
            updateTabFragment(tab);
        }
        // Tabs without a custom view are skipped, so only the styling is lost for them; the page
        // update above has already run.
        if (tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tv_home_top_name);
            tab.getCustomView().findViewById(R.id.iv_indicator).setVisibility(View.GONE);
            if (select) {
                textView.setTextSize(16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(14);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from onEditInfo; only an OK result that carries data leads to the autoRefresh()
        // call on the refresh layout.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                srl_refresh_layout.autoRefresh();
            }
        }
        // Request 2 comes from the picker opened by openImagePicker; selectedMedia is replaced
        // from the returned intent.
        if (resultCode == RESULT_OK && requestCode == 2) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null && selectedMedia.size() > 0) {
                LocalMedia localMedia = selectedMedia.get(0);
                // Only the first item's type is checked. An mp4 first item sends just that item to
                // the video preview, and every other selection goes to the image editor.
                if (TextUtils.equals(localMedia.getPictureType(), "video/mp4")) {
                    Intent intent = new Intent(BuyerUserInfoActivity.this, ShortVideoPreviewActivity.class);
                    intent.putExtra("localMedia", localMedia);
                    startActivity(intent);
                    // Emptied after each hand-off because openImagePicker passes this same list to
                    // the picker the next time it opens.
                    selectedMedia.clear();
                } else {
                    // Each picked item becomes one FilterBean with filter type 0, in pick order;
                    // for example, three images give three beans and the editor opens on index 0.
                    ArrayList<FilterBean> filterBeans = new ArrayList<>();
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        FilterBean bean = new FilterBean();
                        bean.setUrl(selectedMedia.get(i).getCompressPath());
                        bean.setPath(selectedMedia.get(i).getPath());
                        bean.setFilterType(0);
                        filterBeans.add(bean);
                    }
                    Intent imageIntent = new Intent(BuyerUserInfoActivity.this, EditImagePagerActivity.class);
                    imageIntent.putExtra("image_index", 0);
                    imageIntent.putParcelableArrayListExtra("image_urls", filterBeans);
                    startActivity(imageIntent);
                    selectedMedia.clear();
                }
            }
        }
    }

    // 打开图片选择器，结果以请求码2返回
    private void openImagePicker() {
        // selectedMedia is null here until a first result has arrived through onActivityResult.
        PictureSelector.create(BuyerUserInfoActivity.this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .selectionMode(2)
                .maxSelectNum(9)
                .minSelectNum(1)
                .videoMaxSecond(15)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .minimumCompressSize(100)
                .imageFormat(".png")
                .selectionMedia(selectedMedia)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(2);
    }
    /**
     * Copies the profile fields into the bean type that CommunityPersonalCenterActivity receives.
     * Weight, height, lip colour and skin colour are dereferenced directly, so each must be
     * non-null or a NullPointerException is thrown.
     */
    private CommunityPersonalCenterBean.DataBean.UserInfoBean convertUserInfo(BuyerInfoBean.DataBean.UserInfoBean userInfo){
        CommunityPersonalCenterBean.DataBean.UserInfoBean userInfoBean = new CommunityPersonalCenterBean.DataBean.UserInfoBean();
        userInfoBean.setUser_img(userInfo.getUser_img());
        userInfoBean.setBg_img(userInfo.getBg_img());
        userInfoBean.setSex(userInfo.getSex());
        userInfoBean.setBirthday(userInfo.getBirthday());
        userInfoBean.setAge(userInfo.getAge());
        userInfoBean.setNicked_name(userInfo.getNicked_name());
        userInfoBean.setUser_id(userInfo.getUser_id());
        CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean weightBean = new CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean();
        weightBean.setId(userInfo.getWeight().getId());
        weightBean.setValue(userInfo.getWeight().getValue());

        CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean heightBean = new CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean();
        heightBean.setId(userInfo.getHeight().getId());
        heightBean.setValue(userInfo.getHeight().getValue());

        CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean lipColorBean = new CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean();
        lipColorBean.setId(userInfo.getLip_color().getId());
        lipColorBean.setValue(userInfo.getLip_color().getValue());

        CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean skinColorBean = new CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean();
        skinColorBean.setId(userInfo.getSkin_color().getId());
        skinColorBean.setValue(userInfo.getSkin_color().getValue());

        userInfoBean.setWeight(weightBean);
        userInfoBean.setHeight(heightBean);
        userInfoBean.setLip_color(lipColorBean);
        userInfoBean.setSkin_color(skinColorBean);

        return userInfoBean;
    }

    /**
     * Rebuilds each option list in the target bean type, keeping order, id and value. An empty
     * source list gives an empty list, and a null list throws.
     */
    private CommunityPersonalCenterBean.DataBean.FeaturesBean convertFeatures(BuyerInfoBean.DataBean.FeaturesBean features){
        CommunityPersonalCenterBean.DataBean.FeaturesBean featuresBean = new CommunityPersonalCenterBean.DataBean.FeaturesBean();

        List<CommunityPersonalCenterBean.DataBean.FeaturesBean.HeightBeanX> heights = new ArrayList<>();
        // Example: a source with three height options produces three HeightBeanX entries carrying
        // the same three id and value pairs in the same order.
        for(int i = 0; i < features.getHeight().size(); i++){
            CommunityPersonalCenterBean.DataBean.FeaturesBean.HeightBeanX height = new CommunityPersonalCenterBean.DataBean.FeaturesBean.HeightBeanX();
            height.setId(features.getHeight().get(i).getId());
            height.setValue(features.getHeight().get(i).getValue());
            heights.add(height);
        }

        List<CommunityPersonalCenterBean.DataBean.FeaturesBean.LipColorBeanX> lip_colors = new ArrayList<>();
        for(int i = 0; i< features.getLip_color().size(); i++){
            CommunityPersonalCenterBean.DataBean.FeaturesBean.LipColorBeanX lip_color = new CommunityPersonalCenterBean.DataBean.FeaturesBean.LipColorBeanX();
            lip_color.setId(features.getLip_color().get(i).getId());
            lip_color.setValue(features.getLip_color().get(i).getValue());
            lip_colors.add(lip_color);
        }

        List<CommunityPersonalCenterBean.DataBean.FeaturesBean.SkinColorBeanX> skin_colors = new ArrayList<>();
        for(int i = 0; i< features.getSkin_color().size(); i++){
            CommunityPersonalCenterBean.DataBean.FeaturesBean.SkinColorBeanX skin_color = new CommunityPersonalCenterBean.DataBean.FeaturesBean.SkinColorBeanX();
            skin_color.setId(features.getSkin_color().get(i).getId());
            skin_color.setValue(features.getSkin_color().get(i).getValue());
            skin_colors.add(skin_color);
        }

        List<CommunityPersonalCenterBean.DataBean.FeaturesBean.WeightBeanX> weights = new ArrayList<>();
        for(int i = 0; i< features.getWeight().size(); i++){
            CommunityPersonalCenterBean.DataBean.FeaturesBean.WeightBeanX weight = new CommunityPersonalCenterBean.DataBean.FeaturesBean.WeightBeanX();
            weight.setId(features.getWeight().get(i).getId());
            weight.setValue(features.getWeight().get(i).getValue());
            weights.add(weight);
        }
        featuresBean.setHeight(heights);
        featuresBean.setLip_color(lip_colors);
        featuresBean.setSkin_color(skin_colors);
        featuresBean.setWeight(weights);
        return featuresBean;
    }
    /**
     * Menu actions shown only on the viewer's own page, where is_self is 1.
     */
    private BuyerMoreDialog.BuyerMoreDialogListener buyerMoreListener = new BuyerMoreDialog.BuyerMoreDialogListener() {
        @Override
        public void onShare() {
            showShareDialog();
        }

        @Override
        public void onCollect() {
            startActivity(new Intent(BuyerUserInfoActivity.this, BuyerCollActivity.class));
        }

        @Override
        public void onDetail() {
            // Starts the picker whose result comes back to onActivityResult as request 2.
            openImagePicker();
        }

        @Override
        public void onEditInfo() {
            // Uses request code 1 so onActivityResult can react when editing ends; it requires
            // buyerData to be loaded, because both conversions read from it.
            startActivityForResult(new Intent(BuyerUserInfoActivity.this, CommunityPersonalCenterActivity.class)
                    .putExtra("user_info", convertUserInfo(buyerData.getUser_info()))
                    .putExtra("features", convertFeatures(buyerData.getFeatures())),
                    1);
        }
    };

    /**
     * Menu actions shown on another user's page, where is_self is not 1.
     */
    private UserBuyerMoreDialog.OnMoreActionListener userBuyerMoreListener = new UserBuyerMoreDialog.OnMoreActionListener() {

        @Override
        public void onShare() {
            showShareDialog();
        }

        @Override
        public void onToHome() {

            // Posts action 1 for other subscribers; this page's own subscription would also finish
            // it, and finish is called directly as well.
            RxBusBean rxBusBean = new RxBusBean();
            rxBusBean.setAction(1);
            RxBus.post(rxBusBean);
            finish();
        }

        @Override
        public void onToShopcar() {
            // The cart opens only when CommonUtils.checkLoggedIn returns true; otherwise nothing
            // opens here.
            if (CommonUtils.checkLoggedIn(BuyerUserInfoActivity.this)) {
                startActivity(new Intent(BuyerUserInfoActivity.this, ShoppingActivity.class));
            }
        }

        @Override
        public void onToBlackList(boolean isBlackList) {
            blacklistUser(isBlackList);
        }

        @Override
        public void onReportBuyer() {
            // Without loaded data or a non-empty report_user array there are no reasons to show,
            // so the dialog is never built.
            if (buyerData == null || buyerData.getReport_user() == null || buyerData.getReport_user().length <= 0) {
                return;
            }
            ReportDialog reportDialog = new ReportDialog();
            reportDialog.setData(buyerData.getReport_user(), 2);
            reportDialog.setOnReportListener(new ReportDialog.OnReportListener() {
                @Override
                public void onReportSelected(String type) {
                    Intent intent = new Intent(BuyerUserInfoActivity.this, ReportContentActivity.class);
                    // The reported id comes from the loaded profile rather than from centerUserId,
                    // and the dialog is dismissed only after the report page has been started.
                    intent.putExtra("reported_user_id", buyerData.getUser_info().getUser_id());
                    intent.putExtra("report_type", type);
                    startActivity(intent);
                    reportDialog.dismiss();
                }
            });
            // Showing a dialog fragment on a destroyed activity is skipped, which matters because
            // this handler runs from a dialog callback.
            if (!CommonUtils.isActivityDestroyed((BuyerUserInfoActivity.this))) {
                reportDialog.show(getSupportFragmentManager(), "ReportDialog");
            }
        }
    };

    /**
     * Shared between openImagePicker and onActivityResult; it is replaced by each picker result
     * and cleared once the result is handed on.
     */
    private List<LocalMedia> selectedMedia;

    private void readIntentExtras() {
        setBackUrlButton(this);
        if (getIntent() != null && getIntent().hasExtra("center_user_id")) {

        }
        // Read whether or not the checks above pass, so a missing extra leaves centerUserId null
        // and later requests are sent with null.
        centerUserId = getIntent().getStringExtra("center_user_id");
        if (getIntent() != null && getIntent().hasExtra("live_id")) {

        }
        liveId = getIntent().getStringExtra("live_id");
        // The entry source is used only for the analytics event sent in onCreate.
        source = getIntent().getStringExtra(AppConstants.pFrom);
    }

    private void bindUserInfo() {

        // Pages are built before the header is bound; initFragments ignores every call after the
        // first one that succeeds.
        initFragments();
        if (!CommonUtils.isActivityDestroyed(this)) {
            com.bumptech.glide.Glide.with(this).load(buyerData.getUser_info().getUser_img())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic).error(R.drawable.icon_topic_contribute_user_pic))
                    .into(sdv_my_img);
        }
        tv_user_name.setText(buyerData.getUser_info().getNicked_name());
        //别人
        if (buyerData.getUser_info().getIs_self() == 0) {
            // Another user's page starts from the follow state and then lets the blacklist state
            // override it.
            tv_right_button.setVisibility(View.VISIBLE);
            //没有关注
            if (buyerData.getUser_info().getIs_follow() == 0) {
                tv_right_button.setTextColor(getResources().getColor(R.color.white));
                tv_right_button.setText("关注");
                tv_right_button.setBackgroundResource(R.drawable.shape_ff0046_radius_4);
            } else {
                tv_right_button.setText("已关注");
                tv_right_button.setTextColor(getResources().getColor(R.color.white));
                tv_right_button.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
            }

            // Checked after the follow branch so it wins. For example, is_follow 1 with
            // is_black_user "1" shows the unblock text on a grey background, and the click handler
            // then unblocks rather than unfollows.
            if (TextUtils.equals(buyerData.getIs_black_user(), "1")) {
                tv_right_button.setTextColor(getResources().getColor(R.color.white));
                tv_right_button.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
                tv_right_button.setText("取消拉黑");
            }
        } else {
            // The viewer's own page always shows the go-live label, which the click handler maps
            // to PlayPreviewActivity.
            tv_right_button.setVisibility(View.VISIBLE);
            tv_right_button.setText("开始直播");
            tv_right_button.setTextColor(getResources().getColor(R.color.white));
            tv_right_button.setBackgroundResource(R.drawable.shape_ff0046_radius_4);
        }

        // Counts are concatenated as-is after each label, so whatever the server sends appears
        // verbatim, including null.
        tv_fans_num.setText("粉丝 " + buyerData.getUser_info().getFans());
        tv_follow_num.setText("关注 " + buyerData.getUser_info().getFollow());
        tv_like_num.setText("赞与收藏 " + buyerData.getUser_info().getPrise_collect());

        // When pop_desc is missing, the join time, description and both badges keep whatever the
        // previous bind set.
        if (buyerData.getPop_desc() != null) {
            tv_buyer_time.setText(buyerData.getPop_desc().getJoin_time());
            // An empty description falls back to a placeholder line shown in grey; a real
            // description is shown in white.
            String info = "这个人很懒，什么也没有留下";
            if (!TextUtils.isEmpty(buyerData.getUser_info().getDesc())) {
                info = buyerData.getUser_info().getDesc();
                tv_buyer_info.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            } else {
                tv_buyer_info.setTextColor(getResources().getColor(R.color.color_969696));
            }
            tv_buyer_info.setText(info);
            // Both flags are compared as the string "1"; any other value, including null, shows
            // the negative label.
            if (TextUtils.equals("1", buyerData.getPop_desc().getIs_realname())) {
                tv_real_name.setText("已实名认证");
            } else {
                tv_real_name.setText("未实名认证");
            }
            if (TextUtils.equals("1", buyerData.getPop_desc().getIs_pay())) {
                tv_bond.setText("已缴纳保证金");
            } else {
                tv_bond.setText("未缴纳保证金");
            }
        }

        //设置头图的大小
        rl_user_info_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on first call so the sizing runs once per registration, after
                // rl_user_info_layout has a measured height.
                rl_user_info_layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_topic_icon.getLayoutParams();
                layoutParams.width = screenWidth;
                // The image height is the info block's height plus 32dp converted to pixels; for
                // example, 600px at density 3 becomes 600 + 96 = 696px.
                layoutParams.height = rl_user_info_layout.getHeight() + DensityUtils.dp2px(BuyerUserInfoActivity.this, 32.0F);
                iv_topic_icon.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) iv_bg_bg.getLayoutParams();
                bgLayoutParams.width = screenWidth;
                bgLayoutParams.height = rl_user_info_layout.getHeight() + DensityUtils.dp2px(BuyerUserInfoActivity.this, 32.0F);
                iv_bg_bg.setLayoutParams(bgLayoutParams);
                // Re-checked because this runs after a layout pass, by which time the activity may
                // be gone.
                if (!CommonUtils.isActivityDestroyed(BuyerUserInfoActivity.this) && buyerData != null && buyerData.getUser_info() != null) {
                    com.bumptech.glide.Glide.with(BuyerUserInfoActivity.this).load(buyerData.getUser_info().getUser_img()).into(iv_topic_icon);
                }

            }
        });
    }

    private void showShareDialog() {
        // Nothing happens before the profile has loaded, because both share types read the
        // nickname and avatar.
        if (buyerData != null) {
            ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ShareCallback() {
                @Override
                public void onChoose(int type) {
                    // Type 1 shares a mini-program card to SHARE_MEDIA.WEIXIN, with the shop path
                    // carrying center_user_id; type 2 shares a web link to the moments feed. Any
                    // other type does nothing.
                    if (type == 1) {
                        UMMin umMin = new UMMin(AppConstants.baseUrl
                                + "/dist/index/home");
                        umMin.setThumb(new UMImage(BuyerUserInfoActivity.this, buyerData.getUser_info().getUser_img()));
                        umMin.setTitle("我是“"+buyerData.getUser_info().getNicked_name()+"”，加入了星光屋");
                        umMin.setPath("/pkgCom/pages/popshop/popshop?center_user_id=" + centerUserId);
                        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                        new ShareAction(BuyerUserInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener)
                                .withMedia(umMin)
                                .share();
                    } else if (type == 2) {
                        UMWeb web = new UMWeb(AppConstants.h5BaseUrl + "dist/popshop?center_user_id="
                                + centerUserId);
                        web.setTitle("我是“"+buyerData.getUser_info().getNicked_name()+"”，加入了星光屋");
                        web.setThumb(new UMImage(BuyerUserInfoActivity.this, buyerData.getUser_info().getUser_img()));
                        new ShareAction(BuyerUserInfoActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener)
                                .withMedia(web)
                                .share();
                    }
                }
            });
            shareDialog.show();
        }
    }

    @OnClick({R.id.iv_user_info_back_title, R.id.iv_kefu_title, R.id.iv_more_us_title, R.id.iv_user_info_back,
            R.id.iv_more_us, R.id.iv_kefu, R.id.iv_to_search, R.id.tv_right_button, R.id.tv_follow_num, R.id.tv_fans_num, R.id.iv_arrow})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow:
                // Toggles the extra-info block and flips the arrow icon to match its new
                // visibility.
                if (ll_more_info_layout.getVisibility() == View.VISIBLE) {
                    ll_more_info_layout.setVisibility(View.GONE);
                    iv_arrow.setImageResource(R.drawable.icon_arrow_down);
                } else {
                    ll_more_info_layout.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.drawable.icon_arrow_up);
                }
                //设置头图的大小
                rl_user_info_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rl_user_info_layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_topic_icon.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = rl_user_info_layout.getHeight() + DensityUtils.dp2px(BuyerUserInfoActivity.this, 32.0F);
                        iv_topic_icon.setLayoutParams(layoutParams);
                        RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) iv_bg_bg.getLayoutParams();
                        bgLayoutParams.width = screenWidth;
                        bgLayoutParams.height = rl_user_info_layout.getHeight() + DensityUtils.dp2px(BuyerUserInfoActivity.this, 32.0F);
                        iv_bg_bg.setLayoutParams(bgLayoutParams);
                        if (!isDestroyed() && buyerData != null && buyerData.getUser_info() != null) {
                            com.bumptech.glide.Glide.with(BuyerUserInfoActivity.this).load(buyerData.getUser_info().getUser_img()).into(iv_topic_icon);
                        }
                    }
                });
                break;
            case R.id.iv_user_info_back:
            case R.id.iv_user_info_back_title:
                finish();
                break;
            case R.id.iv_more_us:
            case R.id.iv_more_us_title:
                // Ignored until the profile has loaded, since the dialog choice depends on
                // is_self.
                if (buyerData == null) {
                    return;
                }
                // is_self 1 opens the own-page menu; anything else opens the other-user menu wired
                // to userBuyerMoreListener.
                if (buyerData.getUser_info().getIs_self() == 1) {
                    BuyerMoreDialog buyerMoreDialog = new BuyerMoreDialog();
                    buyerMoreDialog.setOnClickListener(buyerMoreListener);
                    buyerMoreDialog.show(getSupportFragmentManager(), "BuyerMoreDialog");
                } else {
                    UserBuyerMoreDialog buyerMoreDialog = new UserBuyerMoreDialog();
                    buyerMoreDialog.setBlackListed(TextUtils.equals(buyerData.getIs_black_user(), "0"));
                    buyerMoreDialog.setOnClickListener(userBuyerMoreListener);
                    buyerMoreDialog.show(getSupportFragmentManager(), "UserBuyerMoreDialog");
                }
                break;
            case R.id.iv_kefu:
            case R.id.iv_kefu_title:
                openCustomerService();
                break;
            case R.id.iv_to_search:
                Intent intent = new Intent(BuyerUserInfoActivity.this, BuyerSearchActivity.class);
                // The search page is scoped to this profile's user id.
                intent.putExtra("center_user_id", centerUserId);
                Logger.d("" + centerUserId, new Object[]{});
                startActivity(intent);
                break;
            case R.id.tv_right_button:
                //点击的是别人，关注或拉黑操作；点击的是自己，开播
                if (buyerData.getUser_info().getIs_self() == 0) {
                    // A blacklisted user is unblocked first and the follow logic is skipped,
                    // matching the label set in bindUserInfo.
                    if (TextUtils.equals(buyerData.getIs_black_user(), "1")) {
                        blacklistUser(false);
                        return;
                    }
                    //没关注
                    if (buyerData.getUser_info().getIs_follow() == 0) {
                        //关注
                        followUser(centerUserId);
                    } else {
                        //取消关注
                        unfollowUser(centerUserId);
                    }
                } else {
                    // Only the viewer's own page reaches this path, which opens the live preview.
                    startActivity(new Intent(BuyerUserInfoActivity.this, PlayPreviewActivity.class));
                }
                break;
            case R.id.tv_follow_num:
                if (buyerData == null || buyerData.getUser_info() == null) {
                    return;
                }
                // For another user, that user's id is re-read from the intent extra; for the
                // viewer's own page the source is "me" with an empty id. Both use request code 3.
                if (buyerData.getUser_info().getIs_self() == 0) {
                    //点击的是别人的
                    startActivityForResult(new Intent(BuyerUserInfoActivity.this, FollowActivity.class)
                            .putExtra("source", "other")
                            .putExtra("otherUserId", getIntent().getStringExtra("center_user_id")), 3);
                } else {
                    //点击的是自己的
                    startActivityForResult(new Intent(BuyerUserInfoActivity.this, FollowActivity.class)
                            .putExtra("source", "me")
                            .putExtra("otherUserId", "")
                            , 3);
                }
                break;
            case R.id.tv_fans_num:
                if (buyerData == null || buyerData.getUser_info() == null) {
                    return;
                }
                // Same split as the follow count, but it opens FansActivity instead.
                if (buyerData.getUser_info().getIs_self() == 0) {
                    //点击的是别人的
                    startActivityForResult(new Intent(BuyerUserInfoActivity.this, FansActivity.class)
                            .putExtra("source", "other")
                            .putExtra("otherUserId", getIntent().getStringExtra("center_user_id")), 3);
                } else {
                    //点击的是自己的
                    startActivityForResult(new Intent(BuyerUserInfoActivity.this, FansActivity.class)
                            .putExtra("source", "me")
                            .putExtra("otherUserId", "")
                            , 3);
                }
                break;
        }
    }

    private void loadUserInfo() {
        // Sends the logged-in user's id from preferences together with the profile owner's id, so
        // the response can say whether this is the viewer's own page and the follow and blacklist
        // state.
        RemoteApi.getBuyerInfo(SpUtils.getString(this, AppConstants.userIdU), centerUserId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BuyerInfoBean>() {

                    @Override
                    public void onNext(BuyerInfoBean buyerInfoBean) {
                        // A non-zero errno keeps the previous buyerData and shows the server
                        // message; only errno 0 with data replaces it and re-binds.
                        if (buyerInfoBean.getErrno() == 0) {
                            if (buyerInfoBean != null && buyerInfoBean.getData() != null) {
                                buyerData = buyerInfoBean.getData();
                                bindUserInfo();
                            }
                        } else {
                            ToastUtils.showShortToast(buyerInfoBean.getErrmsg());
                        }
                        // finishRefresh() is called on the refresh layout in every callback, so success, a
                        // server error, a failure and completion all reach it.
                        srl_refresh_layout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        srl_refresh_layout.finishRefresh();
                        Logger.d("获取买手信息失败 == " + e.getMessage(), new Object[]{});
                    }

                    @Override
                    public void onComplete() {
                        srl_refresh_layout.finishRefresh();
                    }
                });
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.d("分享成功", new Object[]{});
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.d("分享失败--" + throwable, new Object[]{});
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.d("分享取消", new Object[]{});
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Collapsed means the offset has reached the full scroll range. For example, with a range
        // of 400, an offset of -400 shows the title bar, while -399 still counts as expanded.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // The light-status-bar flag only takes effect from API 23, so older devices get a grey
            // bar instead of a white one on which white icons would not show.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            rl_layout_title.setVisibility(View.VISIBLE);
        } else {
            // The expanded state repeats the status bar call made in onCreate and hides the title
            // bar again.
            StatusBarUtil.setTransparentForImageView(this, null);
            rl_layout_title.setVisibility(View.GONE);
        }
    }

    /**
     * 拉黑
     */
    private void blacklistUser(final boolean blacklist) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        //黑名单操作(add/cancel)
        String type = blacklist ? "add" : "cancel";
        RemoteApi.updateBlackUser(SpUtils.getString(this, AppConstants.userIdU), centerUserId, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowUserBean>() {
                    @Override
                    public void onNext(FollowUserBean followUserBean) {
                        // On success an action 10004 event is posted whose state is "1" for
                        // blocked and "0" for unblocked, and autoRefresh() is then called on the refresh
                        // layout.
                        if (followUserBean.getErrno() == 0) {
                            if (blacklist) {
                                ToastUtils.showShortToast("拉黑成功");
                                RxBusBean bean = new RxBusBean();
                                bean.setAction(10004);
                                bean.setState("1");
                                RxBus.post(bean);
                            } else {
                                RxBusBean bean = new RxBusBean();
                                bean.setAction(10004);
                                bean.setState("0");
                                RxBus.post(bean);
                                ToastUtils.showShortToast("取消拉黑成功");
                            }
                            srl_refresh_layout.autoRefresh();
                        } else {
                            ToastUtils.showShortToast(followUserBean.getErrmsg());
                        }
                        // The dialog may be dismissed twice, once here and again in onComplete;
                        // each dismissal is skipped once the activity is destroyed.
                        if (!CommonUtils.isActivityDestroyed(BuyerUserInfoActivity.this) && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!CommonUtils.isActivityDestroyed(BuyerUserInfoActivity.this) && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // The failure message depends on the direction of the request.
                        if (blacklist) {
                            ToastUtils.showShortToast("拉黑失败");
                        } else {
                            ToastUtils.showShortToast("取消拉黑失败");
                        }
                        Logger.d("拉黑失败 == " + e.getMessage(), new Object[]{});
                    }

                    @Override
                    public void onComplete() {
                        if (!CommonUtils.isActivityDestroyed(BuyerUserInfoActivity.this) && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 关注
     */
    private void followUser(String followId) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The follow request sends the target, the logged-in user's id from preferences, and
        // liveId, which may be null.
        RemoteApi.addFollow(followId, SpUtils.getString(this, AppConstants.userIdU), liveId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean followBean) {
                        if (followBean.getErrno() == 0) {
                            // Success only has effect once the profile has loaded; it posts action
                            // 104 and calls autoRefresh() on the refresh layout.
                            if (buyerData != null && buyerData.getUser_info() != null) {
                                srl_refresh_layout.autoRefresh();
                                RxBusBean bean = new RxBusBean();
                                bean.setAction(104);
                                RxBus.post(bean);
                            }
                        } else {
                            ToastUtils.showShortToast(followBean.getErrmsg());
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike blacklistUser, the dismissals here do not check whether the
                        // activity is destroyed.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showShortToast("关注失败");
                        Logger.d("关注失败 == " + e.getMessage(), new Object[]{});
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
     * 取消关注
     */
    private void unfollowUser(String followId) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Same flow as followUser, against cancelAttentionLive.
        RemoteApi.cancelAttentionLive(followId, SpUtils.getString(this, AppConstants.userIdU), liveId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean followBean) {
                        if (followBean.getErrno() == 0) {
                            if (buyerData != null && buyerData.getUser_info() != null) {
                                srl_refresh_layout.autoRefresh();
                                RxBusBean bean = new RxBusBean();
                                // Posts the same action 104 as a follow, so subscribers cannot
                                // tell a follow from an unfollow by the action alone.
                                bean.setAction(104);
                                RxBus.post(bean);
                            }
                        } else {
                            ToastUtils.showShortToast(followBean.getErrmsg());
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
                        Logger.d("取消关注失败 == " + e.getMessage(), new Object[]{});
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }


    private void openCustomerService() {
        // The user id comes from SpUtils while the other fields come from SpUtils2.
        String uid = SpUtils.getString(this, AppConstants.userIdU);
        int isMemberSp = SpUtils2.getInt(AppConstants.isMember);
        String groupId = SpUtils2.getString(AppConstants.customerServiceId);
        String vipLevel = SpUtils2.getString(AppConstants.customerServiceSort);
        String isMember = "非会员";
        // Any positive isMember value counts as a member; zero or a negative value keeps the
        // non-member label.
        if (isMemberSp > 0) {
            isMember = "会员";
        }

        List<QYUser> qyUserList = new ArrayList<>();
        QYUser qyUser1 = new QYUser("real_name", SpUtils2.getString(AppConstants.nickedName));//当前用户姓名
        QYUser qyUser2 = new QYUser("avatar", SpUtils2.getString(AppConstants.userImg));//头像
        QYUser qyUser3 = new QYUser("current_user_id", uid, "用户id");//用户id
        QYUser qyUser4 = new QYUser("is_member", isMember, "会员状态");//是否是会员:会员.非会员
        qyUserList.add(qyUser1);
        qyUserList.add(qyUser2);
        // Items are added in the order name, avatar, member status, id, and Gson serialises them
        // in that list order.
        qyUserList.add(qyUser4);
        qyUserList.add(qyUser3);

        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = uid;
        userInfo.data = new Gson().toJson(qyUserList);

        // Tags the consultation with this page's entry label and one quick entry for viewing
        // orders; robotFirst is set to true.
        ConsultSource source = new ConsultSource("", "APP-Android-社区买手个人中心", "");

        source.quickEntryList = new ArrayList<>();
        source.quickEntryList.add(new QuickEntry(0L, "查看订单", ""));
        source.robotFirst = true;
        // groupId and vipLevel are parsed only when present; a stored value that is not numeric
        // throws a NumberFormatException here.
        if (!TextUtils.isEmpty(groupId)) {
            source.groupId = Long.parseLong(groupId);
        }
        if (!TextUtils.isEmpty(vipLevel)) {
            source.vipLevel = Integer.parseInt(vipLevel);
        }
        // The user info is set before the service screen opens, so the session starts with these
        // details.
        Unicorn.setUserInfo(userInfo);
        Unicorn.openServiceActivity(this, AppConstants.appName, source);
    }

}
