/*
 * Shows RecommendedBean list entries as cards about half the screen width in a RecyclerView, built
 * the same way as in the search adapter but with more guards. onCreateViewHolder inflates
 * item_recommended into a PJViewHolder bound by ButterKnife. onBindViewHolder sizes the card and
 * cover from the screen width and pic_size, catching size text that does not parse, and loads the
 * cover with rounded corners through Glide. It also clears the avatar and nickname when user info
 * is missing and picks one of two heart drawables from the liked flag. Taps on the heart and on
 * the card reach the one OnDetailsClickListener set through setOnItemClickListener.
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

public class RecommendedUserDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Stored as passed; getItemCount and every bind read it directly.
     */
    private List<RecommendedBean.DataBean.ListBean> items;
    private RecommendedUserDetailsAdapter.OnDetailsClickListener itemClickListener;
    /**
     * Starts as "0" and is replaced only through setLikeState.
     */
    private String likeState="0";
    private boolean showLongItem = false;

    public RecommendedUserDetailsAdapter(Context context, List<RecommendedBean.DataBean.ListBean> items) {
        this.context=context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same layout as the search adapter, so the extra views this holder binds must exist in it
        // too.
        return new RecommendedUserDetailsAdapter.PJViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Screen width in pixels, read on every bind; the card and the cover both get dayin / 2 -
        // 41, so 720 gives 319.
        int dayin = dm.widthPixels;
        // Set in both branches so a reused holder does not keep the video icon from its earlier
        // entry.
        if (items.get(position).getVideo_info()!=null&&!TextUtils.isEmpty(items.get(position).getVideo_info().getVideo_url())){
            ((RecommendedUserDetailsAdapter.PJViewHolder)holder).iv_short_video_icon.setVisibility(View.VISIBLE);
        }else {
            ((RecommendedUserDetailsAdapter.PJViewHolder)holder).iv_short_video_icon.setVisibility(View.GONE);
        }
        //设置item宽度
        RelativeLayout.LayoutParams linearParams =new RelativeLayout.LayoutParams(((RecommendedUserDetailsAdapter.PJViewHolder)holder).ll_item_member_ok_pj_item.getLayoutParams());
        linearParams.width =(dayin/2)-41;
        ((RecommendedUserDetailsAdapter.PJViewHolder) holder).ll_item_member_ok_pj_item.setLayoutParams(linearParams);
        //设置item图片高度
        RelativeLayout.LayoutParams ViewParams =new RelativeLayout.LayoutParams(((RecommendedUserDetailsAdapter.PJViewHolder)holder).ll_item_member_ok_pj_item.getLayoutParams());
        // Formats with no grouping and no fraction digits, so Integer.parseInt below can read the
        // rounded height back.
        DecimalFormat df = new DecimalFormat("######0");
        // ViewParams copies the card root's params, so its height is the card's until the size
        // branch overwrites it.
        ViewParams.width =(dayin/2)-41;
        // A zero width is not checked here: height / 0.0 gives infinity or NaN, DecimalFormat
        // prints that as a symbol, and Integer.parseInt throws the exception caught below.
        if (items.get(position).getPic_size()!=null&&items.get(position).getPic_size().getHeight()!=null&&items.get(position).getPic_size().getWidth()!=null){
            // height / (width / cardWidth): an 800x600 image in a 679 px card gives 600 / (800 /
            // 679) = 509.25, about 509. A width of "0" or non-numeric text keeps the copied height.
            try {
            String howheight=df.format(Double.parseDouble(items.get(position).getPic_size().getHeight())/ (Double.parseDouble(items.get(position).getPic_size().getWidth())/((dayin/2)-41)));
            int height=Integer.parseInt(howheight);
            // Capped at 900 px: a 600x1800 image in a 319 px card gives 1800 / (600 / 319) = 957,
            // cut to 900.
            if (height > 900){
                height = 900;
            }
            ViewParams.height =height;
            } catch (NumberFormatException e) {
                // Unusable size text: the copied height stays.
            }
        }
        ((RecommendedUserDetailsAdapter.PJViewHolder) holder).sdv_item_member_ok_pj_good.setLayoutParams(ViewParams);
        //设置图片圆角
        CornerTransform transformation = new CornerTransform(context, 10.0F);
        transformation.setCorners(false, false, true, true);
        if (context != null){
            // The corner transform runs on the loaded bitmap before Glide shows it in the cover
            // view.
            RequestOptions options = RequestOptions.bitmapTransform(transformation);
            Glide.with(context)
                    .load(items.get(position).getPic())
                    .apply(options)
                    .into(((RecommendedUserDetailsAdapter.PJViewHolder)holder).sdv_item_member_ok_pj_good);
        }
        ((RecommendedUserDetailsAdapter.PJViewHolder)holder).tv_item_member_ok_pj_name.setText(items.get(position).getTitle());
        // With no user info, the avatar and name are cleared so a recycled holder shows nothing stale.
        if (items.get(position).getUser_info()!=null){
            ((RecommendedUserDetailsAdapter.PJViewHolder)holder).sdv_member_ok_pj_item_img.setImageURI(items.get(position).getUser_info().getUser_img());
            ((RecommendedUserDetailsAdapter.PJViewHolder)holder).tv_recommend_user_name.setText(items.get(position).getUser_info().getNicked_name());
        }else {
            ((RecommendedUserDetailsAdapter.PJViewHolder)holder).sdv_member_ok_pj_item_img.setImageURI((String) null);
            ((RecommendedUserDetailsAdapter.PJViewHolder)holder).tv_recommend_user_name.setText("");
        }

        ((RecommendedUserDetailsAdapter.PJViewHolder)holder).tv_recommend_sc_num.setText(items.get(position).getLike_num());
        // TextUtils.equals accepts null, so a missing liked value picks the red heart instead of
        // throwing; only "0" picks the empty one.
        if (TextUtils.equals(items.get(position).getLiked(),"0")){
            // findViewById on the heart view finds that view itself, as its own id matches.
            Glide.with(context)
                    .load(R.drawable.shequxinkong)
                    .apply(new RequestOptions().autoClone())
                    .into((ImageView) ((RecommendedUserDetailsAdapter.PJViewHolder)holder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
        }else {
            Glide.with(context)
                    .load(R.drawable.shequxinred)
                    .apply(new RequestOptions().autoClone())
                    .into((ImageView) ((RecommendedUserDetailsAdapter.PJViewHolder)holder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
        }

        ((RecommendedUserDetailsAdapter.PJViewHolder)holder).tv_recommend_sc_xin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // position is the value captured when this card was bound.
                    itemClickListener.onItemClick(position);
                }
            }
        });
        ((RecommendedUserDetailsAdapter.PJViewHolder)holder).ll_item_member_ok_pj_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reads community_id from the list at tap time, at the bind-time position.
                    itemClickListener.onCommunityClick(items.get(position).getCommunity_id(),position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setLikeState(String state){
        // Only stores the value; it does not notify the RecyclerView.
        this.likeState=state;
    }
    /**
     * 设置item点击监听
     */
    public void setOnItemClickListener(RecommendedUserDetailsAdapter.OnDetailsClickListener itemClickListener) {
        // Replaces any earlier listener; null makes both taps do nothing.
        this.itemClickListener = itemClickListener;
    }

    /**
     * item点击回调接口
     */
    public interface OnDetailsClickListener {
        /**
         * This adapter calls only onItemClick, from the heart, and onCommunityClick, from the
         * card.
         */
        void onFollow();//关注点击
        void onCollect();//收藏点击
        void onShare();//分享点击
        void onCheckedChange(boolean isChecked);

        void onTagClick(View view, String tag, int position);

        void onTagLongClick(View view, String tag, int position);

        void onItemClick(int position);
        void onCommunityClick(String community_id,int position);
        //出现空布局时点击
        void onEmptyClick();
        void onRetry();
        void onRefresh();
        void onLoadMore();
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
        @BindView(R.id.fl_long_item)
        FrameLayout fl_long_item;
        @BindView(R.id.iv_commended)
        ImageView ivCommended;
        @BindView(R.id.iv_short_video_icon)
        ImageView iv_short_video_icon;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_essence)
        ImageView iv_essence;
        PJViewHolder(View v) {
            super(v);
            // Fills the twelve @BindView fields via
            // RecommendedUserDetailsAdapter$PJViewHolder_ViewBinding, which throws if any id is
            // missing from the view.
            ButterKnife.bind(this, v);
        }
    }
}
