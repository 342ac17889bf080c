/*
 * Lays out community posts as cards about half the screen wide, each inflated from
 * item_recommended into a PJViewHolder. onBindViewHolder reads the screen width and sizes the card
 * and its cover from it and from the post's picture size. It loads the cover and heart icon with
 * Glide and the avatar by URI, and shows a review-status label. Taps, long presses and heart taps
 * go to the one OnRecommendedActionListener set through setOnItemClickListener, carrying the
 * post's community id or position.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.text.DecimalFormat;
import java.util.List;

public class RecommendedMyDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RecommendedBean.DataBean.ListBean> items;

    private String statusFilter = "0";
    private boolean flagged = false;

    /**
     * Can be null; every call on it checks first, so rows still bind and ignore gestures when no
     * listener is set.
     */
    private OnRecommendedActionListener listener;

    public RecommendedMyDetailsAdapter(Context context, List<RecommendedBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only one row type exists, so every holder is a PJViewHolder and the casts in
        // onBindViewHolder hold.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommended, viewGroup, false);
        return new PJViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The screen width is read again on each bind and drives both the card width and the cover
        // height below.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();//窗口信息类
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;//屏幕宽度
        // Status 0 shows 待审核 (pending review), status 2 shows 已驳回 (rejected), and any other status
        // hides the label.
        if (TextUtils.equals(items.get(position).getStatus(), "0")){
            ((PJViewHolder) viewHolder).tv_status.setVisibility(View.VISIBLE);
            ((PJViewHolder) viewHolder).tv_status.setText("待审核");
            // For statuses 0 and 2, a type other than 1 long-presses through onItemLongPressedAlt
            // and type 1 through onItemLongPressed; both receive fl_long_item, the community id
            // and the position.
            if (!TextUtils.equals(items.get(position).getType(),"1")){
                ((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.setOnLongClickListener(view -> {
                    if (listener!=null){
                        listener.onItemLongPressedAlt(((PJViewHolder) viewHolder).fl_long_item,items.get(position).getCommunity_id(),position);
                    }
                    // Returning true consumes the long press, so the row's ordinary click is not
                    // also fired.
                    return true;
                });
            } else {
                ((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.setOnLongClickListener(view -> {
                    if (listener!=null){
                        listener.onItemLongPressed(((PJViewHolder) viewHolder).fl_long_item,items.get(position).getCommunity_id(),position);
                    }
                    return true;
                });
            }

        } else if (TextUtils.equals(items.get(position).getStatus(), "2")){
            ((PJViewHolder) viewHolder).tv_status.setVisibility(View.VISIBLE);
            ((PJViewHolder) viewHolder).tv_status.setText("已驳回");
            if (!TextUtils.equals(items.get(position).getType(),"1")){
                ((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.setOnLongClickListener(view -> {
                    if (listener!=null){
                        listener.onItemLongPressedAlt(((PJViewHolder) viewHolder).fl_long_item,items.get(position).getCommunity_id(),position);
                    }
                    return true;
                });
            } else {
                ((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.setOnLongClickListener(view -> {
                    if (listener!=null){
                        listener.onItemLongPressed(((PJViewHolder) viewHolder).fl_long_item,items.get(position).getCommunity_id(),position);
                    }
                    return true;
                });
            }

        } else {
            ((PJViewHolder) viewHolder).tv_status.setVisibility(View.GONE);
            ((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.setOnLongClickListener(view -> {
                if (listener!=null){
                    listener.onItemLongPressed(((PJViewHolder) viewHolder).fl_long_item,items.get(position).getCommunity_id(),position);
                }
                return true;
            });
        }
        // The video icon appears only when video info exists and its URL is non-empty.
        if (items.get(position).getVideo_info()!=null&& !TextUtils.isEmpty(items.get(position).getVideo_info().getVideo_url())){
            ((PJViewHolder) viewHolder).iv_short_video_icon.setVisibility(View.VISIBLE);
        } else {
            ((PJViewHolder) viewHolder).iv_short_video_icon.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams paramsA = new RelativeLayout.LayoutParams(((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.getLayoutParams());
        // For a 1080 px screen the card is 1080/2 − 41 = 499 px wide; integer division drops half
        // a pixel on odd widths.
        paramsA.width = (screenWidth/2)-41;
        ((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.setLayoutParams(paramsA);
        DecimalFormat df = new DecimalFormat("######0");
        // 封面高度按图片宽高比计算，最高 900
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.getLayoutParams());
        params.width = (screenWidth/2)-41;
        if (items.get(position).getPic_size() != null&&items.get(position).getPic_size().getHeight() != null&&items.get(position).getPic_size().getWidth() != null) {
            try {
                // The ratio scales the picture height to the card width: a 998×1200 picture on a
                // 1080 px screen gives 1200 / (998 / 499) = 600, and a 998×2000 one gives 1000,
                // which is capped to 900. A zero or non-numeric size ends in
                // NumberFormatException.
                Double emm = Double.parseDouble(items.get(position).getPic_size().getHeight()) / (Double.parseDouble(items.get(position).getPic_size().getWidth()) / ((screenWidth/2)-41));
                // The height is rounded by the pattern "######0" and capped at 900 px. When no size is
                // given, or it cannot be parsed, the height stays at the copied container height.
                if (Integer.parseInt(df.format(emm)) > 900){
                    params.height = 900;
                } else{
                    params.height = Integer.parseInt(df.format(emm));
                }
            } catch (NumberFormatException e) {
                // keep the copied container height
            }
        }
        ((PJViewHolder) viewHolder).sdv_item_member_ok_pj_good.setLayoutParams(params);
        CornerTransform transformation = new CornerTransform(context, 10);
        transformation.setCorners(false, false, true, true);
        // The cover is loaded only when a context exists, with the corner transform built just
        // above.
        if (context != null) {
            Glide.with(context)
                    .load(items.get(position).getPic())
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(((PJViewHolder) viewHolder).sdv_item_member_ok_pj_good);
        }
        ((PJViewHolder) viewHolder).tv_item_member_ok_pj_name.setText(items.get(position).getTitle());
        // With no user info, the avatar and name are cleared.
        if (items.get(position).getUser_info()!=null) {
            ((PJViewHolder) viewHolder).sdv_member_ok_pj_item_img.setImageURI(items.get(position).getUser_info().getUser_img());
            ((PJViewHolder) viewHolder).tv_recommend_user_name.setText(items.get(position).getUser_info().getNicked_name());
        } else {
            ((PJViewHolder) viewHolder).sdv_member_ok_pj_item_img.setImageURI((String) null);
            ((PJViewHolder) viewHolder).tv_recommend_user_name.setText("");
        }
        ((PJViewHolder) viewHolder).tv_recommend_sc_num.setText(items.get(position).getLike_num());
        // Liked value 0 loads shequxinkong and anything else shequxinred; dontAnimate makes the
        // icon swap at once when a card is rebound.
        if (TextUtils.equals(items.get(position).getLiked(), "0")) {
            Glide.with(context)
                    .load(R.drawable.shequxinkong)
                    .apply(new RequestOptions().dontAnimate())
                    .into((ImageView) ((PJViewHolder) viewHolder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
        } else {
            Glide.with(context)
                    .load(R.drawable.shequxinred)
                    .apply(new RequestOptions().dontAnimate())
                    .into((ImageView) ((PJViewHolder) viewHolder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
        }

        ((PJViewHolder) viewHolder).tv_recommend_sc_xin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPageChanged(position);
                }
            }
        });

        ((PJViewHolder) viewHolder).ll_item_member_ok_pj_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClicked(items.get(position).getCommunity_id(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner holder for one card; fields are package-private so the ButterKnife binding can fill
     * them, and the comments name each view's role.
     */
    class PJViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_essence)ImageView iv_essence;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_commended)
        ImageView ivCommended;
        @BindView(R.id.iv_short_video_icon)
        ImageView iv_short_video_icon;
        @BindView(R.id.ll_item_member_ok_pj_item)
        LinearLayout ll_item_member_ok_pj_item;//容器
        @BindView(R.id.sdv_item_member_ok_pj_good)
        ImageView sdv_item_member_ok_pj_good;//封面
        @BindView(R.id.tv_item_member_ok_pj_name)
        TextView tv_item_member_ok_pj_name;//标题
        @BindView(R.id.sdv_member_ok_pj_item_img)
        SimpleDraweeView sdv_member_ok_pj_item_img;//头像
        @BindView(R.id.tv_recommend_user_name)
        TextView tv_recommend_user_name;//用户名
        @BindView(R.id.tv_recommend_sc_num)
        TextView tv_recommend_sc_num;//收藏数量
        @BindView(R.id.tv_recommend_sc_xin)
        ImageView tv_recommend_sc_xin;//收藏图标
        @BindView(R.id.fl_long_item)
        FrameLayout fl_long_item;

        PJViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setStatusFilter(String filter) {
        this.statusFilter = filter;

    }

    public void setOnItemClickListener(OnRecommendedActionListener listener) {
        this.listener = listener;
    }

    // 定义点击事件监听器接口
    public interface OnRecommendedActionListener {
        void onItemClicked(String communityId,int position);
        void onItemLongPressed(View view, String communityId,int position);

        void onItemLongPressedAlt(View fl_long_item, String community_id,int position);

        void onSelectionChanged(boolean isBatchMode);

        void onRetry();

        void onDelete();

        void onShare();
        void onPageChanged(int position);

        void onEmptyClick();

        void onScrolledEnd();

        void onRefreshed();

        void onLoadMore();
}
}
