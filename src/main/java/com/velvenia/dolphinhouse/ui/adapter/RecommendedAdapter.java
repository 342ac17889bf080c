/*
 * Supplies a RecyclerView with a mixed feed: a search row, a topic-category strip when categories
 * exist, a carousel banner, and then one card per listList entry. getItemCount and getItemViewType
 * derive the row layout from whether topicCatList has entries, which gives two or three header
 * rows. onBindViewHolder recomputes headerCount the same way so that adapter positions map back to
 * listList indices. Taps start activities through the held Context, call bookLive for appointment
 * banners, or go to the ItemClickListener for likes and card taps. Frame animations started on
 * live indicators are recorded, so that release can detach them along with the nested live list's
 * own animations.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.LiveListBean;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.entity.UpLoadDeivceInfoBean;
import com.velvenia.dolphinhouse.ui.activity.CommunityTopicActivity;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.activity.RecommendSearchActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.CommunityLiveListItemDecoration;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final static int SEARCH = 0;
    private final static int LUNBO = 1;
    private final static int TOPIC = 5;
    private final static int PERSONALITY = 6;
    /**
     * MORE_LIVE is the type of the row at position 1 when topic categories exist, and
     * onCreateViewHolder inflates the topic-category holder for it.
     */
    private final static int MORE_LIVE = 7;
    /**
     * Used both to inflate and to start activities, so it must be a Context that can launch
     * activities.
     */
    private Context context;
    /**
     * The lists are kept as the references passed in. carouselList and topicCatList are
     * null-checked where they are read, while listList and liveList are dereferenced directly.
     */
    private List<RecommendedBean.DataBean.CarouselBean> carouselList;
    private List<RecommendedBean.DataBean.ListBean> listList;
    private List<LiveListBean.DataBean.ListBean> liveList;
    private List<RecommendedBean.DataBean.TopicCatListBean> topicCatList;
    /**
     * Replaced on each bind of a MoreLiveViewHolder and kept only so release can stop that nested
     * adapter's animations.
     */
    CommunityLiveListAdapter liveListAdapter;
    /**
     * Each distinct AnimationDrawable started by startFrameAnimation, kept for release.
     */
    private List<AnimationDrawable> animationDrawables = new ArrayList<>();
    /**
     * This equals the number of rows ahead of listList in the visible list, which is 3 with topic
     * categories and 2 without. onBindViewHolder recomputes it on every call, and every listList
     * index subtracts it from the adapter position.
     */
    private int headerCount = 0;
    /**
     * One decoration shared by the live-list and topic-category rows. It is created and added at
     * most once, by whichever of those rows binds first.
     */
    private CommunityLiveListItemDecoration liveItemDecoration;

    /**
     * Null until setOnItemClickListener is called; like and card taps do nothing while it is null.
     */
    private ItemClickListener itemClickListener;


    /**
     * Only stores the four lists; nothing is bound or counted until the RecyclerView asks.
     */
    public RecommendedAdapter(Context context, List<LiveListBean.DataBean.ListBean> liveList, List<RecommendedBean.DataBean.CarouselBean> carouselList, List<RecommendedBean.DataBean.ListBean> listList, List<RecommendedBean.DataBean.TopicCatListBean> topicCatList) {
        this.context = context;
        this.carouselList = carouselList;
        this.listList = listList;
        this.liveList = liveList;
        this.topicCatList = topicCatList;

    }

    /**
     * Marks header rows as full span when the RecyclerView uses a StaggeredGridLayoutManager, so
     * they stretch across all columns instead of taking one. With any other layout manager the
     * params are of another class and nothing changes. How many leading positions count as headers
     * depends on both topicCatList and carouselList: three with both, two with only one of them,
     * and one with neither.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 如果当前的选项卡是瀑布流（StaggeredLayoutManager）布局，当由屏幕外滑入屏幕内时，把头部的布局方式调整为跨列全局方式
        int position = holder.getLayoutPosition();
        // Example: with topic categories and a carousel, positions 0, 1 and 2 become full span,
        // and the card at position 3 keeps a single column.
        if (topicCatList != null && topicCatList.size() > 0) { // 有课题分类
            if (carouselList != null && carouselList.size() > 0) { // 有轮播
                if (position == 0 || position == 1 || position == 2) {
                    // 来判断主布局的RecyclerView是哪种类型：GridLayoutManager、 LinearLayoutManager、 StaggeredGridLayoutManager
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                        params.setFullSpan(true);   // 设置跨列全局方式

                    }
                }
            } else { // 没有轮播
                if (position == 0 || position == 1) {
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                        params.setFullSpan(true);   // 设置跨列全局方式

                    }
                }
            }
        } else { // 没有课题分类
            if (carouselList != null && carouselList.size() > 0) {
                if (position == 0 || position == 1) {
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                        params.setFullSpan(true);   // 设置跨列全局方式

                    }
                }
            } else {
                if (position == 0) {
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                        params.setFullSpan(true);   // 设置跨列全局方式

                    }
                }
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case SEARCH:
                return new SearchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommended_search, viewGroup, false));
            case LUNBO:
                return new LunBoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommended_lunbo_item, viewGroup, false));
            case TOPIC:  // 课题
                return new TopicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommended_topic, viewGroup, false));
            case PERSONALITY:  // 拼图
                return new PJViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommended, viewGroup, false));
            case MORE_LIVE: // 课题分类
                return new TopicClassificationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic_community, viewGroup, false));
            // Any type not listed falls back to the PJ card layout.
            default:
                return new PJViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommended, viewGroup, false));
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // headerCount must be set before any branch below reads it. For example, with topic
        // categories the first card is at position 3 and reads listList.get(0).
        if (topicCatList != null && topicCatList.size() > 0) {
            headerCount = 3;
        } else {
            headerCount = 2;
        }
        if (holder instanceof SearchViewHolder) {
            ((SearchViewHolder) holder).ll_search_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RecommendSearchActivity.class);
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof LunBoViewHolder) {
            // A null carouselList leaves the banner as it was, and an empty list hides it. A
            // non-empty list is configured and started again on every bind.
            if (carouselList != null) {
                if (carouselList.size() == 0) {
                    ((LunBoViewHolder) holder).banner.setVisibility(View.GONE);
                } else {
                    ((LunBoViewHolder) holder).banner.setVisibility(View.VISIBLE);
                    ((LunBoViewHolder) holder).banner.setIndicatorGravity(BannerConfig.RIGHT);
                    ((LunBoViewHolder) holder).banner.setImageLoader(new BannerImageLoader());
                    ((LunBoViewHolder) holder).banner.setImages(carouselList);
                    ((LunBoViewHolder) holder).banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The banner position indexes carouselList, since that list was passed
                            // to setImages. android_url picks the action. "zhibo" opens the live
                            // player with stream and live_id read from the query of xcx_url, so a
                            // URL ending in ?stream=a&live_id=9 sends "a" and "9". "appointment"
                            // books by live_id. Anything else, including null, opens h5_url.
                            if (carouselList.get(position).getAndroid_url() != null && !TextUtils.isEmpty(carouselList.get(position).getAndroid_url()) && TextUtils.equals(carouselList.get(position).getAndroid_url(), "zhibo")) {
                                Uri uri = Uri.parse(carouselList.get(position).getXcx_url());
                                Intent intent = new Intent(context, LivePlayActivity.class);
                                intent.putExtra("stream", uri.getQueryParameter("stream"));
                                intent.putExtra("live_id", uri.getQueryParameter("live_id"));
                                intent.putExtra("p_from", "社区banner");
                                context.startActivity(intent);
                            } else if (carouselList.get(position).getAndroid_url() != null && !TextUtils.isEmpty(carouselList.get(position).getAndroid_url()) && TextUtils.equals(carouselList.get(position).getAndroid_url(), "appointment")) {
                                bookLive(carouselList.get(position).getLive_id());
                            } else {
                                openWebPage(carouselList.get(position).getH5_url());
                            }
                        }
                    });
                    ((LunBoViewHolder) holder).banner.start();
                }
            }
        } else if (holder instanceof PJViewHolder) {
            // With no entries the card is left unbound; getItemCount gives no card positions for
            // an empty list.
            if (listList.size() == 0) {
                return;
            }


            // The screen width is read on every bind. Half of it minus 10dp becomes the width of
            // both the card and its image.
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            // For example, on a 1080px-wide screen where dp2px returns 30 for 10dp, the card width
            // is 1080 / 2 - 30 = 510px.
            int mWidthPixels = displayMetrics.widthPixels;
            // The short-video badge shows only when video_info exists and has a non-empty
            // video_url; otherwise it is hidden so a recycled holder does not keep it.
            if (listList.get(position - headerCount).getVideo_info() != null && !TextUtils.isEmpty(listList.get(position - headerCount).getVideo_info().getVideo_url())) {
                ((PJViewHolder) holder).iv_short_video_icon.setVisibility(View.VISIBLE);
            } else {
                ((PJViewHolder) holder).iv_short_video_icon.setVisibility(View.GONE);
            }

            // The new RelativeLayout.LayoutParams copies the card's current params, and only the
            // width changes.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(((PJViewHolder) holder).ll_item_member_ok_pj_item.getLayoutParams());
            layoutParams.width = mWidthPixels / 2 - DensityUtils.dp2px(context, 10.0F);
            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setLayoutParams(layoutParams);


            // This second copy is taken after the card's width was set, so the image starts with
            // the card's size and then gets its own height. When the picture size is missing, the
            // image keeps the card's height.
            android.widget.RelativeLayout.LayoutParams layoutParams1 = new android.widget.RelativeLayout.LayoutParams(((PJViewHolder) holder).ll_item_member_ok_pj_item.getLayoutParams());
            DecimalFormat df = new DecimalFormat("######0");
            layoutParams1.width = mWidthPixels / 2 - DensityUtils.dp2px(context, 10.0F);
            if (listList.get(position - headerCount).getPic_size() != null) {
                if (listList.get(position - headerCount).getPic_size().getHeight() != null && listList.get(position - headerCount).getPic_size().getWidth() != null) {

                    // The image height is the picture's aspect ratio scaled to the card width. For
                    // example, a 600x800 picture in a 510px-wide card gives 800 / (600 / 510) =
                    // 680px. The DecimalFormat rounds to an integer string before it is parsed
                    // back. A non-numeric size, or a width of "0" that gives an infinite
                    // quotient, keeps the copied height.
                    try {
                        int height = Integer.parseInt(df.format(Double.parseDouble(listList.get(position - headerCount).getPic_size().getHeight()) / (Double.parseDouble(listList.get(position - headerCount).getPic_size().getWidth()) / (mWidthPixels / 2 - DensityUtils.dp2px(context, 10.0F)))));
                        // Tall pictures are capped at 900px; for example, 600x1200 in a 510px card
                        // gives 1020, which becomes 900.
                        if (height > 900) {
                            height = 900;
                        }
                        layoutParams1.height = height;
                    } catch (NumberFormatException e) {
                        // keep the copied height
                    }
                }
            }
            ((PJViewHolder) holder).sdv_item_member_ok_pj_good.setLayoutParams(layoutParams1);
            CornerTransform transformation = new CornerTransform(context, 10.0F);
            transformation.setCorners(false, false, true, true);
            if (context != null) {
                Glide.with(context)                          //使用Glide框架加载图片
                        .load(listList.get(position - headerCount).getPic())                  //传入图片路径
                        .apply(RequestOptions.bitmapTransform(transformation))  //制作圆角图
                        .into(((PJViewHolder) holder).sdv_item_member_ok_pj_good);
            }

            ((PJViewHolder) holder).tv_item_member_ok_pj_name.setText(listList.get(position - headerCount).getTitle());
            // When user_info is absent, the avatar and name are cleared so a recycled holder does
            // not show the previous entry's user.
            if (listList.get(position - headerCount).getUser_info()!=null){
                ((PJViewHolder) holder).sdv_member_ok_pj_item_img.setImageURI(listList.get(position - headerCount).getUser_info().getUser_img());
                ((PJViewHolder) holder).tv_recommend_user_name.setText(listList.get(position - headerCount).getUser_info().getNicked_name());
            } else {
                ((PJViewHolder) holder).sdv_member_ok_pj_item_img.setImageURI((String) null);
                ((PJViewHolder) holder).tv_recommend_user_name.setText("");
            }

            ((PJViewHolder) holder).tv_recommend_sc_num.setText(listList.get(position - headerCount).getLike_num());
            // Only a liked value of exactly "0" shows the empty heart; null or any other value
            // shows the red heart.
            if (TextUtils.equals(listList.get(position - headerCount).getLiked(), "0")) { // 未点赞
                if (context != null) {
                    // findViewById on the heart view with its own id returns that same view, so
                    // the drawable is loaded into tv_recommend_sc_xin.
                    Glide.with(context)                          //使用Glide框架加载图片
                            .load(R.drawable.icon_recommend_details_noselection)
                            .apply(new RequestOptions().dontAnimate())
                            .into((ImageView) ((PJViewHolder) holder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
                }

            } else {
                if (context != null) {
                    Glide.with(context)                          //使用Glide框架加载图片
                            .load(R.drawable.icon_selection_red_heart)
                            .apply(new RequestOptions().dontAnimate())
                            .into((ImageView) ((PJViewHolder) holder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
                }

            }
            ((PJViewHolder) holder).tv_recommend_sc_xin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is a listList index, not an adapter position. It is computed when
                    // tapped, from the position captured at bind and the current headerCount.
                    if (itemClickListener != null) {
                        itemClickListener.onLikeClick(position - headerCount);
                    }
                }
            });
            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Both the community id and the index come from the entry at position -
                        // headerCount, evaluated when tapped.
                        itemClickListener.onItemClick(listList.get(position - headerCount).getCommunity_id(), position - headerCount);
                    }

                }
            });
        } else if (holder instanceof OneLiveViewHolder) {

            // Reads only the first live entry, so liveList must hold at least one item when this
            // holder is bound.
            if (context != null) {
                Glide.with(context)                          //使用Glide框架加载图片
                        .load(liveList.get(0).getPic())                  //传入图片路径
                        .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dp2px(context, 10.0F))))  //制作圆角图
                        .into(((OneLiveViewHolder) holder).sdv_live_img);
            }
            ((OneLiveViewHolder) holder).sdv_my_img.setImageURI(liveList.get(0).getUser_img());
            ((OneLiveViewHolder) holder).tv_like_num.setText(liveList.get(0).getFans() + "人围观");
            ((OneLiveViewHolder) holder).tv_live_name.setText(liveList.get(0).getTitle());
            ((OneLiveViewHolder) holder).tv_user_name.setText(liveList.get(0).getNicked_name());
            ((OneLiveViewHolder) holder).sdv_live_img.setOnClickListener(
                    (View.OnClickListener) new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openLivePlay(liveList.get(0));
                        }
                    });


            // Starts the indicator's background frame animation and records it for release.
            startFrameAnimation(((OneLiveViewHolder) holder).sdv_living);


        } else if (holder instanceof TwoLiveViewHolder) {
            ((TwoLiveViewHolder) holder).sdv_live_img.setImageURI(liveList.get(0).getPic());
            ((TwoLiveViewHolder) holder).sdv_my_img.setImageURI(liveList.get(0).getUser_img());
            ((TwoLiveViewHolder) holder).tv_user_name.setText(liveList.get(0).getNicked_name());
            ((TwoLiveViewHolder) holder).sdv_live_imgtwo.setImageURI(liveList.get(1).getPic());
            ((TwoLiveViewHolder) holder).sdv_live_imgtwo.setOnClickListener(
                    (View.OnClickListener) new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The second cover opens entry 1 and the first cover opens entry 0, so
                            // this row needs liveList to hold at least two items.
                            openLivePlay(liveList.get(1));
                        }
                    });
            ((TwoLiveViewHolder) holder).sdv_my_imgtwo.setImageURI(liveList.get(1).getUser_img());
            ((TwoLiveViewHolder) holder).tv_user_nametwo.setText(liveList.get(1).getNicked_name());
            ((TwoLiveViewHolder) holder).sdv_live_img.setOnClickListener(
                    (View.OnClickListener) new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openLivePlay(liveList.get(0));
                        }
                    });
            // Each indicator gets its own frame animation, and each drawable is recorded once in
            // animationDrawables.
            startFrameAnimation(((TwoLiveViewHolder) holder).sdv_living);
            startFrameAnimation(((TwoLiveViewHolder) holder).sdv_livingtwo);
        } else if (holder instanceof MoreLiveViewHolder) {
            // A new nested adapter is made on every bind and stored, so release reaches only the
            // most recent one.
            liveListAdapter = new CommunityLiveListAdapter(context, liveList);
            ((MoreLiveViewHolder) holder).rv_community_top_live_list.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
            ((MoreLiveViewHolder) holder).rv_community_top_live_list.setAdapter(liveListAdapter);
            // The shared field keeps a rebind from adding another decoration. The size passed is
            // liveList's size at the first bind.
            if (liveItemDecoration == null) {
                liveItemDecoration = new CommunityLiveListItemDecoration(15, 10, liveList.size());
                ((MoreLiveViewHolder) holder).rv_community_top_live_list.addItemDecoration(liveItemDecoration);
            }
        } else if (holder instanceof TopicClassificationViewHolder) { // 课题分类
            // Hides the whole category block when topicCatList is null or empty.
            if (topicCatList != null && topicCatList.size() != 0) {
                // A new CommunityTopicListAdapter over topicCatList is set on each bind, shown as
                // one horizontal row by a GridLayoutManager with a single span.
                CommunityTopicListAdapter communityTopicListAdapter = new CommunityTopicListAdapter(context, topicCatList);
                ((TopicClassificationViewHolder) holder).rv_community_topic_list.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
                ((TopicClassificationViewHolder) holder).rv_community_topic_list.setAdapter(communityTopicListAdapter);
                // Shares liveItemDecoration with the live-list branch; if that branch created it
                // first, no decoration is added here.
                if (liveItemDecoration == null) {
                    liveItemDecoration = new CommunityLiveListItemDecoration(15, 10, topicCatList.size());
                    ((TopicClassificationViewHolder) holder).rv_community_topic_list.addItemDecoration(liveItemDecoration);
                }

                ((TopicClassificationViewHolder) holder).rl_topic_classification_layout.setVisibility(View.VISIBLE);
            } else {
                ((TopicClassificationViewHolder) holder).rl_topic_classification_layout.setVisibility(View.GONE);
            }

        } else if (holder instanceof TopicViewHolder) { // 课题

            // Same empty-list early return as the PJ card.
            if (listList.size() == 0) {
                return;
            }


            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            int mWidthPixels = displayMetrics.widthPixels;

            // Unlike the PJ card, this changes the image's own params object in place. When the
            // size is missing or unparsable, the image keeps its current height, which on a
            // recycled holder is the height from an earlier bind.
            final ViewGroup.LayoutParams layoutParams = ((TopicViewHolder) holder).sdv_item_member_ok_pj_good.getLayoutParams();
            DecimalFormat df = new DecimalFormat("######0");
            // The same half-screen card width as the PJ card, for example 510px on a 1080px screen
            // when 10dp is 30px.
            layoutParams.width = mWidthPixels / 2 - DensityUtils.dp2px(context, 10.0F);
            if (listList.get(position - headerCount).getPic_size() != null) {
                if (listList.get(position - headerCount).getPic_size().getHeight() != null && listList.get(position - headerCount).getPic_size().getWidth() != null) {
                    try {
                        // The height is computed as in the PJ card and capped at 900px.
                        int height = Integer.parseInt(df.format(Double.parseDouble(listList.get(position - headerCount).getPic_size().getHeight()) / (Double.parseDouble(listList.get(position - headerCount).getPic_size().getWidth()) / (mWidthPixels / 2 - DensityUtils.dp2px(context, 10.0F)))));
                        if (height > 900) {
                            height = 900;
                        }
                        layoutParams.height = height;
                    } catch (NumberFormatException e) {
                        // keep the current height
                    }
                }
            }
            // The image load starts before the params are applied below. Both the image and the
            // background then get this one params object, so the background is sized like the
            // image.
            if (context != null) {
                Glide.with(context)                          //使用Glide框架加载图片
                        .load(listList.get(position - headerCount).getPic())                  //传入图片路径
                        .apply(RequestOptions.bitmapTransform(new CornerTransform(context, 10.0F)))  //制作圆角图
                        .into(((TopicViewHolder) holder).sdv_item_member_ok_pj_good);
            }

            ((TopicViewHolder) holder).sdv_item_member_ok_pj_good.setLayoutParams(layoutParams);
            ((TopicViewHolder) holder).iv_topic_bg.setLayoutParams(layoutParams);

            // Type "2" entries show the title and the badge text and open the topic screen by
            // topic_id. Any other type, which for TOPIC rows getItemViewType leaves as "3", hides
            // both and opens h5_url.
            if (TextUtils.equals(listList.get(position - headerCount).getType(), "2")) {
                ((TopicViewHolder) holder).tv_jin.setVisibility(View.VISIBLE);

                ((TopicViewHolder) holder).tv_topic_title.setVisibility(View.VISIBLE);
                ((TopicViewHolder) holder).tv_topic_title.setText(listList.get(position - headerCount).getTitle());
                ((TopicViewHolder) holder).fl_long_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openTopic(listList.get(position - headerCount).getTopic_id());
                    }
                });
            } else {
                ((TopicViewHolder) holder).tv_jin.setVisibility(View.GONE);
                ((TopicViewHolder) holder).tv_topic_title.setVisibility(View.GONE);
                ((TopicViewHolder) holder).fl_long_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWebPage(listList.get(position - headerCount).getH5_url());
                    }
                });
            }

        }

    }


    /**
     * Holds the search row's clickable layout; ButterKnife.bind fills the field from the item view
     * when the holder is built.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_search_layout)
        LinearLayout ll_search_layout;

        SearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the carousel Banner, configured in onBindViewHolder only when carouselList has
     * entries.
     */
    class LunBoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;

        LunBoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the card views that onBindViewHolder sizes and fills for each listList entry whose
     * type is neither "2" nor "3".
     */
    class PJViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * The heart icon view: Glide loads the liked or unliked drawable into it, and tapping it
         * reports a like.
         */
        @BindView(R.id.tv_recommend_sc_xin)
        ImageView tv_recommend_sc_xin;
        @BindView(R.id.iv_commended)
        ImageView ivCommended;
        @BindView(R.id.iv_essence)
        ImageView iv_essence;
        @BindView(R.id.iv_short_video_icon)  // 是否含有短视频标识
        ImageView iv_short_video_icon;
        @BindView(R.id.fl_long_item)
        FrameLayout fl_long_item;


        PJViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Returns the header rows plus one per listList entry, 3 + n with topic categories and 2 + n
     * without; for example, 10 entries plus some categories give 13 rows.
     */
    @Override
    public int getItemCount() {

        // This count includes the carousel row that getItemViewType always places at position 1 or
        // 2. listList must be non-null here.
        if (topicCatList != null && topicCatList.size() > 0) {
            int listSize = 0;
            listSize = listList.size();
            return 3 + listSize;
        } else {
            int listSize = 0;
            listSize = listList.size();
            return 2 + listSize;
        }

    }

    /**
     * Fixes the header order: search, the topic-category row and the carousel when categories
     * exist, or search and the carousel otherwise. Each later position maps to listList at
     * position - 3 or position - 2. An entry of type "2" or "3" becomes a TOPIC card, and any
     * other type a PERSONALITY card; for example, with categories, position 5 reads
     * listList.get(2).
     */
    @Override
    public int getItemViewType(int position) {
        if (topicCatList != null && topicCatList.size() > 0) {
            if (position == 0) {
                return SEARCH;
            } else if (position == 1) {
                return MORE_LIVE;
            } else if (position == 2) {
                return LUNBO;
            } else if (listList == null || listList.size() == 0) {
                return PERSONALITY;
            } else {
                if (listList.get(position - 3) != null && TextUtils.equals(listList.get(position - 3).getType(), "2") || TextUtils.equals(listList.get(position - 3).getType(), "3")) {
                    return TOPIC;
                }
                return PERSONALITY;

            }
        } else {
            if (position == 0) {
                return SEARCH;
            } else if (position == 1) {
                return LUNBO;
            } else if (listList == null || listList.size() == 0) {
                return PERSONALITY;
            } else {
                // This is the same operator precedence as the branch with topic categories, using
                // offset 2.
                if (listList.get(position - 2) != null && TextUtils.equals(listList.get(position - 2).getType(), "2") || TextUtils.equals(listList.get(position - 2).getType(), "3")) {
                    return TOPIC;
                }
                return PERSONALITY;

            }
        }


    }


    /**
     * Holds the topic card: an image and a background view that share one params object at bind, a
     * title and a badge text shown only for type "2", and the clickable root.
     */
    class TopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_member_ok_pj_good)
        ImageView sdv_item_member_ok_pj_good;
        @BindView(R.id.tv_topic_title)
        TextView tv_topic_title;

        @BindView(R.id.tv_jin)
        TextView tv_jin;

        @BindView(R.id.iv_topic_bg)
        ImageView iv_topic_bg;
        @BindView(R.id.fl_long_item)
        RelativeLayout fl_long_item;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds the views of a single live entry, which onBindViewHolder fills from liveList.get(0).
     */
    class OneLiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_my_img)
        SimpleDraweeView sdv_my_img;
        @BindView(R.id.sdv_living)
        ImageView sdv_living;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_live_name)
        TextView tv_live_name;
        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;

        public OneLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds paired views for two live entries; the fields ending in two show liveList.get(1).
     */
    class TwoLiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_live_imgtwo)
        SimpleDraweeView sdv_live_imgtwo;
        @BindView(R.id.sdv_live_img)
        SimpleDraweeView sdv_live_img;
        @BindView(R.id.sdv_living)
        ImageView sdv_living;
        @BindView(R.id.sdv_livingtwo)
        ImageView sdv_livingtwo;
        @BindView(R.id.sdv_my_img)
        SimpleDraweeView sdv_my_img;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.sdv_my_imgtwo)
        SimpleDraweeView sdv_my_imgtwo;
        @BindView(R.id.tv_user_nametwo)
        TextView tv_user_nametwo;

        public TwoLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds a RecyclerView that onBindViewHolder turns into a horizontal list over liveList.
     */
    class MoreLiveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_community_top_live_list)
        RecyclerView rv_community_top_live_list;

        public MoreLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the topic-category RecyclerView and the layout whose visibility follows whether
     * topicCatList has entries.
     */
    class TopicClassificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_community_topic_list)
        RecyclerView rv_community_topic_list;   // 课题分类列表
        @BindView(R.id.rl_topic_classification_layout)
        RelativeLayout rl_topic_classification_layout;

        public TopicClassificationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Banner calls displayImage with each element given to setImages, so path is a CarouselBean
     * here, and any other object fails the cast. Its img value is appended to
     * AppConstants.cdn06Url and loaded center-cropped.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load(AppConstants.cdn06Url + ((RecommendedBean.DataBean.CarouselBean) path).getImg()).apply(new RequestOptions().centerCrop()).into(imageView);
        }

    }

    /**
     * Starts the live player with the entry's stream and live_id plus a fixed p_from label; the
     * banner path in onBindViewHolder passes a different label.
     */
    private void openLivePlay(LiveListBean.DataBean.ListBean dataBean) {
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra("stream", dataBean.getStream());
        intent.putExtra("live_id", dataBean.getLive_id());
        intent.putExtra("p_from", "推荐页面");
        context.startActivity(intent);
    }

    /**
     * Opens the topic screen, passing topic_id under the AppConstants.topicId key as given.
     */
    private void openTopic(String topic_id) {
        context.startActivity(new Intent(context, CommunityTopicActivity.class).putExtra(AppConstants.topicId, topic_id));
    }

    /**
     * Requests an appointment for the live id: the call runs on Schedulers.io and results arrive
     * on the Android main thread. An empty or null id returns before any request is made. Each
     * emitted value is cast to UpLoadDeivceInfoBean and shows the success toast without its fields
     * being read. Errors and completion do nothing, so a failed request shows nothing.
     */
    private void bookLive(String live_id) {
        if (TextUtils.isEmpty(live_id)) {
            return;
        }
        RemoteApi.getUploadDeviceInfoById("/live/live/liveappointment?vue=true&live_id=" + live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        onBookSuccess((UpLoadDeivceInfoBean) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }


                    public void onBookSuccess(UpLoadDeivceInfoBean value) {
                        ToastUtils.showShortToast("预约成功");

                    }
                });
    }

    /**
     * The view's background must be an AnimationDrawable, or the cast fails. A running animation
     * is not restarted, and the drawable is recorded only once however many binds reach it.
     */
    private void startFrameAnimation(ImageView imageView) {
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        if (!animationDrawable.isRunning())
            //开启帧动画
            animationDrawable.start();
        if (!animationDrawables.contains(animationDrawable)) {
            animationDrawables.add(animationDrawable);
        }

    }

    /**
     * 停止所有的动画
     */
    public void release() {
        //停止循环播放
        if (animationDrawables != null) {

            // Clearing each drawable's callback detaches it from its view, so it can no longer
            // schedule frames on the view or redraw it; the drawables are not stopped or removed
            // from the list.
            for (int i = 0; i < animationDrawables.size(); i++) {
                if (animationDrawables.get(i) != null) {
                    animationDrawables.get(i).setCallback(null);
                }

            }
        }
        // Only the nested adapter from the latest MoreLiveViewHolder bind is reached here.
        if (liveListAdapter != null) {
            liveListAdapter.stopAnimations();
        }

    }

    /**
     * Opens WebActivity with the URL under AppConstants.jumpSite; callers pass h5_url values as
     * they are, so a null URL reaches the activity unchanged.
     */
    private void openWebPage(String aimUrl) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, aimUrl);
        context.startActivity(intent);
    }


    /**
     * Replaces any earlier listener; passing null turns like and card taps off.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Positions reported here are listList indices, already shifted past the header rows.
     */
    public interface ItemClickListener {
        void onLikeClick(int position);

        void onItemClick(String communityId, int position);
    }
}
