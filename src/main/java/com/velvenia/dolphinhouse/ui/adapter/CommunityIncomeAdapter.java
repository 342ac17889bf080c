/*
 * Shows income entries as rows of a RecyclerView, turning each entry's type code into an icon and
 * label and showing its money text. onCreateViewHolder inflates item_community_income into a
 * ViewHolder whose fields ButterKnife fills, and onBindViewHolder hands each position to
 * bindItemView. Row clicks go to the OnItemClickListener set through setOnItemClickListener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.activity.NewCommunityMeActivity;

import java.util.List;

public class CommunityIncomeAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * The caller's list is stored as given and getItems returns that same reference, so edits made
     * through either side are what the adapter renders on its next bind.
     */
    private List<NewCommunityMeActivity.IncomeItem> items;

    private OnItemClickListener itemClickListener;

    public CommunityIncomeAdapter(Context context, List<NewCommunityMeActivity.IncomeItem> items) {
        this.context = context;
        this.items = items;
    }

    public List<NewCommunityMeActivity.IncomeItem> getItems() {
        return items;
    }


    /**
     * Returns true only when i equals the list size, one past the last valid index: with size 3, i
     * of 3 gives true and i of 2 gives false. It also returns true when the list is null.
     */
    private boolean isLastPosition(int i){
        if(items!=null){
            if(i==items.size()){
                return true;
            }else {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_income, viewGroup, false));
    }

    public void bindItemView(@NonNull final ViewHolder holder, final int position) {
        // The arrow is made visible first because holders are reused, and a holder last bound to a
        // type "2" row would otherwise keep its hidden arrow.
        holder.iconArrow.setVisibility(View.VISIBLE);
        // The type codes "0", "1" and "2" map to three icon and label pairs. Any other code leaves
        // the icon and label from the holder's previous binding.
        if (TextUtils.equals(items.get(position).getType(), "0")) {
            holder.iv_item_icon.setImageResource(R.drawable.icon_income_details);
            holder.tv_item_info.setText("笔记收益");
        } else if (TextUtils.equals(items.get(position).getType(), "1")) {
            holder.iv_item_icon.setImageResource(R.drawable.icon_income_vip);
            holder.tv_item_info.setText("会员推广收益");
        }else if (TextUtils.equals(items.get(position).getType(), "2")){
            holder.iv_item_icon.setImageResource(R.drawable.icon_income_coupons);
            holder.tv_item_info.setText("分销收益");
            holder.iconArrow.setVisibility(View.INVISIBLE);
        }
        holder.tv_income_num.setText(items.get(position).getMoney());
        // Only the row at position 1, the second row, shows the income divider. Every other
        // position hides it with GONE, so reused holders drop it.
        if (position == 1) {
            holder.iv_incomeline.setVisibility(View.VISIBLE);
        } else {
            holder.iv_incomeline.setVisibility(View.GONE);
        }
        holder.rl_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener has to be
                // called before any row can be clicked. The position passed is the index captured
                // when the row was bound.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder. The
        // view type i is not used.
        bindItemView((ViewHolder) viewHolder, i);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_info)
        TextView tv_item_info;
        @BindView(R.id.tv_income_num)
        TextView tv_income_num;
        @BindView(R.id.iv_item_icon)
        ImageView iv_item_icon;
        @BindView(R.id.rl_item_layout)
        RelativeLayout rl_item_layout;
        @BindView(R.id.iv_incomeline)
        ImageView iv_incomeline;
        @BindView(R.id.icon_arrow)
        ImageView iconArrow;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
