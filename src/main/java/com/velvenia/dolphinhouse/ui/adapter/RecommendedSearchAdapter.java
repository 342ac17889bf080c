/*
 * Fills a RecyclerView with cards built from RecommendedBean list entries, each card about half
 * the screen width. onCreateViewHolder inflates item_recommended into a PJViewHolder whose fields
 * ButterKnife binds. On every bind, onBindViewHolder reads the screen width, sizes the card and
 * its cover from the entry's pic_size, loads the cover through Glide, and fills title, avatar,
 * nickname, like count and a heart icon chosen by the liked flag. Taps on the heart and on the
 * card go to the one OnItemClickListener set through setOnItemClickListener. The list is stored as
 * passed, not copied, so the caller's later edits show on the next bind.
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

public class RecommendedSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backs every bind and getItemCount; a null list fails on the first size call.
     */
    private List<RecommendedBean.DataBean.ListBean> items;
    private OnItemClickListener itemClickListener;

    public RecommendedSearchAdapter(Context context,List<RecommendedBean.DataBean.ListBean> items) {
        this.context=context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's own params be built for this
        // parent while leaving the adding of the view to RecyclerView.
        return new PJViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels; both the card and the cover widths come from it as dayin / 2 -
        // 41, so 1080 gives 499.
        int dayin = dm.widthPixels;
        // Visibility is set in both branches because holders are reused: an icon shown for a video
        // entry would otherwise stay on for the next entry.
        if (items.get(position).getVideo_info()!=null&&!TextUtils.isEmpty(items.get(position).getVideo_info().getVideo_url())){
            ((PJViewHolder)holder).iv_short_video_icon.setVisibility(View.VISIBLE);
        }else {
            ((PJViewHolder)holder).iv_short_video_icon.setVisibility(View.GONE);
        }
            //设置item宽度
            RelativeLayout.LayoutParams linearParams =new RelativeLayout.LayoutParams(((PJViewHolder)holder).ll_item_member_ok_pj_item.getLayoutParams());
            linearParams.width =(dayin/2)-41;
            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setLayoutParams(linearParams);
            //设置item图片高度
            RelativeLayout.LayoutParams ViewParams =new RelativeLayout.LayoutParams(((PJViewHolder)holder).ll_item_member_ok_pj_item.getLayoutParams());
            // Pattern with no grouping and no fraction digits, so the ratio comes out as plain
            // whole-number text that Integer.parseInt can read back.
            DecimalFormat df = new DecimalFormat("######0");
            // Built from the card root's params rather than the cover's own; only the width and,
            // when the sizes allow, the height are overwritten.
            ViewParams.width =(dayin/2)-41;
            // Both sizes must be present and the width non-zero; if not, the height stays as copied
            // from the card root's params.
            if (items.get(position).getPic_size()!=null&&items.get(position).getPic_size().getHeight()!=null&&items.get(position).getPic_size().getWidth()!=null&&Double.parseDouble(items.get(position).getPic_size().getWidth())!=0){
                // Scales the image height to the card width: a 1000x1500 image in a 499 px card
                // gives 1500 / (1000 / 499) = 748.5, about 749. Non-numeric text throws
                // NumberFormatException.
                String howheight=df.format(Double.parseDouble(items.get(position).getPic_size().getHeight())/ (Double.parseDouble(items.get(position).getPic_size().getWidth())/((dayin/2)-41)));
                int height=Integer.parseInt(howheight);
                // Tall images are capped: a 1000x2500 image in a 499 px card gives 2500 / (1000 /
                // 499) = 1247.5, which drops to 900.
                if (height > 900){
                    height = 900;
                }
                ViewParams.height =height;
            }
            ((PJViewHolder) holder).sdv_item_member_ok_pj_good.setLayoutParams(ViewParams);
        //设置图片圆角
        CornerTransform transformation = new CornerTransform(context, 10.0F);
        transformation.setCorners(false, false, true, true);
        if (context != null){
            // bitmapTransform runs the corner transform on the loaded bitmap before Glide shows it
            // in the cover view.
            RequestOptions options = RequestOptions.bitmapTransform(transformation);
            Glide.with(context)
                    .load(items.get(position).getPic())
                    .apply(options)
                    .into(((PJViewHolder)holder).sdv_item_member_ok_pj_good);
        }
        ((PJViewHolder)holder).tv_item_member_ok_pj_name.setText(items.get(position).getTitle());
        ((PJViewHolder)holder).sdv_member_ok_pj_item_img.setImageURI(items.get(position).getUser_info().getUser_img());
        ((PJViewHolder)holder).tv_recommend_user_name.setText(items.get(position).getUser_info().getNicked_name());
        ((PJViewHolder)holder).tv_recommend_sc_num.setText(items.get(position).getLike_num());
        // Only the exact string "0" picks the empty heart; any other value picks the red one, and
        // a null liked value throws here.
        if (items.get(position).getLiked().equals("0")){
            // findViewById on the heart view returns that same view because its own id matches, so
            // the load target is the heart itself.
            Glide.with(context)
                    .load(R.drawable.icon_recommend_details_noselection)
                    .apply(new RequestOptions().autoClone())
                    .into((ImageView) ((PJViewHolder)holder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
        }else {
            Glide.with(context)
                    .load(R.drawable.icon_selection_red_heart)
                    .apply(new RequestOptions().autoClone())
                    .into((ImageView) ((PJViewHolder)holder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
        }
        ((PJViewHolder)holder).tv_recommend_sc_xin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // position is the bind-time value captured by the final parameter, not a fresh
                    // adapter position read at tap time.
                    itemClickListener.onItemClick(position);
                }
            }
        });
        ((PJViewHolder)holder).ll_item_member_ok_pj_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // community_id is read from the list when the tap happens, at the bind-time
                    // position.
                    itemClickListener.onCommunityClick(items.get(position).getCommunity_id(),position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * 设置item点击监听
     */
    public void setOnItemClickListener(RecommendedSearchAdapter.OnItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null makes both taps do nothing.
        this.itemClickListener = itemClickListener;
    }

    /**
     * item点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        /**
         * Receives the tapped card's community id together with its position.
         */
        void onCommunityClick(String community_id,int position);
    }
    class PJViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_member_ok_pj_item)
        LinearLayout ll_item_member_ok_pj_item;
        @BindView(R.id.sdv_item_member_ok_pj_good)
        ImageView sdv_item_member_ok_pj_good;
        @BindView(R.id.tv_item_member_ok_pj_name)
        TextView tv_item_member_ok_pj_name;
        @BindView(R.id.sdv_member_ok_pj_item_img)
        SimpleDraweeView sdv_member_ok_pj_item_img;
        @BindView(R.id.tv_recommend_user_name)
        TextView tv_recommend_user_name;
        @BindView(R.id.tv_recommend_sc_num)
        TextView tv_recommend_sc_num;
        @BindView(R.id.tv_recommend_sc_xin)
        ImageView tv_recommend_sc_xin;
        @BindView(R.id.iv_commended)
        ImageView ivCommended;
        @BindView(R.id.iv_short_video_icon)
        ImageView iv_short_video_icon;
        PJViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through the generated
            // RecommendedSearchAdapter$PJViewHolder_ViewBinding; the Unbinder it returns is not
            // kept.
            ButterKnife.bind(this, v);
        }
    }
}
