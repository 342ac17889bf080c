/*
 * Lists recommended opinion-leader accounts with avatar, nickname, description and a check mark,
 * inflating item_kol_page for each row. The adapter never changes an entry's selection itself. A
 * tap only reports the row position and the opposite of the entry's current checked state to
 * OnKolCheckListener. The check icon therefore changes only after the entry's flag is updated and
 * the row is bound again.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.KolRecommendedBean;

import java.util.List;

/**
 * 功能描述：KOL的适配器
 */
public class KolPageAdapter extends RecyclerView.Adapter<KolPageAdapter.ViewHolder> {
    /**
     * Caller's list, stored without a copy, so the adapter always reads its current contents.
     */
    private final List<KolRecommendedBean.DataBean.AttentionListBean> items;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnKolCheckListener listener;

    public KolPageAdapter(List<KolRecommendedBean.DataBean.AttentionListBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kol_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tv_user_info.setText(items.get(position).getDesc());
        holder.tv_user_name.setText(items.get(position).getNicked_name());
        // The avatar URL string is handed to Fresco, which loads it into the drawee view.
        holder.sdv_user_img.setImageURI(items.get(position).getUser_img());
        // Checked entries show cb_kol_checkno and unchecked ones show cb_kol_checkoff.
        if (items.get(position).isChecked()) {
            holder.iv_checkbox.setImageResource(R.drawable.cb_kol_checkno);
        } else {
            holder.iv_checkbox.setImageResource(R.drawable.cb_kol_checkoff);
        }
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping an unchecked row at position 2 calls onCheckChanged(2,
                // true). The position is the one captured when the row was bound.
                listener.onCheckChanged(position, !items.get(position).isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnKolCheckListener(OnKolCheckListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_info)
        TextView tv_user_info;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.sdv_user_img)
        SimpleDraweeView sdv_user_img;
        @BindView(R.id.iv_checkbox)
        ImageView iv_checkbox;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped position and the state the entry should change to.
     */
    public interface OnKolCheckListener {
        void onCheckChanged(int position, boolean isChecked);
    }
}
