/*
 * Shows goods thumbnails in a RecyclerView with exactly one highlighted row. The adapter keeps
 * selectedPosition and draws the highlight background only on that row. On a tap it moves the
 * selection, redraws every row and then tells the optional OnGoodsClickListener. Images come from
 * a CDN base URL joined with each goods logo path, and each row shows its 1-based number.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.PlayPreviewBean;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;

public class PlayGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PlayPreviewBean.DataBean.GoodsListBean> goodsList;
    private final Context context;

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPosition = 0; // 记住选中的位置

    //商品点击监听
    public interface OnGoodsClickListener {
        void onItemClick(int position);
    }

    private OnGoodsClickListener listener;

    public void setOnItemClickListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    public PlayGoodsAdapter(Context context, List<PlayPreviewBean.DataBean.GoodsListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The else branch clears the background, which is needed because a recycled holder may
        // still carry the highlight from an earlier row.
        if (position == selectedPosition) {
            ((ViewHolder) holder).rl_play_good_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_play_good_bg));
        } else {
            ((ViewHolder) holder).rl_play_good_bg.setBackground(null);
        }

        //加载图片
        if (!CommonUtils.isActivityDestroyed(context)) {
            // The load is skipped when CommonUtils reports the context's activity as destroyed. In
            // that case the image view keeps whatever it showed before.
            Glide.with(context)
                    .load(AppConstants.cdn06Url + goodsList.get(position).getLogo_url())
                    .into(((ViewHolder) holder).sdv_goods_img);
        }
        ((ViewHolder) holder).tv_goods_num.setText(String.valueOf(position + 1));

        ((ViewHolder) holder).rl_play_good_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a tap on row 2 while row 0 is selected sets selectedPosition to 2.
                // notifyDataSetChanged then rebinds all rows, so row 0 loses its background and
                // row 2 gains it. The listener runs after the redraw is requested, and only if one
                // is set.
                selectedPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_goods_img)
        ImageView sdv_goods_img;
        @BindView(R.id.tv_goods_num)
        TextView tv_goods_num;
        @BindView(R.id.rl_play_good_bg)
        RelativeLayout rl_play_good_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
