/*
 * Feeds a RecyclerView of community posts, picking one of three row layouts per item.
 * getItemViewType sorts each item by its type string and image count, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder dispatches on the holder's class to a bind method
 * that fills author, text, counts, pictures, topic, like icon and follow button. Taps are
 * forwarded to the OnItemActionListener with the bound position, except the topic strip, which
 * starts CommunityTopicActivity itself. The list is kept by reference and read by index on every
 * call, so whoever changes it must also notify the adapter.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.TopicClassificationBean;
import com.velvenia.dolphinhouse.ui.activity.CommunityTopicActivity;
import com.velvenia.dolphinhouse.ui.view.ExpandTextView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

/**
 * Visibility, text and sizes are set in both branches of each check, because RecyclerView hands a
 * holder to a new item with the old item's state still on it.
 */
public class TopicClassificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, image loading, dp conversion and starting the topic screen; each bind
     * method returns early when it is null.
     */
    private Context context;
    /**
     * Caller-owned list of posts; its size is the item count, and openUserProfile reads each index
     * again at click time.
     */
    private List<TopicClassificationBean.DataBean.ListBean> dataList;
    RecommendedUserInfoAdapter recommendedUserInfoAdapter;
    /**
     * Screen width in pixels, read once in the constructor; only the multi-image grid width uses
     * it, while other sizing calls DensityUtils.getScreenWidth again.
     */
    private int screenWidth;
    /**
     * Receives like, follow, comment, row and author taps; only openUserProfile checks it for
     * null, so the other handlers need it set whenever a row can be tapped.
     */
    private OnItemActionListener listener;
    private RecommendedUserInfoAdapter.OnFollowListener userInfoListener;


    /**
     * The screen width is measured once here and reused for every later grid bind.
     */
    public TopicClassificationListAdapter(Context context, List<TopicClassificationBean.DataBean.ListBean> dataList, OnItemActionListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
        this.screenWidth = DensityUtils.getScreenWidth(context);
    }


    /**
     * Maps a post to a row kind. Type "0" with two or more images gives 2 (grid); type "0" with
     * one image, an empty list or a null list gives 0 (single picture); any other type, null
     * included, gives 1 (short video). Example: type "0" with three images returns 2, and type "1"
     * returns 1 whatever its images.
     */
    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals tolerates a null type, which then compares unequal and falls to the
        // short-video branch.
        if (TextUtils.equals(dataList.get(position).getType(), "0")) {
            if (dataList.get(position).getImage_list() != null && dataList.get(position).getImage_list().size() > 0) {
                if (dataList.get(position).getImage_list().size() == 1) {
                    return 0;
                } else {
                    return 2;
                }
            } else {
                return 0;
            }

        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These integers must match getItemViewType; it never returns anything but 0, 1 or 2, and
        // the default falls back to the single-picture layout.
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still passed so the layout's root params are resolved.
                return new DetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_class_one_pic, parent, false));
            case 1:
                return new ShortVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_class_short_video, parent, false));
            case 2:
                return new DetailsMorePicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_class_more_pic, parent, false));
            default:
                return new DetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_class_one_pic, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class, not view type; anything other than the two picture holders
        // is cast to ShortVideoViewHolder, so a new holder class needs its own branch above the
        // else.
        if (holder instanceof DetailsViewHolder) {
            bindDetailsHolder((DetailsViewHolder) holder, dataList.get(position), position);
        } else if (holder instanceof DetailsMorePicViewHolder) {
            bindMorePicHolder((DetailsMorePicViewHolder) holder, dataList.get(position), position);
        } else {
            bindShortVideoHolder((ShortVideoViewHolder) holder, dataList.get(position), position);
        }
    }

    /**
     * Fills a grid row. It relies on getItemViewType having routed here only items whose image
     * list is non-null with at least two entries, since the list is read below without a null
     * check.
     */
    private void bindMorePicHolder(DetailsMorePicViewHolder holder, final TopicClassificationBean.DataBean.ListBean info, final int position) {
        if (info == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // is_auth 0 shows the follow button and any other value hides it; both branches set
        // visibility so a reused row does not keep the previous item's state.
        if (info.getIs_auth() == 0) {
            holder.iv_community_follow.setVisibility(View.VISIBLE);
        } else {
            holder.iv_community_follow.setVisibility(View.GONE);
        }
        // is_attention picks the follow label. 0 gives the follow text in the accent color with
        // the shape_5750 background, 1 gives the already-followed text in grey, and any other
        // value gives the mutual-follow text in grey.
        if (info.getIs_attention() == 0) {
            holder.iv_community_follow.setText("关注");
            holder.iv_community_follow.setTextColor(Color.parseColor("#ffff5750"));
            holder.iv_community_follow.setBackgroundResource(R.drawable.shape_5750_radius_4);
        } else if (info.getIs_attention() == 1) {
            holder.iv_community_follow.setText("已关注");
            holder.iv_community_follow.setTextColor(Color.parseColor("#ffcccccc"));
            holder.iv_community_follow.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
        } else {
            holder.iv_community_follow.setText("互相关注");
            holder.iv_community_follow.setTextColor(Color.parseColor("#ffcccccc"));
            holder.iv_community_follow.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
        }
        // Only the position captured at bind time is passed; the listener must resolve the item
        // from that position itself.
        holder.iv_community_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFollowClick(position);
            }
        });
        // Glide loads the avatar into sdv_user_img, passing CornerTransform 36 dp converted to
        // pixels.
        if (context != null) {
            Glide.with(context)
                    .load(info.getUser_img())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dpToPx(context, 36))))
                    .into(holder.sdv_user_img);
        }
        // 扩展 隐藏布局
        LinearLayout.LayoutParams detailContentParams = (LinearLayout.LayoutParams) holder.tv_detail_content.getLayoutParams();
        // The cast requires tv_detail_content to sit directly in a LinearLayout in this row's
        // layout; 10 dp margins go on all four sides.
        detailContentParams.setMargins(DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 10));
        holder.tv_detail_content.setLayoutParams(detailContentParams);
        // ExpandTextView gets screen width minus 40 dp; for example, if 40 dp is 120 px on a 1080
        // px screen, it gets 960 px.
        holder.tv_detail_content.setContentWidth(DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 40));
        holder.tv_detail_content.setMaxLines(2);
        // Passes a color resource id, not a resolved color value.
        holder.tv_detail_content.setExpandTextColor(R.color.color_2D7ECF);
        holder.tv_detail_content.setCloseText(info.getContent());
        holder.sdv_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserProfile(position);
            }
        });
        holder.tv_user_name.setText(info.getNicked_name());
        holder.tv_user_info.setText(info.getTitle());
        holder.tv_like_num.setText(info.getLike_num());
        holder.tv_talk_num.setText(info.getComment_num());
        holder.tv_time.setText(info.getAdd_time());
        // A new OnlyOnePicAdapter is built on every bind from this item's image list and attached
        // after the layout manager is chosen below.
        OnlyOnePicAdapter onlyOnePicAdapter = new OnlyOnePicAdapter(context, info.getImage_list());
        // Two or four images get a 2-column grid two-thirds as wide as screen width minus 40 dp.
        // The multiply comes before the integer divide, so 960 px of room gives 960 * 2 / 3 = 640
        // px. Three, five or more images use 3 columns.
        if ((info.getImage_list().size() == 2) || (info.getImage_list().size() == 4)) {
            holder.rv_item_img.setLayoutManager(new GridLayoutManager(context, 2));
            ViewGroup.LayoutParams twoPhotoParams = holder.rv_item_img.getLayoutParams();
            twoPhotoParams.width = (screenWidth - DensityUtils.dpToPx(context, 40)) * 2 / 3;
            holder.rv_item_img.setLayoutParams(twoPhotoParams);
        } else {
            // This branch resets the width to the layout's match_parent, because a recycled row
            // that earlier held 2 or 4 images keeps the narrower two-thirds width.
            holder.rv_item_img.setLayoutManager(new GridLayoutManager(context, 3));
            ViewGroup.LayoutParams morePhotoParams = holder.rv_item_img.getLayoutParams();
            morePhotoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.rv_item_img.setLayoutParams(morePhotoParams);
        }
        holder.rv_item_img.setAdapter(onlyOnePicAdapter);
        // The topic strip appears only for a non-empty title; tapping it starts
        // CommunityTopicActivity with the topic id under the AppConstants.topicId extra.
        if (!TextUtils.isEmpty(info.getTopic_title())) {
            holder.ll_topic_layout.setVisibility(View.VISIBLE);
            holder.tv_topic_name.setText(info.getTopic_title());
            holder.ll_topic_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CommunityTopicActivity.class).putExtra(AppConstants.topicId, info.getTopic_id()));
                }
            });
        } else {
            holder.ll_topic_layout.setVisibility(View.GONE);
        }
        // 设置点赞图标
        if (info.getLiked() == 1) {
            holder.iv_follow_like.setImageResource(R.drawable.iv_follow_like_on);
        } else {
            holder.iv_follow_like.setImageResource(R.drawable.iv_follow_like);
        }

        // The adapter does not change the icon or count on tap; the listener has to update the
        // item and notify so the row rebinds.
        holder.ll_like_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeClick(position);

            }
        });
        // The comment area and the whole row both call onItemClick, told apart by the third
        // argument: 1 for the comment area, 0 for the row.
        holder.ll_talk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(info, position, 1);

            }
        });
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(info, position, 0);
            }
        });
    }


    /**
     * Fills a single-picture row, which also serves type "0" posts with no images; in this method
     * the picture comes from getPic, not from the image list.
     */
    private void bindDetailsHolder(final DetailsViewHolder detailsViewHolder, final TopicClassificationBean.DataBean.ListBean info, final int position) {
        if (info == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (info.getIs_auth() == 0) {
            detailsViewHolder.iv_community_follow.setVisibility(View.VISIBLE);
        } else {
            detailsViewHolder.iv_community_follow.setVisibility(View.GONE);
        }
        if (info.getIs_attention() == 0) {
            detailsViewHolder.iv_community_follow.setText("关注");
            detailsViewHolder.iv_community_follow.setTextColor(Color.parseColor("#ffff5750"));
            detailsViewHolder.iv_community_follow.setBackgroundResource(R.drawable.shape_5750_radius_4);
        } else if (info.getIs_attention() == 1) {
            detailsViewHolder.iv_community_follow.setText("已关注");
            detailsViewHolder.iv_community_follow.setTextColor(Color.parseColor("#ffcccccc"));
            detailsViewHolder.iv_community_follow.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
        } else {
            detailsViewHolder.iv_community_follow.setText("互相关注");
            detailsViewHolder.iv_community_follow.setTextColor(Color.parseColor("#ffcccccc"));
            detailsViewHolder.iv_community_follow.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
        }
        detailsViewHolder.iv_community_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFollowClick(position);
            }
        });
        detailsViewHolder.sdv_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserProfile(position);
            }
        });
        detailsViewHolder.tv_user_name.setText(info.getNicked_name());
        // 扩展 隐藏布局
        LinearLayout.LayoutParams detailContentParams = (LinearLayout.LayoutParams) detailsViewHolder.tv_detail_content.getLayoutParams();
        detailContentParams.setMargins(DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 10));
        detailsViewHolder.tv_detail_content.setLayoutParams(detailContentParams);
        // Same text width rule as the grid row: screen width minus 40 dp.
        detailsViewHolder.tv_detail_content.setContentWidth(DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 40));
        detailsViewHolder.tv_detail_content.setMaxLines(2);
        detailsViewHolder.tv_detail_content.setExpandTextColor(R.color.color_2D7ECF);
        detailsViewHolder.tv_detail_content.setCloseText(info.getContent());
        detailsViewHolder.tv_user_info.setText(info.getTitle());
        detailsViewHolder.tv_like_num.setText(info.getLike_num());
        detailsViewHolder.tv_talk_num.setText(info.getComment_num());
        detailsViewHolder.tv_time.setText(info.getAdd_time());
        //根据长宽比，显示图片的最大尺寸
        if (CommonUtils.isDigitsOnly(info.getHeight()) && CommonUtils.isDigitsOnly(info.getWidth())) {
            if (Integer.valueOf(info.getHeight()) > Integer.valueOf(info.getWidth())) {
                // Size is assigned in each branch so a recycled holder does not keep the previous
                // post's box.
                ViewGroup.LayoutParams layoutParams = ((ViewGroup.LayoutParams) detailsViewHolder.sdv_item_img.getLayoutParams());
                layoutParams.width = DensityUtils.dpToPx(context, 196);
                layoutParams.height = DensityUtils.dpToPx(context, 258);
                detailsViewHolder.sdv_item_img.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = ((ViewGroup.LayoutParams) detailsViewHolder.sdv_item_img.getLayoutParams());
                layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 40);
                layoutParams.height = DensityUtils.dpToPx(context, 187);
                detailsViewHolder.sdv_item_img.setLayoutParams(layoutParams);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = ((ViewGroup.LayoutParams) detailsViewHolder.sdv_item_img.getLayoutParams());
            layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 40);
            layoutParams.height = DensityUtils.dpToPx(context, 187);
            detailsViewHolder.sdv_item_img.setLayoutParams(layoutParams);
        }
        // The post picture goes through CornerTransform with 8 dp and the avatar with 36 dp, both
        // converted to pixels by dpToPx.
        if (context != null) {
            Glide.with(context)
                    .load(info.getPic())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dpToPx(context, 8))))
                    .into(detailsViewHolder.sdv_item_img);
            Glide.with(context)
                    .load(info.getUser_img())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dpToPx(context, 36))))
                    .into(detailsViewHolder.sdv_user_img);
        }

        //话题
        if (!TextUtils.isEmpty(info.getTopic_title())) {
            detailsViewHolder.ll_topic_layout.setVisibility(View.VISIBLE);
            detailsViewHolder.tv_topic_name.setText(info.getTopic_title());
            detailsViewHolder.ll_topic_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CommunityTopicActivity.class).putExtra(AppConstants.topicId, info.getTopic_id()));
                }
            });
        } else {
            detailsViewHolder.ll_topic_layout.setVisibility(View.GONE);
        }

        // 设置点赞图标
        if (info.getLiked() == 1) {
            detailsViewHolder.iv_follow_like.setImageResource(R.drawable.iv_follow_like_on);
        } else {
            detailsViewHolder.iv_follow_like.setImageResource(R.drawable.iv_follow_like);
        }

        //点赞点击事件
        detailsViewHolder.ll_like_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeClick(position);

            }
        });
        detailsViewHolder.ll_talk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(info, position, 1);

            }
        });
        detailsViewHolder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(info, position, 0);
            }
        });
    }

    /**
     * Fills a short-video row with the same author, text, sizing, topic and like logic as
     * bindDetailsHolder; the picture loaded into sdv_item_img comes from getPic.
     */
    private void bindShortVideoHolder(ShortVideoViewHolder holder, final TopicClassificationBean.DataBean.ListBean info, final int position) {
        if (info == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (info.getIs_auth() == 0) {
            holder.iv_community_follow.setVisibility(View.VISIBLE);
        } else {
            holder.iv_community_follow.setVisibility(View.GONE);
        }
        if (info.getIs_attention() == 0) {
            holder.iv_community_follow.setText("关注");
            holder.iv_community_follow.setTextColor(Color.parseColor("#ffff5750"));
            holder.iv_community_follow.setBackgroundResource(R.drawable.shape_5750_radius_4);
        } else if (info.getIs_attention() == 1) {
            holder.iv_community_follow.setText("已关注");
            holder.iv_community_follow.setTextColor(Color.parseColor("#ffcccccc"));
            holder.iv_community_follow.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
        } else {
            holder.iv_community_follow.setText("互相关注");
            holder.iv_community_follow.setTextColor(Color.parseColor("#ffcccccc"));
            holder.iv_community_follow.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
        }

        // A follow tap sends only the position; the listener changes is_attention and notifies so
        // the label updates.
        holder.iv_community_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFollowClick(position);
            }
        });
        holder.sdv_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserProfile(position);
            }
        });
        holder.tv_user_name.setText(info.getNicked_name());
        // 扩展 隐藏布局
        LinearLayout.LayoutParams detailContentParams = (LinearLayout.LayoutParams) holder.tv_detail_content.getLayoutParams();
        detailContentParams.setMargins(DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 10));
        holder.tv_detail_content.setLayoutParams(detailContentParams);
        holder.tv_detail_content.setContentWidth(DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 40));
        holder.tv_detail_content.setMaxLines(2);
        holder.tv_detail_content.setExpandTextColor(R.color.color_2D7ECF);
        holder.tv_detail_content.setCloseText(info.getContent());
        holder.tv_user_name.setText(info.getNicked_name());
        holder.tv_user_name.setText(info.getNicked_name());
        holder.tv_user_info.setText(info.getTitle());
        holder.tv_like_num.setText(info.getLike_num());
        holder.tv_talk_num.setText(info.getComment_num());
        holder.tv_time.setText(info.getAdd_time());
        //根据长宽比，显示图片的最大尺寸
        if (CommonUtils.isDigitsOnly(info.getHeight()) && CommonUtils.isDigitsOnly(info.getWidth())) {
            if (Integer.valueOf(info.getHeight()) > Integer.valueOf(info.getWidth())) {
                ViewGroup.LayoutParams layoutParams = ((ViewGroup.LayoutParams) holder.sdv_item_img.getLayoutParams());
                layoutParams.width = DensityUtils.dpToPx(context, 196);
                layoutParams.height = DensityUtils.dpToPx(context, 258);
                holder.sdv_item_img.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = ((ViewGroup.LayoutParams) holder.sdv_item_img.getLayoutParams());
                layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 40);
                layoutParams.height = DensityUtils.dpToPx(context, 187);
                holder.sdv_item_img.setLayoutParams(layoutParams);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = ((ViewGroup.LayoutParams) holder.sdv_item_img.getLayoutParams());
            layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 40);
            layoutParams.height = DensityUtils.dpToPx(context, 187);
            holder.sdv_item_img.setLayoutParams(layoutParams);
        }
        if (context != null) {
            Glide.with(context)
                    .load(info.getPic())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dpToPx(context, 8))))
                    .into(holder.sdv_item_img);
            Glide.with(context)
                    .load(info.getUser_img())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dpToPx(context, 36))))
                    .into(holder.sdv_user_img);
        }
        //话题
        if (!TextUtils.isEmpty(info.getTopic_title())) {
            // Topic strip as in the other rows, shown with its title only when the title is
            // non-empty.
            holder.ll_topic_layout.setVisibility(View.VISIBLE);
            holder.tv_topic_name.setText(info.getTopic_title());
            holder.ll_topic_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CommunityTopicActivity.class).putExtra(AppConstants.topicId, info.getTopic_id()));
                }
            });
        } else {
            holder.ll_topic_layout.setVisibility(View.GONE);
        }
        // 设置点赞图标
        if (info.getLiked() == 1) {
            holder.iv_follow_like.setImageResource(R.drawable.iv_follow_like_on);
        } else {
            holder.iv_follow_like.setImageResource(R.drawable.iv_follow_like);
        }

        holder.ll_like_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeClick(position);

            }
        });
        holder.ll_talk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(info, position, 1);

            }
        });
        // A row tap passes 0 as the comment flag, matching the picture rows.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(info, position, 0);
            }
        });

    }

    /**
     * Reads the user id from dataList at click time rather than from the item captured at bind,
     * and passes an empty string as the second argument; with no listener the tap is ignored.
     */
    private void openUserProfile(int position) {
        if (listener != null) {
            listener.onUserClick(dataList.get(position).getUser_id(), "");
        }
    }

    /**
     * Size of the shared list, which must match what the adapter was last notified about.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holder for the single-picture layout. ButterKnife.bind finds the matching _ViewBinding
     * class, which writes these package-private fields, so they cannot be private.
     */
    static class DetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_follow)
        TextView iv_community_follow;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.sdv_item_img)
        ImageView sdv_item_img;
        @BindView(R.id.iv_essence)
        ImageView iv_essence;
        @BindView(R.id.sdv_user_img)
        ImageView sdv_user_img;
        @BindView(R.id.tv_detail_content)
        ExpandTextView tv_detail_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;
        @BindView(R.id.ll_topic_layout)
        LinearLayout ll_topic_layout;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_talk_num)
        TextView tv_talk_num;
        @BindView(R.id.tv_user_info)
        TextView tv_user_info;
        @BindView(R.id.ll_like_layout)
        LinearLayout ll_like_layout;
        @BindView(R.id.ll_talk_layout)
        LinearLayout ll_talk_layout;
        @BindView(R.id.iv_follow_like)
        ImageView iv_follow_like;

        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for the grid layout; rv_item_img takes the place of the single picture view.
     */
    static class DetailsMorePicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_follow)
        TextView iv_community_follow;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.sdv_user_img)
        ImageView sdv_user_img;
        @BindView(R.id.ll_talk_layout)
        LinearLayout ll_talk_layout;
        @BindView(R.id.rv_item_img)
        RecyclerView rv_item_img;
        @BindView(R.id.iv_essence)
        ImageView iv_essence;
        @BindView(R.id.tv_detail_content)
        ExpandTextView tv_detail_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;
        @BindView(R.id.ll_topic_layout)
        LinearLayout ll_topic_layout;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_talk_num)
        TextView tv_talk_num;
        @BindView(R.id.tv_user_info)
        TextView tv_user_info;
        @BindView(R.id.ll_like_layout)
        LinearLayout ll_like_layout;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.iv_follow_like)
        ImageView iv_follow_like;

        public DetailsMorePicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the short-video layout, with the picture-row views plus rl_short_video_layour.
     */
    static class ShortVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.iv_community_follow)
        TextView iv_community_follow;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.sdv_item_img)
        ImageView sdv_item_img;
        @BindView(R.id.iv_essence)
        ImageView iv_essence;
        @BindView(R.id.sdv_user_img)
        ImageView sdv_user_img;
        @BindView(R.id.tv_detail_content)
        ExpandTextView tv_detail_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;
        @BindView(R.id.ll_topic_layout)
        LinearLayout ll_topic_layout;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_talk_num)
        TextView tv_talk_num;
        @BindView(R.id.tv_user_info)
        TextView tv_user_info;
        @BindView(R.id.ll_like_layout)
        LinearLayout ll_like_layout;
        @BindView(R.id.ll_talk_layout)
        LinearLayout ll_talk_layout;
        @BindView(R.id.iv_follow_like)
        ImageView iv_follow_like;
        @BindView(R.id.rl_short_video_layour)
        RelativeLayout rl_short_video_layour;

        public ShortVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the taps the adapter forwards; the adapter keeps no like or follow state of
     * its own, so each handler must update the data and notify.
     */
    public interface OnItemActionListener {

        void onLikeClick(int position);

        /**
         * isCommetClick is 1 for the comment area and 0 for the row body.
         */
        void onItemClick(TopicClassificationBean.DataBean.ListBean item, int position, int isCommetClick);

        /**
         * Receives the author's user id and, from this adapter, always an empty content string.
         */
        void onUserClick(String user_id, String content);

        /**
         * Only the position is sent; the listener decides the new attention state.
         */
        void onFollowClick(int position);
    }

}
