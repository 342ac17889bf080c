package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.ibooker.zcountdownviewlib.CountDownView;
import com.bumptech.glide.f.h;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.entity.HomeTodayFlashSales;
import com.velvenia.dolphinhouse.entity.LocalConfig;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.SquareCardView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhuge.analysis.stat.ZhugeSDK;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A multi-type home feed adapter. Each nested holder binds its own layout through ButterKnife, and
 * all holders share the adapter's context, expanded state and countdown time.
 */
public class HomeLikeInfoAdapterE extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int VIEW_TYPE_CATEGORY = 1;

    private static final int TYPE_XINREN = 2;
    private static final int TYPE_YIYUAN = 3;
    private static final int TYPE_MS = 4;
    private static final int DEFAULT_COUNT = 10;

    public boolean enabled = true;
    private int currentPosition;
    private RetryListener refreshListener;

    // 标记布局是否被展开
    private boolean expanded;

    /**
     * Starts at 10, the same value as DEFAULT_COUNT, but the two fields are set independently of
     * each other.
     */
    public int headerCount = 10;

    /**
     * Returns the live internal set, not a copy, so callers that change it change this adapter's
     * state.
     */
    public Set<String> getSelectedKeys() {
        return expandedIds;
    }
    /**
     * The set passed in replaces the internal set by reference and is not copied, so later changes
     * the caller makes to it are seen here, and the reverse.
     */
    public void setSelectedKeys(Set<String> keys) {
        expandedIds = keys;
    }
    /**
     * An ArraySet is used for a small number of keys. It starts empty, so no key is selected until
     * one is added or a set is supplied.
     */
    private Set<String> expandedIds = new ArraySet<>();

    private int selectedTab;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    private LocalConfig localConfig = new LocalConfig();

    public LocalConfig getLocalConfig() {
        return localConfig;
    }

    private Context context;

    /**
     * The listener given here is stored as refreshListener. It is the retry callback used for the
     * topic section.
     */
    public void setOnZhuanTiListener(RetryListener listener) {
        this.refreshListener = listener;
    }

    /**
     * The getter and setter use countdownStartTime, so the "last refresh time" read and written
     * here is the same value as the countdown start.
     */
    public long getLastRefreshTime() {
        return countdownStartTime;
    }

    public void setLastRefreshTime(long lastRefreshTime) {
        this.countdownStartTime = lastRefreshTime;
    }

    private long countdownStartTime;

    /**
     * Holds the flash-sale row. The fields are bound by ButterKnife in the constructor, so they
     * are non-null only after binding has succeeded.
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
     * Header of the seckill section: the countdown, the two state tabs and the label shown in
     * front of the countdown. Its styling is switched by setSeckillTabState.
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


    class YiyuanViewHolder extends RecyclerView.ViewHolder {
        /**
         * A Banner is declared here. Its items must match what BannerImageLoader casts them to.
         */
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
         * The two ids share one handler, so a click on either one is treated the same way.
         */
        @OnClick({R.id.iv_home_special_ckgd, R.id.iv_home_special_ckgd2})
        void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_home_special_ckgd: //查看全部
                case R.id.iv_home_special_ckgd2: //查看全部
                    // Both "view all" buttons open the same web page. The analytics event below is
                    // sent only after the page jump has been started.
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


    class WNTJViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cshsv_home_tuijian)
        CenterShowHorizontalScrollView cshsvHomeTuijian;
        @BindView(R.id.tv_recommend_content)
        TextView tvRecommendContent;
        @BindView(R.id.recommend_none)
        LinearLayout recommendNone;

        WNTJViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    class MRBPViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_home_yi_cpw)
        RecyclerView rv_home_yi_cpw;
        @BindView(R.id.rv_home_yi_cpw_b)
        RecyclerView rv_home_yi_cpw_b;
        @BindView(R.id.rv_home_yi_yuan)
        RecyclerView rv_home_yi_yuan;
        @BindView(R.id.rl_jrbp_item_title)
        RelativeLayout rl_jrbp_item_title;
        @BindView(R.id.ll_miaosha_item)
        LinearLayout ll_miaosha_item;

        public MRBPViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }


    //新人布局
    class XRViewHolder extends RecyclerView.ViewHolder {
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
     * The two onItemClick overloads are told apart only by their parameters. Implementers must
     * provide both of them.
     */
    public interface OnHomeItemClickListener {
        void onItemClick(int position);

        void onItemClick(String title, int type, String content);
    }


    public interface FlashSaleClickListener {
        void onFlashSaleClick(HomeTodayFlashSales.DataBean.ListBean bean);
    }


    public interface HomeActionListener {
        void onRefresh();

        void onPageSelected2(int position);

        void onItemAction(String subtitle, int topicCount, String content);

        void onItemLike(int topicCount);

        void onGuessLoveClick(int position);

    }


    /**
     * 专题刷新的回调
     */
    public interface RetryListener {
        void onRetry();
    }


    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each banner item is cast to HomeBean.DataBean.TopBannerListBean, so the Banner must
            // be fed only items of that type, otherwise this throws ClassCastException. The URL is
            // the CDN prefix, then the item's image path, then the shared query suffix, joined
            // with no separator added.
            String url = AppConstants.cdn06Url + ((HomeBean.DataBean.TopBannerListBean) path).getImg_url() + AppConstants.imageQuery;
            com.bumptech.glide.d_2.c(context).b(url).a(new h().k()).a(imageView);
        }
    }


    /**
     * 点击切换不同的TAB的样式
     */
    private void setSeckillTabState(boolean index, MSTitleViewHolder msTitleViewHolder) {
        // The single flag drives both tabs in opposite directions: true makes the rush-to-buy tab
        // bold and the soon-start tab normal, false does the reverse. Exactly one tab is
        // highlighted at any time.
        msTitleViewHolder.tvRushToBuy.setTypeface(Typeface.defaultFromStyle(index ? Typeface.BOLD : Typeface.NORMAL));
        msTitleViewHolder.tvSoonStart.setTypeface(Typeface.defaultFromStyle(index ? Typeface.NORMAL : Typeface.BOLD));

        msTitleViewHolder.tvRushToBuy.setTextColor(HTJApplication.getInstance().getResources().getColor(index ? R.color.color_FEE50F : R.color.color_333333));
        msTitleViewHolder.tvSoonStart.setTextColor(HTJApplication.getInstance().getResources().getColor(index ? R.color.color_333333 : R.color.color_FEE50F));

        // Passing 0 to setBackgroundResource removes the background, so the tab that is not
        // selected has no rounded shape drawn behind it.
        msTitleViewHolder.tvRushToBuy.setBackgroundResource(index ? R.drawable.shape_3f3b35_solid_13 : 0);
        msTitleViewHolder.tvSoonStart.setBackgroundResource(index ? 0 : R.drawable.shape_3f3b35_solid_13);

        // The label in front of the countdown follows the same flag: true means the countdown is
        // read as time until the sale ends, false as time until it starts.
        msTitleViewHolder.tvSeckillContent.setText(index ? "距结束" : "距开始");
    }


    /**
     * 记录展开界面的状态
     *
     * @param expanded
     */
    public void setExpanded(boolean expanded) {
        // The full list is rebound only when the value actually changes, so repeated calls with
        // the same state cost nothing.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            // A full rebind is used because expanding or collapsing can change every row's layout,
            // not just one position.
            notifyDataSetChanged();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }
}
