/*
 * Shows a contribution ranking in a RecyclerView. Position 0 is a header with the deadline
 * countdown and a rule link; every later position is a contributor row with rank, avatar, note
 * count and a follow button. Row data lives in beans and header data in contributeBean, and both
 * must be set before binding because each bind dereferences them. Taps go to one
 * OnContributeListener, and follow results come back through updateFollowStatus, which rewrites
 * the bean and rebinds its row.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.FollowBean;
import com.velvenia.dolphinhouse.entity.TopicContributeListBean;
import com.velvenia.dolphinhouse.utils.ListUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TopicContributeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View type codes: getItemViewType yields TYPE_HEAD only for position 0 and TYPE_CONTENT for
     * every other position.
     */
    public static final int TYPE_HEAD = 2;
    public static final int TYPE_CONTENT = 1;

    /**
     * Row data, replaced wholesale by setBeans and grown by addBeans. It stays null until setBeans
     * runs, so addBeans and updateFollowStatus need a prior setBeans.
     */
    private List<TopicContributeListBean.DataBean.ListBean> beans;
    public TopicContributeListBean contributeBean;

    /**
     * Optional click receiver; each handler checks it for null, so taps without a listener do
     * nothing.
     */
    private OnContributeListener listener;

    public void setOnTopicContributeListAdapterListener(OnContributeListener l) {
        this.listener = l;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // Inflates the header layout or the row layout by type; getItemViewType only produces
        // these two codes.
        if (viewType == TYPE_HEAD){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_topic_contribute_list_head, parent, false);
            return new ItemHeadViewHolder(itemView);
        }else if (viewType == TYPE_CONTENT){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_topic_contribute_list, parent, false);
            return new ItemContentViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // The header takes position 0, yet content rows read beans.get(position) directly, so the
        // first bean never shows as a content row and beans index 0 stands behind the header.
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_HEAD){
            ItemHeadViewHolder headViewHolder = (ItemHeadViewHolder) holder;
            headViewHolder.tvRule.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRuleClick();
                }
            });
            // Builds the countdown text from contributeBean's deadline day count and hour count
            // around fixed text; a null contributeBean or data fails here.
            headViewHolder.tvTime.setText("距榜单截止还剩 "+
                    contributeBean.getData().getDeadline_day()+"天"+
                    contributeBean.getData().getDeadline_hours()+"小时");
            return;
        }else if (itemViewType == TYPE_CONTENT){
            TopicContributeListBean.DataBean.ListBean bean = beans.get(position);
            ItemContentViewHolder viewHolder = (ItemContentViewHolder) holder;
            // String.valueOf turns a null nickname into the text "null" rather than failing.
            viewHolder.tvTitle.setText(String.valueOf(bean.getNicked_name()));
            viewHolder.tvSubtitle.setText("发布"+bean.getCn()+"篇笔记");
            // Glide loads the avatar center-cropped into the circle view and shows the same
            // default drawable while loading and when loading fails.
            Glide.with(viewHolder.itemView)
                    .load(bean.getUser_img())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.icon_topic_contribute_user_pic)
                            .error(R.drawable.icon_topic_contribute_user_pic))
                    .into(viewHolder.civPic);
            // The avatar tap passes the user id as a string, together with the bean's pop-user
            // flag.
            viewHolder.civPic.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAvatarClick(String.valueOf(bean.getUser_id()),bean.getIs_pop_user());
                }
            });

            // 初始化值
            int rank = Integer.parseInt(bean.getId());
            // The rank was parsed from the bean id just above, so a non-integer id throws there.
            // Ranks below 10 get a leading zero: 7 shows "07", while 12 stays "12".
            String index = String.valueOf(rank);
            if (rank < 10){
                index = "0"+index;
            }
            // Ranks 1 to 3 get their own mark drawable and index color; any other rank keeps the
            // grey default and no mark. For example, rank 2 shows the second mark in #FF8A0F.
            String hex = "#969696";
            int markResId = 0;
            boolean showMark = false;
            switch (rank){
                case 1:
                    showMark = true;
                    markResId = R.drawable.icon_item_topic_contribute_1;
                    hex = "#FD2E18";
                    break;
                case 2:
                    showMark = true;
                    markResId = R.drawable.icon_item_topic_contribute_2;
                    hex = "#FF8A0F";
                    break;
                case 3:
                    showMark = true;
                    markResId = R.drawable.icon_item_topic_contribute_3;
                    hex = "#FCC648";
                    break;
            }
            viewHolder.tvIndex.setTextColor(Color.parseColor(hex));
            viewHolder.tvIndex.setText(index);

            if (showMark){
                viewHolder.ivMark.setVisibility(View.VISIBLE);
                viewHolder.ivMark.setImageResource(markResId);
            }else {
                // INVISIBLE rather than GONE keeps the mark's space in the layout, so the row does
                // not reflow.
                viewHolder.ivMark.setVisibility(View.INVISIBLE);
            }
            // On the row where is_self is "1", the follow button is hidden but still takes its
            // space.
            if (TextUtils.equals("1",bean.getIs_self())){
                // 自己
                viewHolder.tvFocus.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.tvFocus.setVisibility(View.VISIBLE);
            }
            int status = -1;

            // is_follow values "0", "1" and "2" map to a status; any other value leaves status at
            // -1 and the button text empty.
            String isFollow = bean.getIs_follow();
            switch (isFollow){
                case "0":
                    status = 0;
                    break;
                case "1":
                    status = 1;
                    break;
                case "2":
                    status = 2;
                    break;
            }

            String followText = "";
            switch (status){
                case 0:
                    followText = "关注";
                    break;
                case 1:
                    followText = "已关注";
                    break;
                case 2:
                    followText = "互相关注";
                    break;
            }
            // Statuses "1" and "2" share the muted background and grey text, while "0" and every
            // other value get the active style.
            if (TextUtils.equals(bean.getIs_follow(),"1") ||
                    TextUtils.equals(bean.getIs_follow(),"2")){
                viewHolder.tvFocus.setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
                viewHolder.tvFocus.setTextColor(Color.parseColor("#CCCCCC"));
            }else {
                viewHolder.tvFocus.setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_yes);
                viewHolder.tvFocus.setTextColor(Color.parseColor("#ffff5750"));
            }
            viewHolder.tvFocus.setText(followText);
            // The handler reads is_follow at tap time, not bind time, so it follows updates to the
            // same bean object. "0" routes to follow, "1" or "2" to unfollow, and other values do
            // nothing.
            viewHolder.tvFocus.setOnClickListener(v -> {
                String is_follow = bean.getIs_follow();
                switch (is_follow){
                    case "0":
                        if (listener != null) {
                            listener.onFollowClick(bean.getUser_id());
                        }
                        break;
                    case "1":
                    case "2":
                        if (listener != null) {
                            listener.onUnfollowClick(bean.getUser_id());
                        }
                        break;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items, so the header is not shown either.
        return ListUtils.isNullOrEmpty(beans) ? 0 : beans.size();
    }

    public void setContributeBean(TopicContributeListBean bean) {
        contributeBean = bean;
    }

    public void addBeans(List<TopicContributeListBean.DataBean.ListBean> datas) {
        // Appending to a non-empty list announces only the new range: 20 rows plus a batch of 10
        // inserts positions 20 to 29. An empty old list or an empty batch falls back to a full
        // refresh.
        int positionStart = this.beans.size();
        int itemCount = datas.size();
        // The batch is appended to the list object received by setBeans, so the caller's list
        // grows too.
        this.beans.addAll(datas);
        if (positionStart > 0 && itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }else {
            notifyDataSetChanged();
        }
    }

    public void setBeans(List<TopicContributeListBean.DataBean.ListBean> list) {
        // The old rows are cleared from the previous list object and announced as removed before
        // the new list is adopted by reference, not copied.
        if (this.beans != null) {
            int size = this.beans.size();
            this.beans.clear();
            notifyItemRangeRemoved(0, size);
        }
        this.beans = list;
        // list must be non-null; its whole length is announced as inserted from position 0.
        notifyItemRangeInserted(0, list.size());
    }

    public TopicContributeListBean getContributeBean() {
        return this.contributeBean;
    }

    /**
     * Only the first row whose user_id matches is updated. The numeric status is stored as its
     * string form (2 becomes "2"), and that row's index goes to notifyItemChanged.
     */
    public void updateFollowStatus(FollowBean followBean, String user_id) {
        for (int i = 0; i < beans.size(); i++) {
            if (TextUtils.equals(user_id,beans.get(i).getUser_id())){
                beans.get(i).setIs_follow(""+followBean.getData().getStatus());
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Callbacks for the header rule link, follow and unfollow taps, and avatar taps.
     */
    public interface OnContributeListener {
        void onRuleClick();
        void onFollowClick(String toUserId);
        void onAvatarClick(String userId, String isPopUser);
        void onUnfollowClick(String userId);
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching ViewBinding class, as in
     * the row holder below.
     */
    static class ItemHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_rule)
        TextView tvRule;

        public ItemHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    static class ItemContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.civ_pic)
        CircleImageView civPic;
        @BindView(R.id.iv_mark)
        ImageView ivMark;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;

        public ItemContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_CONTENT;
    }
}
