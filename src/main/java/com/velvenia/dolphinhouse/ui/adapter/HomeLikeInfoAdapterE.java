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

/**
 * RecyclerView adapter for the home feed; each section kind has its own view type constant, and
 * every type needs a matching branch in onCreateViewHolder and a decision in the span lookup.
 */
public class HomeLikeInfoAdapterE extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // ViewType 常量
    private static final int VIEW_TYPE_BANNER = 0; // 轮播图
    private static final int VIEW_TYPE_CATEGORY = 1; // 分类
    private static final int TYPE_XINREN = 2;
    private static final int TYPE_YIYUAN = 3;
    private static final int TYPE_MS = 4;
    private static final int TYPE_ZHUANTI = 5;
    private static final int TYPE_WNTJ = 6;
    private static final int TYPE_EMPTY = 7;
    private static final int TYPE_MS_TITLE = 8;
    private static final int TYPE_MRBP = 9;
    private static final int TYPE_GOODS = 10;
    // 今日新货
    private static final int TYPE_TODAY_FLASH_SALES = 11;
    // 陶瓷专题
    private static final int TYPE_CERAMICS = 12;
    // 社区
    private static final int TYPE_COMMUNITY = 13;

    /**
     * Public flag that callers may toggle directly.
     */
    public boolean enabled = true;
    private Handler handler = new Handler();
    private int currentIndex;
    private ArrayList<ImageView> bannerImages;
    private boolean autoScroll = true;
    private String lastNewUserFlag = "";
    private Context context;

    /**
     * ArraySet keeps memory low for a small set of ids and holds each id only once.
     */
    private Set<String> expandedIds = new ArraySet<>();
    private ViewPager bannerPager;
    private boolean firstLoad = true;
    private HomeBean homeBean;
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    /**
     * Public count that callers may read or change directly.
     */
    public int headerCount = 10;
    private LocalConfig localConfig = new LocalConfig();
    private boolean enabled2 = true;
    private com.ethanhua.skeleton.d_2 skeletonScreen;
    private String searchKeyword = "";
    private boolean expanded;
    private List<Object> items = new ArrayList<>();
    private int itemCount = 0;
    private int lastPosition = 0;
    private TextView selectedAliasView;
    private int pageType;

    /**
     * Callbacks from adapter sections back to the hosting screen.
     */
    public interface HomeActionListener {
        void onRefresh();

        void onPageSelected2(int position);

        void onItemAction(String action, int id, String extraData);

        void onItemLike(int goodsId);

        void onGuessLoveClick(int position);
    }

    private HomeActionListener actionListener;

    // 分类点击接口
    public interface CategoryClickListener {
        void onCategorySelected(String categoryId,int position,String type);
        void onItemClick(int position);
    }

    private CategoryClickListener categoryListener;

    private RetryListener refreshListener;
    private int offset;
    private int pendingCount = 0;
    private int totalCount =0;
    private int selectedPosition = 0;

    private boolean hasData = true;

    private int retryCount = 0;
    private HomeLittleBlackCardBean.DataBean littleBlackCardData;
    private HomeSeckillTimeBean seckillTime;
    private HomeSeckillContentBean seckillContent;
    private String sectionTitle;
      private TextView footerTextView;
    private TextView labelView;

    private List<HomeXinRenBean.DataBean.GoodsListBean> xinRenGoods;
    private List<HomeLaoUserBean.DataBean.ListBean> laoUserList;
    private List<HomeMRBPGoodsBean.DataBean.DataListBean.TodayDataBean> mrbpGoods;
    private HomeMRBPBean.DataBean mrbpData;
    private HomeCPWBean.DataBean cpwData;
    private HomeLiveBean.DataBean liveData;
    private HomeCeramicsBean.DataBean ceramicsData;
    private HomeTodayFlashSales.DataBean flashSalesData;
    /**
     * The three group lists below are final, so they may be cleared and refilled but never
     * replaced.
     */
    private final Map<String, List<Map<String, String>>> groupMap = new HashMap<>();
    private final List<Map<String, String>> firstGroup = new ArrayList<>();
    private final List<Map<String, String>> secondGroup = new ArrayList<>();
    private final List<Map<String, String>> thirdGroup = new ArrayList<>();
    private List<HomeBaoyouBean.DataBean.ListBean> baoyouList;
    private HomeSeckillGoodsAdapter seckillGoodsAdapter;
    private long timeMillis;

    /** 倒计时相关 */
    private CountDownTimer countdownTimer;
    // 点击事件监听
    public interface FlashSaleClickListener {
        void onFlashSaleClick(HomeTodayFlashSales.DataBean.ListBean list);
    }
    private FlashSaleClickListener flashSaleClickListener;
    /**
     * Callback for retrying after a failed load.
     */
    public interface RetryListener {
        void onRetry();
    }

    /**
     * pageType is stored as given; homeBean may be replaced later through the fields that hold
     * section data.
     */
    public HomeLikeInfoAdapterE(Context context, HomeBean homeBean, int pageType) {
        this.context = context;
        this.homeBean = homeBean;
        this.pageType = pageType;
    }

    /**
     * Returns the banner pager if one has been stored, and null otherwise.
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
     super.onAttachedToRecyclerView(recyclerView);
     // The lookup is only installed when a GridLayoutManager is already set before the adapter is
     // attached; with any other layout manager no span rule is applied.
     RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
     if (layoutManager instanceof GridLayoutManager) {
         GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
         // Span sizes assume a six-span grid: full-width sections return 6, and every other type,
         // including TYPE_GOODS and TYPE_EMPTY, returns 3 so two such cells share a row. With a
         // grid of 6 spans, two goods items at 3 each fill one row.
         gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
             @Override
             public int getSpanSize(int position) {
                 // Span size depends only on the view type at the position, so a new section type
                 // falls into the half-width default unless it is added to the case list below.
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
                         // Full-row sections: each takes all six spans.
                         return 6;
                     default:
                         // Half-row cells, such as TYPE_GOODS and TYPE_EMPTY.
                         return 3;
                 }
             }
         });
     }
 }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout with attachToRoot false, because RecyclerView
        // attaches the item view itself.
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
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty, parent, false);
            // Uses the context passed to the constructor, not the parent's context used for
            // inflation.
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
     * Holder for today's new goods; its ids must exist in item_home_today_flash_sales, or binding
     * fails when the holder is created.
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
     * Holder for the recommendation section; recommendNone and the horizontal scroller are
     * separate views inside the same item.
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
     * Holder for the MRBP section, with three nested RecyclerViews, one for each horizontal list.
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

}
