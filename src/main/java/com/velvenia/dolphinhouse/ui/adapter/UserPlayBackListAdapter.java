/*
 * Shows playback entries in a RecyclerView, one row per item in the list supplied at construction.
 * onCreateViewHolder inflates a row, and ButterKnife binds its views into a PlayBackViewHolder.
 * onBindViewHolder then uses Glide to load the cover, the user avatar and up to two goods
 * thumbnails, and fills the text fields. A tap on a row's main layout is passed back by position
 * to the OnPlayBackClickListener from UserPlayBackFragment.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.UserPlayBackBean;
import com.velvenia.dolphinhouse.ui.fragment.UserPlayBackFragment;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserPlayBackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<UserPlayBackBean.DataBean.PlayBackBean> playBackList;
    /**
     * Receives row taps and is called with no null check, so it has to be set before any row can
     * be tapped.
     */
    private UserPlayBackFragment.OnPlayBackClickListener listener;

    public UserPlayBackListAdapter(Context context, List<UserPlayBackBean.DataBean.PlayBackBean> list, UserPlayBackFragment.OnPlayBackClickListener listener) {
        this.context=context;
        // The list is kept by reference, and getItemCount and onBindViewHolder read it directly,
        // so a caller that changes it has to notify the adapter.
        this.playBackList=list;
        this.listener=listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the RecyclerView's layout
        // params and the RecyclerView adds the row itself.
        return new PlayBackViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_play_back_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final UserPlayBackBean.DataBean.PlayBackBean playBackBean=this.playBackList.get(position);

        // The cover loads only when a context was supplied, drawn with a 12 dp radius converted to
        // pixels on the corners chosen by the flags below.
        if(context!=null) {
            CornerTransform transform=new CornerTransform(context, DensityUtils.dpToPx(context,12.0f));
            transform.setCorners(false,true,false,true);
            Glide.with(context)
                    .load(playBackBean.getPic())
                    .apply(RequestOptions.bitmapTransform(transform))
                    .into(((PlayBackViewHolder) holder).sdv_live_img);
        }

        // The avatar loads through the row's own context, and the same drawable shows while
        // loading and when the load fails. Appending an empty string makes the value a String, so
        // a null image becomes the text null.
        Glide.with(holder.itemView.getContext())
                .load(playBackBean.getUser_img()+"")
                .apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic)
                        .error(R.drawable.icon_topic_contribute_user_pic))
                .into(((PlayBackViewHolder) holder).sdv_my_img);
        // Both goods thumbnails share one 4 dp transform with every corner flag false.
        CornerTransform transform2 = new CornerTransform(context, DensityUtils.dpToPx(context, 4.0f));
        transform2.setCorners(false, false, false, false);
        // Every bind sets a visibility on both goods slots, so a recycled row never keeps an old
        // state. No goods hides both, one good shows only the first, and two or more show both.
        // INVISIBLE keeps the slots' space in the row.
        if(playBackBean.getGoods_list()!=null&&playBackBean.getGoods_list().size()>0) {
            ((PlayBackViewHolder) holder).rl_goods_one_layout.setVisibility(View.VISIBLE);
            // A null first entry leaves the slot visible but sets no new image or price.
            if(playBackBean.getGoods_list().get(0)!=null) {
                Glide.with(context)
                        .load(CommonUtils.ensureBaseUrl(playBackBean.getGoods_list().get(0).getLogo_url()))
                        .apply(RequestOptions.bitmapTransform(transform2))
                        .into(((PlayBackViewHolder) holder).iv_goods_img_one);
                ((PlayBackViewHolder) holder).tv_goods_price.setText("¥"+playBackBean.getGoods_list().get(0).getPrice());
            }
            if(playBackBean.getGoods_list().size()>1) {
                ((PlayBackViewHolder) holder).rl_goods_two_layout.setVisibility(View.VISIBLE);
                if(playBackBean.getGoods_list().get(1)!=null) {
                    Glide.with(context)
                            .load(CommonUtils.ensureBaseUrl(playBackBean.getGoods_list().get(1).getLogo_url()))
                            .apply(RequestOptions.bitmapTransform(transform2))
                            .into(((PlayBackViewHolder) holder).iv_goods_img_two);

                }
            }else{
                ((PlayBackViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
            }
        }else{
            ((PlayBackViewHolder) holder).rl_goods_one_layout.setVisibility(View.INVISIBLE);
            ((PlayBackViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
        }

        ((PlayBackViewHolder)holder).tv_goods_number.setText(playBackBean.getGoods_total());
        ((PlayBackViewHolder)holder).tv_like_num.setText(CommonUtils.formatCountWanChinese(String.valueOf(
                playBackBean.getFans()))+"人看过"
        );
        ((PlayBackViewHolder)holder).tv_user_name.setText(playBackBean.getNicked_name());
        ((PlayBackViewHolder)holder).tv_live_name.setText(playBackBean.getTitle());


        ((PlayBackViewHolder)holder).ll_layout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onPlayBackClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list element.
        return playBackList.size();
    }

    static class PlayBackViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;
        @BindView(R.id.sdv_my_img)
        CircleImageView sdv_my_img;
        @BindView(R.id.sdv_living)
        ImageView sdv_living;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_live_name)
        TextView tv_live_name;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;

        @BindView(R.id.iv_goods_img_one)
        ImageView iv_goods_img_one;
        @BindView(R.id.iv_goods_img_two)
        ImageView iv_goods_img_two;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_goods_number)
        TextView tv_goods_number;
        @BindView(R.id.rl_goods_one_layout)
        RelativeLayout rl_goods_one_layout;
        @BindView(R.id.rl_goods_two_layout)
        RelativeLayout rl_goods_two_layout;

        public PlayBackViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // UserPlayBackListAdapter$PlayBackViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
