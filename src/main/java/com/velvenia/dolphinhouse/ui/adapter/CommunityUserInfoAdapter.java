/*
 * Shows three fixed rows, each with an icon and a label built from the UserInfoBean passed in:
 * getSkin_color, getLip_color, and the height and weight values. Row content is chosen by position
 * rather than from any list, so getItemCount and the switch cases must stay in step. Every row
 * forwards a tap to the single OnFeaturesListener set through setOnFeaturesListener, if one has
 * been set.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;

/**
 * @describe 个人中心/用户信息
 */

public class CommunityUserInfoAdapter extends RecyclerView.Adapter<CommunityUserInfoAdapter.ViewHolder> {

    private CommunityPersonalCenterBean.DataBean.UserInfoBean userInfo;
    private final Context context;

    private OnFeaturesListener featuresListener;

    public CommunityUserInfoAdapter(Context context, CommunityPersonalCenterBean.DataBean.UserInfoBean userInfo) {
        this.context = context;
        this.userInfo = userInfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_community_user_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //特色盒
        switch (position) {
            // Each attribute row starts from a fixed placeholder text and replaces it only when
            // the picker text is neither null nor empty. It then prefixes a label and a slash.
            case 0://肤色
                holder.iv_item_icon.setImageResource(R.drawable.icon_fuse);
                String skin = "未填写";
                if (!TextUtils.isEmpty(userInfo.getSkin_color().getPickerViewText())) {
                    skin = userInfo.getSkin_color().getPickerViewText();
                }
                holder.tv_item_info.setText("肤色" + "/" + skin);
                break;
            case 1://唇色
                holder.iv_item_icon.setImageResource(R.drawable.icon_chunse);
                String lip = "未填写";
                if (!TextUtils.isEmpty(userInfo.getLip_color().getPickerViewText())) {
                    lip = userInfo.getLip_color().getPickerViewText();
                }
                holder.tv_item_info.setText("唇色" + "/" + lip);
                break;
            case 2: //身材
                holder.iv_item_icon.setImageResource(R.drawable.icon_shencai);
                String body = "未填写";
                // The body row keeps the placeholder only when both the height and the weight
                // texts are empty. If just one is set, both are still concatenated, so a height of
                // "170cm" with an empty weight shows as "170cm" alone.
                if (!TextUtils.isEmpty(userInfo.getHeight().getPickerViewText()) ||
                        !TextUtils.isEmpty(userInfo.getWeight().getPickerViewText())) {
                    body = userInfo.getHeight().getPickerViewText() + userInfo.getWeight().getPickerViewText();
                }
                holder.tv_item_info.setText("身型" + "/" + body);
                break;
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // taps on rows already shown.
        holder.ll_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (featuresListener != null) {
                    featuresListener.onFeaturesClicked();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match cases 0 to 2 above. A larger count would bind rows that match no
        // case and so get no icon or text set.
        return 3;
    }

    public void setOnFeaturesListener(OnFeaturesListener featuresListener) {
        this.featuresListener = featuresListener;
    }

    public interface OnFeaturesListener {
        void onFeaturesClicked();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_info)
        TextView tv_item_info;

        @BindView(R.id.iv_item_icon)
        ImageView iv_item_icon;

        @BindView(R.id.ll_item_layout)
        LinearLayout ll_item_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
