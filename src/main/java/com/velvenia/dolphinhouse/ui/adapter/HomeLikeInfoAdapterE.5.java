package com.velvenia.dolphinhouse.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.ui.view.CornersLinearLayout;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.youth.banner.Banner;
import java.util.List;

public class HomeLikeInfoAdapterE extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private HomeBean homeBean;
    public boolean enabled = true;
    private int currentPosition;
    public int headerCount = 10;

    /**
     * This is an inner class rather than a static one, so each holder reads the adapter's fields
     * through the enclosing instance. Replacing homeBean on the adapter therefore changes what
     * later taps resolve to, without rebinding the holder.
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
            // Every @BindView field stays null until this bind call runs. Code in this constructor
            // must not touch those views before this line.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * The click handler here depends on homeBean.getData() returning data with the feature lists.
     * A holder created before homeBean is set must not receive taps.
     */
    class FenleiViewHolder extends RecyclerView.ViewHolder {
        @BindViews({R.id.sdv_home_activity_a, R.id.sdv_home_activity_b, R.id.sdv_home_activity_c, R.id.sdv_home_activity_d, R.id.sdv_home_activity_e})
        List<SimpleDraweeView> sdv_home_activity;
        /**
         * This list follows the same a..e order as sdv_home_activity, but for the _a_ row fed by
         * getFeatureAreaTop().
         */
        @BindViews({R.id.sdv_home_activity_a_a, R.id.sdv_home_activity_a_b, R.id.sdv_home_activity_a_c, R.id.sdv_home_activity_a_d, R.id.sdv_home_activity_a_e})
        List<SimpleDraweeView> sdv_home_activity_a;
        /**
         * These text views pair one to one, by index, with the image views in sdv_home_activity.
         */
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
         * Only the image views are wired for clicks. The text views in the same slots are not
         * listed, so tapping them does not open anything through this handler.
         */
        @OnClick({R.id.sdv_home_activity_a, R.id.sdv_home_activity_b,
                R.id.sdv_home_activity_c, R.id.sdv_home_activity_d, R.id.sdv_home_activity_e, R.id.sdv_home_activity_a_a,
                R.id.sdv_home_activity_a_b, R.id.sdv_home_activity_a_c, R.id.sdv_home_activity_a_d, R.id.sdv_home_activity_a_e})
        void onClick(View view) {
            // The ten handled ids form two rows of five. The sdv_home_activity_a..e ids read
            // getFeatureArea() and are tracked with trackRecommendActivity; the
            // sdv_home_activity_a_a..a_e ids read getFeatureAreaTop() and are tracked with
            // trackRecommendCategory. A new id must be listed both in @OnClick and here, or the
            // tap does nothing.
            switch (view.getId()) {
                case R.id.sdv_home_activity_a:
                    // Position i on screen reads list index i, so a tap does something only when
                    // the list has more than i entries. With three entries, for example, the d and
                    // e positions do nothing. A null or empty list makes every tap in the row do
                    // nothing.
                    if (homeBean.getData().getFeatureArea() != null && homeBean.getData().getFeatureArea().size() > 0) {
                        // The title is looked up again at click time rather than captured when the
                        // row was bound. So the link and the tracking label come from whatever
                        // homeBean holds when the tap happens.
                        jumpToWeb(homeBean.getData().getFeatureArea().get(0).getLink_url(), "首页_金刚位_" + homeBean.getData().getFeatureArea().get(0).getTitle());
                        trackRecommendActivity(homeBean.getData().getFeatureArea().get(0).getTitle());
                    }
                    break;
                case R.id.sdv_home_activity_a_a:
                    // This is the same guard as in the first row, but it reads
                    // getFeatureAreaTop(). Keep the index in the size check one lower than the
                    // count it needs: size() > 0 for get(0), and so on.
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
