/*
 * Builds the follow feed from three row kinds. Type 0 uses the details layout for items whose
 * getType() is "0", type 1 uses the short-video layout for every other type string, including
 * null, and type 2 is the horizontal recommended-users strip. getItemViewType and onBindViewHolder
 * both translate an adapter position into an items index. The two bind helpers then fill views
 * from a ListBean, load images through Glide, and send like, comment and row taps to
 * OnFollowActionListener with that items index. Both lists stay owned by the caller; the adapter
 * keeps the same references and reads them on every call.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommunityFollowBean;
import com.velvenia.dolphinhouse.ui.activity.CommunityTopicActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Feed adapter over items, with one extra row of recommended users inserted at adapter position 3
 * (or after the last item when there are fewer) whenever recommendedUsers is non-empty. Every row
 * after that slot maps to items index position - 1.
 */
public class FollowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, load cover images and start the topic screen. Only the cover load
     * checks it for null; inflation and the topic click do not.
     */
    private Context context;
    /**
     * Must be non-null: getItemCount and getItemViewType read its size without a check. Its
     * indices are the positions the listeners receive.
     */
    private List<CommunityFollowBean.DataBean.ListBean> items;
    /**
     * May be null. Null and empty both mean no strip row, no extra count and no index shift.
     */
    private List<CommunityFollowBean.DataBean.AttentionUserListBean> recommendedUsers;
    private OnFollowActionListener actionListener;
    /**
     * The nested adapter created for the most recent strip holder whose RecyclerView did not
     * already carry it. It is replaced whenever such a holder is bound.
     */
    RecommendedUserInfoAdapter recommendedAdapter;
    /**
     * Given to each nested adapter when it is created in onBindViewHolder.
     */
    private RecommendedUserInfoAdapter.OnFollowListener followListener;

    /**
     * The lists are stored by reference, not copied. Edits the caller makes are read on the next
     * call, but the RecyclerView redraws only after a notify call on this adapter.
     */
    public FollowListAdapter(Context context, List<CommunityFollowBean.DataBean.ListBean> items, List<CommunityFollowBean.DataBean.AttentionUserListBean> recommendedUsers, OnFollowActionListener actionListener, RecommendedUserInfoAdapter.OnFollowListener followListener) {
        this.context = context;
        this.items = items;
        this.recommendedUsers = recommendedUsers;
        this.actionListener = actionListener;
        this.followListener = followListener;
    }

    /**
     * Both callbacks receive the index into items, already shifted past the strip row, not the
     * adapter position.
     */
    public interface OnFollowActionListener {
        void onItemAction(CommunityFollowBean.DataBean.ListBean bean, int position, int type); // 0 : item； 1：talk

        /**
         * The adapter never changes iv_follow_like on tap. The new like state appears only after
         * the bean's liked value changes and the row is bound again.
         */
        void onLikeClick(int position);
    }

    /**
     * Returns 0, 1 or 2 as described in the overview. Example with 5 items and a non-empty strip:
     * positions 0 to 2 read items 0 to 2, position 3 is the strip (2), and positions 4 and 5 read
     * items 3 and 4.
     */
    @Override
    public int getItemViewType(int position) {
        // Position 3, or the end of a shorter list, is the recommended-users slot only when that
        // list is non-empty; otherwise it is an ordinary item read straight from items.
        if (position == Math.min(3, items.size())) {
            // With 2 items and a strip the slot is position 2, the last row. No items index 2 is
            // ever read, because getItemCount stops at 3 rows.
            if (recommendedUsers != null && recommendedUsers.size() != 0) {
                return 2;
            } else {
                if (TextUtils.equals(items.get(position).getType(), "0")) {
                    return 0;
                } else {
                    return 1;
                }
            }
        } else if (position > 3) {
            if (recommendedUsers != null && recommendedUsers.size() != 0) {
                // The strip has taken one position, so position 4 reads items index 3.
                if (TextUtils.equals(items.get(position - 1).getType(), "0")) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                // Without the strip nothing is shifted, and position 4 reads items index 4.
                if (TextUtils.equals(items.get(position).getType(), "0")) {
                    return 0;
                } else {
                    return 1;
                }
            }
        } else {
            // Positions before the slot always map one-to-one onto items.
            if (TextUtils.equals(items.get(position).getType(), "0")) {
                return 0;
            } else {
                return 1;
            }
        }

    }

    /**
     * Adds one row for the strip. For example, 5 items plus a strip gives 6. With no items and a
     * non-empty strip the count is 1, and position 0 equals min(3, 0), so the only row is the
     * strip.
     */
    @Override
    public int getItemCount() {
        if (recommendedUsers != null && recommendedUsers.size() != 0) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The code from getItemViewType picks the layout. Rows are inflated with attachToRoot
        // false because the RecyclerView attaches them itself.
        switch (viewType) {
            case 0:
                return new FollowListAdapter.DetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_follow_recommended, parent, false));
            case 1:
                return new FollowListAdapter.ShortVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_follow_short_video, parent, false));
            case 2:
                return new FollowListAdapter.RecommendedUsersViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommended_users, parent, false));
        }
        // Any code other than 0, 1 or 2 falls back to the details layout.
        return new FollowListAdapter.DetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_follow_recommended, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than view type. The shift tests position > 3
        // instead of the slot. This matches getItemViewType, because with fewer than three items
        // the strip is the last row and no item follows it.
        if (holder instanceof DetailsViewHolder) {
            if (position > 3) {
                if (recommendedUsers != null && recommendedUsers.size() != 0) {
                    CommunityFollowBean.DataBean.ListBean bean = items.get(position - 1);
                    // The shifted index, not the adapter position, is passed on, so listeners can
                    // index items directly.
                    bindDetailsHolder((DetailsViewHolder) holder, bean, position - 1);
                } else {
                    CommunityFollowBean.DataBean.ListBean bean = items.get(position);
                    bindDetailsHolder((DetailsViewHolder) holder, bean, position);
                }
            } else {
                CommunityFollowBean.DataBean.ListBean bean = items.get(position);
                bindDetailsHolder((DetailsViewHolder) holder, bean, position);
            }
        } else if (holder instanceof ShortVideoViewHolder) {
            if (position > 3) {
                if (recommendedUsers != null && recommendedUsers.size() != 0) {
                    CommunityFollowBean.DataBean.ListBean bean = items.get(position - 1);
                    bindShortVideoHolder((ShortVideoViewHolder) holder, bean, position - 1);
                } else {
                    CommunityFollowBean.DataBean.ListBean bean = items.get(position);
                    bindShortVideoHolder((ShortVideoViewHolder) holder, bean, position);
                }
            } else {
                CommunityFollowBean.DataBean.ListBean bean = items.get(position);
                bindShortVideoHolder((ShortVideoViewHolder) holder, bean, position);
            }
        } else if (holder instanceof RecommendedUsersViewHolder) {
            // The nested adapter is created once per holder list and reused. Later binds only refresh it,
            // which relies on recommendedUsers being the same list object that was passed in.
            if (recommendedAdapter != null && ((RecommendedUsersViewHolder) holder).rv_recommended_users.getAdapter() == recommendedAdapter) {
                recommendedAdapter.notifyDataSetChanged();
            } else {
                RecommendedUsersViewHolder usersHolder = (RecommendedUsersViewHolder) holder;
                usersHolder.rv_recommended_users.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
                // The nested adapter gets the same recommendedUsers reference, so the
                // notifyDataSetChanged on a later bind shows in-place edits to that list.
                recommendedAdapter = new RecommendedUserInfoAdapter(context, recommendedUsers);
                // The listener is set before the adapter is attached, so the first rows it binds
                // already have it.
                recommendedAdapter.setOnFollowListener(followListener);
                usersHolder.rv_recommended_users.setAdapter(recommendedAdapter);
            }
        }
    }

    /**
     * Fills one details row from bean. position is the items index, captured by the three click
     * listeners at bind time, so a tap reports the index the row had when it was last bound. A
     * null bean returns at once and leaves every view as it was.
     */
    private void bindDetailsHolder(DetailsViewHolder holder, CommunityFollowBean.DataBean.ListBean bean, int position) {
        if (bean == null)
            return;
        // Without user_info the avatar is reset to the placeholder and the name is cleared, so a
        // recycled holder does not keep the previous row's values.
        if (bean.getUser_info() != null) {
            // The request is tied to the row view. The default avatar shows while loading and also
            // on failure.
            Glide.with(holder.itemView).load(bean.getUser_info().getUser_img())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic).error(R.drawable.icon_topic_contribute_user_pic)).into(holder.sdv_user_img);
            holder.tv_user_name.setText(bean.getUser_info().getNicked_name());
        } else {
            // Clearing cancels any pending load into the avatar, so a late image from an earlier
            // bind of this recycled holder cannot replace the placeholder set next.
            Glide.with(holder.itemView).clear(holder.sdv_user_img);
            holder.sdv_user_img.setImageResource(R.drawable.icon_topic_contribute_user_pic);
            holder.tv_user_name.setText("");
        }

        holder.tv_user_info.setText(bean.getTitle());
        holder.tv_like_num.setText(bean.getLike_num());
        holder.tv_talk_num.setText(bean.getComment_num());
        holder.tv_time.setText(bean.getAdd_time());
        // The cover is drawn with rounded corners. The radius is DensityUtils.dip2px applied to
        // 8.0, recomputed on every bind.
        if (context != null) {
            Glide.with(context).load(bean.getPic())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dip2px(context, 8.0F))))
                    .into(holder.sdv_item_img);
        }
        // Only the first topic is shown. The click handler reads bean's first topic at tap time
        // and opens CommunityTopicActivity with its id under the AppConstants.topicId extra.
        if (bean.getTopic_info() != null && bean.getTopic_info().size() > 0) {
            holder.ll_topic_layout.setVisibility(View.VISIBLE);
            holder.tv_topic_name.setText(bean.getTopic_info().get(0).getTitle());
            holder.ll_topic_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CommunityTopicActivity.class).putExtra(AppConstants.topicId, bean.getTopic_info().get(0).getTopic_id()));
                }
            });
        } else {
            // GONE also removes the topic area's space from the row layout.
            holder.ll_topic_layout.setVisibility(View.GONE);
        }

        // Only a liked value of exactly 1 shows the active icon; any other value shows the plain
        // one.
        if (bean.getLiked() == 1) {
            holder.iv_follow_like.setImageResource(R.drawable.iv_follow_like_on);
        } else {
            holder.iv_follow_like.setImageResource(R.drawable.iv_follow_like);
        }

        // The like handler passes only the index, so the listener must find the bean in items
        // itself.
        holder.ll_like_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onLikeClick(position);
            }
        });
        holder.ll_talk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment area and the whole row report the same bean and index and differ
                // only in the type code.
                actionListener.onItemAction(bean, position, 1);
            }
        });

        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemAction(bean, position, 0);
            }
        });
    }

    /**
     * Runs the same steps on a short-video row as bindDetailsHolder does on a details row, with
     * the same null-bean return and the same index capture in the listeners.
     */
    private void bindShortVideoHolder(ShortVideoViewHolder holder, CommunityFollowBean.DataBean.ListBean bean, int position) {
        if (bean == null)
            return;
        if (bean.getUser_info() != null) {
            // Concatenating with "" always hands Glide a String; a null avatar url becomes the
            // text "null".
            Glide.with(holder.itemView).load(bean.getUser_info().getUser_img() + "")
                    .apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic).error(R.drawable.icon_topic_contribute_user_pic)).into(holder.sdv_user_img);
            holder.tv_user_name.setText(bean.getUser_info().getNicked_name());
        } else {
            Glide.with(holder.itemView).clear(holder.sdv_user_img);
            holder.sdv_user_img.setImageResource(R.drawable.icon_topic_contribute_user_pic);
            holder.tv_user_name.setText("");
        }

        holder.tv_user_info.setText(bean.getTitle());
        holder.tv_like_num.setText(bean.getLike_num());
        holder.tv_talk_num.setText(bean.getComment_num());
        holder.tv_time.setText(bean.getAdd_time());
        // Same rounded cover load as the details row, skipped when context is null.
        if (context != null) {
            Glide.with(context).load(bean.getPic())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dip2px(context, 8.0F)))).into(holder.sdv_item_img);
        }
        // As in the details row, only the first topic is shown and opened on tap.
        if (bean.getTopic_info() != null && bean.getTopic_info().size() > 0) {
            holder.ll_topic_layout.setVisibility(View.VISIBLE);
            holder.tv_topic_name.setText(bean.getTopic_info().get(0).getTitle());
            holder.ll_topic_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CommunityTopicActivity.class).putExtra(AppConstants.topicId, bean.getTopic_info().get(0).getTopic_id()));
                }
            });
        } else {
            holder.ll_topic_layout.setVisibility(View.GONE);
        }
        if (bean.getLiked() == 1) {
            holder.iv_follow_like.setImageResource(R.drawable.iv_follow_like_on);
        } else {
            holder.iv_follow_like.setImageResource(R.drawable.iv_follow_like);
        }
        // Like, comment and row taps use the same callbacks and type codes as the details row.
        holder.ll_like_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onLikeClick(position);
            }
        });
        holder.ll_talk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemAction(bean, position, 1);
            }
        });

        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemAction(bean, position, 0);
            }
        });
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * FollowListAdapter$DetailsViewHolder_ViewBinding. The returned Unbinder is not kept, so the
     * fields stay set for the holder's whole life.
     */
    static class DetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_user_img)
        CircleImageView sdv_user_img;//用户头像
        @BindView(R.id.sdv_item_img)
        ImageView sdv_item_img;//关注列表封面图片
        @BindView(R.id.iv_follow_like)
        ImageView iv_follow_like;//关注列表封面点赞状态
        @BindView(R.id.ll_like_layout)
        LinearLayout ll_like_layout;//关注列表封面点赞区域
        @BindView(R.id.ll_talk_layout)
        LinearLayout ll_talk_layout;//关注列表评论区域
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;//关注列表点赞个数
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;//关注者名称
        @BindView(R.id.tv_time)
        TextView tv_time;//关注列表时间
        @BindView(R.id.tv_user_info)
        TextView tv_user_info;//关注者内容
        @BindView(R.id.ll_topic_layout)
        LinearLayout ll_topic_layout;//关注列表话题区域
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;//关注列表关注话题名称
        @BindView(R.id.tv_talk_num)
        TextView tv_talk_num;//关注列表评论个数
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;//关注列表区域


        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same ids and field types as DetailsViewHolder over a different layout, so the two
     * bind helpers can fill both rows with the same steps.
     */
    static class ShortVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_user_img)
        CircleImageView sdv_user_img;//用户头像
        @BindView(R.id.sdv_item_img)
        ImageView sdv_item_img;//关注列表封面图片
        @BindView(R.id.iv_follow_like)
        ImageView iv_follow_like;//关注列表封面点赞状态
        @BindView(R.id.ll_like_layout)
        LinearLayout ll_like_layout;//关注列表封面点赞区域
        @BindView(R.id.ll_talk_layout)
        LinearLayout ll_talk_layout;//关注列表评论区域
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;//关注列表点赞个数
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;//关注者名称
        @BindView(R.id.tv_time)
        TextView tv_time;//关注列表时间
        @BindView(R.id.tv_user_info)
        TextView tv_user_info;//关注者内容
        @BindView(R.id.ll_topic_layout)
        LinearLayout ll_topic_layout;//关注列表话题区域
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;//关注列表关注话题名称
        @BindView(R.id.tv_talk_num)
        TextView tv_talk_num;//关注列表评论个数
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;//关注列表区域


        public ShortVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the horizontal RecyclerView that onBindViewHolder gives a nested adapter. The
     * field is bound in the constructor even though it is declared after it.
     */
    static class RecommendedUsersViewHolder extends RecyclerView.ViewHolder {

        public RecommendedUsersViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.rv_recommended_users)
        RecyclerView rv_recommended_users;
    }
}
