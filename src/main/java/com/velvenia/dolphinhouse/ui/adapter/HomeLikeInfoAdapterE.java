/*
 * Drives the home screen's RecyclerView. It shows ten fixed section rows first, then a feed whose
 * rows are special-topic cards, a recommendation tab row or feed items. getItemViewType picks the
 * row kind for each position and onCreateViewHolder inflates it. Setter methods store section data
 * in fields and call notifyDataSetChanged; the seckill setters refresh just the recorded seckill
 * row once one is known. onBindViewHolder reads those fields by holder class on every bind.
 * Several fields outlive single binds: one-shot flags (enabled, firstLoad, featureAreaPending,
 * autoScroll), selected-tab indices, and exposure lists that Gson serializes into SpUtils under
 * HOME_EXPOSURE. setItems must run before feed rows bind, because the itemCount it records decides
 * which special card is last and whether the end-of-recommendations note shows.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.util.ArraySet;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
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
import com.velvenia.dolphinhouse.entity.HomeTodayFlashSales;
import com.velvenia.dolphinhouse.entity.HomeXinRenBean;
import com.velvenia.dolphinhouse.entity.LocalConfig;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.OneThousandThousandViewHolder;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import cc.ibooker.zcountdownviewlib.CountDownView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.HomeSpecialBean;
import com.velvenia.dolphinhouse.entity.HomeSpecialNewBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.activity.LiveListActivity;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.BaseOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.ContentOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.OneThousandThousandItemFactory;
import com.velvenia.dolphinhouse.ui.dialog.LogisticsDialog;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.GlideImageUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhuge.analysis.stat.ZhugeSDK;
import java.text.DecimalFormat;
import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.events.LoginEvent;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.SlideUpTransformer;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import butterknife.OnClick;
import com.velvenia.dolphinhouse.ui.view.SquareCardView;
import de.hdodenhof.circleimageview.CircleImageView;
import android.widget.SeekBar;
import butterknife.BindViews;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.ui.view.CornersLinearLayout;

/**
 * RecyclerView adapter for the home feed; each section kind has its own view type constant, and
 * every type needs a matching branch in onCreateViewHolder and a decision in the span lookup.
 * Home page adapter that mixes fixed section rows with a feed. Positions below headerCount are
 * sections, chosen by holder type in onBindViewHolder. From headerCount on, position - headerCount
 * indexes into items.
 * A multi-type home feed adapter. Each nested holder binds its own layout through ButterKnife, and
 * all holders share the adapter's context, expanded state and countdown time.
 */
public class HomeLikeInfoAdapterE extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // ViewType 常量
    /**
     * banner
     */
    // ===== 视图类型常量 =====
    private static final int VIEW_TYPE_BANNER = 0; // 轮播图
    /**
     * 分类
     */
    private static final int VIEW_TYPE_CATEGORY = 1; // 分类
    /**
     * 新人
     */
    private static final int TYPE_XINREN = 2;
    /**
     * 一元购 尊享会员
     */
    private static final int TYPE_YIYUAN = 3;
    /**
     * 秒杀
     */
    private static final int TYPE_MS = 4;
    /**
     * Feed row kind returned for any HomeSpecialBean or HomeSpecialNewBean activity entry in
     * items. ZhuantiViewHolder binds it and picks the old or new card layout from
     * getApecial_is_version.
     */
    private static final int TYPE_ZHUANTI = 5;
    /**
     * Feed row kind returned when an entry of items is null, so a null placed in the list marks
     * where the recommendation category tab row is drawn.
     */
    private static final int TYPE_WNTJ = 6;
    /**
     * Fallback feed row kind for every other non-null entry. Its holder is an
     * OneThousandThousandViewHolder, onBindViewHolder casts the entry to
     * HomeLikeInfoBean.DataBean.ListBean, and the span lookup gives it 3 spans instead of 6.
     */
    private static final int TYPE_EMPTY = 7;
    /**
     * 秒杀标题
     */
    private static final int TYPE_MS_TITLE = 8;
    /**
     * 每日必拼
     */
    private static final int TYPE_MRBP = 9;
    private static final int TYPE_GOODS = 10;
    // 今日新货
    private static final int TYPE_TODAY_FLASH_SALES = 11;
    // 陶瓷专题
    private static final int TYPE_CERAMICS = 12;
    // 社区
    private static final int TYPE_COMMUNITY = 13;

    /**
     * Lets the position "4" web view (webview_d) be set up only once. It becomes false on the
     * first set-up and nothing in this adapter sets it back to true.
     */
    // ==================== 开关 & 首次加载标志 ====================
    public boolean enabled = true;
    /**
     * Posts the 100 ms delayed web view loads made while binding the banner and category rows. The
     * no-argument constructor ties it to the Looper of the thread that creates the adapter.
     */
    private Handler handler = new Handler();
    private int currentIndex;
    private ArrayList<ImageView> bannerImages;
    private boolean autoScroll = true;
    /**
     * 用来记录标识
     */
    private String lastNewUserFlag = "";
    private Context context;

    /**
     * getSelectedKeys hands out this set and setSelectedKeys replaces it. Both work on the same
     * instance as the caller, not a copy, so outside changes are seen here directly.
     */
    private Set<String> expandedIds = new ArraySet<>();
    private ViewPager bannerPager;
    /**
     * 首次绑定新人入口
     */
    private boolean firstLoad = true;
    /**
     * Main home payload. The banner, category, new-user, tile and special-topic binds all read it.
     * setHomeData replaces it and rebinds every row.
     */
    private HomeBean homeBean;
    /**
     * Recommendation categories drawn as tabs in the WNTJ row. selectedCategoryIndex indexes into
     * this list, so the list must have an entry at that index whenever the row binds.
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    /**
     * Number of section rows before the feed. Every feed index is computed as position -
     * headerCount, so this must match the number of section view types actually placed first.
     */
    // ==================== 本地配置 ====================
    public int headerCount = 10;
    /**
     * Holds the seckill show flag, the tab skeleton flag and the adapter positions of the seckill
     * title and list rows. Binds record those positions so notifySeckillChanged and setSkillShow
     * can refresh just those rows.
     */
    private LocalConfig localConfig = new LocalConfig();
    private boolean enabled2 = true;
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    /**
     * Seckill session id of the selected time tab, sent in the view-all link. Each MS bind sets it
     * from the default tab, and a tab tap sets it from the tapped tab.
     */
    private String seckillSpecialId = "";
    // 标记布局是否被展开
    private boolean expanded;
    /**
     * 列表数据
     */
    // ===== 数据源 =====
    private List<Object> items = new ArrayList<>();
    /**
     * Size of items when setItems last ran. It is compared with position - headerCount to find the
     * last special card, and with items.size() to decide on the end-of-recommendations note.
     */
    private int itemCount = 0;
    /**
     * Index of the last tapped seckill time tab. setSeckillTime resets it to 0 whenever new time
     * data arrives.
     */
    private int lastPosition = 0;
    /**
     * Alias label of the selected recommendation tab. It is paired with moreTextView so a tap can
     * clear the old tab's selected state before marking the new one.
     */
    private TextView selectedAliasView;
    private int pageType;

    /**
     * Host callbacks for seckill session switches, seckill tab taps and feed item taps. The
     * adapter calls them only after setOnSeckillGoodsListener has supplied an instance.
     */
    public interface HomeActionListener {
        void onRefresh();

        /**
         * Called with 0 when the rush-to-buy tab is tapped or when the title countdown reaches its
         * end.
         */
        void onRushToBuySelected(int sessionType);

        /**
         * Called with the tapped seckill tab's special id, its index among the tabs and its short
         * category name.
         */
        void onItemAction(String specialId, int position, String categoryName);

        /**
         * Called with 1 when the soon-start tab is tapped.
         */
        void onSoonStartSelected(int sessionType);

        /**
         * Receives the feed index of a tapped guess-love item, which is the adapter position minus
         * headerCount.
         */
        void onGuessLoveClick(int position);
    }

    /**
     * Set by setOnSeckillGoodsListener. Each call site in the binds checks it for null before
     * calling.
     */
    private HomeActionListener actionListener;

    // 分类点击接口
    public interface CategoryClickListener {
        /**
         * Called from a recommendation tab tap with the category id, the tab's index and the
         * category's short name.
         */
        void onCategorySelected(String categoryId,int position,String type);
        /**
         * Called when a not-interested choice is submitted on a feed item, with the reported
         * position minus headerCount.
         */
        void onItemClick(int position);
    }

    /**
     * Set by setOnTuijianGoodsListener and null-checked at each use.
     */
    private CategoryClickListener categoryListener;

    /**
     * Called when a special-topic countdown reaches zero, or when it has already run out at bind
     * time. Set by setOnZhuanTiListener.
     */
    private RetryListener refreshListener;
    private int offset;
    /**
     * Index into categories of the selected recommendation tab. setSelectedTab or a tab tap
     * changes it, and rebinding selects and centers that tab.
     */
    private int selectedCategoryIndex = 0;
    private int totalCount =0;
    private int selectedPosition = 0;

    /**
     * Stays true until the feature-area grid has been built once. After that the grid adapter and
     * its scroll listener are kept for later binds.
     */
    private boolean featureAreaPending = true;

    /**
     * Seckill session shown: 0 for rush-to-buy, 1 for soon-start. It drives the tab styling and
     * the session_type value in the view-all link.
     */
    private int sessionType = 0;
    /**
     * Data for the member card row bound by YiyuanViewHolder. A null value or a null info hides
     * the row's content frame.
     */
    private HomeLittleBlackCardBean.DataBean littleBlackCardData;
    /**
     * Seckill time tabs and countdown text. Its index field records the selected tab and is
     * written back when a tab is tapped, so a rebind keeps the choice.
     */
    private HomeSeckillTimeBean seckillTime;
    /**
     * 秒杀商品内容
     */
    private HomeSeckillContentBean seckillContent;
    private String sectionTitle;
      /**
       * Label of the currently selected seckill time tab, kept so the next tap can clear its
       * selected state.
       */
      private TextView footerTextView;
    private TextView labelView;

    /**
     * Stored by setXinRenGoods. Setting a non-null list also sends an exposure event.
     */
    private List<HomeXinRenBean.DataBean.GoodsListBean> xinRenGoods;
    /**
     * 老用户数据
     */
    private List<HomeLaoUserBean.DataBean.ListBean> laoUserItems;
    /**
     * Daily group-buy goods for the horizontal list in the MRBP row. A null or empty list hides
     * that block.
     */
    private List<HomeMRBPGoodsBean.DataBean.DataListBean.TodayDataBean> mrbpGoods;
    private HomeMRBPBean.DataBean mrbpData;
    /**
     * Tile data for the two-column grid at the top of the MRBP row. A null value or an empty
     * diskettes list hides both grids.
     */
    private HomeCPWBean.DataBean cpwData;
    /**
     * Data for the community row. List entries 0 and 1 fill its two cards.
     */
    private HomeLiveBean.DataBean liveData;
    /**
     * Ceramics tiles. Each list entry inflates one tile with its own auto-playing banner.
     */
    private HomeCeramicsBean.DataBean ceramicsData;
    /**
     * Today's flash-sale list. A null value hides the section content and shows only its divider
     * line.
     */
    private HomeTodayFlashSales.DataBean flashSalesData;
    /**
     * Exposure records keyed by section ("ms", "zt" and "tj"). After each new record the whole map
     * is serialized with Gson and written to SpUtils under HOME_EXPOSURE.
     */
    private final Map<String, List<Map<String, String>>> exposureMap = new HashMap<>();
    /**
     * Exposure entries for seckill goods, stored in exposureMap under key "ms".
     */
    private final List<Map<String, String>> cpwItems = new ArrayList<>();
    /**
     * Exposure entries for special-topic goods, stored in exposureMap under key "zt".
     */
    private final List<Map<String, String>> liveItems = new ArrayList<>();
    /**
     * Exposure entries for plain feed items, stored in exposureMap under key "tj".
     */
    private final List<Map<String, String>> ceramicsItems = new ArrayList<>();
    private List<HomeBaoyouBean.DataBean.ListBean> baoyouItems;
    /**
     * Recreated with the current goods on every MS bind that has seckill goods.
     */
    private HomeSeckillGoodsAdapter seckillAdapter;
    /**
     * Time in milliseconds from which special-topic countdowns are measured. setLastRefreshTime
     * sets it, and each special bind subtracts it from the current time.
     */
    private long countdownStartTime;

    /** 倒计时相关 */
    private CountDownTimer countdownTimer;
    // 点击事件监听
    public interface FlashSaleClickListener {
        /**
         * Receives the tapped entry when a flash-sale item with status "3" is clicked.
         */
        void onFlashSaleClick(HomeTodayFlashSales.DataBean.ListBean list);
    }
    private FlashSaleClickListener flashSaleClickListener;
    /**
     * 专题刷新的回调
     */
    public interface RetryListener {
        void onRetry();
    }

    /**
     * Stores the context used for inflation, Glide, intents and analytics. homeBean may be null at
     * first; the banner and category binds check it before use.
     */
    public HomeLikeInfoAdapterE(Context context, HomeBean homeBean, int pageType) {
        this.context = context;
        this.homeBean = homeBean;
        this.pageType = pageType;
    }

    /**
     * Returns bannerPager as it is, or null when it holds no pager.
     */
    public ViewPager getBannerPager() {
        if (bannerPager != null) {
            return bannerPager;
        }
        return null;
    }

 // 更新 GridLayoutManager 的 SpanSizeLookup
 @Override
 public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
     // Installs a span lookup only when the RecyclerView already has a GridLayoutManager at attach
     // time. With any other layout manager the span sizes are left alone.
     super.onAttachedToRecyclerView(recyclerView);
     RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
     if (layoutManager instanceof GridLayoutManager) {
         GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
         gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
             @Override
             public int getSpanSize(int position) {
                 // Full-width section types and the WNTJ tab row take 6 spans. Every other type,
                 // including feed items (TYPE_EMPTY), takes 3, so in a six-span grid feed items
                 // sit two per row. A new section type must be added to this list or it will
                 // render at half width.
                 int viewType = getItemViewType(position);
                 switch (viewType) {
                     case VIEW_TYPE_BANNER:
                     case VIEW_TYPE_CATEGORY:
                     case TYPE_XINREN:
                     case TYPE_YIYUAN:
                     case TYPE_MS:
                     case TYPE_ZHUANTI:
                     case TYPE_WNTJ:
                     case TYPE_MS_TITLE:
                     case TYPE_MRBP:
                     case TYPE_TODAY_FLASH_SALES:
                     case TYPE_CERAMICS:
                     case TYPE_COMMUNITY:
                         return 6;
                     default:
                         return 3;
                 }
             }
         });
     }
 }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, because RecyclerView attaches
        // the view itself. A view type not listed here returns null.
        if (viewType == VIEW_TYPE_BANNER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_a, parent, false);
            return new LunBoTuViewHolder(view);
        } else if (viewType == VIEW_TYPE_CATEGORY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_b, parent, false);
            return new FenleiViewHolder(view);
        }else if (viewType == TYPE_XINREN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_xinren, parent, false);
            return new XRViewHolder(view);
        }  else if (viewType == TYPE_YIYUAN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_d, parent, false);
        return new YiyuanViewHolder(view);}
        else if (viewType == TYPE_MS_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_c_title, parent, false);
            return new MSTitleViewHolder(view);}

        else if (viewType == TYPE_MS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_c, parent, false);
            return new MSViewHolder(view);}
        else if (viewType == TYPE_MRBP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_mrbp, parent, false);
            return new MRBPViewHolder(view);
        }else if (viewType == TYPE_ZHUANTI) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_e, parent, false);
            return new ZhuantiViewHolder(view);}
        else if (viewType == TYPE_WNTJ) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_f_title, parent, false);
            return new WNTJViewHolder(view);}
        else if (viewType == TYPE_EMPTY) {
            // Feed items share one layout. Its root is cleared and refilled with a fresh item view
            // on every bind.
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty, parent, false);
            return new OneThousandThousandViewHolder(emptyView, context);
        } else if (viewType == TYPE_TODAY_FLASH_SALES) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_today_flash_sales, parent, false);
            return new TodayFlashSalesViewHolder(view);
        }else if (viewType == TYPE_CERAMICS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_ceramics, parent, false);
            return new CeramicsViewHolder(view);
        }else if (viewType == TYPE_COMMUNITY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_community, parent, false);
            return new CommunityViewHolder(view);
        }else {
            return null;
        }
    }

/**
 * Holder for the ceramics section. Tiles are added to llContent at bind time, and viewLine shows
 * only when there is no ceramics data.
 */
class CeramicsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.view_line)
    View viewLine;

    public CeramicsViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
    /**
     * Holder for today's flash sales. flContent wraps the section, llContent receives one inflated
     * view per entry, and viewLine shows when there is no data.
     */
    class TodayFlashSalesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_content)
        FrameLayout flContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.view_line)
        View viewLine;

        public TodayFlashSalesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for the recommendation tab row. The scroll view holds one tab per category, and
     * recommendNone shows the end-of-list message with tvRecommendContent.
     */
    class WNTJViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_none)
        LinearLayout recommendNone;
        @BindView(R.id.cshsv_home_tuijian)
        CenterShowHorizontalScrollView cshsvHomeTuijian;
        @BindView(R.id.tv_recommend_content)
        TextView tvRecommendContent;

        WNTJViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the MRBP row. It has two alternative tile grids, picked by the new-user flag, and
     * a horizontal daily group-buy list under a clickable title bar.
     */
    class MRBPViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_jrbp_item_title)
        RelativeLayout rl_jrbp_item_title;
        @BindView(R.id.rv_home_yi_cpw)
        RecyclerView rv_home_yi_cpw;
        @BindView(R.id.rv_home_yi_cpw_b)
        RecyclerView rv_home_yi_cpw_b;
        @BindView(R.id.rv_home_yi_yuan)
        RecyclerView rv_home_yi_yuan;
        @BindView(R.id.ll_miaosha_item)
        LinearLayout ll_miaosha_item;
        public MRBPViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Title label of the selected recommendation tab. It is cleared together with
     * selectedAliasView when another tab is tapped.
     */
    private TextView moreTextView;
    /**
     * Seckill tab index placed in the view-all link. A tab tap or setCurrentPosition sets it.
     */
    private int currentPosition;
    /**
     * Gates exposure records for plain feed items. While it is false they are neither recorded nor
     * marked as exposed.
     */
    private boolean exposureEnabled;
    /**
     * Column count passed to FenLeiAdapter when the feature grid is built.
     */
    private int columnCount;

    /**
     * Dispatches on the holder's class, not on the position. Each branch reads the adapter's
     * fields for its section, so rebinding after a setter call redraws from current data. Feed
     * branches index items with position - headerCount; for example, position 12 reads
     * items.get(2).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Banner row: optional inline web views, the top banner, and the new-user coupon image.
        if (holder instanceof LunBoTuViewHolder) {
            // banner页面
            if (homeBean != null && homeBean.getData() != null && homeBean.getData().getInnerH5() != null && !homeBean.getData().getInnerH5().getAct_url().equals("")) {

                // The inline H5 is placed by its position string. "1" and "2" go to this row's web
                // views, "3" and "4" to the category row, and any other value loads nothing here.
                switch (homeBean.getData().getInnerH5().getPosition()) {
                    case "1":
                        ((LunBoTuViewHolder) holder).webview_a.loadUrl("");
                        // First loads an empty URL, then 100 ms later loads baseUrl + act_url
                        // through handler. The lambda reads homeBean again when it runs, so it
                        // uses whatever payload is current then.
                        handler.postDelayed(() -> ((LunBoTuViewHolder) holder).webview_a.loadUrl(AppConstants.baseUrl + homeBean.getData().getInnerH5().getAct_url()), 100);
                        break;
                    case "2":
                        ((LunBoTuViewHolder) holder).webview_b.loadUrl("");
                        handler.postDelayed(() -> ((LunBoTuViewHolder) holder).webview_b.loadUrl(AppConstants.baseUrl + homeBean.getData().getInnerH5().getAct_url()), 100);
                        break;
                }
            }

            //banner存在时显示
            if (homeBean != null && homeBean.getData() != null && homeBean.getData().getTop_banner_list() != null && homeBean.getData().getTop_banner_list().size() > 0) {
                // The banner height is recomputed only when both top_hight and top_width are
                // non-null and non-empty. Otherwise the layout's own height stays.
                if (homeBean.getData().getInnerH5() != null && homeBean.getData().getInnerH5().getTop_hight() != null && homeBean.getData().getInnerH5().getTop_width() != null
                        && !homeBean.getData().getInnerH5().getTop_hight().equals("") && !homeBean.getData().getInnerH5().getTop_width().equals("")) {

                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    int mScreenWidth = dm.widthPixels;
                    //加载头部图片，大小适应。
                    DecimalFormat decimalFormat = new DecimalFormat("######0");
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(((LunBoTuViewHolder) holder).cll_item_home_banner.getLayoutParams());
                    // Left and right margins of 13 dp and 12 dp. The height below uses screen
                    // width minus 40 px and does not subtract these margins.
                    params1.setMargins(DensityUtils.dp2px(context, 13), 0, DensityUtils.dp2px(context, 12), 0);
                    // Height = top_hight / (top_width / (screen - 40)), rounded to a whole number
                    // by DecimalFormat. Example: width 750, height 300 and a 1080 px screen give
                    // 750 / 1040 = 0.721, then 300 / 0.721 = 416 px. A non-numeric size string
                    // throws NumberFormatException.
                    params1.height = Integer.parseInt(decimalFormat.format(Double.parseDouble(homeBean.getData().getInnerH5().getTop_hight()) / (Double.parseDouble(homeBean.getData().getInnerH5().getTop_width()) / (mScreenWidth - 40))));
                    ((LunBoTuViewHolder) holder).cll_item_home_banner.setLayoutParams(params1);
                }
                //显示头部轮播图
                ((LunBoTuViewHolder) holder).cll_item_home_banner.setVisibility(View.VISIBLE);

                ((LunBoTuViewHolder) holder).banner.setIndicatorGravity(BannerConfig.CENTER);
                ((LunBoTuViewHolder) holder).banner.setImageLoader(new BannerImageLoader());
                ((LunBoTuViewHolder) holder).banner.setImages(homeBean.getData().getTop_banner_list());
                ((LunBoTuViewHolder) holder).banner.setOnBannerListener(new OnBannerListener() {

                    @Override
                    public void OnBannerClick(int position) {

                        // Acts only when the user is logged in and position is inside the banner
                        // list. The analytics event after this block runs whatever this check
                        // decides.
                        if (CommonUtils.checkLoggedIn(context)
                                && !ListUtils.isNullOrEmpty(homeBean.getData().getTop_banner_list())
                                && homeBean.getData().getTop_banner_list().size() > position) {
                            // A banner whose android_url is "zhibo" and whose xcx_url is non-null
                            // opens the live player, with stream and live_id read as query
                            // parameters of xcx_url. Any other banner opens its trimmed link_url
                            // in the web page, with its index appended to the page route.
                            if (homeBean.getData().getTop_banner_list().get(position).getXcx_url() != null
                                    && homeBean.getData().getTop_banner_list().get(position).getAndroid_url() != null
                                    && !homeBean.getData().getTop_banner_list().get(position).getAndroid_url().equals("")
                                    && homeBean.getData().getTop_banner_list().get(position).getAndroid_url().equals("zhibo")) {
                                Uri uri = Uri.parse(homeBean.getData().getTop_banner_list().get(position).getXcx_url());
                                Intent intent = new Intent(context, LivePlayActivity.class);
                                intent.putExtra("stream", uri.getQueryParameter("stream"));
                                intent.putExtra("live_id", uri.getQueryParameter("live_id"));
                                intent.putExtra("p_from", "首页banner");
                                context.startActivity(intent);
                            } else {
                                jumpToWeb(homeBean.getData().getTop_banner_list().get(position).getLink_url().trim(), "首页_顶部轮播_" + position);
                            }
                        }
                        // 上报数据
                        try {
                            // Reports the tapped banner's trimmed link together with the platform
                            // name.
                            JSONObject properties = new JSONObject();
                            properties.put("跳转链接", homeBean.getData().getTop_banner_list().get(position).getLink_url().trim());
                            properties.put("平台", "APP-Android");
                            ZhugeSDK.getInstance().track(context, "点击_首页轮播图", properties);// 其中event为事件名称
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                ((LunBoTuViewHolder) holder).banner.start();//轮播图开始
            } else {
                //隐藏头部轮播图
                ((LunBoTuViewHolder) holder).cll_item_home_banner.setVisibility(View.GONE);
            }

            //新人领取福利模块
            ((LunBoTuViewHolder) holder).ll_home_item_xinren.setVisibility(View.GONE);
            ((LunBoTuViewHolder) holder).iv_item_xinren_fuwu.setVisibility(View.GONE);

            // The two new-user views were hidden just above. They reappear only when newUserData's
            // information-flow flag is "2"; any other flag hides them again.
            if (homeBean != null && homeBean.getData() != null && homeBean.getData().getNewUserData() != null) {
                if (TextUtils.equals("2", homeBean.getData().getNewUserData().getIs_information_flow_user())) {
                    ((LunBoTuViewHolder) holder).ivCoupon.setVisibility(View.VISIBLE);
                    ((LunBoTuViewHolder) holder).iv_item_xinren_fuwu.setVisibility(View.VISIBLE);
                    if (context != null) {
                        // Loads the image as a Bitmap at its source size. Integer.MIN_VALUE is
                        // Glide's original-size marker, so the bitmap's own width and height are
                        // available to set the view's aspect ratio.
                        Glide.with(context).asBitmap().load(homeBean.getData().getNewUserData()
                                        .getImg_url()).apply(new RequestOptions().dontAnimate())
                                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        int width = resource.getWidth();
                                        int height = resource.getHeight();
                                        // 获取当前 ImageView 的布局参数并计算其新的高度
                                        ViewGroup.LayoutParams layoutParams = ((LunBoTuViewHolder) holder).ivCoupon.getLayoutParams();
                                        // New height = view width / bitmap width × bitmap height,
                                        // truncated. Example: a 1000 px wide view and a 750×200
                                        // bitmap give 1000 / 750 × 200 = 266 px. If the view has
                                        // not been laid out yet, its width is 0 and so is the
                                        // height.
                                        int newHeight = (int) ((float) ((LunBoTuViewHolder) holder).ivCoupon.getWidth() / width * height);
                                        // 设置新的高度到 LayoutParams 对象中
                                        layoutParams.height = newHeight;
                                        // 将新的 LayoutParams 应用到当前 ImageView 的布局参数中
                                        ((LunBoTuViewHolder) holder).ivCoupon.setLayoutParams(layoutParams);
                                        // 加载图片到 ImageView 中并显示
                                        loadImage(homeBean.getData().getNewUserData().getImg_url(), ((LunBoTuViewHolder) holder).ivCoupon);
                                    }
                                });
                    }

                    ((LunBoTuViewHolder) holder).ivCoupon.setOnClickListener(v -> {
                        // Opens the new-user H5 page with an empty page route, then records the
                        // tap with the platform name.
                        jumpToWeb(homeBean.getData().getNewUserData().getH5_url(), "");
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("平台", "APP-Android");
                            ZhugeSDK.getInstance().track(context, "点击_首页_信息流新人专区", properties);// 其中event为事件名称
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    ((LunBoTuViewHolder) holder).ivCoupon.setVisibility(View.GONE);
                    ((LunBoTuViewHolder) holder).iv_item_xinren_fuwu.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof FenleiViewHolder) {
            // Category row: inline web views for H5 positions "3" and "4", the new-user entrance
            // web view, the feature-area grid, the logistics entry and the member icons.
            if (homeBean != null && homeBean.getData() != null && homeBean.getData().getInnerH5() != null && !homeBean.getData().getInnerH5().getAct_url().equals("")) {
                switch (homeBean.getData().getInnerH5().getPosition()) {
                    case "3":
                        ((FenleiViewHolder) holder).webview_c.loadUrl("");
                        handler.postDelayed(() -> ((FenleiViewHolder) holder).webview_c.loadUrl(AppConstants.baseUrl + homeBean.getData().getInnerH5().getAct_url()), 100);
                        break;
                    case "4":
                        // Position "4" is set up once: only when a network type is reported and
                        // enabled is still true. enabled then stays false, so later binds skip
                        // this block and keep the page already loaded.
                        if (!TextUtils.isEmpty(CommonUtils.getNetworkType(context)) && enabled) {
                            enabled = false;
                            String webWidth = homeBean.getData().getInnerH5().getWebView_width();
                            String webHeight = homeBean.getData().getInnerH5().getWebView_height();
                            // With both sizes given, the view height is scaled to the screen width
                            // and the page loads at once. Without them the view is cleared and the
                            // page loads after 100 ms at its layout height.
                            if (!TextUtils.isEmpty(webWidth) && !TextUtils.isEmpty(webHeight)) {
                                // For example, width "375" and height "100" on a 1080 px screen
                                // give 288 px.
                                int height = scaleHeight(webWidth, webHeight);
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                                layoutParams.topMargin = DensityUtils.dp2px(context, 5);
                                layoutParams.bottomMargin = DensityUtils.dp2px(context, 5);
                                ((FenleiViewHolder) holder).webview_d.setLayoutParams(layoutParams);
                                ((FenleiViewHolder) holder).webview_d.loadUrl(AppConstants.baseUrl + homeBean.getData().getInnerH5().getAct_url());
                            } else {
                                ((FenleiViewHolder) holder).webview_d.loadUrl("");
                                handler.postDelayed(() -> ((FenleiViewHolder) holder).webview_d.loadUrl(AppConstants.baseUrl + homeBean.getData().getInnerH5().getAct_url()), 100);
                            }
                            ((FenleiViewHolder) holder).webview_d.setOnWebLoadListener(new MyWebView.OnWebLoadListener() {

                                @Override
                                public void onTitleChanged(String url) {
                                }

                                // On every page start the web view is hidden and a loading image
                                // is shown in its place. The image's URL is read from SpUtils2.
                                @Override
                                public void onPageStart() {
                                    // 隐藏网页，显示加载图
                                    ((FenleiViewHolder) holder).webview_d.setVisibility(View.GONE);
                                    ((FenleiViewHolder) holder).ivWebLoad.setVisibility(View.VISIBLE);
                                    GlideImageUtils.loadImage(context, SpUtils2.getString(AppConstants.HOME_ACTIVITY_WEB_LOAD), ((FenleiViewHolder) holder).ivWebLoad);
                                }

                                @Override
                                public void onPageFinish() {
                                }

                                @Override
                                public void onLoadProgress() {
                                }

                            });
                            ((FenleiViewHolder) holder).webview_d.setWebViewCallBack(() -> {
                                // When the page's callback fires, the loading image is swapped
                                // back for the web view after 350 ms.
                                new Handler().postDelayed(() -> {
                                    ((FenleiViewHolder) holder).ivWebLoad.setVisibility(View.GONE);
                                    ((FenleiViewHolder) holder).webview_d.setVisibility(View.VISIBLE);
                                }, 350);
                            });
                        }
                        break;
                }
            } else {
                ((FenleiViewHolder) holder).webview_d.setVisibility(View.GONE);
            }

            // 新人专区：首次绑定或标识变化时刷新入口
            if (!TextUtils.isEmpty(CommonUtils.getNetworkType(context))
                    && homeBean != null && homeBean.getData() != null && homeBean.getData().getNewUserData() != null
                    && (!TextUtils.equals(lastNewUserFlag, homeBean.getData().getNewUserData().getIs_information_flow_user()) || firstLoad)) {
                // Remembers the flag so the entrance is rebuilt only when the flag changes, or
                // when enableRefresh has set firstLoad back to true.
                lastNewUserFlag = homeBean.getData().getNewUserData().getIs_information_flow_user();
                firstLoad = false;
                try {
                    // The entrance shows only when the flag is "1", location_show is not "2", the
                    // area setting is open (1) and its app link is non-empty. Otherwise it is
                    // hidden.
                    if (TextUtils.equals("1", lastNewUserFlag)
                            && !TextUtils.equals("2", homeBean.getData().getLocation_show())
                            && homeBean.getData().getNewuser_area_setting() != null
                            && homeBean.getData().getNewuser_area_setting().getOpen() == 1
                            && !TextUtils.isEmpty(homeBean.getData().getNewuser_area_setting().getApp_link())) {
                        int width = homeBean.getData().getNewuser_area_setting().getWebView_width();
                        int height = homeBean.getData().getNewuser_area_setting().getWebView_height();
                        ((FenleiViewHolder) holder).webview_newUser_entrance.setBackgroundColor(Color.TRANSPARENT);
                        ((FenleiViewHolder) holder).webview_newUser_entrance.setWebViewCallBack(new MyWebView.WebViewCallBack() {
                            // The entrance becomes visible only when the page reports that its
                            // JavaScript is ready.
                            @Override
                            public void onJsReady() {
                                ((FenleiViewHolder) holder).webview_newUser_entrance.setVisibility(View.VISIBLE);
                            }
                        });
                        //有宽高通过宽高展示，没有宽高让h5自适应
                        if (width > 0 && height > 0) {
                            // Width and height are ints here, turned into strings for scaleHeight.
                            // For example, 375×150 on a 1080 px screen gives 432 px.
                            int scaleHeight = scaleHeight(String.valueOf(width), String.valueOf(height));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaleHeight);
                            layoutParams.topMargin = DensityUtils.dp2px(context, 5);
                            layoutParams.bottomMargin = DensityUtils.dp2px(context, 5);
                            ((FenleiViewHolder) holder).webview_newUser_entrance.setLayoutParams(layoutParams);
                            ((FenleiViewHolder) holder).webview_newUser_entrance.loadUrl(AppConstants.baseUrl + homeBean.getData().getNewuser_area_setting().getApp_link());
                        } else {
                            ((FenleiViewHolder) holder).webview_newUser_entrance.loadUrl("");
                            handler.postDelayed(() -> ((FenleiViewHolder) holder).webview_newUser_entrance.loadUrl(AppConstants.baseUrl + homeBean.getData().getNewuser_area_setting().getApp_link()), 100);
                        }
                        // Records an exposure of the new-user page every time the entrance is
                        // rebuilt and shown.
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("平台", "APP-Android");
                            ZhugeSDK.getInstance().track(context, "新人聚合页曝光", properties);// 其中event为事件名称
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ((FenleiViewHolder) holder).webview_newUser_entrance.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    // Any exception while building the entrance hides it instead of escaping the
                    // bind.
                    exception.printStackTrace();
                    ((FenleiViewHolder) holder).webview_newUser_entrance.setVisibility(View.GONE);
                }
            }

            // Builds the feature-area grid only once. After featureAreaPending is set false, later
            // binds keep the adapter and scroll listener made here.
            if (featureAreaPending) {
                try {
                    // The grid needs both lists. If either is null, featureAreaPending stays true
                    // and the build is tried again on the next bind.
                    if (homeBean != null && homeBean.getData() != null && homeBean.getData().getFeatureAreaTop() != null && homeBean.getData().getFeatureArea() != null) {
                        // size ends as the larger of the two list sizes; for example, 4 top
                        // entries and 7 regular entries give 7.
                        int size = homeBean.getData().getFeatureAreaTop().size();
                        int size1 = homeBean.getData().getFeatureArea().size();
                        if (size <= size1) {
                            size = size1;
                        }
                        // With five or fewer columns the seek bar indicator and its two dots are
                        // hidden; with more they show.
                        if (size <= 5) {
                            ((FenleiViewHolder) holder).sb_fenlei.setVisibility(View.GONE);
                            ((FenleiViewHolder) holder).viewSpotA.setVisibility(View.GONE);
                            ((FenleiViewHolder) holder).viewSpotB.setVisibility(View.GONE);
                        } else {
                            ((FenleiViewHolder) holder).sb_fenlei.setVisibility(View.VISIBLE);
                            ((FenleiViewHolder) holder).viewSpotA.setVisibility(View.VISIBLE);
                            ((FenleiViewHolder) holder).viewSpotB.setVisibility(View.VISIBLE);
                        }
                        // Two rows scrolling sideways, so items fill each column top slot first,
                        // then bottom. That is why interleaveAreas alternates top and regular
                        // entries.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);

                        // The regular list is first copied into FeatureAreaTopBean objects, so
                        // both lists share one type before they are interleaved.
                        FenLeiAdapter fenLeiAdapter = new FenLeiAdapter(context, interleaveAreas(toTopAreas(homeBean.getData().getFeatureArea()), homeBean.getData().getFeatureAreaTop()), columnCount);
                        ((FenleiViewHolder) holder).rv_fenlei.setLayoutManager(gridLayoutManager);
                        ((FenleiViewHolder) holder).rv_fenlei.setAdapter(fenLeiAdapter);
                        ((FenleiViewHolder) holder).sb_fenlei.setPadding(0, 0, 0, 0);
                        ((FenleiViewHolder) holder).sb_fenlei.setThumbOffset(0);
                        // Copied into an effectively final local so the scroll listener can read
                        // it.
                        int finalSize = size;
                        ((FenleiViewHolder) holder).rv_fenlei.setOnScrollListener(new RecyclerView.OnScrollListener() {

                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                            }

                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // Extent is the visible width, range the total content width and
                                // offset the distance scrolled. The seek bar maximum becomes range
                                // - extent, so progress reaches it at the right end. The thumb
                                // width is seek bar width × 5 / finalSize; for example, 100 px and
                                // 8 columns give 62 px.
                                int extent = ((FenleiViewHolder) holder).rv_fenlei.computeHorizontalScrollExtent();
                                int range = ((FenleiViewHolder) holder).rv_fenlei.computeHorizontalScrollRange();
                                int offSet = ((FenleiViewHolder) holder).rv_fenlei.computeHorizontalScrollOffset();
                                ((GradientDrawable) ((FenleiViewHolder) holder).sb_fenlei.getThumb()).setSize((((FenleiViewHolder) holder).sb_fenlei.getLayoutParams().width * 5) / finalSize, 12);
                                ((FenleiViewHolder) holder).sb_fenlei.setMax(range - extent);
                                // RecyclerView also calls onScrolled with dx 0 after a layout
                                // pass, and that call resets the progress to 0.
                                if (dx == 0) {
                                    ((FenleiViewHolder) holder).sb_fenlei.setProgress(0);
                                } else {
                                    ((FenleiViewHolder) holder).sb_fenlei.setProgress(offSet);
                                }
                            }
                        });
                        // Set only after a successful build. An exception above leaves it true so
                        // the next bind retries.
                        featureAreaPending = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //物流小站
            if (homeBean != null && homeBean.getData() != null && homeBean.getData().getS_appNew() != null && homeBean.getData().getS_appNew().equals("0")) {
                ((FenleiViewHolder) holder).ll_home_wuliu.setVisibility(View.VISIBLE);
                ((FenleiViewHolder) holder).ll_home_wuliu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shown only when S_appNew is "0". Each tap opens a new LogisticsDialog.
                        LogisticsDialog logisticsDialog = new LogisticsDialog(context);
                        logisticsDialog.show();
                    }
                });
            } else {
                ((FenleiViewHolder) holder).ll_home_wuliu.setVisibility(View.GONE);
            }

            if (homeBean != null && homeBean.getData() != null) {
                // The member icon list gets a new horizontal adapter on every bind. A null or
                // empty list hides it.
                List<HomeBean.DataBean.MemeberIconsBean> memeberIconsBeanList = homeBean.getData().getMember_icons();
                if (memeberIconsBeanList != null && memeberIconsBeanList.size() > 0) {
                    ((FenleiViewHolder) holder).rvHomeMemberIcon.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置横向
                    ((FenleiViewHolder) holder).rvHomeMemberIcon.setLayoutManager(layoutManager);
                    MemberIconsAdapter memberIconsAdapter = new MemberIconsAdapter(context, memeberIconsBeanList);
                    ((FenleiViewHolder) holder).rvHomeMemberIcon.setAdapter(memberIconsAdapter);
                } else {
                    ((FenleiViewHolder) holder).rvHomeMemberIcon.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof XRViewHolder) {
            ((XRViewHolder) holder).ll_home_item_xinren.setVisibility(View.GONE);
            ((XRViewHolder) holder).iv_item_xinren_fuwu.setVisibility(View.GONE);
            ((XRViewHolder) holder).view_newp_liness.setVisibility(View.GONE);
            ((XRViewHolder) holder).viewNewpLines.setVisibility(View.GONE);

            // The new-user parts were hidden just above regardless of data. Only the old-user
            // tiles can show in this row, and only when laoUserItems has entries.
            if (laoUserItems != null && laoUserItems.size() > 0) {
                //计算宽度
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int mScreenWidth = dm.widthPixels;
                // The side margins here are 20 raw pixels, not dp.
                LinearLayout.LayoutParams layoutParamsVisibility = new LinearLayout.LayoutParams(((XRViewHolder) holder).ll_home_item_laoren.getLayoutParams());
                layoutParamsVisibility.setMargins(20, 0, 20, 0);
                ((XRViewHolder) holder).ll_home_item_laoren.setLayoutParams(layoutParamsVisibility);
                //显示老人福利
                ((XRViewHolder) holder).ll_home_item_laoren.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParamsA = new LinearLayout.LayoutParams(((XRViewHolder) holder).rl_laoren_item_a.getLayoutParams());
                // Tile A is square, with side (screen - 100) / 2. For example, a 1080 px screen
                // gives 490 px.
                layoutParamsA.width = (mScreenWidth - 100) / 2;
                layoutParamsA.height = layoutParamsA.width;
                layoutParamsA.setMargins(20, 20, 10, 20);
                ((XRViewHolder) holder).rl_laoren_item_a.setLayoutParams(layoutParamsA);

                LinearLayout.LayoutParams layoutParamsB = new LinearLayout.LayoutParams(((XRViewHolder) holder).rl_laoren_item_b.getLayoutParams());
                // Tiles B and C each take (A - 20) / 2 in height, so stacked they match A. B (20 +
                // 235 + 20) plus C (0 + 235 + 20) is 530 px, the same as A with its margins (20 +
                // 490 + 20).
                layoutParamsB.height = (layoutParamsA.width - 20) / 2;
                layoutParamsB.setMargins(10, 20, 20, 20);
                ((XRViewHolder) holder).rl_laoren_item_b.setLayoutParams(layoutParamsB);

                LinearLayout.LayoutParams layoutParamsC = new LinearLayout.LayoutParams(((XRViewHolder) holder).rl_laoren_item_c.getLayoutParams());
                layoutParamsC.height = (layoutParamsA.width - 20) / 2;
                layoutParamsC.setMargins(10, 0, 20, 20);
                ((XRViewHolder) holder).rl_laoren_item_c.setLayoutParams(layoutParamsC);

                // Each tile is bound only when the list has an entry for it, so one or two entries
                // fill just the first tiles.
                if (laoUserItems.size() > 0) {
                    // The saving text is origin_price minus price, cut to a whole number by
                    // intValue; for example, 30 and 12.5 give 17. A non-numeric price throws
                    // NumberFormatException.
                    loadImage(AppConstants.cdn06Url + laoUserItems.get(0).getImg_url(), ((XRViewHolder) holder).sdv_item_home_laoren_a);
                    ((XRViewHolder) holder).tv_laoren_qian_a_yuan.setText("￥" + laoUserItems.get(0).getPrice());
                    ((XRViewHolder) holder).tv_laoren_qian_a_sheng.setText("立省￥" + new Double(Double.parseDouble(laoUserItems.get(0).getOrigin_price()) - Double.parseDouble(laoUserItems.get(0).getPrice())).intValue() + "元");
                    ((XRViewHolder) holder).tv_laoren_item_name_a.setText(laoUserItems.get(0).getGoods_name());
                    ((XRViewHolder) holder).rl_laoren_item_a.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each click reads laoUserItems at tap time, so a list replaced by
                            // setLaoUserList is the one later taps use.
                            jumpToWeb(laoUserItems.get(0).getLink_url(), "首页_新人专区");
                        }
                    });
                }
                if (laoUserItems.size() > 1) {
                    loadImage(AppConstants.cdn06Url + laoUserItems.get(1).getImg_url(), ((XRViewHolder) holder).sdv_item_home_laoren_b);
                    ((XRViewHolder) holder).tv_laoren_item_title.setText(laoUserItems.get(1).getTitle());
                    ((XRViewHolder) holder).tv_laoren_item_name_b.setText(laoUserItems.get(1).getGoods_name());
                    ((XRViewHolder) holder).rl_laoren_item_b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToWeb(laoUserItems.get(1).getLink_url(), "首页_新人专区");
                        }
                    });
                }
                if (laoUserItems.size() > 2) {
                    loadImage(AppConstants.cdn06Url + laoUserItems.get(2).getImg_url(), ((XRViewHolder) holder).sdv_item_home_laoren_c);
                    ((XRViewHolder) holder).tv_laoren_item_title_b.setText(laoUserItems.get(2).getTitle());
                    ((XRViewHolder) holder).tv_laoren_item_name_c.setText(laoUserItems.get(2).getGoods_name());
                    ((XRViewHolder) holder).rl_laoren_item_c.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToWeb(laoUserItems.get(2).getLink_url(), "首页_新人专区");
                        }
                    });
                }
            } else {
                ((XRViewHolder) holder).ll_home_item_laoren.setVisibility(View.GONE);
            }
        } else if (holder instanceof YiyuanViewHolder) {

            // With no member card info, the content frame is hidden and nothing else is bound or
            // given a listener.
            if (littleBlackCardData == null || littleBlackCardData.getInfo() == null) {
                ((YiyuanViewHolder) holder).flContent.setVisibility(View.GONE);
                return;
            }

            ((YiyuanViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                // The three listeners send the same event with a different area property, then
                // open different URLs: the whole item opens app_url, the coupon h5_coupon_url, and
                // the member strip h5_pro_url.
                @Override
                public void onClick(View v) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("平台", "APP-Android");
                        object.put("区域", "首页会员磁片位其他区域");
                        ZhugeSDK.getInstance().track(context, "点击_首页_第2单转化入口", object);

                        jumpToWeb(littleBlackCardData.getInfo().getApp_url(), "首页_年卡专区");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ((YiyuanViewHolder) holder).ivCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("平台", "APP-Android");
                        object.put("区域", "券包banner");
                        ZhugeSDK.getInstance().track(context, "点击_首页_第2单转化入口", object);

                        jumpToWeb(littleBlackCardData.getInfo().getH5_coupon_url(), "首页_年卡专区");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ((YiyuanViewHolder) holder).llMembers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("平台", "APP-Android");
                        object.put("区域", "会员0元礼");
                        ZhugeSDK.getInstance().track(context, "点击_首页_第2单转化入口", object);

                        jumpToWeb(littleBlackCardData.getInfo().getH5_pro_url(), "首页_年卡专区");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ((YiyuanViewHolder) holder).flContent.setVisibility(View.VISIBLE);

            // The image banner is set up only when imginfo has at least one image.
            if (littleBlackCardData.getInfo().getImginfo() != null && !ListUtils.isNullOrEmpty(littleBlackCardData.getInfo().getImginfo().getImg())) {
                initBannerImages(((YiyuanViewHolder) holder).banner, littleBlackCardData.getInfo().getImginfo().getImg());
            }

            if (littleBlackCardData.getInfo().getImginfo() != null) {
                Glide.with(((YiyuanViewHolder) holder).itemView).load(littleBlackCardData.getInfo().getImginfo().getCoupon_img()).into(((YiyuanViewHolder) holder).ivCoupon);
            }

            // Up to three member images are shown, one per entry of pro. Frames for absent entries
            // are not changed here.
            if (!ListUtils.isNullOrEmpty(littleBlackCardData.getInfo().getPro())) {
                if (littleBlackCardData.getInfo().getPro().size() > 0) {
                    ((YiyuanViewHolder) holder).flMemberOne.setVisibility(View.VISIBLE);
                    Glide.with(((YiyuanViewHolder) holder).itemView).load(littleBlackCardData.getInfo().getPro().get(0).getImg_url() + AppConstants.imageQuery).into(((YiyuanViewHolder) holder).ivMemberOne);
                }

                if (littleBlackCardData.getInfo().getPro().size() > 1) {
                    Glide.with(((YiyuanViewHolder) holder).itemView).load(littleBlackCardData.getInfo().getPro().get(1).getImg_url() + AppConstants.imageQuery).into(((YiyuanViewHolder) holder).ivMemberTwo);
                    ((YiyuanViewHolder) holder).flMemberTwo.setVisibility(View.VISIBLE);
                }

                if (littleBlackCardData.getInfo().getPro().size() > 2) {
                    ((YiyuanViewHolder) holder).flMemberThree.setVisibility(View.VISIBLE);
                    Glide.with(((YiyuanViewHolder) holder).flMemberThree).load(littleBlackCardData.getInfo().getPro().get(2).getImg_url() + AppConstants.imageQuery).into(((YiyuanViewHolder) holder).ivMemberThree);
                }
            }
        } else if (holder instanceof MSTitleViewHolder) {
            // Records the title row's adapter position in localConfig, so setSkillShow can refresh
            // this row and the list row after it.
            int currentItemPosition = holder.getAdapterPosition();
            if (localConfig.getSkillTabItemPosition() == -1 || currentItemPosition != localConfig.getSkillTabItemPosition()) {
                localConfig.setSkillTabItemPosition(currentItemPosition);
            }

            // When seckill is switched off, the title row is hidden and binding stops there.
            if (!localConfig.isSkillShow()) {
                ((MSTitleViewHolder) holder).ll_home_item_c_title.setVisibility(View.GONE);
                return;
            } else {
                ((MSTitleViewHolder) holder).ll_home_item_c_title.setVisibility(View.VISIBLE);
            }
            //秒杀标题字样
            if (seckillTime == null || seckillTime.getData() == null || seckillTime.getData().getData() == null || seckillTime.getData().getData().size() <= 0) {
                ((MSTitleViewHolder) holder).countDownView.setVisibility(View.GONE);
                // Without time data a static icon replaces the countdown, but the tab style still
                // follows sessionType.
                setSeckillTabState(sessionType == 0, ((MSTitleViewHolder) holder));
                ((MSTitleViewHolder) holder).ivCountDown.setVisibility(View.VISIBLE);
                return;
            }
            ((MSTitleViewHolder) holder).ll_home_item_c_title.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(seckillTime.getData().getWill_text_new())) {
                ((MSTitleViewHolder) holder).tvSoonStart.setText(seckillTime.getData().getWill_text_new());
            }
            ((MSTitleViewHolder) holder).countDownView.setVisibility(View.VISIBLE);
            ((MSTitleViewHolder) holder).ivCountDown.setVisibility(View.GONE);
            setSeckillTabState(sessionType == 0, ((MSTitleViewHolder) holder));

            // Passed to Long.valueOf below, so a non-numeric left_time throws
            // NumberFormatException.
            String left_time = seckillTime.getData().getLeft_time();
            if (!TextUtils.isEmpty(left_time)) {

                // autoScroll works as a "countdown not yet started" flag. The first bind with time
                // data starts the countdown and clears the flag, so rebinds do not restart it. The
                // end listener and both tab taps set it back to true.
                if (autoScroll) {
                    autoScroll = false;
                    // 配置并启动倒计时
                    ((MSTitleViewHolder) holder).countDownView
                            .setCountTime(Long.valueOf(left_time))
                            .setHourTvTextColorHex("#FFFFFF")
                            .setHourTvBackground(context.getDrawable(R.drawable.shape_333333_solid_3))
                            .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setHourTvTextSize(10.0F)
                            .setHourTvBold(true)
                            .setMinuteTvTextColorHex("#FFFFFF")
                            .setMinuteTvBackground(context.getDrawable(R.drawable.shape_333333_solid_3))
                            .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setMinuteTvTextSize(10.0F)
                            .setMinuteTvBold(true)
                            .setSecondTvTextColorHex("#333333")
                            .setSecondTvBackground(context.getDrawable(R.drawable.shape_fee50f_solid_3))
                            .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setSecondTvTextSize(10.0F)
                            .setSecondTvBold(true)
                            .setTimeTvWH(DensityUtils.dp2px(context, 16), DensityUtils.dp2px(context, 16))
                            .setColonTvTextSize(15.0F)
                            .setColonTvTextColorHex("#333333")
                            .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setHourColonTvMargins(DensityUtils.dp2px(context, 2), 0, DensityUtils.dp2px(context, 2), DensityUtils.dp2px(context, 2))
                            .setMinuteColonTvMargins(DensityUtils.dp2px(context, 2), 0, DensityUtils.dp2px(context, 2), DensityUtils.dp2px(context, 2))
                            .setHourColonTvBold(true)
                            .setMinuteColonTvBold(true)
                            .startCountDown()
                            .setCountDownEndListener(() -> {
                                // When the countdown ends, clear the running flag, stop the view,
                                // and reload session 0 through onRushToBuySelected.
                                autoScroll = true;
                                ((MSTitleViewHolder) holder).countDownView.stopCountDown();
                                // When the countdown ends, the adapter switches back to session 0
                                // and asks the host to reload it.
                                if (actionListener != null) {
                                    sessionType = 0;
                                    actionListener.onRushToBuySelected(sessionType);
                                }
                            });
                }

                ((MSTitleViewHolder) holder).tvRushToBuy.setOnClickListener(v -> {
                    //点击
                    try {
                        JSONObject object = new JSONObject();
                        object.put("平台", "APP-Android");
                        object.put("名称", ((MSTitleViewHolder) holder).tvRushToBuy.getText());
                        ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_首页_秒杀场次", object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // With no network type reported, the tap stops here after its analytics event
                    // is sent.
                    if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) {
                        return;
                    }
                    if (actionListener != null) {
                        // Selects session 0 through onRushToBuySelected. The "soon start" tab below
                        // selects session 1 through onSoonStartSelected instead.
                        sessionType = 0;
                        // Resetting autoScroll lets the next bind start a fresh countdown with the
                        // new session's time.
                        autoScroll = true;
                        setSeckillTabState(true, ((MSTitleViewHolder) holder));
                        actionListener.onRushToBuySelected(sessionType);
                    }
                });
                ((MSTitleViewHolder) holder).tvSoonStart.setOnClickListener(v -> {
                    //点击
                    try {
                        JSONObject object = new JSONObject();
                        object.put("平台", "APP-Android");
                        object.put("名称", ((MSTitleViewHolder) holder).tvSoonStart.getText());
                        ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_首页_秒杀场次", object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) {
                        return;
                    }
                    if (actionListener != null) {
                        // Session 1 is soon-start; it is passed to the host, which is expected to
                        // supply that session's data.
                        sessionType = 1;
                        autoScroll = true;
                        setSeckillTabState(false, ((MSTitleViewHolder) holder));
                        actionListener.onSoonStartSelected(sessionType);
                    }
                });
            }
        } else if (holder instanceof MSViewHolder) {

            // Records the list row's adapter position, so notifySeckillChanged can refresh only
            // this row.
            int currentItemPosition = holder.getAdapterPosition();
            //记录页面位置，方便刷新单一Item
            if (localConfig.getSkillItemPosition() == -1 || currentItemPosition != localConfig.getSkillItemPosition()) {
                localConfig.setSkillItemPosition(currentItemPosition);
            }

            // When seckill is switched off, the body and the view-all text are hidden and binding
            // stops.
            if (!localConfig.isSkillShow()) {
                ((MSViewHolder) holder).ll_home_seckill.setVisibility(View.GONE);
                ((MSViewHolder) holder).tv_home_seckil_ckgd.setVisibility(View.GONE);
                return;
            } else {
                ((MSViewHolder) holder).ll_home_seckill.setVisibility(View.VISIBLE);
                ((MSViewHolder) holder).tv_home_seckil_ckgd.setVisibility(View.VISIBLE);
            }

            //切换tab骨架屏
            if (localConfig.isSkillTabSkeleton()) {
                ((MSViewHolder) holder).cshsv_home_seckill_time.setVisibility(View.GONE);
                ((MSViewHolder) holder).ivSkeletonView.setVisibility(View.VISIBLE);
                ((MSViewHolder) holder).llSkeletonLayout.setVisibility(View.VISIBLE);
            } else {
                ((MSViewHolder) holder).ivSkeletonView.setVisibility(View.GONE);
                ((MSViewHolder) holder).cshsv_home_seckill_time.setVisibility(View.VISIBLE);
                ((MSViewHolder) holder).llSkeletonLayout.setVisibility(View.GONE);
            }

            // Tabs, goods list and view-all link are bound only when time data exists. Otherwise
            // the skeleton views show and the tabs and list are hidden.
            if (seckillTime != null && seckillTime.getData() != null && seckillTime.getData().getData() != null
                    && seckillTime.getData().getData().size() > 0) {
                ((MSViewHolder) holder).llHomeSeckillData.setVisibility(View.VISIBLE);
                ((MSViewHolder) holder).cshsv_home_seckill_time.setVisibility(View.VISIBLE);
                ((MSViewHolder) holder).tv_home_seckil_ckgd.setVisibility(View.VISIBLE);

                //全部秒杀添加标题显示
                ((MSViewHolder) holder).cshsv_home_seckill_time.getLinear().removeAllViews();
                // index from the time data picks the tab selected on bind. A tab tap writes its
                // new index back, so a rebind keeps that choice.
                int defaultPosition = seckillTime.getData().getIndex();
                for (int i = 0; i < seckillTime.getData().getData().size(); i++) {

                    // Each tab view is inflated with no parent and then added to the scroll view's
                    // inner linear layout at index i.
                    View item_seckill = View.inflate(context, R.layout.item_home_seckill_tab, null);

                    ((MSViewHolder) holder).cshsv_home_seckill_time.addItemView(item_seckill, i);
                    TextView tvHomeSekillName = item_seckill.findViewById(R.id.tv_home_sekill_name);
                    tvHomeSekillName.setText(seckillTime.getData().getData().get(i).getShort_category_name());
                    if (i == defaultPosition) {

                        tvHomeSekillName.setSelected(true);
                        // Kept so the next tab tap can clear this label's selected state.
                        footerTextView = tvHomeSekillName;
                    } else {
                        tvHomeSekillName.setSelected(false);
                    }
                    View view_lines = item_seckill.findViewById(R.id.view_line);
                    // The divider after the last tab is made INVISIBLE, so it still takes up its
                    // space.
                    if (i == seckillTime.getData().getData().size() - 1) {
                        view_lines.setVisibility(View.INVISIBLE);
                    } else {
                        view_lines.setVisibility(View.VISIBLE);
                    }

                    // One layout listener is added per tab, and each removes itself after its
                    // first call. Only the listener whose tabIndex equals defaultPosition scrolls
                    // that tab to the center, once the children have been measured.
                    int tabIndex = i;
                    ((MSViewHolder) holder).cshsv_home_seckill_time.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (tabIndex == defaultPosition) {
                                View view = ((MSViewHolder) holder).cshsv_home_seckill_time.getLinear().getChildAt(defaultPosition);
                                ((MSViewHolder) holder).cshsv_home_seckill_time.scrollToCenter(view);
                            }
                            ((MSViewHolder) holder).cshsv_home_seckill_time.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

                    // Read from the default tab on every pass, so it holds the same value each
                    // time.
                    seckillSpecialId = seckillTime.getData().getData().get(defaultPosition).getSeckill_special_id();

                    // A tap deselects the old label, selects the tapped one, takes its index from
                    // its place in the parent, stores that index in seckillTime and reports it
                    // through onItemAction.
                    item_seckill.setOnClickListener(v -> {
                        //点击
                        try {
                            JSONObject object = new JSONObject();
                            object.put("平台", "APP-Android");
                            object.put("名称", seckillTime.getData().getData().get(tabIndex).getShort_category_name());
                            ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_首页_秒杀导航", object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) {
                            return;
                        }
                        ((MSViewHolder) holder).cshsv_home_seckill_time.scrollToCenter(v);
                        footerTextView.setSelected(false);
                        footerTextView = v.findViewById(R.id.tv_home_sekill_name);
                        footerTextView.setSelected(true);
                        // The index comes from the view's place among its siblings. It equals i
                        // because tabs are added in list order after the inner layout is cleared.
                        ViewGroup group = (ViewGroup) v.getParent();
                        lastPosition = group.indexOfChild(v);
                        currentPosition = lastPosition;
                        seckillSpecialId = seckillTime.getData().getData().get(lastPosition).getSeckill_special_id();
                        seckillTime.getData().setIndex(lastPosition);
                        if (actionListener != null) {
                            actionListener.onItemAction(seckillTime.getData().getData().get(lastPosition).getSeckill_special_id(), lastPosition, seckillTime.getData().getData().get(lastPosition).getShort_category_name());
                        }
                        autoScroll = true;
                    });
                }

                // 秒杀模块数据列表
                ((MSViewHolder) holder).rv_home_sekill.setLayoutManager(new LinearLayoutManager(context));
                // When there are goods, the list gets a new HomeSeckillGoodsAdapter and the
                // skeleton is closed. With no goods the list hides and the skeleton shows.
                if (seckillContent != null && seckillContent.getData() != null && seckillContent.getData().getGoods_list() != null
                        && seckillContent.getData().getGoods_list().size() > 0) {
                    // 显示数据并关闭骨架屏
                    ((MSViewHolder) holder).llSkeletonLayout.setVisibility(View.GONE);
                    ((MSViewHolder) holder).rv_home_sekill.setVisibility(View.VISIBLE);
                    ((MSViewHolder) holder).tv_home_seckil_ckgd.setVisibility(View.VISIBLE);
                    // skeletonScreen is checked for null because this adapter holds it without
                    // creating it.
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                    ((MSViewHolder) holder).rv_home_sekill.setLayoutManager(new LinearLayoutManager(context));
                    seckillAdapter = new HomeSeckillGoodsAdapter(context, seckillContent.getData().getGoods_list());
                    ((MSViewHolder) holder).rv_home_sekill.setAdapter(seckillAdapter);
                    // 上报数据
                    for (int i = 0; i < seckillContent.getData().getGoods_list().size(); i++) {

                        List<HomeSeckillContentBean.DataBean.GoodsListBean> goodsListBeans = seckillContent.getData().getGoods_list();
                        HomeSeckillContentBean.DataBean.GoodsListBean goodsListBean = goodsListBeans.get(i);
                        // Each goods entry's isExposure flag keeps it from being recorded twice
                        // across rebinds. The whole exposure map is rewritten to SpUtils after
                        // each new entry.
                        if (!goodsListBean.isExposure()) {
                            goodsListBean.setExposure(true);
                            Map<String, String> item = new HashMap<>();
                            String goods_id = goodsListBeans.get(i).getGoods_id();
                            String sku_id = goodsListBeans.get(i).getSku_id();
                            String trace_id = goodsListBeans.get(i).getTrace_id();
                            String trace_info = goodsListBeans.get(i).getTrace_info();
                            item.put("goods_id", goods_id);
                            item.put("sku_id", sku_id);
                            item.put("trace_id", trace_id);
                            item.put("trace_info", trace_info);
                            cpwItems.add(item);
                            // The same cpwItems list is put each time, so key "ms" refers to every
                            // seckill entry recorded so far.
                            exposureMap.put("ms", cpwItems);

                            String exposureJson = new Gson().toJson(exposureMap);
                            SpUtils.put(context, AppConstants.HOME_EXPOSURE, exposureJson);
                        }

                    }
                } else {
                    ((MSViewHolder) holder).rv_home_sekill.setVisibility(View.GONE);
                    ((MSViewHolder) holder).llSkeletonLayout.setVisibility(View.VISIBLE);
                    ((MSViewHolder) holder).tv_home_seckil_ckgd.setVisibility(View.GONE);
                }

                ((MSViewHolder) holder).tv_home_seckil_ckgd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link uses currentPosition, seckillSpecialId and sessionType as they
                        // are at tap time. For example, tab 2 in session 1 gives index=2, then the
                        // special id, then session_type=1.
                        jumpToWeb("/dist/wholesecond?index=" + currentPosition + "&seckill_special_id=" + seckillSpecialId + "&session_type=" + sessionType, "首页_查看全部秒杀");
                        try {
                            JSONObject object = new JSONObject();
                            object.put("平台", "APP-Android");
                            ZhugeSDK.getInstance().track(context, "点击_首页_查看全部秒杀", object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                ((MSViewHolder) holder).ivSkeletonView.setVisibility(View.VISIBLE);
                ((MSViewHolder) holder).llSkeletonLayout.setVisibility(View.VISIBLE);
                ((MSViewHolder) holder).rv_home_sekill.setVisibility(View.GONE);
                ((MSViewHolder) holder).tv_home_seckil_ckgd.setVisibility(View.GONE);
                ((MSViewHolder) holder).cshsv_home_seckill_time.setVisibility(View.GONE);
            }

        } else if (holder instanceof MRBPViewHolder) {
            //磁片位
            if ((cpwData == null || cpwData.getDiskettes() == null || cpwData.getDiskettes().size() <= 0)) {
                ((MRBPViewHolder) holder).rv_home_yi_cpw.setVisibility(View.GONE);
                ((MRBPViewHolder) holder).rv_home_yi_cpw_b.setVisibility(View.GONE);
            } else {
                // Which grid shows depends on is_information_flow_user. "0" uses rv_home_yi_cpw;
                // any other or missing value uses rv_home_yi_cpw_b. Both are two-column grids of
                // the same tiles.
                if (homeBean != null && homeBean.getData() != null && homeBean.getData().getNewUserData() != null
                        && "0".equals(homeBean.getData().getNewUserData().getIs_information_flow_user())) {
                    ((MRBPViewHolder) holder).rv_home_yi_cpw.setVisibility(View.VISIBLE);
                    ((MRBPViewHolder) holder).rv_home_yi_cpw_b.setVisibility(View.GONE);
                    ((MRBPViewHolder) holder).rv_home_yi_cpw.setLayoutManager(new GridLayoutManager(context, 2));
                    HomeCPWAdapter homeCPWAdapter = new HomeCPWAdapter(context, cpwData.getDiskettes());
                    ((MRBPViewHolder) holder).rv_home_yi_cpw.setAdapter(homeCPWAdapter);
                } else {
                    ((MRBPViewHolder) holder).rv_home_yi_cpw.setVisibility(View.GONE);
                    ((MRBPViewHolder) holder).rv_home_yi_cpw_b.setVisibility(View.VISIBLE);
                    ((MRBPViewHolder) holder).rv_home_yi_cpw_b.setLayoutManager(new GridLayoutManager(context, 2));
                    HomeCPWAdapter homeCPWAdapter = new HomeCPWAdapter(context, cpwData.getDiskettes());
                    ((MRBPViewHolder) holder).rv_home_yi_cpw_b.setAdapter(homeCPWAdapter);
                }
            }

            //每日必拼
            if (mrbpGoods != null && mrbpGoods.size() > 0) {
                ((MRBPViewHolder) holder).ll_miaosha_item.setVisibility(View.VISIBLE);
                // The daily group-buy list scrolls sideways and gets a new adapter on each bind;
                // its title bar opens the group-buy page.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置横向
                ((MRBPViewHolder) holder).rv_home_yi_yuan.setLayoutManager(linearLayoutManager);
                HomeMRBPAdapter homeMRBPAdapter = new HomeMRBPAdapter(context, mrbpGoods);
                ((MRBPViewHolder) holder).rv_home_yi_yuan.setAdapter(homeMRBPAdapter);
                ((MRBPViewHolder) holder).rl_jrbp_item_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToWeb("/dist/fightgroup/index", "首页_今日必拼");
                    }
                });
            } else {
                ((MRBPViewHolder) holder).ll_miaosha_item.setVisibility(View.GONE);
            }

        } else if (holder instanceof ZhuantiViewHolder) {
            // The whole special-topic bind sits in a try, so a cast or data error stops it partway
            // instead of crashing the list.
            try {
                ((ZhuantiViewHolder) holder).mRelativeLayout.setVisibility(homeBean.getData().getApecial_is_version() == 2 ? View.GONE : View.VISIBLE);
                ((ZhuantiViewHolder) holder).mCardView.setVisibility(homeBean.getData().getApecial_is_version() == 2 ? View.VISIBLE : View.GONE);
                // Version 2 shows the new card (image, title, discount, countdown). Any other
                // value shows the old layout with a horizontal goods strip.
                if (homeBean.getData().getApecial_is_version() == 2) {
                    // The view-all button shows only under the last special card. For example,
                    // with itemCount 5 and headerCount 10, position 14 is the last.
                    if (position - headerCount == itemCount - 1) {
                        ((ZhuantiViewHolder) holder).iv_home_special_ckgd2.setVisibility(View.VISIBLE);
                    } else {
                        ((ZhuantiViewHolder) holder).iv_home_special_ckgd2.setVisibility(View.GONE);
                    }

                    // This cast needs a HomeSpecialNewBean entry whenever version is 2, although
                    // getItemViewType accepts either bean type for this row.
                    HomeSpecialNewBean.DataBean.ActivityListBean bean = (HomeSpecialNewBean.DataBean.ActivityListBean) items.get(position - headerCount);

                    // 获取剩余时间的秒数
                    long countDownTime = bean.getTimes() / 1000L;

                    // 图片
                    if (context != null) {
                        Glide.with(context).load(bean.getImg_url() + AppConstants.imageQuery)
                                .apply(new RequestOptions().dontAnimate())
                                .into(((ZhuantiViewHolder) holder).sdv_item_special_image2);
                    }
                    // 标题
                    ((ZhuantiViewHolder) holder).tv_title.setText(bean.getTitle());
                    // 折扣
                    ((ZhuantiViewHolder) holder).tv_sale.setText(bean.getDiscount());
                    // 倒计时标签
                    ((ZhuantiViewHolder) holder).tv_time_label.setText(bean.getType() == 1 ? "距开始" : "距结束");
                    // 判断是否已经开始运行计时器
                    if (((ZhuantiViewHolder) holder).countDownView.getTag() != null && (boolean) ((ZhuantiViewHolder) holder).countDownView.getTag()) {
                        ((ZhuantiViewHolder) holder).countDownView.setTag(false);
                        ((ZhuantiViewHolder) holder).countDownView.stopCountDown();
                    }

                    // 计算经过的时间（以秒为单位）
                    long elapsedTime = (System.currentTimeMillis() - countdownStartTime) / 1000;

                    // 减去经过的时间，得到剩余的时间
                    long remainingTime = countDownTime - elapsedTime;
                    // Remaining seconds = getTimes() / 1000 - (now - countdownStartTime) / 1000.
                    // Example: times 3,600,000 ms with 600 s since setLastRefreshTime gives 3000
                    // s. At zero or below, the host is asked to reload and no countdown starts.
                    // Earlier, a true tag on the view stopped any countdown left from the holder's
                    // previous bind.
                    if (remainingTime <= 0) {
                        // 活动倒计时到期，再次请求
                        if (refreshListener != null) {
                            refreshListener.onRetry();
                        }
                        return;
                    }
                    // 更新计时器的标志位为 true，表示已经开始运行
                    ((ZhuantiViewHolder) holder).countDownView.setTag(true);
                    // 配置并启动倒计时
                    ((ZhuantiViewHolder) holder).countDownView
                            .setCountTime(remainingTime)
                            .setHourTvTextColorHex("#FFFFFF")
                            .setHourTvBackground(context.getDrawable(R.drawable.shape_333333_solid_3))
                            .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setHourTvTextSize(12.0F)
                            .setHourTvBold(true)
                            .setMinuteTvTextColorHex("#FFFFFF")
                            .setMinuteTvBackground(context.getDrawable(R.drawable.shape_333333_solid_3))
                            .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setMinuteTvTextSize(12.0F)
                            .setMinuteTvBold(true)
                            .setSecondTvTextColorHex("#333333")
                            .setSecondTvBackground(context.getDrawable(R.drawable.shape_fee50f_solid_3))
                            .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setSecondTvTextSize(12.0F)
                            .setSecondTvBold(true)
                            .setTimeTvWH(DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20))
                            .setColonTvTextSize(15.0F)
                            .setColonTvTextColorHex("#333333")
                            .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setHourColonTvMargins(DensityUtils.dp2px(context, 2), 0, DensityUtils.dp2px(context, 2), DensityUtils.dp2px(context, 2))
                            .setMinuteColonTvMargins(DensityUtils.dp2px(context, 2), 0, DensityUtils.dp2px(context, 2), DensityUtils.dp2px(context, 2))
                            .setHourColonTvBold(true)
                            .setMinuteColonTvBold(true)
                            .startCountDown()
                            .setCountDownEndListener(() -> {
                                // 倒计时结束后重新请求
                                bean.setRunningCountdown(false);
                                ((ZhuantiViewHolder) holder).countDownView.stopCountDown();
                                // The end listener also clears the bean's running flag before
                                // asking the host to reload.
                                if (refreshListener != null) {
                                    refreshListener.onRetry();
                                }
                            });
                    // Marks the bean as having a running countdown. The end listener clears the
                    // mark.
                    if (!bean.isRunningCountdown()) {
                        bean.setRunningCountdown(true);
                    }
                    ((ZhuantiViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The link uses act_id, while the analytics property uses activity_id.
                            jumpToWeb("/dist/activity?act_id=" + bean.getAct_id() + "&sort=5", "首页_专题");
                            try {
                                JSONObject object = new JSONObject();
                                //专题ID
                                object.put("专题ID", bean.getActivity_id());
                                object.put("平台", "APP-Android");
                                object.put("来源", "index");
                                ZhugeSDK.getInstance().track(context, "点击_专题场馆", object);// 其中event为事件名称
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // 最后一个
                    if (position - headerCount == itemCount - 1) {
                        ((ZhuantiViewHolder) holder).iv_home_special_ckgd.setVisibility(View.VISIBLE);
                    } else {
                        ((ZhuantiViewHolder) holder).iv_home_special_ckgd.setVisibility(View.GONE);
                    }
                    //商品专题
                    if (position == headerCount) {
                        ((ZhuantiViewHolder) holder).fl_img_bg.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                    } else {
                        ((ZhuantiViewHolder) holder).fl_img_bg.setBackgroundColor(context.getResources().getColor(R.color.color_F5F5F5));
                    }
                    // The old layout casts the entry to HomeSpecialBean's ActivityListBean.
                    HomeSpecialBean.DataBean.ActivityListBean bean = (HomeSpecialBean.DataBean.ActivityListBean) items.get(position - headerCount);
                    // logo_size is a "WxH" string. With exactly two parts the image height becomes
                    // H / (W / (screen - 40)); for example, "750x300" on 1080 px gives 416. Any
                    // other shape leaves the height unchanged.
                    if (bean.getActivity_detail().getLogo_size() != null && !bean.getActivity_detail().getLogo_size().equals("")) {
                        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics dm = new DisplayMetrics();
                        wm.getDefaultDisplay().getMetrics(dm);
                        int mScreenWidth = dm.widthPixels;
                        String[] sizeNum = bean.getActivity_detail().getLogo_size().split("x");
                        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(((ZhuantiViewHolder) holder).sdv_item_special_image.getLayoutParams());
                        if (sizeNum.length == 2) {
                            DecimalFormat decimalFormat = new DecimalFormat("######0");
                            params1.height = Integer.parseInt(decimalFormat.format(Double.parseDouble(sizeNum[1]) / (Double.parseDouble(sizeNum[0]) / (mScreenWidth - 40))));
                        }
                        ((ZhuantiViewHolder) holder).sdv_item_special_image.setLayoutParams(params1);
                    }
                    // The image URL is cdn06Url + activity_img + imageQuery.
                    if (context != null) {
                        Glide.with(context).load(AppConstants.cdn06Url + bean.getActivity_detail().getActivity_img() + AppConstants.imageQuery).into(((ZhuantiViewHolder) holder).sdv_item_special_image);
                    }

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置横向
                    List<HomeSpecialBean.DataBean.ActivityListBean.GoodsListBean> goodsList = bean.getGoods_list();
                    // bean.isExposure keeps each special's goods from being recorded more than
                    // once across rebinds.
                    if (!bean.isExposure()) {
                        bean.setExposure(true);
                        if (bean.isExposure()) {
                            //上报数据
                            if (goodsList != null && goodsList.size() > 0) {
                                for (int i = 0; i < goodsList.size(); i++) {
                                    Map<String, String> item = new HashMap<>();
                                    String goods_id = goodsList.get(i).getGoods_id();
                                    String sku_id = goodsList.get(i).getSku_id();
                                    item.put("goods_id", goods_id);
                                    item.put("sku_id", sku_id);
                                    liveItems.add(item);
                                    // The same liveItems list goes under key "zt" each time, and
                                    // the full map is written to SpUtils after every goods entry.
                                    exposureMap.put("zt", liveItems);

                                    String exposureJson = new Gson().toJson(exposureMap);
                                    SpUtils.put(context, AppConstants.HOME_EXPOSURE, exposureJson);
                                }
                            }
                        }
                    }
                    ((ZhuantiViewHolder) holder).rv_home_special_list.setLayoutManager(linearLayoutManager);
                    // Appends one blank GoodsListBean when the last goods entry has a non-empty
                    // id, so the strip ends with an entry that has no goods id. While that blank
                    // id reads as empty, rebinding does not append again. An empty goods list
                    // throws here and is caught below.
                    if (!TextUtils.isEmpty(bean.getGoods_list().get(bean.getGoods_list().size() - 1).getGoods_id())) {
                        HomeSpecialBean.DataBean.ActivityListBean.GoodsListBean goodsListBean = new HomeSpecialBean.DataBean.ActivityListBean.GoodsListBean();
                        bean.getGoods_list().add(goodsListBean);
                    }
                    // The strip adapter receives the whole bean, including the appended blank
                    // entry.
                    HomeSpecialContentAdapter homeSpecialContentAdapter = new HomeSpecialContentAdapter(context, bean);
                    ((ZhuantiViewHolder) holder).rv_home_special_list.setAdapter(homeSpecialContentAdapter);
                    ((ZhuantiViewHolder) holder).sdv_item_special_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToWeb("/dist/activity?act_id=" + bean.getActivity_detail().getActivity_id() + "&sort=5", "首页_专题");
                            try {
                                //上报数据
                                JSONObject object = new JSONObject();
                                //专题ID
                                object.put("专题ID", bean.getActivity_detail().getActivity_id());
                                object.put("平台", "APP-Android");
                                object.put("来源", "index");
                                ZhugeSDK.getInstance().track(context, "点击_专题场馆", object);// 其中event为事件名称
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof OneThousandThousandViewHolder) {
            // Clears the reused FrameLayout root, then adds a new item view built by
            // OneThousandThousandItemFactory for this entry, so nothing from a previous entry
            // remains.
            try {
                ((FrameLayout) ((OneThousandThousandViewHolder) holder).itemView).removeAllViews();
                HomeLikeInfoBean.DataBean.ListBean infoBean = (HomeLikeInfoBean.DataBean.ListBean) items.get(position - headerCount);
                BaseOneThousandThousandItem item = new OneThousandThousandItemFactory().createItem(infoBean, context, "首页");
                item.setOneThousandThousandItemListener(new BaseOneThousandThousandItem.ItemListener() {

                    @Override
                    public void onItemClicked(int clickedPosition, HomeLikeInfoBean.DataBean.ListBean bean) {
                        // A tap first closes the first open not-interested panel it finds. It then
                        // reports the tap through onGuessLoveClick, unless the bean is null or is
                        // an advertisement.
                        super.onItemClicked(position, bean);
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof HomeLikeInfoBean.DataBean.ListBean) {
                                if (((HomeLikeInfoBean.DataBean.ListBean) items.get(i)).isNotInterestedInDisplay()) {
                                    ((HomeLikeInfoBean.DataBean.ListBean) items.get(i)).setNotInterestedInDisplay(false);
                                    // Adding headerCount turns the feed index back into an adapter
                                    // position.
                                    notifyItemChanged(i + headerCount);
                                    break;
                                }
                            }
                        }

                        if (bean == null || bean.getOneThousandPeopleIntoAdvertisingBean() != null) {
                            return;
                        }

                        if (actionListener != null) {
                            // position here is the adapter position captured when the row was
                            // bound, not clickedPosition.
                            actionListener.onGuessLoveClick(position - headerCount);
                        }
                    }

                    @Override
                    public void onNotInterestedSubmitted(int position) {
                        super.onNotInterestedSubmitted(position);
                        if (categoryListener != null) {
                            categoryListener.onItemClick(position - headerCount);
                        }
                    }

                    @Override
                    public void onNotInterestedClicked(int position) {
                        super.onNotInterestedClicked(position);
                        for (int i = 0; i < items.size(); i++) {
                            // 收起其他展开“不感兴趣”的条目
                            if (items.get(i) instanceof HomeLikeInfoBean.DataBean.ListBean) {
                                if (((HomeLikeInfoBean.DataBean.ListBean) items.get(i)).isNotInterestedInDisplay()) {
                                    // Opening one panel closes the first other open panel found.
                                    // The tapped row itself, at position - headerCount, is left
                                    // open.
                                    if (position - headerCount != i) {
                                        ((HomeLikeInfoBean.DataBean.ListBean) items.get(i)).setNotInterestedInDisplay(false);
                                        notifyItemChanged(i + headerCount);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                ((FrameLayout) ((OneThousandThousandViewHolder) holder).itemView).addView(item.getItemView());
                // bindData runs after the item view has been attached to the root.
                item.bindData(position, infoBean);
                // Each entry is exposed at most once. Ads and guess-love entries report through
                // item.onExposed. Plain content entries are recorded under "tj" only while
                // exposureEnabled is true; otherwise their flag stays false and a later bind can
                // record them.
                if (!infoBean.isExposure()) {
                    if (infoBean.getOneThousandPeopleIntoAdvertisingBean() != null) {
                        infoBean.setExposure(true);
                        item.onExposed(infoBean);
                    } else if (infoBean.getOneThousandPeopleIntoGuessLoveBean() != null) {
                        infoBean.setExposure(true);
                        item.onExposed(infoBean);
                    } else if (infoBean.getOneThousandPeopleIntoAdvertisingBean() == null) {
                        if (exposureEnabled) {
                            infoBean.setExposure(true);
                            // The cast needs a plain content entry to produce a
                            // ContentOneThousandThousandItem. Any other item type throws and is
                            // caught below.
                            Map<String, String> imgMap = ((ContentOneThousandThousandItem) item).getExposureParams(infoBean);
                            ceramicsItems.add(imgMap);
                            exposureMap.put("tj", ceramicsItems);
                            String exposureJson = new Gson().toJson(exposureMap);
                            SpUtils.put(context, AppConstants.HOME_EXPOSURE, exposureJson);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof WNTJViewHolder) {
            ((WNTJViewHolder) holder).cshsvHomeTuijian.getLinear().removeAllViews();
            // Category tabs are rebuilt on every bind. The tab at selectedCategoryIndex is selected
            // and centered after layout.
            if (categories != null) {
                // One tab per category is inflated with no parent and added at index i.
                for (int i = 0; i < categories.size(); i++) {
                    View classification = View.inflate(context, R.layout.layout_recommend_classification, null);
                    ((WNTJViewHolder) holder).cshsvHomeTuijian.addItemView(classification, i);
                    TextView tvClassificationContent = classification.findViewById(R.id.tv_recommend_classification_content);
                    TextView tvClassificationTitle = classification.findViewById(R.id.tv_recommend_classification_title);
                    tvClassificationContent.setText(categories.get(i).getAlias());
                    tvClassificationTitle.setText(categories.get(i).getShort_name());
                    if (i == selectedCategoryIndex) {
                        tvClassificationContent.setSelected(true);
                        tvClassificationTitle.setSelected(true);
                        selectedAliasView = tvClassificationContent;
                        moreTextView = tvClassificationTitle;
                    } else {
                        tvClassificationContent.setSelected(false);
                        tvClassificationTitle.setSelected(false);
                    }
                    int tabIndex = i;
                    ((WNTJViewHolder) holder).cshsvHomeTuijian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Only the listener for the selected tab scrolls it to the center
                            // after layout. Every listener removes itself after its first call.
                            if (tabIndex == selectedCategoryIndex) {
                                View view = ((WNTJViewHolder) holder).cshsvHomeTuijian.getLinear().getChildAt(selectedCategoryIndex);
                                ((WNTJViewHolder) holder).cshsvHomeTuijian.scrollToCenter(view);
                            }
                            ((WNTJViewHolder) holder).cshsvHomeTuijian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

                    // A tap moves the selection to the tapped tab. Its sibling index becomes
                    // selectedCategoryIndex, and the category id and name are passed on.
                    classification.setOnClickListener(v -> {
                        //点击
                        ((WNTJViewHolder) holder).cshsvHomeTuijian.scrollToCenter(v);
                        // Clears the previous tab's two labels before selecting the tapped one.
                        // The bind that marked selectedCategoryIndex set these fields.
                        selectedAliasView.setSelected(false);
                        moreTextView.setSelected(false);
                        selectedAliasView = v.findViewById(R.id.tv_recommend_classification_content);
                        moreTextView = v.findViewById(R.id.tv_recommend_classification_title);
                        selectedAliasView.setSelected(true);
                        moreTextView.setSelected(true);
                        ViewGroup group = (ViewGroup) v.getParent();
                        // The index comes from the tab's place among its siblings, which matches
                        // the category order.
                        selectedCategoryIndex = group.indexOfChild(v);
                        String category_id = categories.get(selectedCategoryIndex).getCategory_id();

                        if (categoryListener != null) {
                            categoryListener.onCategorySelected(category_id, selectedCategoryIndex, categories.get(selectedCategoryIndex).getShort_name());
                        }
                    });
                }
            }
            // Shows the end-of-list note when items holds at most one more entry than itemCount
            // recorded. For example, itemCount 8 shows it for 8 or 9 entries but not for 10.
            // categories must contain selectedCategoryIndex.
            if (items.size() <= itemCount + 1 && categories != null) {
                ((WNTJViewHolder) holder).recommendNone.setVisibility(View.VISIBLE);
                ((WNTJViewHolder) holder).tvRecommendContent.setText("抱歉，再无更多" + categories.get(selectedCategoryIndex).getShort_name() + "推荐商品,");
            } else {
                ((WNTJViewHolder) holder).recommendNone.setVisibility(View.GONE);
            }
        } else if (holder instanceof TodayFlashSalesViewHolder) {
            ((TodayFlashSalesViewHolder) holder).viewLine.setVisibility(flashSalesData == null ? View.VISIBLE : View.GONE);
            ((TodayFlashSalesViewHolder) holder).flContent.setVisibility(flashSalesData == null ? View.GONE : View.VISIBLE);
            // Old tile views are removed first, so repeated binds do not stack tiles.
            if (((TodayFlashSalesViewHolder) holder).llContent.getChildCount() != 0) {
                ((TodayFlashSalesViewHolder) holder).llContent.removeAllViews();
            }
            if (flashSalesData == null) {
                return;
            }
            try {
                // One tile per entry. A null entry becomes a placeholder that shows the section's
                // own image instead of goods data.
                for (HomeTodayFlashSales.DataBean.ListBean bean : flashSalesData.getList()) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_home_today_flash_sales_item, ((TodayFlashSalesViewHolder) holder).llContent, false);

                    if (bean == null) {
                        view.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.rl_content).setVisibility(View.GONE);
                        Glide.with(((TodayFlashSalesViewHolder) holder).itemView).load(flashSalesData.getImg() + AppConstants.imageQuery).into((ImageView) view.findViewById(R.id.iv_empty));
                        ((TodayFlashSalesViewHolder) holder).llContent.addView(view);
                        continue;
                    }

                    ((TextView) view.findViewById(R.id.tv_time)).setText(bean.getTop_text());
                    // The goods image URL is cdn06Url + logo_url + imageQuery. The sale price
                    // below is drawn with a strike-through.
                    Glide.with(((TodayFlashSalesViewHolder) holder).itemView).load(AppConstants.cdn06Url + bean.getLogo_url() + AppConstants.imageQuery).into((ImageView) view.findViewById(R.id.tv_image));
                    ((TextView) view.findViewById(R.id.tv_price)).setText(bean.getShow_price());
                    ((TextView) view.findViewById(R.id.tv_price_sale)).setText("￥" + bean.getChina_goods_price());
                    ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getGoods_name());
                    ((TextView) view.findViewById(R.id.tv_price_sale)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    // These defaults style status "1" and any status not listed. Status "2" uses
                    // its own backgrounds and price color. "3", "4" and "5" share the third item
                    // background and price color, and "4" and "5" also use a reminder icon as the
                    // button background with matching text color.
                    int itemBackground = R.drawable.shape_today_flash_sales_item_bg;
                    int actionBackground = R.drawable.shape_today_flash_sales_one_action_bg;
                    String priceColor = "#333333";
                    String actionTextColor = "#ffffff";

                    switch (bean.getAct_status()) {
                        case "1":
                            break;
                        case "2":
                            actionBackground = R.drawable.shape_today_flash_sales_two_action_bg;
                            itemBackground = R.drawable.shape_today_flash_sales_two_item_bg;
                            priceColor = "#FE0F40";
                            break;
                        case "3":
                            itemBackground = R.drawable.shape_today_flash_sales_three_item_bg;
                            actionBackground = R.drawable.shape_today_flash_sales_three_action_bg;
                            priceColor = "#17C060";
                            break;
                        case "4":
                            itemBackground = R.drawable.shape_today_flash_sales_three_item_bg;
                            actionBackground = R.drawable.icon_have_to_remind;
                            priceColor = "#17C060";
                            actionTextColor = "#17C060";
                            break;
                        case "5":
                            itemBackground = R.drawable.shape_today_flash_sales_three_item_bg;
                            actionBackground = R.drawable.icon_have_to_remind;
                            priceColor = "#17C060";
                            actionTextColor = "#17C060";
                            break;
                    }
                    ((TextView) view.findViewById(R.id.tv_time)).setTextColor(Color.parseColor(priceColor));
                    ((TextView) view.findViewById(R.id.tv_price)).setTextColor(Color.parseColor(priceColor));
                    ((TextView) view.findViewById(R.id.tv_price_symbol)).setTextColor(Color.parseColor(priceColor));
                    ((TextView) view.findViewById(R.id.tv_item_action)).setText(bean.getDown_text());
                    ((RelativeLayout) view.findViewById(R.id.rl_content)).setBackgroundResource(itemBackground);
                    ((TextView) view.findViewById(R.id.tv_item_action)).setBackgroundResource(actionBackground);
                    ((TextView) view.findViewById(R.id.tv_item_action)).setTextColor(Color.parseColor(actionTextColor));

                    // Clicks need a login. Status "1" shows a toast, "2" opens the goods page, "3"
                    // hands the entry to flashSaleClickListener, and "4" and "5" show a toast.
                    // Each of these also sends an analytics event.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (!CommonUtils.checkLoggedIn(context)) {
                                    return;
                                }
                                if (bean == null) {
                                    return;
                                }
                                if (TextUtils.equals("1", bean.getAct_status())) {
                                    ToastUtils.showShortToast("已抢光，请参与下一期");
                                    JSONObject object = new JSONObject();
                                    object.put("平台", "APP-Android");
                                    object.put("页面", "首页");
                                    object.put("描述", "点击首页今日闪购");
                                    object.put("商品信息", "商品ID:" + bean.getGoods_id() + "商品名称:" + bean.getGoods_name());
                                    ZhugeSDK.getInstance().track(context, "点击_首页", object);
                                } else if (TextUtils.equals("2", bean.getAct_status())) {
                                    JSONObject object = new JSONObject();
                                    object.put("平台", "APP-Android");
                                    object.put("页面", "首页");
                                    object.put("描述", "点击首页今日闪购");
                                    object.put("商品信息", "商品ID:" + bean.getGoods_id() + "商品名称:" + bean.getGoods_name());
                                    ZhugeSDK.getInstance().track(context, "点击_首页", object);
                                    // Passes goods id, act id, p_from and sku id;
                                    // jumpToGoodsDetail chooses the route from p_from.
                                    jumpToGoodsDetail(bean.getGoods_id(), bean.getAct_id(), bean.getP_from(), bean.getSku_id());
                                } else if (TextUtils.equals("3", bean.getAct_status())) {
                                    JSONObject object = new JSONObject();
                                    object.put("平台", "APP-Android");
                                    object.put("页面", "首页");
                                    object.put("描述", "点击首页今日闪购提醒");
                                    object.put("商品信息", "商品ID:" + bean.getGoods_id() + "商品名称:" + bean.getGoods_name());
                                    ZhugeSDK.getInstance().track(context, "点击_首页", object);
                                    if (flashSaleClickListener != null) {
                                        flashSaleClickListener.onFlashSaleClick(bean);
                                    }
                                } else if (TextUtils.equals("4", bean.getAct_status()) || TextUtils.equals("5", bean.getAct_status())) {
                                    ToastUtils.showShortToast("已开启提醒，记得准时开抢哦");
                                    JSONObject object = new JSONObject();
                                    object.put("平台", "APP-Android");
                                    object.put("页面", "首页");
                                    object.put("描述", "点击首页今日闪购");
                                    object.put("商品信息", "商品ID:" + bean.getGoods_id() + "商品名称:" + bean.getGoods_name());
                                    ZhugeSDK.getInstance().track(context, "点击_首页", object);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    ((TodayFlashSalesViewHolder) holder).llContent.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof CeramicsViewHolder) {
            ((CeramicsViewHolder) holder).viewLine.setVisibility(ceramicsData == null ? View.VISIBLE : View.GONE);
            ((CeramicsViewHolder) holder).llContent.setVisibility(ceramicsData == null ? View.GONE : View.VISIBLE);
            // With no ceramics data, content is hidden, only the divider shows, and binding stops.
            if (ceramicsData == null) {
                return;
            }
            // Old tiles are removed before rebuilding, so repeated binds do not stack them.
            if (((CeramicsViewHolder) holder).llContent.getChildCount() != 0) {
                ((CeramicsViewHolder) holder).llContent.removeAllViews();
            }
            try {
                for (int i = 0; i < ceramicsData.getList().size(); i++) {

                    HomeCeramicsBean.DataBean.ListBean bean = ceramicsData.getList().get(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.item_home_ceramics_item, ((CeramicsViewHolder) holder).llContent, false);
                    // Type "2" colors the bottom title and sets its text from the entry. Type "3"
                    // sets its left margin to 33 dp. Other types leave it as inflated.
                    if (TextUtils.equals("2", bean.getType())) {
                        ((TextView) view.findViewById(R.id.tv_bottom_title)).setTextColor(Color.parseColor("#C27A09"));
                        ((TextView) view.findViewById(R.id.tv_bottom_title)).setText(ceramicsData.getList().get(i).getText());
                    }
                    if (TextUtils.equals("3", bean.getType())) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((TextView) view.findViewById(R.id.tv_bottom_title)).getLayoutParams();
                        params.leftMargin = DensityUtils.dp2px(context, 33);
                        ((TextView) view.findViewById(R.id.tv_bottom_title)).setLayoutParams(params);
                    }
                    ((TextView) view.findViewById(R.id.tv_title)).setText(ceramicsData.getList().get(i).getTitle());
                    Glide.with(((CeramicsViewHolder) holder).itemView).load(ceramicsData.getList().get(i).getTop_img()).into((ImageView) view.findViewById(R.id.iv_top));
                    Glide.with(((CeramicsViewHolder) holder).itemView).load(ceramicsData.getList().get(i).getLow_img()).into((ImageView) view.findViewById(R.id.iv_bottom));
                    // Each tile gets its own banner, set up by initCeramicsBanner, which also
                    // updates the bottom title as pages change.
                    initCeramicsBanner((Banner) view.findViewById(R.id.banner), ceramicsData.getList().get(i), (TextView) view.findViewById(R.id.tv_bottom_title));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!CommonUtils.checkLoggedIn(context)) {
                                return;
                            }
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
                            // type_url "1" opens app_url. Any other value posts an RxBusBean with
                            // action 10 on RxBus for a subscriber to handle.
                            if (TextUtils.equals("1", bean.getType_url())) {
                                jumpToWeb(bean.getApp_url(), "");
                            } else {
                                RxBusBean rxBusBean = new RxBusBean();
                                rxBusBean.setAction(10);
                                RxBus.post(rxBusBean);
                            }
                        }
                    });
                    ((CeramicsViewHolder) holder).llContent.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof CommunityViewHolder) {
            ((CommunityViewHolder) holder).viewLine.setVisibility(liveData == null ? View.VISIBLE : View.GONE);
            ((CommunityViewHolder) holder).cvContent.setVisibility(liveData == null ? View.GONE : View.VISIBLE);
            // With no live data, only the divider shows and binding stops.
            if (liveData == null) {
                return;
            }
            // Only entries 0 and 1 are read. A list with fewer than two entries throws inside the
            // try, and binding stops at that point.
            try {
                ((CommunityViewHolder) holder).tvOneTitle.setText(liveData.getList().get(0).getTitle());
                ((CommunityViewHolder) holder).tvOneName.setText(liveData.getList().get(0).getNickname());
                Glide.with(((CommunityViewHolder) holder).itemView).load(liveData.getList().get(0).getAvatar_image())
                        .apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic).error(R.drawable.icon_topic_contribute_user_pic)).into(((CommunityViewHolder) holder).ivOnePic);
                Glide.with(((CommunityViewHolder) holder).itemView).load(liveData.getList().get(0).getCover_image()).into(((CommunityViewHolder) holder).ivOneImage);
                ((CommunityViewHolder) holder).tvTitle.setText(liveData.getList().get(1).getTitle());
                ((CommunityViewHolder) holder).tvName.setText(liveData.getList().get(1).getNickname());
                Glide.with(((CommunityViewHolder) holder).itemView).load(liveData.getList().get(1).getAvatar_image())
                        .apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic).error(R.drawable.icon_topic_contribute_user_pic)).into(((CommunityViewHolder) holder).ivPic);
                Glide.with(((CommunityViewHolder) holder).itemView).load(liveData.getList().get(1).getCover_image()).into(((CommunityViewHolder) holder).ivImage);
                ((CommunityViewHolder) holder).cvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!CommonUtils.checkLoggedIn(context)) {
                            return;
                        }
                        // Each card checks login before handing its entry to onLiveItemClick,
                        // which checks login again.
                        onLiveItemClick(liveData.getList().get(1));
                    }
                });
                ((CommunityViewHolder) holder).cvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!CommonUtils.checkLoggedIn(context)) {
                            return;
                        }
                        onLiveItemClick(liveData.getList().get(0));
                    }
                });
                ((CommunityViewHolder) holder).tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!CommonUtils.checkLoggedIn(context)) {
                                return;
                            }
                            // Opens the live list with no extras, then records which title led the
                            // list.
                            context.startActivity(new Intent(context, LiveListActivity.class));
                            JSONObject object = new JSONObject();
                            object.put("平台", "APP-Android");
                            object.put("页面", "首页");
                            object.put("描述", "点击首页社区模块-更多的情况统计");
                            // The property name depends on entry 0's data type: "1" uses the
                            // note-name key, anything else the live-name key.
                            object.put(TextUtils.equals(liveData.getList().get(0).getData_type(), "1") ? "笔记名称" : "直播名称", liveData.getList().get(0).getTitle());
                            ZhugeSDK.getInstance().track(context, "点击_社区模块", object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // data_type "0" is a live stream with a viewer count and an animated icon, "1" a
                // note with a view count, and "2" a scheduled stream with its start time. The
                // visibility lines after both blocks show the note row unless the type is "0" or
                // "2", and the live row unless it is "1".
                if (TextUtils.equals(liveData.getList().get(0).getData_type(), "0")) {
                    ((CommunityViewHolder) holder).tvHomeOneLiveCount.setText(CommonUtils.formatCountWanChinese(liveData.getList().get(0).getView_num()) + "人观看");
                    Glide.with(((CommunityViewHolder) holder).itemView).load(R.raw.live).into(((CommunityViewHolder) holder).ivHomeOneLive);
                    ((CommunityViewHolder) holder).tvOneLive_Status.setText("直播中");
                    ((CommunityViewHolder) holder).tvOneLiveType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_home_community_live_top_bg));

                } else if (TextUtils.equals(liveData.getList().get(0).getData_type(), "1")) {

                    ((CommunityViewHolder) holder).tvHomeOneNoteCount.setText(liveData.getList().get(0).getView_num() + "浏览");
                } else if (TextUtils.equals(liveData.getList().get(0).getData_type(), "2")) {
                    ((CommunityViewHolder) holder).tvHomeOneLiveCount.setText(liveData.getList().get(0).getTime() + "开播");
                    ((CommunityViewHolder) holder).ivHomeOneLive.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_live_app));
                    ((CommunityViewHolder) holder).tvOneLive_Status.setText("预约");
                    ((CommunityViewHolder) holder).tvOneLiveType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.iv_live_app_list_icon));
                }

                // Same mapping for the second card, using entry 1.
                if (TextUtils.equals(liveData.getList().get(1).getData_type(), "0")) {
                    ((CommunityViewHolder) holder).tvHomeLiveCount.setText(CommonUtils.formatCountWanChinese(liveData.getList().get(1).getView_num()) + "人观看");
                    Glide.with(((CommunityViewHolder) holder).itemView).load(R.raw.live).into(((CommunityViewHolder) holder).ivHomeLive);
                    ((CommunityViewHolder) holder).tvLive_Status.setText("直播中");
                    ((CommunityViewHolder) holder).tvLiveType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_home_community_live_top_bg));

                } else if (TextUtils.equals(liveData.getList().get(1).getData_type(), "1")) {

                    ((CommunityViewHolder) holder).tvHomeNoteCount.setText(liveData.getList().get(1).getView_num() + "浏览");
                } else if (TextUtils.equals(liveData.getList().get(1).getData_type(), "2")) {
                    ((CommunityViewHolder) holder).tvHomeLiveCount.setText(liveData.getList().get(1).getTime() + "开播");
                    ((CommunityViewHolder) holder).ivHomeLive.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_live_app));
                    ((CommunityViewHolder) holder).tvLive_Status.setText("预约");
                    ((CommunityViewHolder) holder).tvLiveType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.iv_live_app_list_icon));
                }

                ((CommunityViewHolder) holder).rlOneNote.setVisibility(TextUtils.equals(liveData.getList().get(0).getData_type(), "0") || TextUtils.equals(liveData.getList().get(0).getData_type(), "2") ? View.GONE : View.VISIBLE);
                ((CommunityViewHolder) holder).rlOneLive.setVisibility(TextUtils.equals(liveData.getList().get(0).getData_type(), "1") ? View.GONE : View.VISIBLE);
                ((CommunityViewHolder) holder).rlNote.setVisibility(TextUtils.equals(liveData.getList().get(1).getData_type(), "0") || TextUtils.equals(liveData.getList().get(1).getData_type(), "2") ? View.GONE : View.VISIBLE);
                ((CommunityViewHolder) holder).rlLive.setVisibility(TextUtils.equals(liveData.getList().get(1).getData_type(), "1") ? View.GONE : View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * 广告图 ImageLoader
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is always a TopBannerListBean, because banner.setImages receives
            // getTop_banner_list(). The image URL is cdn06Url + img_url + imageQuery.
            // Each banner item is cast to HomeBean.DataBean.TopBannerListBean, so the Banner must
            // be fed only items of that type, otherwise this throws ClassCastException. The URL is
            // the CDN prefix, then the item's image path, then the shared query suffix, joined
            // with no separator added.
            // The path must be a TopBannerListBean, otherwise the cast throws ClassCastException.
            // The CDN prefix and image query are added around its img_url.
            Glide.with(context).load(AppConstants.cdn06Url + ((HomeBean.DataBean.TopBannerListBean) path).getImg_url() + AppConstants.imageQuery).apply(new RequestOptions().centerCrop()).into(imageView);
        }
    }

    // ==================== 工具方法 ====================
    private void jumpToGoodsDetail(String goods_id, String actId, String p_from, String skuId) {
        // When p_from is in the stored list, the goods page opens through CommonUtils with a query
        // string. Otherwise GoodsDetailActivity starts directly with the ids as extras; only this
        // second path passes skuId.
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
            // The loader appends imageQuery to each image path string. A click on any page opens
            // the card's H5 image URL.
            adBanner.setImages(listBeanList);
            adBanner.setBannerStyle(0);
            adBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(context).load(path + AppConstants.imageQuery).into(imageView);
                }
            });
            adBanner.isAutoPlay(true);
            adBanner.setPageTransformer(true, new SlideUpTransformer());
            // Pages advance every 3000 ms with SlideUpTransformer, and start() applies these
            // settings.
            adBanner.setDelayTime(3000);
            adBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("平台", "APP-Android");
                        object.put("区域", "会员权益banner");
                        ZhugeSDK.getInstance().track(context, "点击_首页_第2单转化入口", object);
                        // Reads littleBlackCardData at tap time. A null card throws here and is
                        // caught below.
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

    /**
     * Sets up one ceramics tile's banner. The banner's tag marks one already started, so a view
     * set up again stops its autoplay before the new setup.
     */
    private void initCeramicsBanner(Banner ceramicsBanner, HomeCeramicsBean.DataBean.ListBean bean, TextView ceramics_price_tv) {
        try {
            if (ceramicsBanner.getTag() != null && (boolean) ceramicsBanner.getTag()) {
                ceramicsBanner.setTag(false);
                ceramicsBanner.stopAutoPlay();
            }
            ceramicsBanner.setBannerStyle(0);
            ceramicsBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Each page item must be a GoodsListBean. The URL is cdn06Url + goods_img +
                    // imageQuery, center-cropped.
                    Glide.with(context).load(AppConstants.cdn06Url + ((HomeCeramicsBean.DataBean.ListBean.GoodsListBean) path).getGoods_img() + AppConstants.imageQuery).apply(new RequestOptions().centerCrop()).into(imageView);
                }
            });
            ceramicsBanner.isAutoPlay(true);
            ceramicsBanner.setPageTransformer(true, new SlideUpTransformer());
            ceramicsBanner.setDelayTime(3000);
            ceramicsBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    try {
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
                        // type_url "1" opens app_url. Any other value posts a LoginEvent, whereas
                        // the tile click posts an RxBusBean.
                        if (bean != null) {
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
            // setImages runs after the loader and click listener are set, and before start().
            ceramicsBanner.setImages(bean.getGoods_list());
            ceramicsBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The price label follows the page shown. Type "1" puts the entry's text
                    // before the price, and type "3" shows only the price; for example, page 1
                    // priced 9.9 shows "￥9.9" for type "3". Other types keep their text.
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
            // Set after start, so the next setup of this view knows to stop autoplay first.
            ceramicsBanner.setTag(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLiveItemClick(HomeLiveBean.DataBean.ListBean bean) {
        // Returns before tracking or opening anything when the user is not logged in.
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
        if (bean == null) return;
        // data_type "0" opens the live player with stream and id, "1" the note details page, and
        // "2" the live list. Other values open nothing.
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
        // Returns originalHeight × screenWidth / originalWidth, truncated. For example, 375 wide
        // and 100 high on a 1080 px screen gives 288. A non-numeric string throws
        // NumberFormatException.
        double width = Double.parseDouble(originalWidth);
        double scaleFactor = com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.getScreenWidth(context) / width;
        return new Double(Double.parseDouble(originalHeight) * scaleFactor).intValue();
    }

    @Override
    public int getItemCount() {
        // Section rows plus one row per items entry. With the default headerCount of 10 and an
        // empty items list, the ten section rows still show.
        return headerCount + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The new-user flag only swaps positions 1 and 2. With flag "1" the new-user row comes
        // before the category row; otherwise it comes after. Positions 0 and 3 to 9 match in both
        // branches, giving ten rows to match headerCount's default of 10.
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
                return TYPE_MS_TITLE;
            } else if (position == 5) {
                return TYPE_MS;
            } else if (position == 6) {
                return TYPE_COMMUNITY;
            } else if (position == 7) {
                return TYPE_TODAY_FLASH_SALES;
            } else if (position == 8) {
                return TYPE_CERAMICS;
            } else if (position == 9) {
                return TYPE_MRBP;
            } else {
                // From position 10 on, the entry picks the type: special beans give ZHUANTI, null
                // gives WNTJ, and anything else gives EMPTY. Positions 0 to 9 are fixed here, so
                // headerCount must stay 10 for feed indices to line up.
                if (items.get(position - headerCount) instanceof HomeSpecialBean.DataBean.ActivityListBean || items.get(position - headerCount) instanceof HomeSpecialNewBean.DataBean.ActivityListBean) {
                    return TYPE_ZHUANTI;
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
            return TYPE_MS_TITLE;
        } else if (position == 5) {
            return TYPE_MS;
        } else if (position == 6) {
            return TYPE_COMMUNITY;
        } else if (position == 7) {
            return TYPE_TODAY_FLASH_SALES;
        } else if (position == 8) {
            return TYPE_CERAMICS;
        } else if (position == 9) {
            return TYPE_MRBP;
        } else if (items.get(position - headerCount) instanceof HomeSpecialBean.DataBean.ActivityListBean || items.get(position - headerCount) instanceof HomeSpecialNewBean.DataBean.ActivityListBean) {
            // Same feed lookup for the branch without the flag: special beans, then null, then the
            // fallback.
            return TYPE_ZHUANTI;
        } else if (items.get(position - headerCount) == null) {
            return TYPE_WNTJ;
        } else {
            return TYPE_EMPTY;
        }
    }

    /**
     * Replaces the tab list and rebinds every row so the tab row redraws.
     */
    public void setCategories(List<ClassificationBean.DataBean.CategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Appends imageQuery to the path's string form and loads it with Glide. Nothing happens when
     * context is null.
     */
    private void loadImage(Object path, ImageView imageView) {
        if (context != null) {
            Glide.with(context).load(path + AppConstants.imageQuery).into(imageView);
        }
    }

    /**
     * Same as loadImage, with fitCenter scaling.
     */
    private void loadImageWithOptions(Object path, ImageView imageView) {
        if (context != null) {
            Glide.with(context).load(path + AppConstants.imageQuery).apply(new RequestOptions().fitCenter()).into(imageView);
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
    public void setTodayFlashSales(HomeTodayFlashSales.DataBean flashSalesData) {
        // Stores the flash-sale data and rebinds every row. Passing null hides that section.
        this.flashSalesData = flashSalesData;
        notifyDataSetChanged();
    }

    public void setBlackCardData(HomeLittleBlackCardBean.DataBean littleBlackCardData) {
        this.littleBlackCardData = littleBlackCardData;
        notifyDataSetChanged();
    }

    /**
     * Refreshes only the seckill list row once a bind has recorded its position. While the
     * position is -1, the whole list is rebound instead.
     */
    public void notifySeckillChanged() {
        Logger.d("秒杀---" + getLocalConfig().getSkillItemPosition());
        if (getLocalConfig().getSkillItemPosition() != -1) notifyItemChanged(getLocalConfig().getSkillItemPosition());
        else notifyDataSetChanged();
    }

    public void setSkillShow(boolean isShow) {
        localConfig.setSkillShow(isShow);
        // Refreshes the title row and the row right after it, which getItemViewType places at
        // positions 4 and 5.
        notifyItemRangeChanged(localConfig.getSkillTabItemPosition(), 2);
    }

    public void setXinRenGoods(List<HomeXinRenBean.DataBean.GoodsListBean> goodsList) {
        this.xinRenGoods = goodsList;
        notifyDataSetChanged();
        // The exposure event fires for any non-null list, empty or not.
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
        // New time data restarts tab tracking at 0 before the seckill row is refreshed.
        lastPosition = 0;
        this.seckillTime = seckillTime;
        notifySeckillChanged();
    }

    public void setSeckillContent(HomeSeckillContentBean seckillContent) {
        this.seckillContent = seckillContent;
        notifySeckillChanged();
    }

    /**
     * Forces the next category-row bind to rebuild the new-user entrance even if its flag has not
     * changed.
     */
    public void enableRefresh() {
        this.firstLoad = true;
    }

    // ===== 完整数据重载 =====
    public void setHomeData(HomeBean homeBean) {
        // Replaces the payload and rebinds all rows. One-shot parts that were already built, such
        // as the feature grid and the position "4" web view, are not rebuilt.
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

    /**
     * Keeps the caller's list, not a copy, and records its size in itemCount. getItemCount sees
     * later changes to the list's length, but itemCount does not.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        this.itemCount = items.size();
        notifyDataSetChanged();
    }

    /**
     * Sets the selected recommendation tab index and rebinds, so the tab row selects and centers
     * it.
     */
    public void setSelectedTab(int position) {
        this.selectedCategoryIndex = position;
        notifyDataSetChanged();
    }

    /**
     * Does nothing without a network type. With one, it opens WebActivity only when checkLoggedIn
     * returns true, passing the URL and page route as extras; an empty route is passed as is.
     */
    private void jumpToWeb(String App_url, String xpath) {
        if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) return;
        if (CommonUtils.checkLoggedIn(context)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(AppConstants.jumpSite, App_url);
            intent.putExtra(AppConstants.pageRout, xpath);
            context.startActivity(intent);
        }
    }

    /**
     * Sends a category-tap event with the tapped title. JSONException is caught and printed.
     */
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

    /**
     * Sends an activity-tap event with the tapped title.
     */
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

    /**
     * Copies image, link, title and rank from each FeatureAreaBean into a new FeatureAreaTopBean.
     * interleaveAreas sets the top flag later.
     */
    private List<HomeBean.DataBean.FeatureAreaTopBean> toTopAreas(List<HomeBean.DataBean.FeatureAreaBean> featureAreaList) {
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
     * Builds a list twice as long as the longer input, alternating one top entry and one regular
     * entry per column and padding the shorter side with empty beans. Example: 3 top and 2 regular
     * give [T0, R0, T1, R1, T2, blank]. It also sets the top flag on the input beans themselves.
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
     * Empties the three exposure lists and the map, then rebinds. Only beans whose own exposure
     * flag is still false can be recorded again. The JSON already saved in SpUtils is not touched
     * here.
     */
    public void clearCaches() {
        cpwItems.clear();
        liveItems.clear();
        ceramicsItems.clear();
        exposureMap.clear();
        notifyDataSetChanged();
    }
    private static final int DEFAULT_COUNT = 10;

    /**
     * Returns the live set, not a copy.
     */
    public Set<String> getSelectedKeys() {
        return expandedIds;
    }
    /**
     * Replaces the set reference with the caller's set.
     */
    public void setSelectedKeys(Set<String> keys) {
        expandedIds = keys;
    }

    private int selectedTab;

    /**
     * Sets the tab index used in the seckill view-all link.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Returns the shared LocalConfig, so changes made by a caller show up in later binds.
     */
    public LocalConfig getLocalConfig() {
        return localConfig;
    }

    /**
     * Sets the listener asked to reload when a special-topic countdown has run out.
     */
    public void setOnZhuanTiListener(RetryListener listener) {
        this.refreshListener = listener;
    }

    public long getLastRefreshTime() {
        return countdownStartTime;
    }

    /**
     * Must be set to the time the special data was loaded for countdowns to be right. At its
     * default of 0 the elapsed time covers the whole epoch, so every countdown counts as run out
     * and the host is asked to reload.
     */
    public void setLastRefreshTime(long lastRefreshTime) {
        this.countdownStartTime = lastRefreshTime;
    }


    /**
     * Holder for the community row. It has two cards, each with a note row and a live row; the
     * bind shows one of them by data type.
     */
    class CommunityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_live)
        ImageView ivHomeLive;
        @BindView(R.id.tv_home_note_count)
        TextView tvHomeNoteCount;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_note_type)
        LinearLayout tvNoteType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_note)
        RelativeLayout rlNote;
        @BindView(R.id.tv_live_status)
        TextView tvLive_Status;
        @BindView(R.id.tv_live_type)
        LinearLayout tvLiveType;
        @BindView(R.id.rl_live)
        RelativeLayout rlLive;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_home_live_count)
        TextView tvHomeLiveCount;
        @BindView(R.id.iv_pic)
        CircleImageView ivPic;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_home_one_live)
        ImageView ivHomeOneLive;
        @BindView(R.id.tv_home_one_note_count)
        TextView tvHomeOneNoteCount;
        @BindView(R.id.iv_one_image)
        ImageView ivOneImage;
        @BindView(R.id.tv_one_note_type)
        LinearLayout tvOneNoteType;
        @BindView(R.id.tv_one_name)
        TextView tvOneName;
        @BindView(R.id.rl_one_note)
        RelativeLayout rlOneNote;
        @BindView(R.id.tv_one_live_status)
        TextView tvOneLive_Status;
        @BindView(R.id.tv_one_live_type)
        LinearLayout tvOneLiveType;
        @BindView(R.id.rl_one_live)
        RelativeLayout rlOneLive;
        @BindView(R.id.tv_one_title)
        TextView tvOneTitle;
        @BindView(R.id.tv_home_one_live_count)
        TextView tvHomeOneLiveCount;
        @BindView(R.id.iv_one_pic)
        CircleImageView ivOnePic;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.cv_content)
        CardView cvContent;        //卡片布局
        @BindView(R.id.cv_one)     //卡片切圆角布局
        SquareCardView cvOne;
        @BindView(R.id.cv_two)
        SquareCardView cvTwo;
        @BindView(R.id.ll_content) //内容布局
        LinearLayout llContent;
        @BindView(R.id.ll_user)    //用户头像布局
        LinearLayout llUser;
        @BindView(R.id.ll_one_user)
        LinearLayout llOneUser;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the seckill title row: two session tabs, a countdown with its label, and an icon
     * shown when there is no time data.
     */
    class MSTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.countdownView)
        CountDownView countDownView;

        @BindView(R.id.tv_rush_to_buy)
        TextView tvRushToBuy;
        @BindView(R.id.tv_soon_start)
        TextView tvSoonStart;
        @BindView(R.id.tv_soon_start_time)
        TextView tvSoonStartTime;
        @BindView(R.id.tv_seckill_content)
        TextView tvSeckillContent;
        @BindView(R.id.ll_tab_layout)
        LinearLayout llTabLayout;
        @BindView(R.id.iv_countdown)
        ImageView ivCountDown;
        @BindView(R.id.ll_home_item_c_title)
        RelativeLayout ll_home_item_c_title;

        MSTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }


    }


    //秒杀布局
    class MSViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for the seckill body: time tabs in a centered scroll view, the goods list, the
         * view-all text and skeleton placeholders.
         */
        @BindView(R.id.rv_home_sekill)
        RecyclerView rv_home_sekill;
        @BindView(R.id.tv_home_seckil_ckgd)
        TextView tv_home_seckil_ckgd;  //点击查看更多文字
        @BindView(R.id.ll_home_seckill)
        LinearLayout ll_home_seckill;
        @BindView(R.id.cshsv_home_seckill_time_tab)
        CenterShowHorizontalScrollView cshsv_home_seckill_time;//自定义布局
        @BindView(R.id.ll_home_seckill_data)
        LinearLayout llHomeSeckillData;
        @BindView(R.id.iv_skeleton_view)
        ImageView ivSkeletonView;
        @BindView(R.id.ll_skeleton)
        LinearLayout llSkeletonLayout;

        MSViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }


    /**
     * Holder for the member card row: an image banner, up to three member images, a coupon image
     * and the member strip.
     */
    class YiyuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.fl_content)
        FrameLayout flContent;
        @BindView(R.id.tv_member_one)
        TextView tvMemberOne;
        @BindView(R.id.iv_member_one)
        ImageView ivMemberOne;
        @BindView(R.id.fl_member_one)
        FrameLayout flMemberOne;
        @BindView(R.id.tv_member_two)
        TextView tvMemberTwo;
        @BindView(R.id.iv_member_two)
        ImageView ivMemberTwo;
        @BindView(R.id.fl_member_two)
        FrameLayout flMemberTwo;
        @BindView(R.id.tv_member_three)
        TextView tvMemberThree;
        @BindView(R.id.iv_member_three)
        ImageView ivMemberThree;
        @BindView(R.id.fl_member_three)
        FrameLayout flMemberThree;

        @BindView(R.id.ll_members)
        LinearLayout llMembers;
        @BindView(R.id.iv_coupon)
        ImageView ivCoupon;

        @BindView(R.id.fl_monthly_ticket_packages)
        FrameLayout flMonthlyTicketPackages;

        public YiyuanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 专题模块的展示
     */
    class ZhuantiViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for a special-topic card. It holds both the old layout (mRelativeLayout) and the
         * new one (mCardView); the bind shows one.
         */
        @BindView(R.id.rv_home_special_list)
        RecyclerView rv_home_special_list;              //专题列表

        @BindView(R.id.iv_home_special_ckgd)
        TextView iv_home_special_ckgd;  //点击查看更多

        @BindView(R.id.sdv_item_special_image)
        ImageView sdv_item_special_image;

        @BindView(R.id.rl_layout)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.cv_new_layout)
        CardView mCardView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sale)
        TextView tv_sale;
        @BindView(R.id.countdownView)
        CountDownView countDownView;
        @BindView(R.id.tv_time_label)
        TextView tv_time_label;
        @BindView(R.id.fl_img_bg)
        FrameLayout fl_img_bg;
        @BindView(R.id.sdv_item_special_image2)
        ImageView sdv_item_special_image2;
        @BindView(R.id.iv_home_special_ckgd2)
        TextView iv_home_special_ckgd2;

        ZhuantiViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        /**
         * Both view-all buttons, one per layout version, open the full special list and send one
         * analytics event.
         */
        @OnClick({R.id.iv_home_special_ckgd, R.id.iv_home_special_ckgd2})
        void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_home_special_ckgd: //查看全部
                case R.id.iv_home_special_ckgd2: //查看全部
                    jumpToWeb("/dist/activityall?mall=", "首页_查看全部专题");
                    //诸葛统计
                    try {
                        JSONObject object = new JSONObject();
                        object.put("平台", "APP-Android");
                        ZhugeSDK.getInstance().track(context, "点击_查看全部专题", object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }


    }


    //新人布局
    class XRViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for the new-user and old-user row. The bind hides the new-user parts and fills
         * only the three old-user tiles.
         */
        @BindView(R.id.rl_laoren_item_a)
        RelativeLayout rl_laoren_item_a;   //老人 a
        @BindView(R.id.rl_laoren_item_b)
        RelativeLayout rl_laoren_item_b;   //老人 b
        @BindView(R.id.rl_laoren_item_c)
        RelativeLayout rl_laoren_item_c;   //老人 c
        @BindView(R.id.tv_laoren_item_name_a)
        TextView tv_laoren_item_name_a;
        @BindView(R.id.tv_laoren_item_name_b)
        TextView tv_laoren_item_name_b;
        @BindView(R.id.tv_laoren_item_name_c)
        TextView tv_laoren_item_name_c;
        @BindView(R.id.tv_laoren_item_title)
        TextView tv_laoren_item_title;
        @BindView(R.id.tv_laoren_item_title_b)
        TextView tv_laoren_item_title_b;
        @BindView(R.id.tv_laoren_qian_a_sheng)
        TextView tv_laoren_qian_a_sheng;
        @BindView(R.id.tv_laoren_qian_a_yuan)
        TextView tv_laoren_qian_a_yuan;

        @BindView(R.id.ll_xinren_item_a)
        LinearLayout rl_xinren_item_a;   //新人 a
        @BindView(R.id.ll_xinren_item_b)
        LinearLayout rl_xinren_item_b;   //新人 b
        @BindView(R.id.ll_xinren_item_c)
        LinearLayout rl_xinren_item_c;   //新人 c
        @BindView(R.id.tv_xinren_qian_a_yuan)
        TextView tv_xinren_qian_a_yuan;
        @BindView(R.id.tv_xinren_qian_b_yuan)
        TextView tv_xinren_qian_b_yuan;
        @BindView(R.id.tv_xinren_qian_c_yuan)
        TextView tv_xinren_qian_c_yuan;
        @BindView(R.id.iv_item_home_xinren)
        ImageView iv_item_home_xinren;
        @BindView(R.id.iv_item_xinren_top)
        ImageView iv_item_xinren_top;
        @BindView(R.id.iv_item_xinren_fuwu)
        ImageView iv_item_xinren_fuwu;

        @BindView(R.id.sdv_item_home_xinren_a)
        ImageView sdv_item_home_xinren_a;   //新人 a
        @BindView(R.id.sdv_item_home_xinren_b)
        ImageView sdv_item_home_xinren_b;   //新人 b
        @BindView(R.id.sdv_item_home_xinren_c)
        ImageView sdv_item_home_xinren_c;    //新人 c
        @BindView(R.id.sdv_item_home_laoren_a)
        ImageView sdv_item_home_laoren_a;   //老人 a
        @BindView(R.id.sdv_item_home_laoren_b)
        ImageView sdv_item_home_laoren_b;   //老人 b
        @BindView(R.id.sdv_item_home_laoren_c)
        ImageView sdv_item_home_laoren_c;   //老人 c
        @BindView(R.id.view_newp_lines)
        View viewNewpLines;
        @BindView(R.id.view_newp_liness)
        View view_newp_liness;
        @BindView(R.id.ll_home_item_laoren)
        LinearLayout ll_home_item_laoren;  //老人布局
        @BindView(R.id.ll_home_item_xinren)
        LinearLayout ll_home_item_xinren;  //新人布局

        XRViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


    /**
     * Item tap callbacks, either by position or by title, type and content.
     */
    public interface OnHomeItemClickListener {
        void onItemClick(int position);

        void onItemClick(String title, int type, String content);
    }


    /**
     * 点击切换不同的TAB的样式
     */
    private void setSeckillTabState(boolean index, MSTitleViewHolder msTitleViewHolder) {
        // true styles the rush-to-buy tab as selected and sets the countdown label to time until
        // end. false styles soon-start as selected and sets the label to time until start. A
        // background of 0 removes the drawable from the unselected tab.
        msTitleViewHolder.tvRushToBuy.setTypeface(Typeface.defaultFromStyle(index ? Typeface.BOLD : Typeface.NORMAL));
        msTitleViewHolder.tvSoonStart.setTypeface(Typeface.defaultFromStyle(index ? Typeface.NORMAL : Typeface.BOLD));

        msTitleViewHolder.tvRushToBuy.setTextColor(HTJApplication.getInstance().getResources().getColor(index ? R.color.color_FEE50F : R.color.color_333333));
        msTitleViewHolder.tvSoonStart.setTextColor(HTJApplication.getInstance().getResources().getColor(index ? R.color.color_333333 : R.color.color_FEE50F));

        msTitleViewHolder.tvRushToBuy.setBackgroundResource(index ? R.drawable.shape_3f3b35_solid_13 : 0);
        msTitleViewHolder.tvSoonStart.setBackgroundResource(index ? 0 : R.drawable.shape_3f3b35_solid_13);

        msTitleViewHolder.tvSeckillContent.setText(index ? "距结束" : "距开始");
    }


    /**
     * 记录展开界面的状态
     *
     * @param expanded
     */
    public void setExpanded(boolean expanded) {
        // Rebinds only when the value actually changes.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            notifyDataSetChanged();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Holder for the banner row: the top banner, the new-user coupon image, two inline web views
     * and the new-user item views.
     */
    class LunBoTuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.iv_coupon)
        ImageView ivCoupon;
        @BindView(R.id.ll_home_item_xinren)
        LinearLayout ll_home_item_xinren;
        @BindView(R.id.sdv_item_home_xinren)
        ImageView sdv_item_home_xinren;
        @BindView(R.id.tv_xinren_qian_yuan)
        TextView tv_xinren_qian_yuan;
        @BindView(R.id.ll_xinren_item)
        LinearLayout ll_xinren_item;
        @BindView(R.id.ll_xinren_item_a)
        LinearLayout rl_xinren_item_a;
        @BindView(R.id.sdv_item_home_xinren_a)
        ImageView sdv_item_home_xinren_a;
        @BindView(R.id.tv_xinren_qian_yuan_a)
        TextView tv_xinren_qian_yuan_a;
        @BindView(R.id.ll_xinren_item_b)
        LinearLayout rl_xinren_item_b;
        @BindView(R.id.sdv_item_home_xinren_b)
        ImageView sdv_item_home_xinren_b;
        @BindView(R.id.tv_xinren_qian_yuan_b)
        TextView tv_xinren_qian_yuan_b;
        @BindView(R.id.tv_xinren_qian_yuan_c)
        TextView tv_xinren_qian_yuan_c;
        @BindView(R.id.sdv_item_home_xinren_c)
        ImageView sdv_item_home_xinren_c;
        @BindView(R.id.ll_xinren_item_c)
        LinearLayout rl_xinren_item_c;
        @BindView(R.id.webview_a)
        MyWebView webview_a;
        @BindView(R.id.webview_b)
        MyWebView webview_b;
        @BindView(R.id.cll_item_home_banner)
        CornersLinearLayout cll_item_home_banner;
        @BindView(R.id.iv_item_xinren_fuwu)
        ImageView iv_item_xinren_fuwu;

        LunBoTuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for the category row: the feature grid with its seek bar indicator and dots, three
     * inline web views, a loading image, the logistics entry and the member icon list.
     */
    class FenleiViewHolder extends RecyclerView.ViewHolder {
        @BindViews({R.id.sdv_home_activity_a, R.id.sdv_home_activity_b, R.id.sdv_home_activity_c, R.id.sdv_home_activity_d, R.id.sdv_home_activity_e})
        List<SimpleDraweeView> sdv_home_activity;
        @BindViews({R.id.sdv_home_activity_a_a, R.id.sdv_home_activity_a_b, R.id.sdv_home_activity_a_c, R.id.sdv_home_activity_a_d, R.id.sdv_home_activity_a_e})
        List<SimpleDraweeView> sdv_home_activity_a;
        @BindViews({R.id.tv_home_activity_a, R.id.tv_home_activity_b, R.id.tv_home_activity_c, R.id.tv_home_activity_d, R.id.tv_home_activity_e})
        List<TextView> tv_home_activity;
        @BindViews({R.id.tv_home_activity_a_a, R.id.tv_home_activity_a_b, R.id.tv_home_activity_a_c, R.id.tv_home_activity_a_d, R.id.tv_home_activity_a_e})
        List<TextView> tv_home_activity_a;
        @BindView(R.id.ll_home_activity)
        LinearLayout ll_home_activity;
        @BindView(R.id.sb_fenlei)
        SeekBar sb_fenlei;
        @BindView(R.id.rv_fenlei)
        RecyclerView rv_fenlei;
        @BindView(R.id.ll_home_wuliu)
        LinearLayout ll_home_wuliu;
        @BindView(R.id.ll_home_wuliu_content)
        TextView ll_home_wuliu_content;
        @BindView(R.id.iv_web_load)
        ImageView ivWebLoad;
        @BindView(R.id.webview_c)
        MyWebView webview_c;
        @BindView(R.id.webview_d)
        MyWebView webview_d;
        @BindView(R.id.ll_home_activity_a)
        LinearLayout ll_home_activity_a;
        @BindView(R.id.rv_home_member_icon)
        RecyclerView rvHomeMemberIcon;
        @BindView(R.id.view_spot_a)
        View viewSpotA;
        @BindView(R.id.view_spot_b)
        View viewSpotB;
        @BindView(R.id.webview_newUser_entrance)
        MyWebView webview_newUser_entrance;


        FenleiViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Ids without "_a_" map to getFeatureArea entries 0 to 4 and send an activity event. Ids
         * with "_a_" map to getFeatureAreaTop entries 0 to 4 and send a category event. Each case
         * checks that the list is long enough before using its entry.
         */
        @OnClick({R.id.sdv_home_activity_a, R.id.sdv_home_activity_b,
                R.id.sdv_home_activity_c, R.id.sdv_home_activity_d, R.id.sdv_home_activity_e, R.id.sdv_home_activity_a_a,
                R.id.sdv_home_activity_a_b, R.id.sdv_home_activity_a_c, R.id.sdv_home_activity_a_d, R.id.sdv_home_activity_a_e})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.sdv_home_activity_a:
                    if (homeBean.getData().getFeatureArea() != null && homeBean.getData().getFeatureArea().size() > 0) {
                        jumpToWeb(homeBean.getData().getFeatureArea().get(0).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureArea().get(0).getTitle());
                        trackRecommendActivity(homeBean.getData().getFeatureArea().get(0).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_a_a:
                    if (homeBean.getData().getFeatureAreaTop() != null && homeBean.getData().getFeatureAreaTop().size() > 0) {
                        jumpToWeb(homeBean.getData().getFeatureAreaTop().get(0).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureAreaTop().get(0).getTitle());
                        trackRecommendCategory(homeBean.getData().getFeatureAreaTop().get(0).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_a_b:
                    if (homeBean.getData().getFeatureAreaTop() != null && homeBean.getData().getFeatureAreaTop().size() > 1) {
                        jumpToWeb(homeBean.getData().getFeatureAreaTop().get(1).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureAreaTop().get(1).getTitle());
                        trackRecommendCategory(homeBean.getData().getFeatureAreaTop().get(1).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_a_c:
                    if (homeBean.getData().getFeatureAreaTop() != null && homeBean.getData().getFeatureAreaTop().size() > 2) {
                        jumpToWeb(homeBean.getData().getFeatureAreaTop().get(2).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureAreaTop().get(2).getTitle());
                        trackRecommendCategory(homeBean.getData().getFeatureAreaTop().get(2).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_a_d:
                    if (homeBean.getData().getFeatureAreaTop() != null && homeBean.getData().getFeatureAreaTop().size() > 3) {
                        jumpToWeb(homeBean.getData().getFeatureAreaTop().get(3).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureAreaTop().get(3).getTitle());
                        trackRecommendCategory(homeBean.getData().getFeatureAreaTop().get(3).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_a_e:
                    if (homeBean.getData().getFeatureAreaTop() != null && homeBean.getData().getFeatureAreaTop().size() > 4) {
                        jumpToWeb(homeBean.getData().getFeatureAreaTop().get(4).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureAreaTop().get(4).getTitle());
                        trackRecommendCategory(homeBean.getData().getFeatureAreaTop().get(4).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_b:
                    if (homeBean.getData().getFeatureArea() != null && homeBean.getData().getFeatureArea().size() > 1) {
                        jumpToWeb(homeBean.getData().getFeatureArea().get(1).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureArea().get(1).getTitle());
                        trackRecommendActivity(homeBean.getData().getFeatureArea().get(1).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_c:
                    if (homeBean.getData().getFeatureArea() != null && homeBean.getData().getFeatureArea().size() > 2) {
                        jumpToWeb(homeBean.getData().getFeatureArea().get(2).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureArea().get(2).getTitle());
                        trackRecommendActivity(homeBean.getData().getFeatureArea().get(2).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_d:
                    if (homeBean.getData().getFeatureArea() != null && homeBean.getData().getFeatureArea().size() > 3) {
                        jumpToWeb(homeBean.getData().getFeatureArea().get(3).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureArea().get(3).getTitle());
                        trackRecommendActivity(homeBean.getData().getFeatureArea().get(3).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_e:
                    if (homeBean.getData().getFeatureArea() != null && homeBean.getData().getFeatureArea().size() > 4) {
                        jumpToWeb(homeBean.getData().getFeatureArea().get(4).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureArea().get(4).getTitle());
                        trackRecommendActivity(homeBean.getData().getFeatureArea().get(4).getTitle());
                    }
                    break;
            }
        }
    }
}

