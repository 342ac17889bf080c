/*
 * Lists live tasks, and each row shows the task logo (loaded with Glide), its limit description, a
 * reward line and an action button. Binding checks is_finish: a finished task gets a grey button
 * that can't be clicked, and any other task gets a white label picked from display_type. Tapping
 * that button sends the same display_type code to the matching TaskActionListener callback. The
 * listener must be set through setOnTaskDataListener before a button is tapped, because dispatch
 * calls it with no null check. setTasks swaps the list and redraws every row.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LiveTaskBean;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    private List<LiveTaskBean.DataBean.ListBean> tasks;

    public TaskListAdapter(Context context, List<LiveTaskBean.DataBean.ListBean> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveTaskBean.DataBean.ListBean bean = tasks.get(position);
        setTxt(viewHolder, bean);
    }

    private void setTxt(ViewHolder viewHolder, LiveTaskBean.DataBean.ListBean bean) {
        Glide.with(context)
                .load(bean.getLogo_url())
                .into(viewHolder.iv_task_icon);
        viewHolder.tv_task_info.setText(bean.getLimit_desc());
        // Builds the reward line from the reward value, e.g. a reward of "10" reads "获得+10亲密度".
        viewHolder.tv_task_in_num.setText("获得+"+bean.getReward()+"亲密度");
        //任务是否完成（0否 1是）
        if(TextUtils.equals(bean.getIs_finish(),"1")){
            // Each branch sets text, colour, background and clickability, because recycled holders
            // would otherwise keep the look of the task they showed before.
            viewHolder.tv_task_bt.setText("已完成");
            viewHolder.tv_task_bt.setTextColor(context.getResources().getColor(R.color.color_969696));
            viewHolder.tv_task_bt.setBackgroundResource(R.drawable.shape_white_solid_0);
            viewHolder.tv_task_bt.setClickable(false);
        }else{
            viewHolder.tv_task_bt.setText(getActionLabel(bean.getDisplay_type()));
            viewHolder.tv_task_bt.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            viewHolder.tv_task_bt.setBackgroundResource(R.drawable.tv_follow_task);
            viewHolder.tv_task_bt.setClickable(true);
            // A new listener is attached on every bind, so the button always acts on the bean
            // bound most recently.
            viewHolder.tv_task_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //任务显示类型（0 发布评论  1分享商品  2 关注用户  3查看商品 4直播点赞 5加购商品）
                    dispatchTaskAction(bean);
                }
            });
        }
    }

    /**
     * Maps display_type codes "0" to "5" to button labels, e.g. "5" gives "去加购" and "2" gives
     * "去关注"; any unknown code gets "去查看", the same label as "3".
     */
    private String getActionLabel(String displayType){
        String hint = "";
        switch (displayType){
            case "0":
                hint = "去评论";
                break;
            case "1":
                hint = "去分享";
                break;
            case "2":
                hint = "去关注";
                break;
            case "3":
                hint = "去查看";
                break;
            case "4":
                hint = "去点赞";
                break;
            case "5":
                hint = "去加购";
                break;
            default:
                hint = "去查看";
                break;
        }
        return hint;
    }

    /**
     * Uses the same codes as getActionLabel. Codes 0, 1, 3 and 5 pass the task id, codes 2 and 4
     * pass nothing, and codes outside 0 to 5 make no callback.
     */
    private void dispatchTaskAction(LiveTaskBean.DataBean.ListBean bean){
        switch (bean.getDisplay_type()){
            case "0":
                listener.onCommentClick(bean.getId());
                break;
            case "1":
                listener.onShareClick(bean.getId());
                break;
            case "2":
                listener.onFollowClick();
                break;
            case "3":
                listener.onViewClick(bean.getId());
                break;
            case "4":
                listener.onLikeClick();
                break;
            case "5":
                listener.onBuyClick(bean.getId());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Stores the given list itself and redraws every row, since no per-item change is computed.
     */
    public void setTasks(List<LiveTaskBean.DataBean.ListBean>tasks){
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_task_icon)
        ImageView iv_task_icon;
        @BindView(R.id.tv_task_info)
        TextView tv_task_info;
        @BindView(R.id.tv_task_in_num)
        TextView tv_task_in_num;
        @BindView(R.id.tv_task_bt)
        TextView tv_task_bt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private TaskActionListener listener;

    public void setOnTaskDataListener(TaskActionListener listener) {
        this.listener = listener;
    }

    /**
     * The commodity_id parameters receive the task's own id, taken from bean.getId().
     */
    public interface TaskActionListener {
        //关注
        void onFollowClick();
        //评论
        void onCommentClick(String commodity_id);
        //点赞
        void onLikeClick();
        //分享商品
        void onShareClick(String commodity_id);
        //加购商品
        void onBuyClick(String commodity_id);
        //查看商品
        void onViewClick(String commodity_id);
    }
}
