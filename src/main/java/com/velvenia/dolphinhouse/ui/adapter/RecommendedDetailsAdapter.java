/*
 * Drives a RecyclerView showing one community post. Row 0 is an image pager, row 1 the title,
 * text, topic chips and linked goods, and row 2 the author avatar, comment preview and comment
 * entry. Each row from 3 on is a recommendation card for recommendedList item position − 3.
 * setDetails and setRecommendList swap the data and rebind every row, and each bind reads
 * detailsBean afresh. Taps go out through OnDetailsActionListener, except goods taps, which
 * openGoodsDetail handles by starting a goods page and logging an analytics event.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.entity.RecommendedDateilsBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.youth.banner.loader.ImageLoader;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, Glide loads, window metrics and starting activities; it is never
     * replaced after construction.
     */
    private Context context;

    /**
     * May be null until setDetails is called; every header-row bind checks it and its data before
     * reading. openGoodsDetail assumes it is non-null, which holds because its click listeners are
     * attached only inside those checks.
     */
    private RecommendedDateilsBean detailsBean;
    /**
     * Starts empty, so getItemCount returns 3 before any recommendations arrive. setRecommendList
     * replaces it wholesale. Index k here is shown at adapter position k + 3.
     */
    private List<RecommendedBean.DataBean.ListBean> recommendedList = new ArrayList<>();
    /**
     * Read once in the constructor. screenWidth is the width every banner image is scaled to.
     * screenHeight caps the pager height while swiping, and 0 selects a fixed fallback cap.
     */
    private int screenWidth;
    private int screenHeight;   //手机屏幕宽高

    private List<RecommendedDateilsBean.DataBean.ImageListBean> imageList;

    /**
     * Set through setOnItemClickListener. Handlers created during binding read this field when
     * tapped, not when they were created.
     */
    private OnDetailsActionListener listener;


    /**
     * detailsBean may be null here and supplied later through setDetails. The screen size is taken
     * from context now and is not read again afterwards.
     */
    public RecommendedDetailsAdapter(Context context, RecommendedDateilsBean detailsBean) {
        this.context = context;
        this.detailsBean = detailsBean;
        screenWidth = DensityUtils.getScreenWidth(context);
        screenHeight = DensityUtils.getScreenHeight(context);
    }

    /**
     * Uses the layout position at attach time: positions 0 to 2 get setFullSpan(true), so the
     * header rows cover the whole width of a staggered grid. Card holders never receive it, since
     * they have their own view type and pool. Under any other layout manager the params are not
     * StaggeredGridLayoutManager.LayoutParams, and nothing changes.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (position == 0 || position == 1 || position == 2) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    /**
     * Maps each view type to its layout and holder: 0 banner, 1 content, 2 comments, 3
     * recommendation card. getItemViewType only returns these four values, so the null return
     * below is not reached for this adapter's own types.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new LunBoViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_recommended_details_a, viewGroup, false));
        } else if (i == 1) {
            return new ContextViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_recommended_details_b, viewGroup, false));

        } else if (i == 2) {
            return new PLViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_recommended_details_c, viewGroup, false));

        } else if (i == 3) {
            return new PJViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_recommended, viewGroup, false));

        }
        return null;
    }

    //将返回图片根据屏幕宽度比例放大
    private List<RecommendedDateilsBean.DataBean.ImageListBean> scaleImageList(List<RecommendedDateilsBean
            .DataBean.ImageListBean> list) {
        // Builds new beans instead of editing the input, so detailsBean keeps the server sizes and
        // every bind scales from them again. The input list must not be null. For example, an 800
        // wide, 600 high image on a 1080 px screen becomes 1080 × 810.
        List<RecommendedDateilsBean.DataBean.ImageListBean> newList = new ArrayList<>();
        RecommendedDateilsBean.DataBean.ImageListBean bean;
        float scaleHeight;
        for (int i = 0; i < list.size(); i++) {
            bean = new RecommendedDateilsBean.DataBean.ImageListBean();
            // The float cast comes before the division, so 600/800 yields 0.75 instead of integer
            // 0.
            scaleHeight = (float) list.get(i).getHeight() / list.get(i).getWidth();
            bean.setWidth(screenWidth);
            bean.setHeight((int) (scaleHeight * screenWidth));
            bean.setPath(list.get(i).getPath());
            newList.add(bean);
        }
        return newList;

    }

    /**
     * Dispatches by holder class rather than by i. i is used only in the card branch, where it
     * becomes the recommendedList index i − 3, so position 5 shows item 2.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof LunBoViewHolder) {
            if (detailsBean != null && detailsBean.getData() != null) {
                List<RecommendedDateilsBean.DataBean.ImageListBean> detailsList = detailsBean.getData().getImage_list();
                // The banner receives screen-width copies of the image sizes. The initial pager
                // height and the swipe blending in setupBanner therefore work in screen pixels.
                setupBanner(((LunBoViewHolder) viewHolder).viewpager, scaleImageList(detailsList),
                        ((LunBoViewHolder) viewHolder).tv_view_pager_on);
            }
        } else if (viewHolder instanceof ContextViewHolder) {
            //标签
            if (detailsBean != null && detailsBean.getData() != null) {
                // Rebuilds the topic chips from topic_info before the title and body text are set.
                addTopicViews(((ContextViewHolder) viewHolder).ll_topic, detailsBean.getData().getTopic_info());
                ((ContextViewHolder) viewHolder).tv_recommended_title.setText(detailsBean.getData().getTitle());
                ((ContextViewHolder) viewHolder).tv_recommended_context.setText(detailsBean.getData().getContent());
                // status "5" shows iv_essence; any other value, including null, hides it, since
                // TextUtils.equals accepts null.
                if (TextUtils.equals(detailsBean.getData().getStatus(), "5")) {
                    ((ContextViewHolder) viewHolder).iv_essence.setVisibility(View.VISIBLE);
                } else {
                    ((ContextViewHolder) viewHolder).iv_essence.setVisibility(View.GONE);
                }
                // The report button is shown only when is_self is 0.
                if (detailsBean.getData().getIs_self() == 0) {
                    ((ContextViewHolder) viewHolder).iv_report.setVisibility(View.VISIBLE);
                } else {
                    ((ContextViewHolder) viewHolder).iv_report.setVisibility(View.GONE);
                }

                ((ContextViewHolder) viewHolder).iv_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onReportClick();
                        }
                    }
                });
            }
            //商品
            if (detailsBean != null && detailsBean.getData() != null && detailsBean.getData().getGoods_list() !=
                    null &&
                    detailsBean.getData().getGoods_list().size() > 0) {
                //第一个商品是首图对应
                List<RecommendedDateilsBean.DataBean.GoodsListBean> goodsList = detailsBean.getData().getGoods_list();
                // The first goods entry fills the fixed card in the layout, and entries from index
                // 1 are inflated below. is_seckill 0 shows the member price with the VIP icon, and
                // any other value shows the seckill price with icon_second_kill. The list price is
                // struck through. An empty or null goods list hides the whole card in the else
                // branch.
                if (context != null) {
                    // Goods logos are relative paths joined onto AppConstants.imageBaseUrl,
                    // whereas banner and card pictures are loaded as given.
                    Glide.with(context).load(AppConstants.imageBaseUrl + goodsList.get(0).getLogo_url())
                            .into(((ContextViewHolder) viewHolder).sdv_recommended_details_top_img);
                }
                ((ContextViewHolder) viewHolder).tv_recommended_details_goods_title.setText(detailsBean.getData()
                        .getGoods_list().get(0).getName());
                ((ContextViewHolder) viewHolder).tv_recommended_details_goods_content.setText(detailsBean.getData()
                        .getGoods_list().get(0).getDesc());
                //是否是秒杀0 vip 1 限时折扣
                if (detailsBean.getData().getGoods_list().get(0).getIs_seckill() == 0) {
                    ((ContextViewHolder) viewHolder).iv_goods_price_status.setImageResource(R.drawable
                            .icon_recommend_vip);
                    ((ContextViewHolder) viewHolder).tv_recommended_details_goods_vip_price.setText(detailsBean
                            .getData().getGoods_list().get(0).getMember_price());
                } else {
                    ((ContextViewHolder) viewHolder).iv_goods_price_status.setImageResource(R.drawable
                            .icon_second_kill);
                    ((ContextViewHolder) viewHolder).tv_recommended_details_goods_vip_price.setText(detailsBean
                            .getData().getGoods_list().get(0).getSeckill_price());
                }

                ((ContextViewHolder) viewHolder).tv_recommended_details_goods_price.setText("¥" + detailsBean.getData
                        ().getGoods_list().get(0).getPrice());
                ((ContextViewHolder) viewHolder).llRecommendedDetailsGoodsClick.setVisibility(View.VISIBLE);
                //划线
                ((ContextViewHolder) viewHolder).tv_recommended_details_goods_price.getPaint().setFlags(Paint
                        .STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
                ((ContextViewHolder) viewHolder).ll_goods_item.setOnClickListener(view -> openGoodsDetail(0));
            } else {
                ((ContextViewHolder) viewHolder).llRecommendedDetailsGoodsClick.setVisibility(View.GONE);
            }
            //标签商品
            ((ContextViewHolder) viewHolder).ll_goods_details_sp.removeAllViews();
            if (detailsBean != null && detailsBean.getData() != null && detailsBean.getData().getGoods_list() != null
                    && detailsBean.getData().getGoods_list().size() > 1) {
                // Starts at 1 because index 0 is already shown in the fixed card. The container is
                // cleared on every bind, so shrinking to one entry leaves no old extra views.
                for (int goodsIndex = 1; goodsIndex < detailsBean.getData().getGoods_list().size(); goodsIndex++) {
                    // Inflated with a null parent, so layout_ attributes on the root of
                    // item_recommended_details_goods_list are not applied. addView then gives the
                    // row the container's default layout params.
                    View goodsView = View.inflate(context, R.layout.item_recommended_details_goods_list, null);
                    ((ContextViewHolder) viewHolder).ll_goods_details_sp.addView(goodsView);
                    ImageView sdv_recommended_details_top_img = goodsView.findViewById(R.id
                            .sdv_recommended_details_top_img);
                    TextView tv_recommended_details_goods_title = goodsView.findViewById(R.id
                            .tv_recommended_details_goods_title);
                    TextView tv_recommended_details_goods_content = goodsView.findViewById(R.id
                            .tv_recommended_details_goods_content);
                    TextView tv_recommended_details_goods_vip_price = goodsView.findViewById(R.id
                            .tv_recommended_details_goods_vip_price);
                    TextView tv_recommended_details_goods_price = goodsView.findViewById(R.id
                            .tv_recommended_details_goods_price);
                    ImageView iv_goods_price_status = goodsView.findViewById(R.id.iv_goods_price_status);
                    //是否是秒杀0 vip 1 限时折扣
                    if (detailsBean.getData().getGoods_list().get(goodsIndex).getIs_seckill() == 0) {
                        // Same price rule as the fixed card: is_seckill 0 gives the member price
                        // and VIP icon, and any other value the seckill price.
                        iv_goods_price_status.setImageResource(R.drawable.icon_recommend_vip);
                        tv_recommended_details_goods_vip_price.setText(detailsBean.getData().getGoods_list().get(goodsIndex)
                                .getMember_price());
                    } else {
                        iv_goods_price_status.setImageResource(R.drawable.icon_second_kill);
                        tv_recommended_details_goods_vip_price.setText(detailsBean.getData().getGoods_list().get(goodsIndex)
                                .getSeckill_price());
                    }

                    ImageView sdv_recommended_details_title = goodsView.findViewById(R.id
                            .iv_recommended_details_title_lines_list);
                    if (context != null) {
                        Glide.with(context).load(AppConstants.imageBaseUrl + detailsBean.getData().getGoods_list()
                                .get(goodsIndex).getLogo_url()).into(sdv_recommended_details_top_img);
                    }
                    tv_recommended_details_goods_title.setText(detailsBean.getData().getGoods_list().get(goodsIndex).getName());
                    tv_recommended_details_goods_price.setText("¥" + detailsBean.getData().getGoods_list().get(goodsIndex)
                            .getPrice());
                    //中划线
                    tv_recommended_details_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_recommended_details_goods_content.setText(detailsBean.getData().getGoods_list().get(goodsIndex)
                            .getDesc());
                    //点击对应商品时
                    int finalGoodsIndex = goodsIndex;
                    // Each row opens the goods entry at its own list index. finalGoodsIndex exists
                    // because the lambda needs an effectively final copy of the loop variable.
                    goodsView.setOnClickListener(view -> openGoodsDetail(finalGoodsIndex));
                }
            }

        } else if (viewHolder instanceof PLViewHolder) {
            if (detailsBean != null && detailsBean.getData() != null) {
                // The avatar image and its click handler are set only when user_info is present.
                if (detailsBean.getData().getUser_info() != null) {
                    ((PLViewHolder) viewHolder).sdv_user_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                // The page source is a fixed prefix plus the community id, the
                                // same form openGoodsDetail sends with goods taps.
                                listener.onUserClick(detailsBean.getData().getUser_id(), "社区文章_" +
                                        detailsBean.getData().getCommunity_id());
                            }
                        }
                    });

                    ((PLViewHolder) viewHolder).sdv_user_img.setImageURI(detailsBean.getData().getUser_info()
                            .getUser_img());

                }

                // A non-empty comment_list shows the preview block, the more link and the divider.
                // The heading is chosen from comment_count, not from the list size. An empty count
                // or "0" therefore shows the empty-state text even when comments are listed.
                if (detailsBean.getData().getComment_list() != null && detailsBean.getData().getComment_list().size()
                        > 0) {
                    ((PLViewHolder) viewHolder).tv_recommend_pl_gd.setVisibility(View.VISIBLE);
                    ((PLViewHolder) viewHolder).tv_recommend_pl_xian.setVisibility(View.VISIBLE);
                    ((PLViewHolder) viewHolder).ll_comment_layout.setVisibility(View.VISIBLE);

                    if (detailsBean.getData().getComment_list() != null && detailsBean.getData().getComment_list().size()
                            > 0) {
                        addCommentViews(detailsBean.getData().getComment_list(), ((PLViewHolder) viewHolder)
                                .ll_comment_layout);
                    }
                    if (TextUtils.isEmpty(detailsBean.getData().getComment_count()) ||
                            TextUtils.equals(detailsBean.getData().getComment_count(), "0")) {
                        ((PLViewHolder) viewHolder).tv_recommended_pl_title.setText("当前还没有评论，快来评论一下吧！");
                    } else {
                        ((PLViewHolder) viewHolder).tv_recommended_pl_title.setText("共 " + detailsBean.getData()
                                .getComment_count() + " 条评论");
                    }
                    //点击更多评论
                    ((PLViewHolder) viewHolder).tv_recommend_pl_gd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                // Card heart taps send indices starting at 0, so -1 here tells the
                                // listener that the more-comments link was tapped.
                                listener.onItemClick(-1);
                            }
                        }
                    });

                } else {
                    ((PLViewHolder) viewHolder).tv_recommended_pl_title.setText("当前还没有评论，快来评论一下吧！");
                    ((PLViewHolder) viewHolder).ll_comment_layout.setVisibility(View.GONE);
                    ((PLViewHolder) viewHolder).tv_recommend_pl_gd.setVisibility(View.GONE);
                    ((PLViewHolder) viewHolder).tv_recommend_pl_xian.setVisibility(View.GONE);
                }
                // Runs after the comment branch and sets tv_recommend_pl_xian again. The divider's
                // final visibility therefore depends on whether recommendations exist, not on
                // comments.
                if (recommendedList != null && recommendedList.size() > 0) {
                    ((PLViewHolder) viewHolder).tv_recommend_pl_xian.setVisibility(View.VISIBLE);
                    ((PLViewHolder) viewHolder).tv_recommend_xgtj.setVisibility(View.VISIBLE);
                } else {
                    ((PLViewHolder) viewHolder).tv_recommend_pl_xian.setVisibility(View.GONE);
                    ((PLViewHolder) viewHolder).tv_recommend_xgtj.setVisibility(View.GONE);
                }
                //1是被拉黑用户不能评论
                //点击评论框
                if (detailsBean == null || TextUtils.equals("1", detailsBean.getData().getPull_black())) {
                    //被拉黑的不能评论
                    ((PLViewHolder) viewHolder).et_recommend_context.setText("没有评论权限");
                } else {
                    ((PLViewHolder) viewHolder).et_recommend_context.setText("对TA说点什么吧");
                }
                ((PLViewHolder) viewHolder).et_recommend_context.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCommentInputClick();

                    }
                });
            }

        } else if (viewHolder instanceof PJViewHolder) {
            // Screen width is read from the default display on every card bind. Each card is width
            // / 2 − 41 px wide, so 1080 gives 499.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            // The video badge is shown only when video_info exists and its video_url is non-empty.
            if (recommendedList.get(i - 3).getVideo_info() != null
                    && !TextUtils.isEmpty(recommendedList.get(i - 3).getVideo_info().getVideo_url())) {
                ((PJViewHolder) viewHolder).iv_short_video_icon.setVisibility(View.VISIBLE);
            } else {
                ((PJViewHolder) viewHolder).iv_short_video_icon.setVisibility(View.GONE);
            }
            // Built from a copy of the card root's current params with only the width changed,
            // then set back on the card root.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(((PJViewHolder) viewHolder)
                    .ll_item_member_ok_pj_item.getLayoutParams());
            layoutParams.width = width / 2 - 41;
            ((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.setLayoutParams(layoutParams);

            // A second copy from the same root, widened the same way, becomes the picture's
            // params. Its height stays the copied one unless pic_size parses.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(((PJViewHolder) viewHolder)
                    .ll_item_member_ok_pj_item.getLayoutParams());
            DecimalFormat df = new DecimalFormat("######0");
            params.width = width / 2 - 41;

            if (null != recommendedList.get(i - 3).getPic_size()) {
                if (null != recommendedList.get(i - 3).getPic_size().getHeight() && null != recommendedList.get(i -
                        3).getPic_size().getWidth()) {
                    // Height is scaled to the card width and rounded by the "######0" format. For
                    // a 750x1000 picture on a 499 px card: 1000 / (750/499) ≈ 665. A non-numeric
                    // size, or a width of "0", keeps the copied height.
                    try {
                        int realHeight = Integer.parseInt(df.format(Double.parseDouble(recommendedList.get(i - 3)
                                .getPic_size().getHeight()) / (Double.parseDouble(recommendedList.get(i - 3).getPic_size()
                                .getWidth()) / (width / 2 - 41))));
                        // Caps the picture at 900 px. A 600 wide, 1200 high picture on a 499 px
                        // card computes 1200 / (600 / 499) = 998 and is stored as 900.
                        params.height = realHeight > 900 ? 900 : realHeight;
                    } catch (NumberFormatException e) {
                        // keep the copied height
                    }
                }
            }
            ((PJViewHolder) viewHolder).sdv_item_member_ok_pj_good.setLayoutParams(params);
            CornerTransform transformation = new CornerTransform(context, 10);

            transformation.setCorners(false, false, true, true);
            if (context != null) {
                // The card picture is loaded from getPic as given, with the corner transform
                // applied as a bitmap transformation.
                Glide.with(context).load(recommendedList.get(i - 3).getPic())
                        .apply(RequestOptions.bitmapTransform(transformation))
                        .into(((PJViewHolder) viewHolder).sdv_item_member_ok_pj_good);
            }
            ((PJViewHolder) viewHolder).tv_item_member_ok_pj_name.setText(recommendedList.get(i - 3).getTitle());
            ((PJViewHolder) viewHolder).sdv_member_ok_pj_item_img.setImageURI(recommendedList.get(i - 3).getUser_info()
                    .getUser_img());

            ((PJViewHolder) viewHolder).tv_recommend_user_name.setText(recommendedList.get(i - 3).getUser_info()
                    .getNicked_name());
            ((PJViewHolder) viewHolder).tv_recommend_sc_num.setText(recommendedList.get(i - 3).getLike_num());
            // liked "0" shows the outline heart, and any other value the red heart. findViewById
            // with the view's own id returns that same view, so the drawable goes into
            // tv_recommend_sc_xin itself. dontAnimate turns off Glide's load animation.
            if (recommendedList.get(i - 3).getLiked().equals("0")) {
                Glide.with(this.context)
                        .load(R.drawable.icon_recommend_details_noselection)
                        .apply(new RequestOptions().dontAnimate())
                        .into((ImageView) ((PJViewHolder) viewHolder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
            } else {
                Glide.with(this.context).load(R.drawable.icon_selection_red_heart).apply(new RequestOptions().dontAnimate()).into((ImageView)
                        ((PJViewHolder) viewHolder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
            }

            ((PJViewHolder) viewHolder).tv_recommend_sc_xin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passes the recommendedList index captured at bind time. setRecommendList
                        // rebinds every row, so new handlers replace these after the list changes.
                        listener.onItemClick(i - 3);
                    }
                }
            });
            ((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Sends both the card's community id and its index in recommendedList.
                        listener.onCommunityItemClick(recommendedList.get(i - 3).getCommunity_id(), i - 3);
                    }
                }
            });
        }
    }

    /**
     * Rechecks the index and the is_delete flag at tap time. A null goods list, an index past its
     * end, or is_delete "1" only shows a toast. Otherwise it opens the goods page by one of two
     * routes, then logs the tap to ZhugeSDK with the goods and community ids.
     */
    private void openGoodsDetail(int position) {
        if (detailsBean.getData().getGoods_list() != null && detailsBean.getData().getGoods_list().size() >
                position && !TextUtils.equals("1", detailsBean.getData().getGoods_list().get(position)
                .getIs_delete())) {
            RecommendedDateilsBean.DataBean.GoodsListBean goodsBean = detailsBean.getData().getGoods_list().get(position);
            // If p_from is in CommonUtils' stored list, the page opens through openGoodsDetailPage
            // with a query-style parameter string. Otherwise GoodsDetailActivity is started
            // directly with the ids as extras.
            if (CommonUtils.isInStoredList(context, goodsBean.getP_from())) {
                //中转页跳转
                String param = "goods_id=" + goodsBean.getGoods_id() + "&p_from=" + goodsBean.getP_from() +
                        "&act_id=" + goodsBean.getAct_id() + "&page_source=社区文章_" +
                        detailsBean.getData().getCommunity_id();
                CommonUtils.openGoodsDetailPage(context, param, "社区文章_" + detailsBean.getData().getCommunity_id());

            } else {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra(AppConstants.actId, goodsBean.getAct_id());
                intent.putExtra(AppConstants.goodsId, goodsBean.getGoods_id());
                // p_from is added only when non-empty, so the activity sees the extra as absent
                // rather than empty.
                if (!TextUtils.isEmpty(goodsBean.getP_from())) {
                    intent.putExtra(AppConstants.pFrom, goodsBean.getP_from());
                }
                intent.putExtra(AppConstants.fromType, "community");
                intent.putExtra(AppConstants.pfId, "社区文章_" + detailsBean.getData().getCommunity_id());
                intent.putExtra("shequid", detailsBean.getData().getCommunity_id());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(AppConstants.pageRout, "社区文章_" + detailsBean.getData().getCommunity_id());
                context.startActivity(intent);
            }
            // The analytics event is sent for both routes. A JSONException while building it is
            // printed, and navigation has already happened by then.
            try {
                JSONObject jo = new JSONObject();
                jo.put("平台", "APP-Android");
                jo.put("商品ID", detailsBean.getData().getGoods_list().get(position).getGoods_id());
                jo.put("社区ID", detailsBean.getData().getCommunity_id());
                ZhugeSDK.getInstance().track(context, "点击_社区商品", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShortToast("该商品已经下架啦！去换一个商品看看吧！");
        }
    }

    /**
     * 标签
     *
     * @param llTopic
     */
    private void addTopicViews(LinearLayout llTopic, final List<RecommendedDateilsBean.DataBean.TopicInfoBean>
            topicsList) {
        // A null list returns before removeAllViews, so chips from an earlier bind remain. An
        // empty list clears the row.
        if (topicsList == null) {
            return;
        }
        llTopic.removeAllViews();
        for (int i = 0; i < topicsList.size(); i++) {
            // Inflated without a parent, so the root's layout_ attributes give way to the
            // WRAP_CONTENT params with a 10 px left margin set below.
            View item = LayoutInflater.from(context).inflate(R.layout.item_details_topic_list, null, false);
            TextView tvTopic = item.findViewById(R.id.tv_topic_name);
            tvTopic.setText(topicsList.get(i).getTitle());
            tvTopic.setTextSize(12);
            tvTopic.setSingleLine(true);
            // Long titles stay on one line, at most 8 ems wide, and are cut with an ellipsis at
            // the end.
            tvTopic.setMaxEms(8);
            tvTopic.setLeft(5);
            tvTopic.setEllipsize(TextUtils.TruncateAt.END);
            // topicIndex copies i for the handler, which reports that topic's topic_id.
            final int topicIndex = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicClick(topicsList.get(topicIndex).getTopic_id());
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);
            item.setLayoutParams(params);
            llTopic.addView(item);
        }
    }


    /**
     * 评论
     *
     * @param commentList
     * @param rlCommentLayout
     */
    private void addCommentViews(List<RecommendedDateilsBean.DataBean.CommentListBean> commentList,
                                 LinearLayout rlCommentLayout) {

        // Cleared before refilling so repeated binds do not stack rows. At most two comments are
        // shown: 5 comments give count 2, and 1 comment gives 1.
        rlCommentLayout.removeAllViews();
        int count = commentList.size() < 2 ? commentList.size() : 2;
        for (int i = 0; i < count; i++) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_recommended_comment, null, false);
            SimpleDraweeView sdvRecommendPlImgB = item.findViewById(R.id.sdv_recommend_pl_img_b);
            TextView tvRecommendPlNameB = item.findViewById(R.id.tv_recommend_pl_name_b);
            TextView tvRecommendPlTimeB = item.findViewById(R.id.tv_recommend_pl_time_b);
            TextView tvRecommendPlContextB = item.findViewById(R.id.tv_recommend_pl_context_b);
            TextView tvLinkNum = item.findViewById(R.id.tv_like_num);
            ImageView ivCommentZan = item.findViewById(R.id.iv_comment_zan);

            //用户头像&昵称
            if (commentList.get(i) != null && commentList.get(i).getUser_info() != null) {
                sdvRecommendPlImgB.setImageURI(commentList.get(i).getUser_info().getUser_img());
                // Comments flagged is_auth "1" get a fixed suffix after the nickname.
                if (TextUtils.equals(commentList.get(i).getIs_auth(), "1")) {
                    tvRecommendPlNameB.setText(commentList.get(i).getUser_info().getNicked_name() + "（作者）");
                } else {
                    tvRecommendPlNameB.setText(commentList.get(i).getUser_info().getNicked_name());
                }

                final int commentIndex = i;
                sdvRecommendPlImgB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onUserClick(commentList.get(commentIndex).getUser_id(), "社区文章_" + commentList
                                    .get(commentIndex).getCommunity_id());
                        }
                    }
                });
            }

            //点赞数
            if (!TextUtils.isEmpty(commentList.get(i).getLike_num()) && !TextUtils.equals(commentList.get(i)
                    .getLike_num(), "0")) {
                // Shown only when the like count is non-empty and not "0"; otherwise the view is
                // hidden, so a zero count does not appear.
                tvLinkNum.setText(commentList.get(i).getLike_num());
                tvLinkNum.setVisibility(View.VISIBLE);
            } else {
                tvLinkNum.setVisibility(View.GONE);
            }

            // liked "1" shows the filled like icon, and any other value the empty one. The handler
            // below reports the comment's index among the shown rows, 0 or 1.
            if (TextUtils.equals(commentList.get(i).getLiked(), "1")) {
                ivCommentZan.setImageResource(R.drawable.iv_comment_zan_on);
            } else {
                ivCommentZan.setImageResource(R.drawable.iv_comment_zan_off);
            }
            final int commentIndex = i;
            ivCommentZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCommentLikeClick(commentIndex);
                }
            });


            //添加时间&评论内容
            tvRecommendPlTimeB.setText(commentList.get(i).getAdd_time());
            tvRecommendPlContextB.setText(commentList.get(i).getContent());


            //查看更多回复
            RelativeLayout rlReplyLayout = item.findViewById(R.id.rl_reply_layout);
            // Only the first reply is rendered inline; any further replies are counted in the
            // more-replies link below.
            if (commentList.get(i).getReply_list() != null && commentList.get(i).getReply_list().size() > 0) {
                rlReplyLayout.setVisibility(View.VISIBLE);
                TextView tvUserName = item.findViewById(R.id.tv_user_name);
                TextView tvCommentContent = item.findViewById(R.id.tv_comment_content);
                LinearLayout llMoreReply = item.findViewById(R.id.ll_more_reply);
                TextView tvMoreReplyNum = item.findViewById(R.id.tv_more_reply_num);
                TextView tvAtUserName = item.findViewById(R.id.tv_at_user_name);
                LinearLayout llAtLayout = item.findViewById(R.id.ll_at_layout);


                if (commentList.get(i).getReply_list().get(0) != null) {
                    if (commentList.get(i).getReply_list().get(0).getUser_info() != null) {
                        // A reply flagged is_auth "1" shows the bare nickname; other replies get
                        // ": " appended.
                        if (TextUtils.equals(commentList.get(i).getReply_list().get(0).getIs_auth(), "1")) {
                            tvUserName.setText(commentList.get(i).getReply_list().get(0).getUser_info().getNicked_name
                                    ());
                        } else {
                            tvUserName.setText(commentList.get(i).getReply_list().get(0).getUser_info().getNicked_name
                                    () + ": ");
                        }
                    }
                    // reply_type "2" shows the @name prefix, and tapping it reports to_uid with
                    // the comment's community id. Any other type hides that prefix.
                    if (TextUtils.equals(commentList.get(i).getReply_list().get(0).getReply_type(), "2")) {
                        tvCommentContent.setText(commentList.get(i).getReply_list().get(0).getContent());
                        llAtLayout.setVisibility(View.VISIBLE);
                        tvAtUserName.setText("@" + commentList.get(i).getReply_list().get(0).getTo_nicked_name() + ": ");
                        llAtLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    listener.onUserClick(commentList.get(commentIndex).getReply_list().get(0).getTo_uid(),
                                            "社区文章_" + commentList.get(commentIndex).getCommunity_id());
                                }
                            }
                        });
                    } else {
                        tvCommentContent.setText(commentList.get(i).getReply_list().get(0).getContent());
                        llAtLayout.setVisibility(View.GONE);
                    }

                    //点击查看更多回复

                    if (commentList.get(i).getReply_list().size() > 1) {
                        // With n replies the link counts the n − 1 not shown inline, so 4 replies
                        // give 3.
                        llMoreReply.setVisibility(View.VISIBLE);
                        tvMoreReplyNum.setText("查看更多" + (commentList.get(i).getReply_list().size() - 1) + "条评论");
                        llMoreReply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the comment's id and its index among the previewed
                                // comments.
                                listener.onMoreRepliesClick(commentList.get(commentIndex).getId(), commentIndex);
                            }
                        });
                    } else {
                        llMoreReply.setVisibility(View.GONE);
                    }

                }
            }


            // The row is added to the container only after every child view has been filled.
            rlCommentLayout.addView(item);
        }
    }

    @Override
    public int getItemCount() {

        // Three fixed header rows come before the cards, even when detailsBean is null. Position p
        // ≥ 3 shows recommendedList item p − 3.
        return 3 + recommendedList.size();
    }

    /**
     * Replaces the post data and rebinds all rows. The header rows read detailsBean on each bind,
     * so no other state needs resetting.
     */
    public void setDetails(RecommendedDateilsBean detailsBean) {
        this.detailsBean = detailsBean;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference, so outside changes to it reach the screen only after a
     * notify call. Rebinding all rows also refreshes the divider and heading in row 2, which
     * depend on this list.
     */
    public void setRecommendList(List<RecommendedBean.DataBean.ListBean> recommendedList) {
        this.recommendedList = recommendedList;
        notifyDataSetChanged();
    }

    /**
     * Handlers already attached read this field when tapped, so replacing the listener takes
     * effect at once.
     */
    public void setOnItemClickListener(OnDetailsActionListener listener) {
        this.listener = listener;
    }

    /**
     * 设置滚动的图片
     *
     * @param viewPager
     * @param imageList
     * @param tvViewPageOn
     */
    private void setupBanner(ViewPager viewPager, List<RecommendedDateilsBean.DataBean.ImageListBean> imageList,
                             TextView tvViewPageOn) {


        // The starting height is the first scaled image's height, capped at 400 dp, so the list
        // needs at least one entry. From the first swipe on, onPageScrolled sets the height with
        // its own cap.
        int height = imageList.get(0).getHeight();
        ViewGroup.LayoutParams pp = viewPager.getLayoutParams();
        pp.height = height > DensityUtils.dp2px(context, 400) ? DensityUtils.dp2px(context, 400) :
                height;
        viewPager.setLayoutParams(pp);
        // The counter starts at "1/n", for example "1/4" for four images, and onPageSelected keeps
        // it current.
        tvViewPageOn.setText("1/" + imageList.size());
        // A new PagerAdapter and a new page listener are attached on every bind. Earlier listeners
        // are cleared first on a reused ViewPager.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built on demand with a fresh ImageView each. The path is loaded as
                // given, without imageBaseUrl.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(imageList.get(position).getPath()).into(imageView);
                container.addView(imageView);

                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page the ViewPager no longer keeps. isViewFromObject matches by
                // identity because instantiateItem returns the view itself.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        // 滑动时按相邻两张图片的高度过渡调整 ViewPager 高度
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int i1) {
                // The last page has no position + 1 to blend with, so the height is left unchanged
                // there.
                if (position == imageList.size() - 1) {
                    return;
                }
                // Linear blend by scroll offset positionOffset in [0,1). Heights of 800 and 1200 at
                // positionOffset = 0.25 give 800*0.75 + 1200*0.25 = 900.
                int blendedHeight = (int) ((imageList.get(position).getHeight() * (1 - positionOffset)) + (imageList.get(position + 1).getHeight() * positionOffset));
                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                int cutHeight;
                // The cap is 70% of the screen height, so 1920 gives 1344 px. If screenHeight is 0
                // it falls back to 460 dp, or to 800 px when context is null.
                if (screenHeight == 0) {
                    if (context != null) {
                        cutHeight = DensityUtils.dp2px(context, 460);
                    } else {
                        cutHeight = 800;
                    }

                } else {
                    //目前按照手机屏幕高度的竖直比例
                    cutHeight = screenHeight * 7 / 10;
                }
                // A blended 1500 px on a 1920 px screen is clamped to 1344 px; smaller blends are
                // applied as computed.
                layoutParams.height = blendedHeight > cutHeight ? cutHeight : blendedHeight;
                viewPager.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {

                // Pages count from 0 and the counter from 1, so position 2 of 5 shows "3/5".
                tvViewPageOn.setText((position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    class LunBoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewpager)
        ViewPager viewpager;
        @BindView(R.id.tv_view_pager_on)
        TextView tv_view_pager_on;

        LunBoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for row 1. onBindViewHolder fills the fixed goods card and refills the containers for
     * topics and extra goods on every bind.
     */
    class ContextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recommended_title)
        TextView tv_recommended_title;
        @BindView(R.id.tv_recommended_context)
        ExpandableTextView tv_recommended_context;
        @BindView(R.id.ll_goods_details_sp)
        LinearLayout ll_goods_details_sp;
        @BindView(R.id.ll_topic)
        LinearLayout ll_topic;
        @BindView(R.id.iv_goods_price_status)
        ImageView iv_goods_price_status;
        @BindView(R.id.ll_recommended_details_goods_click)
        LinearLayout llRecommendedDetailsGoodsClick;
        @BindView(R.id.sdv_recommended_details_top_img)
        ImageView sdv_recommended_details_top_img;
        @BindView(R.id.tv_recommended_details_goods_title)
        TextView tv_recommended_details_goods_title;
        @BindView(R.id.tv_recommended_details_goods_content)
        TextView tv_recommended_details_goods_content;
        @BindView(R.id.tv_recommended_details_goods_vip_price)
        TextView tv_recommended_details_goods_vip_price;
        @BindView(R.id.tv_recommended_details_goods_price)
        TextView tv_recommended_details_goods_price;
        @BindView(R.id.iv_essence)
        ImageView iv_essence;
        @BindView(R.id.ll_goods_item)
        LinearLayout ll_goods_item;
        @BindView(R.id.iv_buy_now)
        TextView iv_buy_now;
        @BindView(R.id.iv_report)
        ImageView iv_report;

        ContextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for row 2: the author avatar, the comment preview, the comment entry, and the divider
     * and heading shown above the cards.
     */
    class PLViewHolder extends RecyclerView.ViewHolder {
        //recommend_pl =ll_recommend_pl
        @BindView(R.id.ll_recommend_pl)
        LinearLayout ll_recommend_pl;
        @BindView(R.id.tv_recommended_pl_title)
        TextView tv_recommended_pl_title;
        @BindView(R.id.sdv_user_img)
        SimpleDraweeView sdv_user_img;
        //评论
        @BindView(R.id.ll_comment_layout)
        LinearLayout ll_comment_layout;
        //评论输入框 et_recommend_context
        @BindView(R.id.et_recommend_context)
        TextView et_recommend_context;
        //更多评论tv_recommend_pl_gd

        @BindView(R.id.tv_recommend_pl_gd)
        TextView tv_recommend_pl_gd;

        //线
        @BindView(R.id.tv_recommend_pl_xian)
        TextView tv_recommend_pl_xian;

        //相关推荐tv_recommend_xgtj
        @BindView(R.id.tv_recommend_xgtj)
        TextView tv_recommend_xgtj;

        PLViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for each card row from position 3. onBindViewHolder resizes its root and picture to
     * half the screen width minus 41 px.
     */
    class PJViewHolder extends RecyclerView.ViewHolder {

        //* tv_item_member_ok_pj_name  标题
        //* tv_recommend_user_name     用户名字
        //* tv_recommend_sc_num        点赞数

        @BindView(R.id.ll_item_member_ok_pj_item)
        LinearLayout ll_item_member_ok_pj_item;
        @BindView(R.id.sdv_item_member_ok_pj_good)
        ImageView sdv_item_member_ok_pj_good;
        @BindView(R.id.tv_item_member_ok_pj_name)
        TextView tv_item_member_ok_pj_name;
        @BindView(R.id.sdv_member_ok_pj_item_img)
        SimpleDraweeView sdv_member_ok_pj_item_img;
        @BindView(R.id.tv_recommend_user_name)
        TextView tv_recommend_user_name;
        @BindView(R.id.tv_recommend_sc_num)
        TextView tv_recommend_sc_num;
        @BindView(R.id.tv_recommend_sc_xin)
        ImageView tv_recommend_sc_xin;
        @BindView(R.id.iv_commended) ImageView ivCommended;
        @BindView(R.id.iv_short_video_icon)
        ImageView iv_short_video_icon;
        PJViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Image loader for the youth banner library that shows the image fit-centered without
     * animation. path must be a String, since it is cast before loading.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RequestOptions options = new RequestOptions()
                    .dontAnimate();
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }
    }

    /**
     * 分类type：0 首图，1 内容，2 评论，3 相关推荐
     */
    @Override
    public int getItemViewType(int position) {
        // Every position from 3 on shares type 3, so one card holder type is recycled across all
        // recommendations.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        } else {
            //相关推荐
            return 3;
        }
    }


    /**
     * Callbacks through which the adapter hands user actions to its host. Position arguments are
     * list indices, not adapter positions. onItemClick and onCommunityItemClick receive a
     * recommendedList index, while onCommentLikeClick and onMoreRepliesClick receive an index
     * among the previewed comments. onItemClick receives -1 for the more-comments link.
     */
    public interface OnDetailsActionListener {

        void onReload();

        void onItemClick(int position);

        void onMoreRepliesClick(String id, int position);

        void onCommentInputClick();

        void onCommentLikeClick(int position);

        /**
         * page_source is always a fixed prefix followed by a community id.
         */
        void onUserClick(String uid, String page_source);

        void onTopicClick(String topic_id);

        void onCommunityItemClick(String c_id, int position);

        void onReportClick();
    }
}
