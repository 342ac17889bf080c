/*
 * Shows topic posts as cards in a RecyclerView. Each card is sized to half the screen width minus
 * 41 pixels, and its picture is scaled to that width. bindItem does all per-row work: it reads the
 * screen width, sizes the card and picture, loads the picture and like icon with Glide, fills
 * title, author and like count, and hooks the like icon and card to an OnItemActionListener. Both
 * callbacks receive the position the row had when bound.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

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
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.entity.TopicInfoListBean;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.youth.banner.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class TopicInfoAdapter extends RecyclerView.Adapter {

    private List<TopicInfoListBean.DataBean.ListBean> items;
    private Context context;

    CommunityLiveListAdapter liveListAdapter;
    private OnItemActionListener listener;



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one layout, so viewType is ignored.
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);

    }
    public TopicInfoAdapter(Context context, List<TopicInfoListBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Forwards to onHolderAttached, which receives the holder already cast to this adapter's
        // ViewHolder before reaching the base implementation.
        onHolderAttached((ViewHolder)holder);
    }

    public void onHolderAttached(@NonNull ViewHolder holder){
        super.onViewAttachedToWindow(holder);
    }

    @NonNull
    public ViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommended,parent,false));
    }

    public void bindItem(@NonNull final ViewHolder holder, final int position) {

        // The screen width in pixels is read again on every bind; on a 1080-pixel screen the card
        // width is 1080 / 2 - 41 = 499.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        if (items.get(position).getVideo_info() != null &&
                !TextUtils.isEmpty(items.get(position).getVideo_info().getVideo_url())) {
            holder.iv_short_video_icon.setVisibility(View.VISIBLE);
        }else {
            holder.iv_short_video_icon.setVisibility(View.GONE);
        }
        //设置item的宽
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(holder.ll_item_member_ok_pj_item.getLayoutParams());
        layoutParams.width = (width /2)-41;
        holder.ll_item_member_ok_pj_item.setLayoutParams(layoutParams);
        // The picture's params start as a copy of the card's params, then take the same card
        // width.
        RelativeLayout.LayoutParams layoutParamstop = new RelativeLayout.LayoutParams(holder.ll_item_member_ok_pj_item.getLayoutParams());
        // The pattern has no fraction digits, so format rounds to a whole number, half-even by
        // DecimalFormat's default.
        DecimalFormat df=new DecimalFormat("######0");
        layoutParamstop.width=(width /2)-41;
        // With no picture size, or one that cannot be parsed, the image keeps the layout height it
        // inherited from the card's params.
        if(items.get(position).getPic_size()!=null&&
                items.get(position).getPic_size().getHeight()!=null&&
                items.get(position).getPic_size().getWidth()!=null) {
            try {
                // Height scales by the card-to-picture width ratio and is capped at 900. A 1000 by
                // 1200 picture on a 499 card gives 1200 / (1000 / 499) ≈ 598.8, formatted as
                // "599". A width of "0" makes the ratio infinite, whose formatted text fails
                // parseInt and lands in the catch.
                if (Integer.parseInt(df.format(Double.parseDouble(items.get(position).getPic_size().getHeight()) / (Double.parseDouble(items.get(position).getPic_size().getWidth()) / ((width / 2) - 41)))) > 900) {
                    layoutParamstop.height = 900;
                } else {
                    layoutParamstop.height = Integer.parseInt(df.format(Double.parseDouble(items.get(position).getPic_size().getHeight()) / (Double.parseDouble(items.get(position).getPic_size().getWidth()) / ((width / 2) - 41))));
                }
            } catch (NumberFormatException e) {
                // keep the inherited height
            }
        }
        holder.sdv_item_member_ok_pj_good.setLayoutParams(layoutParamstop);
        CornerTransform cornerTransform =new CornerTransform(context,10.0F); cornerTransform.setCorners(false, false,true,true);
        if (context != null) {
            Glide.with(context)
                    .load(items.get(position).getPic())
                    .apply(bitmapTransform(cornerTransform)).into(holder.sdv_item_member_ok_pj_good);
        }

        holder.tv_item_member_ok_pj_name.setText(items.get(position).getTitle());
        // The avatar goes through Fresco by URI rather than Glide; user_info must be non-null
        // here.
        holder.sdv_member_ok_pj_item_img.setImageURI(items.get(position).getUser_info().getUser_img());
        holder.tv_recommend_user_name.setText(items.get(position).getUser_info().getNicked_name());
        holder.tv_recommend_sc_num.setText(items.get(position).getLike_num());

        // A liked value of 0 shows the unselected drawable, and any other value shows the red
        // heart. dontAnimate keeps Glide from fading between them when a recycled row switches
        // state. Calling findViewById on the icon with its own id returns that same view.
        if (items.get(position).getLiked() == 0){
            Glide.with(context)
                    .load(R.drawable.icon_recommend_details_noselection)
                    .apply(new RequestOptions().dontAnimate())
                    .into((ImageView)holder.tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
        }else {
            Glide.with(context)
                    .load(R.drawable.icon_selection_red_heart)
                    .apply(new RequestOptions().dontAnimate())
                    .into((ImageView)holder.tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
        }

        // The like tap reports only the position captured at bind time; the icon changes only when
        // the row is bound again.
        holder.tv_recommend_sc_xin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onLikeClick(position);
                }
            }
        });

        // The card tap reports the post's community_id together with the bind-time position.
        holder.ll_item_member_ok_pj_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(items.get(position).getCommunity_id(),position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // items comes from the constructor and must be non-null.
        return items.size();
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for like-icon and card taps, both keyed by adapter position.
     */
    public interface OnItemActionListener {
        void onLikeClick(int position);
        void onItemClick(String community_id, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Loads banner carousel images: path must be a CarouselBean, whose img is appended to
     * AppConstants.cdn06Url and loaded center-cropped.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(AppConstants.cdn06Url+((RecommendedBean.DataBean.CarouselBean)path).getImg())
                    .apply(new RequestOptions()
                            .centerCrop())
                    .into(imageView);

        }
    }
}
