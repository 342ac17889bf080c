package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.d.a.j;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeBaoyouBean;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.entity.HomeCPWBean;
import com.velvenia.dolphinhouse.entity.HomeCeramicsBean;
import com.velvenia.dolphinhouse.entity.HomeLaoUserBean;
import com.velvenia.dolphinhouse.entity.HomeLittleBlackCardBean;
import com.velvenia.dolphinhouse.entity.HomeLiveBean;
import com.velvenia.dolphinhouse.entity.HomeMRBPBean;
import com.velvenia.dolphinhouse.entity.HomeMRBPGoodsBean;
import com.velvenia.dolphinhouse.entity.HomeSeckillContentBean;
import com.velvenia.dolphinhouse.entity.HomeSeckillTimeBean;
import com.velvenia.dolphinhouse.entity.HomeSpecialBean;
import com.velvenia.dolphinhouse.entity.HomeSpecialNewBean;
import com.velvenia.dolphinhouse.entity.HomeTodayFlashSales;
import com.velvenia.dolphinhouse.entity.HomeXinRenBean;
import com.velvenia.dolphinhouse.entity.LocalConfig;
import com.velvenia.dolphinhouse.events.LoginEvent;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.LiveListActivity;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.SlideUpTransformer;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhuge.analysis.stat.ZhugeSDK;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeLikeInfoAdapterE extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // ===== 视图类型常量 =====
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_CATEGORY = 1;
    private static final int TYPE_XINREN = 2;
    private static final int TYPE_YIYUAN = 3;
    private static final int TYPE_MS = 4;
    private static final int TYPE_WNTJ = 6;
    private static final int TYPE_EMPTY = 7;
    private static final int DEFAULT_PAGE_SIZE = 10;
    private Context context;
    private int lastPosition = 0;
    // ===== 数据源 =====
    private List<Object> items = new ArrayList<>();
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    private CategoryClickListener categoryListener;
    private FlashSaleClickListener flashSaleClickListener;

    private int itemCount = 0;
    private int pendingCount = 0;

    private final Map<String, List<Map<String, String>>> exposureMap = new HashMap<>();
    private final List<Map<String, String>> cpwItems = new ArrayList<>();
    private final List<Map<String, String>> liveItems = new ArrayList<>();
    private final List<Map<String, String>> ceramicsItems = new ArrayList<>();

    private HomeSeckillContentBean seckillContent;
    private List<HomeMRBPGoodsBean.DataBean.DataListBean.TodayDataBean> mrbpGoods;
    private HomeMRBPBean.DataBean mrbpData;
    private HomeCPWBean.DataBean cpwData;
    private HomeLiveBean.DataBean liveData;
    private HomeCeramicsBean.DataBean ceramicsData;
    private HomeTodayFlashSales.DataBean flashSalesData;
    private List<HomeBaoyouBean.DataBean.ListBean> baoyouItems;
    private HomeLittleBlackCardBean.DataBean littleBlackCardData;
    private List<HomeXinRenBean.DataBean.GoodsListBean> xinRenGoods;
    private List<HomeLaoUserBean.DataBean.ListBean> laoUserItems;
    private HomeSeckillTimeBean seckillTime;
    // ==================== 开关 & 首次加载标志 ====================
    public boolean enabled = true;
    private HomeActionListener actionListener;
    private boolean firstLoad = true;

    // ==================== 本地配置 ====================
    public int headerCount = 10;
    private LocalConfig localConfig = new LocalConfig();
    private HomeBean homeBean;
    /**
     * 广告图 ImageLoader
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The path must be a TopBannerListBean, otherwise the cast throws ClassCastException.
            // The CDN prefix and image query are added around its img_url.
            Glide.with(context).load(AppConstants.cdn06Url + ((HomeBean.DataBean.TopBannerListBean) path).getImg_url() + AppConstants.imageQuery).apply(new RequestOptions().k()).into(imageView);
        }
    }

    // ==================== 工具方法 ====================
    private void jumpToGoodsDetail(String goods_id, String actId, String p_from, String skuId) {
        // Sources in the stored list go through the shared detail-page opener, whose query string
        // carries goods_id, p_from and act_id but not skuId.
        if (CommonUtils.isInStoredList(context, p_from)) {
            CommonUtils.openGoodsDetailPage(context, "goods_id=" + goods_id + "&p_from=" + p_from + "&act_id=" + actId, "");
        } else {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra(AppConstants.goodsId, goods_id);
            intent.putExtra(AppConstants.actId, actId);
            intent.putExtra(AppConstants.pFrom, p_from);
            intent.putExtra(AppConstants.skuId, skuId);
            context.startActivity(intent);
        }
    }

    /**
     * 初始化广告图轮播
     */
    private void initBannerImages(Banner adBanner, List<String> listBeanList) {
        try {
            adBanner.setImages(listBeanList);
            adBanner.setBannerStyle(0);
            adBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Paths here are full URLs, so only the image query is appended.
                    Glide.with(context).load(path + AppConstants.imageQuery).into(imageView);
                }
            });
            adBanner.isAutoPlay(true);
            adBanner.setPageTransformer(true, new SlideUpTransformer());
            adBanner.setDelayTime(3000);
            adBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("平台", "APP-Android");
                        object.put("区域", "会员权益banner");
                        ZhugeSDK.getInstance().track(context, "点击_首页_第2单转化入口", object);
                        // littleBlackCardData is read when the click happens, not when the banner
                        // is set up. Any failure in tracking or navigation is caught so a click
                        // never crashes the list.
                        jumpToWeb(littleBlackCardData.getInfo().getH5_img_url(), "首页_年卡专区");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            adBanner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCeramicsBanner(Banner ceramicsBanner, HomeCeramicsBean.DataBean.ListBean bean, TextView ceramics_price_tv) {
        try {
            // The tag records that this banner's autoplay is running. Banners are reused across
            // binds, so autoplay is stopped before rebinding to avoid stacking timers.
            if (ceramicsBanner.getTag() != null && (boolean) ceramicsBanner.getTag()) {
                ceramicsBanner.setTag(false);
                ceramicsBanner.stopAutoPlay();
            }
            ceramicsBanner.setBannerStyle(0);
            ceramicsBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Each banner item is a GoodsListBean, whose goods_img is joined with the CDN
                    // prefix and the image query.
                    Glide.with(context).load(AppConstants.cdn06Url + ((HomeCeramicsBean.DataBean.ListBean.GoodsListBean) path).getGoods_img() + AppConstants.imageQuery).apply(new RequestOptions().k()).into(imageView);
                }
            });
            ceramicsBanner.isAutoPlay(true);
            ceramicsBanner.setPageTransformer(true, new SlideUpTransformer());
            ceramicsBanner.setDelayTime(3000);
            ceramicsBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    try {
                        // Both the tracking event and the navigation are skipped for users who are
                        // not logged in.
                        if (!CommonUtils.checkLoggedIn(context)) return;
                        try {
                            JSONObject object = new JSONObject();
                            object.put("平台", "APP-Android");
                            object.put("页面", "首页");
                            object.put("瓷片位title", bean.getTitle());
                            object.put("描述", "点击首页瓷片位");
                            ZhugeSDK.getInstance().track(context, "点击_首页", object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (bean != null) {
                            // Type_url "1" opens the app_url page, and any other value posts a
                            // LoginEvent instead.
                            if (TextUtils.equals("1", bean.getType_url())) {
                                jumpToWeb(bean.getApp_url(), "");
                            } else {
                                RxBus.post(new LoginEvent());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The image list is set after the loader and listener are in place, and the banner is
            // started only after all of them.
            ceramicsBanner.setImages(bean.getGoods_list());
            ceramicsBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Type "1" shows the module text before the price, type "3" shows only the
                    // price, and any other type leaves the label as it was. The position indexes
                    // goods_list, which is also the banner's image list.
                    if (TextUtils.equals("1", bean.getType())) {
                        ceramics_price_tv.setText(bean.getText() + "￥" + bean.getGoods_list().get(position).getGoods_price());
                    } else if (TextUtils.equals("3", bean.getType())) {
                        ceramics_price_tv.setText("￥" + bean.getGoods_list().get(position).getGoods_price());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            ceramicsBanner.start();
            // The tag is set only after start succeeds, so an exception earlier leaves it unset
            // and the next bind will not try to stop it.
            ceramicsBanner.setTag(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLiveItemClick(HomeLiveBean.DataBean.ListBean bean) {
        if (!CommonUtils.checkLoggedIn(context)) return;
        try {
            JSONObject object = new JSONObject();
            object.put("平台", "APP-Android");
            object.put("页面", "首页");
            object.put("描述", "点击_首页社区模块的情况统计");
            object.put("类型", TextUtils.equals(bean.getData_type(), "1") ? "笔记" : "直播");
            ZhugeSDK.getInstance().track(context, "点击_社区模块", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This null check runs after tracking, so tracking has already read data_type by this
        // point.
        if (bean == null) return;
        // Data_type "0" opens live playback, "1" opens a note's details and "2" opens the live
        // list. Any other value tracks the click but navigates nowhere.
        if (TextUtils.equals(bean.getData_type(), "0")) {
            Intent intent = new Intent(context, LivePlayActivity.class);
            intent.putExtra("stream", bean.getStream());
            intent.putExtra("live_id", bean.getId());
            intent.putExtra("p_from", "首页");
            context.startActivity(intent);
        } else if (TextUtils.equals(bean.getData_type(), "1")) {
            Intent intent = new Intent(context, RecommendedDetailsActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("p_from", "首页");
            context.startActivity(intent);
        } else if (TextUtils.equals(bean.getData_type(), "2")) {
            Intent intent = new Intent(context, LiveListActivity.class);
            intent.putExtra("p_from", "首页");
            context.startActivity(intent);
        }
    }

    // Scales the given height by the ratio of screen width to the given width
    private int scaleHeight(String originalWidth, String originalHeight) {
        double width = Double.parseDouble(originalWidth);
        double scaleFactor = com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.utils.DensityUtils.getScreenWidth(context) / width;
        return new Double(Double.parseDouble(originalHeight) * scaleFactor).intValue();
    }

    @Override
    public int getItemCount() {
        return headerCount + items.size();
    }

    /**
     * The first ten positions are fixed header modules and everything after them comes from items.
     * For information-flow users (Is_information_flow_user "1"), positions 1 and 2 swap, so the
     * new-user module comes before the category module. All other header positions map the same
     * way in both branches.
     */
    @Override
    public int getItemViewType(int position) {
        if (homeBean != null && homeBean.getData() != null && homeBean.getData().getNewUserData() != null && "1".equals(homeBean.getData().getNewUserData().getIs_information_flow_user()))
            if (position == 0) {
                return VIEW_TYPE_BANNER;
            } else if (position == 1) {
                return TYPE_XINREN;
            } else if (position == 2) {
                return VIEW_TYPE_CATEGORY;
            } else if (position == 3) {
                return TYPE_YIYUAN;
            } else if (position == 4) {
                return 8;
            } else if (position == 5) {
                return TYPE_MS;
            } else if (position == 6) {
                return 13;
            } else if (position == 7) {
                return 11;
            } else if (position == 8) {
                return 12;
            } else if (position == 9) {
                return 9;
            } else {
                // Feed rows are offset by headerCount. With headerCount 10, position 12 reads
                // items.get(2). This only lines up while headerCount equals the ten fixed branches
                // above, because a smaller value would make the index negative.
                if (items.get(position - headerCount) instanceof HomeSpecialBean.DataBean.ActivityListBean || items.get(position - headerCount) instanceof HomeSpecialNewBean.DataBean.ActivityListBean) {
                    return 5;
                } else if (items.get(position - headerCount) == null) {
                    return TYPE_WNTJ;
                } else {
                    return TYPE_EMPTY;
                }
            }
        else if (position == 0) {
            return VIEW_TYPE_BANNER;
        } else if (position == 1) {
            return VIEW_TYPE_CATEGORY;
        } else if (position == 2) {
            return TYPE_XINREN;
        } else if (position == 3) {
            return TYPE_YIYUAN;
        } else if (position == 4) {
            return 8;
        } else if (position == 5) {
            return TYPE_MS;
        } else if (position == 6) {
            return 13;
        } else if (position == 7) {
            return 11;
        } else if (position == 8) {
            return 12;
        } else if (position == 9) {
            return 9;
        } else if (items.get(position - headerCount) instanceof HomeSpecialBean.DataBean.ActivityListBean || items.get(position - headerCount) instanceof HomeSpecialNewBean.DataBean.ActivityListBean) {
            return 5;
        } else if (items.get(position - headerCount) == null) {
            return TYPE_WNTJ;
        } else {
            return TYPE_EMPTY;
        }
    }

    public void setCategories(List<ClassificationBean.DataBean.CategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    private void loadImage(Object path, ImageView imageView) {
        // Image loads are skipped while there is no context, so the ImageView keeps whatever it
        // showed before.
        if (context != null) {
            Glide.with(context).load(path + AppConstants.imageQuery).into(imageView);
        }
    }

    private void loadImageWithOptions(Object path, ImageView imageView) {
        if (context != null) {
            Glide.with(context).load(path + AppConstants.imageQuery).apply(new RequestOptions().q()).into(imageView);
        }
    }

    public void setLiveData(HomeLiveBean.DataBean liveData) {
        this.liveData = liveData;
        notifyDataSetChanged();
    }

    public void setCeramicsData(HomeCeramicsBean.DataBean ceramicsData) {
        this.ceramicsData = ceramicsData;
        notifyDataSetChanged();
    }

    // ==================== 各模块数据设置 ====================
    public void setFlashSalesData(HomeTodayFlashSales.DataBean flashSalesData) {
        this.flashSalesData = flashSalesData;
        notifyDataSetChanged();
    }

    public void setLittleBlackCardData(HomeLittleBlackCardBean.DataBean littleBlackCardData) {
        this.littleBlackCardData = littleBlackCardData;
        notifyDataSetChanged();
    }

    public void notifySeckillChanged() {
        j.b("秒杀---" + getLocalConfig().getSkillItemPosition(), new Object[0]);
        // -1 means the seckill row's position is unknown, so the whole list is refreshed instead
        // of one row.
        if (getLocalConfig().getSkillItemPosition() != -1) notifyItemChanged(getLocalConfig().getSkillItemPosition());
        else notifyDataSetChanged();
    }

    public void setSkillShow(boolean isShow) {
        localConfig.setSkillShow(isShow);
        // The seckill tab row and the row after it both depend on the show flag, so exactly two
        // rows starting at the tab position are refreshed.
        notifyItemRangeChanged(localConfig.getSkillTabItemPosition(), 2);
    }

    public void setXinRenGoods(List<HomeXinRenBean.DataBean.GoodsListBean> goodsList) {
        this.xinRenGoods = goodsList;
        notifyDataSetChanged();
        // The exposure event fires for any non-null list, including an empty one, and only after
        // the refresh.
        if (this.xinRenGoods != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("平台", "APP-Android");
                ZhugeSDK.getInstance().track(context, "新人聚合页曝光", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setLaoUserList(List<HomeLaoUserBean.DataBean.ListBean> list) {
        this.laoUserItems = list;
        notifyDataSetChanged();
    }

    public void setSeckillTime(HomeSeckillTimeBean seckillTime) {
        // The last position is reset before notifying, so the rebound seckill rows start from the
        // first time slot.
        lastPosition = 0;
        this.seckillTime = seckillTime;
        notifySeckillChanged();
    }

    public void setSeckillContent(HomeSeckillContentBean seckillContent) {
        this.seckillContent = seckillContent;
        notifySeckillChanged();
    }

    public void enableRefresh() {
        this.firstLoad = true;
    }

    // ===== 完整数据重载 =====
    public void setHomeData(HomeBean homeBean) {
        this.homeBean = homeBean;
        notifyDataSetChanged();
    }

    public HomeBean getHomeData() {
        return homeBean;
    }

    public void setMrbpGoods(List<HomeMRBPGoodsBean.DataBean.DataListBean.TodayDataBean> mrbpGoods) {
        this.mrbpGoods = mrbpGoods;
        notifyDataSetChanged();
    }

    public void setMrbpData(HomeMRBPBean.DataBean mrbpData) {
        this.mrbpData = mrbpData;
        notifyDataSetChanged();
    }

    public void setCpwData(HomeCPWBean.DataBean cpwData) {
        this.cpwData = cpwData;
        notifyDataSetChanged();
    }

    public void setBaoyouList(List<HomeBaoyouBean.DataBean.ListBean> baoyouList) {
        this.baoyouItems = baoyouList;
        notifyDataSetChanged();
    }

    public void setItems(List<Object> items) {
        // The list is kept by reference, so later changes by the caller show up here only after a
        // notify. itemCount records the size at the time of this call.
        this.items = items;
        this.itemCount = items.size();
        notifyDataSetChanged();
    }

    public void setSelectedTab(int position) {
        this.pendingCount = position;
        notifyDataSetChanged();
    }

    private void jumpToWeb(String App_url, String xpath) {
        // An empty network type means no connection, and the method returns without any message.
        if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) return;
        // Web pages open only for logged-in users, and the login check itself handles the
        // not-logged-in case.
        if (CommonUtils.checkLoggedIn(context)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(AppConstants.jumpSite, App_url);
            intent.putExtra(AppConstants.pageRout, xpath);
            context.startActivity(intent);
        }
    }

    private void trackRecommendCategory(String name) {
        try {
            JSONObject object = new JSONObject();
            object.put("名称", name);
            object.put("平台", "APP-Android");
            ZhugeSDK.getInstance().track(context, "点击_推荐分类", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void trackRecommendActivity(String name) {
        try {
            JSONObject object = new JSONObject();
            object.put("名称", name);
            object.put("平台", "APP-Android");
            ZhugeSDK.getInstance().track(context, "点击_推荐活动", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setOnTodayFlashSalesListener(FlashSaleClickListener flashSaleClickListener) {
        this.flashSaleClickListener = flashSaleClickListener;
    }

    public void setOnSeckillGoodsListener(HomeActionListener mListener) {
        this.actionListener = mListener;
    }

    public void setOnTuijianGoodsListener(CategoryClickListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    private List<HomeBean.DataBean.FeatureAreaTopBean> toTopAreas(List<HomeBean.DataBean.FeatureAreaBean> featureAreaList) {
        // Copies only image, link, title and rank into new top beans. The top flag is set later by
        // interleaveAreas.
        List<HomeBean.DataBean.FeatureAreaTopBean> topList = new ArrayList<>();
        for (int i = 0; i < featureAreaList.size(); i++) {
            HomeBean.DataBean.FeatureAreaTopBean item = new HomeBean.DataBean.FeatureAreaTopBean();
            item.setImg_url(featureAreaList.get(i).getImg_url());
            item.setLink_url(featureAreaList.get(i).getLink_url());
            item.setTitle(featureAreaList.get(i).getTitle());
            item.setRank(featureAreaList.get(i).getRank());
            topList.add(item);
        }
        return topList;
    }

    /**
     * Builds pairs of top item then down item, padding the shorter list with blank beans so every
     * pair has two slots. With 3 top and 1 down the result is T0, D0, T1, blank, T2, blank, which
     * is always 2 × the longer size. It also sets the top flag on the passed-in beans.
     */
    private List<HomeBean.DataBean.FeatureAreaTopBean> interleaveAreas(List<HomeBean.DataBean.FeatureAreaTopBean> listDownTemp, List<HomeBean.DataBean.FeatureAreaTopBean> listTopTemp) {
        List<HomeBean.DataBean.FeatureAreaTopBean> temp = new ArrayList<>();
        int top = listTopTemp.size();
        int down = listDownTemp.size();
        int maxIndex = top > down ? top : down;
        for (int i = 0; i < maxIndex; i++) {
            if (i < top) {
                listTopTemp.get(i).setTop(true);
                temp.add(listTopTemp.get(i));
            } else {
                temp.add(new HomeBean.DataBean.FeatureAreaTopBean());
            }
            if (i < down) {
                listDownTemp.get(i).setTop(false);
                temp.add(listDownTemp.get(i));
            } else {
                temp.add(new HomeBean.DataBean.FeatureAreaTopBean());
            }
        }
        return temp;
    }

    /**
     * Clears the per-module exposure records so that a refreshed page can record exposures again.
     */
    public void clearCaches() {
        cpwItems.clear();
        liveItems.clear();
        ceramicsItems.clear();
        exposureMap.clear();
        notifyDataSetChanged();
    }

    public interface CategoryClickListener {
        void onItemClick(int position);
        void onCategorySelected(String id, int categoryId, String name);
    }

    public interface FlashSaleClickListener {
        void onFlashSaleClick(HomeTodayFlashSales.DataBean.ListBean item);
    }

    /**
     * Callbacks for seckill and feed actions. Positions are adapter positions as passed by the
     * caller.
     */
    public interface HomeActionListener {
        void onItemAction(String goodsId, int position, String actId);
        void onRefresh();
        void onGuessLoveClick(int position);
        void onItemLike(int position);
        void onPageSelected2(int pageNum);
    }
}
