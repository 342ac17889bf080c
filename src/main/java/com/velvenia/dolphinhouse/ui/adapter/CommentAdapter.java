/*
 * Renders a comment thread in one RecyclerView with a single row layout. When a header comment is
 * given it fills row 0 and the replies follow one row lower; otherwise rows map straight onto
 * replies. onBindViewHolder picks the case and sets the row background and tap handlers, then
 * bindCommentHeader or bindReplyItem fill in the avatar, name, like count and icon, time and
 * content. User actions leave through OnCommentActionListener as adapter positions, so with a
 * header the receiver must subtract one to get a reply index. Several handlers call the listener
 * without a null check, so setOnItemClickListener must run before rows are tapped.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CommentReplyListBean;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference. getItemCount reads its size on each call, so it must not be null.
     */
    private List<CommentReplyListBean.DataBean.ListBean> replies;
    /**
     * May be null. When present it occupies row 0 and shifts every reply down one row.
     */
    private CommentReplyListBean.DataBean.CommentListBean commentHeader;
    private OnCommentActionListener listener;

    // 公共接口
    public interface OnCommentActionListener {
        /**
         * Positions are adapter positions: 0 is the header, and with a header a reply at index i
         * arrives as i + 1.
         */
        void onItemClick(int position);

        /**
         * pageSource is "社区文章_" plus the community id for the header author, and empty for reply
         * users.
         */
        void onUserClick(String userId, String pageSource);

        void onLikeClick(int position);

        /**
         * Fired only for reply rows whose is_self is "1" while a header is shown.
         */
        void onItemLongClick(int position);
    }

    public CommentAdapter(Context context, List<CommentReplyListBean.DataBean.ListBean> replies, CommentReplyListBean.DataBean.CommentListBean commentHeader) {
        this.context = context;

        this.replies = replies;
        this.commentHeader = commentHeader;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout and viewType is ignored, so header and reply rows differ only
        // in what is bound and shown.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommended_comment, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // With no header, every row is a reply bound at its own position, matching the
        // replies.size() rows reported by getItemCount.
        if (commentHeader != null) {
            if (position == 0) {

                ViewHolder viewHolder = (ViewHolder) holder;
                // The background is set on every bind because holders are recycled between header
                // and reply rows: white for the header, F5F5F5 for replies.
                viewHolder.ll_comment_layout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                // 绑定顶部评论头
                bindCommentHeader(commentHeader, holder);
                // Turning off long-press keeps a long-click handler left by a recycled reply row
                // from firing on the header.
                viewHolder.ll_comment_layout.setLongClickable(false);
                viewHolder.ll_comment_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Header taps always report position 0.
                        listener.onItemClick(0);
                    }
                });
            } else {
                // 绑定回复
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.ll_comment_layout.setBackgroundColor(context.getResources().getColor(R.color.color_F5F5F5));

                // The reply index is position minus one; with 3 replies, rows 1 to 3 read replies
                // 0 to 2.
                bindReplyItem(replies.get(position - 1), holder, position);

                viewHolder.ll_comment_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the adapter position captured at bind time, not the reply
                        // index.
                        listener.onItemClick(position);
                    }
                });
                // Only the viewer's own replies get a long-press handler. Other rows are made not
                // long-clickable, which also disables any handler kept from an earlier bind.
                if (TextUtils.equals(replies.get(position - 1).getIs_self(), "1")) {
                    viewHolder.ll_comment_layout.setLongClickable(true);
                    viewHolder.ll_comment_layout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            listener.onItemLongClick(position);
                            return true;
                        }
                    });
                } else {
                    viewHolder.ll_comment_layout.setLongClickable(false);
                }

            }
        } else {
            // Without a header the row background is set, but no row tap or long-press handler is
            // attached.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.ll_comment_layout.setBackgroundColor(context.getResources().getColor(R.color.color_F5F5F5));
            bindReplyItem(replies.get(position), holder, position);
        }
    }

    /**
     * 绑定评论头数据
     */
    private void bindCommentHeader(CommentReplyListBean.DataBean.CommentListBean commentHeader, RecyclerView.ViewHolder holder) {
        // A null header leaves the holder's views untouched.
        if (commentHeader != null) {

            // 绑定用户头像
            CommentReplyListBean.DataBean.CommentListBean.UserInfoBean user_info = commentHeader.getUser_info();
            if (user_info != null) {
                ((ViewHolder) holder).sdv_recommend_pl_img_b.setImageURI(user_info.getUser_img());

                // The header adds the author tag only when is_auth is exactly "1", while replies
                // add it for anything but "0", null included.
                if (TextUtils.equals(commentHeader.getIs_auth(), "1")){
                    ((ViewHolder) holder).tv_recommend_pl_name_b.setText(user_info.getNicked_name() + "（作者）");
                }else{
                    ((ViewHolder) holder).tv_recommend_pl_name_b.setText(user_info.getNicked_name());
                }
                // 设置头像点击事件
                ((ViewHolder) holder).sdv_recommend_pl_img_b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onUserClick(commentHeader.getUser_id(), "社区文章_" + commentHeader.getCommunity_id());
                        }
                    }
                });

            }
            // The count is shown only when it is non-empty and not "0": "12" is shown, while "" or
            // "0" hides the text view.
            if (!TextUtils.isEmpty(commentHeader.getLike_num()) && !TextUtils.equals(commentHeader.getLike_num(), "0")) {
                ((ViewHolder) holder).tv_like_num.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_like_num.setText(commentHeader.getLike_num());
            } else {
                ((ViewHolder) holder).tv_like_num.setVisibility(View.GONE);
            }
            // Any liked value other than "1", null included, shows the off icon.
            if (TextUtils.equals(commentHeader.getLiked(), "1")) {
                ((ViewHolder) holder).iv_comment_zan.setImageResource(R.drawable.iv_comment_zan_on);
            } else {
                ((ViewHolder) holder).iv_comment_zan.setImageResource(R.drawable.iv_comment_zan_off);
            }
            ((ViewHolder) holder).iv_comment_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Header like taps always report position 0 and need a listener set.
                    listener.onLikeClick(0);
                }
            });
            // 绑定评论内容
            ((ViewHolder) holder).tv_recommend_pl_time_b.setText(commentHeader.getAdd_time());
            ((ViewHolder) holder).tv_recommend_pl_context_b.setText(commentHeader.getContent());
            ((ViewHolder) holder).tv_recommend_pl_context_b.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).ll_top_at.setVisibility(View.GONE);
            ((ViewHolder) holder).rl_reply_layout.setVisibility(View.GONE);
        }
    }


    /**
     * 绑定回复数据并处理点击事件
     */
    private void bindReplyItem(CommentReplyListBean.DataBean.ListBean reply, RecyclerView.ViewHolder holder, int position) {

        // Avatar, name and avatar tap are cleared when reply or its user_info is null, so a recycled
        // holder does not keep the previous row's; a null reply then throws on getLike_num below.
        if (reply != null && reply.getUser_info() != null) {
            ((ViewHolder) holder).sdv_recommend_pl_img_b.setImageURI(reply.getUser_info().getUser_img());
            if (TextUtils.equals(reply.getIs_auth(), "0")) {
                ((ViewHolder) holder).tv_recommend_pl_name_b.setText(reply.getUser_info().getNicked_name());
            } else {
                ((ViewHolder) holder).tv_recommend_pl_name_b.setText(reply.getUser_info().getNicked_name() + "（作者）");
            }

            // 设置头像点击事件
            ((ViewHolder) holder).sdv_recommend_pl_img_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The avatar reports the reply's author (from_uid) with an empty page
                        // source.
                        listener.onUserClick(reply.getFrom_uid(), "");
                    }
                }
            });
        } else {
            ((ViewHolder) holder).sdv_recommend_pl_img_b.setImageURI((String) null);
            ((ViewHolder) holder).tv_recommend_pl_name_b.setText("");
            ((ViewHolder) holder).sdv_recommend_pl_img_b.setOnClickListener(null);
        }


        // Same like-count rule as the header: the text is shown only for a non-empty count other
        // than "0".
        if (!TextUtils.isEmpty(reply.getLike_num()) && !TextUtils.equals(reply.getLike_num(), "0")) {
            ((ViewHolder) holder).tv_like_num.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_like_num.setText(reply.getLike_num());
        } else {
            ((ViewHolder) holder).tv_like_num.setVisibility(View.GONE);
        }
        if (TextUtils.equals(reply.getLiked(), "1")) {
            ((ViewHolder) holder).iv_comment_zan.setImageResource(R.drawable.iv_comment_zan_on);
        } else {
            ((ViewHolder) holder).iv_comment_zan.setImageResource(R.drawable.iv_comment_zan_off);
        }

        ((ViewHolder) holder).iv_comment_zan.setOnClickListener(new View.OnClickListener() {
            // Like taps report the adapter position, which with a header is the reply index plus
            // one.
            @Override
            public void onClick(View v) {
                listener.onLikeClick(position);
            }
        });

        // 绑定评论内容
        ((ViewHolder) holder).tv_recommend_pl_time_b.setText(reply.getCreate_time());

        // 设置回复评论
        ((ViewHolder) holder).tv_recommend_pl_context_b.setText(reply.getContent());
        ((ViewHolder) holder).rl_reply_layout.setVisibility(View.GONE);
        // 显示@昵称:评论内容
        if (TextUtils.equals(reply.getReply_type(), "2")) {
            ((ViewHolder) holder).tv_recommend_pl_context_b.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_top_comment_content.setText(reply.getContent());
            ((ViewHolder) holder).ll_top_at.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_top_at_user_name.setText("@" + reply.getTo_nicked_name() + ": ");

            ((ViewHolder) holder).ll_top_at.setOnClickListener(new View.OnClickListener() {
                // Only reply_type "2" rows show ll_top_at as "@to_nicked_name: content" in place
                // of the plain content view. Other rows restore the plain view, which recycled
                // holders rely on.
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Tapping the @ block reports the replied-to user (to_uid), not the
                        // author.
                        listener.onUserClick(reply.getTo_uid(), "");
                    }
                }
            });
        } else {
            ((ViewHolder) holder).tv_recommend_pl_context_b.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).ll_top_at.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {

        if (commentHeader != null) {
            // One extra row for the header, so 5 replies give 6 rows.
            return replies.size() + 1;
        } else {
            return replies.size();
        }
    }

    /**
     * Inner non-static class whose fields ButterKnife fills from the same view ids that the
     * binding class looks up.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_recommend_pl_img_b)
        SimpleDraweeView sdv_recommend_pl_img_b;
        @BindView(R.id.tv_recommend_pl_name_b)
        TextView tv_recommend_pl_name_b;
        @BindView(R.id.tv_recommend_pl_time_b)
        TextView tv_recommend_pl_time_b;
        @BindView(R.id.tv_recommend_pl_context_b)
        TextView tv_recommend_pl_context_b;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_comment_content)
        TextView tv_comment_content;
        @BindView(R.id.tv_more_reply_num)
        TextView tv_more_reply_num;
        @BindView(R.id.ll_more_reply)
        LinearLayout ll_more_reply;
        @BindView(R.id.rl_reply_layout)
        RelativeLayout rl_reply_layout;
        @BindView(R.id.ll_comment_layout)
        LinearLayout ll_comment_layout;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.iv_comment_zan)
        ImageView iv_comment_zan;
        @BindView(R.id.ll_top_at)
        LinearLayout ll_top_at;
        @BindView(R.id.tv_top_at_user_name)
        TextView tv_top_at_user_name;
        @BindView(R.id.tv_top_comment_content)
        TextView tv_top_comment_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 公共设置监听器的方法
    public void setOnItemClickListener(OnCommentActionListener listener) {
        // Replaces any earlier listener. Handlers read the field at tap time, so a listener set
        // after binding is still used.
        this.listener = listener;
    }
}
