/*
 * Shows a list of seeding entries in a RecyclerView where every row holds two alternative layouts,
 * and each bind shows one and hides the other. The choice compares the entry's start time with the
 * version time from a HomeSeedingBean given through setSeedingBean. Clicking a row opens
 * WebActivity with the entry's link. Clicking the like area marks the entry as liked, adds one to
 * its hit count in the shared list, redraws the whole list and passes the article id to an
 * optional listener. Like state lives only in the list entries, so it is shown again whenever rows
 * are rebound.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeSeedingBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;

import java.util.List;

public class HomeSeedingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Used to inflate rows, load icons with Glide, show toasts and start WebActivity.
     */
    private Context context;
    /**
     * Stored by reference, not copied. Like clicks write num and hits back into these same
     * entries.
     */
    private List<HomeSeedingBean.DataBean.ListBean> items;
    /**
     * Stays null until setSeedingBean is called. While it is null, the condition in
     * onBindViewHolder is false, so every row takes the "_b" layout.
     */
    private HomeSeedingBean seedingBean;
    public HomeSeedingAdapter(Context context, List<HomeSeedingBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach=false gives the row the parent's layout params, while
        // leaving the attaching to RecyclerView.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_home_seeding,
                parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Items that started before the version time use the first layout, the rest use the "_b" layout
        if (seedingBean!=null&&items.get(position).getStart_time()<seedingBean.getData().getVersion_time()){
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.rl_item_home_seeding.setVisibility(View.VISIBLE);
            viewHolder.ll_item_home_seeding.setVisibility(View.GONE);


            // The stored image url is relative, so the CDN base is prepended before it is handed
            // to the drawee.
            viewHolder.sdv_item_seeding_img.setImageURI(AppConstants.cdn06Url+items.get(position).getImg_url());
            viewHolder.tv_item_seeding_name.setText(items.get(position).getTitle());
            viewHolder.tv_item_seeding_time.setText(items.get(position).getCreate_time_text());
            // num other than 0 marks the entry as already liked and gets the zhongcaob icon. A num
            // of 0 gets zhongcaoa. Both branches load explicitly because a recycled holder may
            // still show the other icon.
            if (items.get(position).getNum()!=0){
                // The findViewById call on the view itself returns that same view, since its id
                // matches. dontAnimate stops Glide's fade each time rows are redrawn.
                Glide.with(context).load(R.drawable.zhongcaob).apply(new RequestOptions().dontAnimate())
                        .into((ImageView) viewHolder.iv_item_home_icon.findViewById(R.id.iv_item_home_icon));
            }else {
                Glide.with(context).load(R.drawable.zhongcaoa).apply(new RequestOptions().dontAnimate())
                        .into((ImageView) viewHolder.iv_item_home_icon.findViewById(R.id.iv_item_home_icon));
            }

            viewHolder.tv_item_home_num.setText(items.get(position).getHits());
            // A new listener replaces the old one on every bind. It captures the position as it
            // was when the row was bound.
            viewHolder.rl_item_home_seeding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,WebActivity.class);
                    intent.putExtra(AppConstants.jumpSite,items.get(position).getLink_url());
                    context.startActivity(intent);
                }
            });

            viewHolder.ll_item_home_zc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, num 0 with hits "7" becomes num 1 with hits "8". The hits
                    // string must parse as an int or parseInt throws. notifyDataSetChanged rebinds
                    // all rows, which swaps the icon and count.
                    if (items.get(position).getNum()==0){
                        items.get(position).setNum(1);
                        items.get(position).setHits(""+(Integer.parseInt(items.get(position).getHits())+1));
                        notifyDataSetChanged();
                        if (listener!=null){
                            listener.onLike(items.get(position).getArticle_id());
                        }

                    }else {
                        // A repeated tap leaves the count unchanged and does not call the
                        // listener.
                        Toast.makeText(context,"您已经点过赞了",Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Both visibilities are set on every bind because a recycled holder may last have
            // shown the other layout.
            viewHolder.rl_item_home_seeding.setVisibility(View.GONE);
            viewHolder.ll_item_home_seeding.setVisibility(View.VISIBLE);


            viewHolder.sdv_item_seeding_img_b.setImageURI(AppConstants.cdn06Url+items.get(position).getImg_url());
            viewHolder.tv_item_seeding_name_b.setText(items.get(position).getTitle());
            // Only the "_b" layout has a description line.
            viewHolder.tv_item_seeding_fu_b.setText(items.get(position).getDescription());
            viewHolder.tv_item_seeding_time_b.setText(items.get(position).getCreate_time_text());
            if (items.get(position).getNum()!=0){
                Glide.with(context).load(R.drawable.zhongcaob).apply(new RequestOptions().dontAnimate())
                        .into((ImageView) viewHolder.iv_item_home_icon_b.findViewById(R.id.iv_item_home_icon_b));
            }else {
                Glide.with(context).load(R.drawable.zhongcaoa).apply(new RequestOptions().dontAnimate())
                        .into((ImageView) viewHolder.iv_item_home_icon_b.findViewById(R.id.iv_item_home_icon_b));
            }

            viewHolder.tv_item_home_num_b.setText(items.get(position).getHits());
            // In this layout the click target is the whole LinearLayout rather than a
            // RelativeLayout.
            viewHolder.ll_item_home_seeding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,WebActivity.class);
                    intent.putExtra(AppConstants.jumpSite,items.get(position).getLink_url());
                    context.startActivity(intent);
                }
            });

            // Uses the same like rule as the first layout, but updates the "_b" icon and count
            // views after the redraw.
            viewHolder.ll_item_home_zc_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (items.get(position).getNum()==0){
                        items.get(position).setNum(1);
                        items.get(position).setHits(""+(Integer.parseInt(items.get(position).getHits())+1));
                        notifyDataSetChanged();
                        if (listener!=null){
                            listener.onLike(items.get(position).getArticle_id());
                        }

                    }else {
                        Toast.makeText(context,"您已经点过赞了",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so changes made to the list outside this
        // class need a notify call to show.
        return items.size();
    }

    /**
     * Not static, because its constructor reads the adapter's context for resources.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item_home_seeding)
        RelativeLayout rl_item_home_seeding;
        @BindView(R.id.sdv_item_seeding_img)
        SimpleDraweeView sdv_item_seeding_img;
        @BindView(R.id.tv_item_seeding_name)
        TextView tv_item_seeding_name;
        @BindView(R.id.tv_item_seeding_time)
        TextView tv_item_seeding_time;
        @BindView(R.id.ll_item_home_zc)
        LinearLayout ll_item_home_zc;
        @BindView(R.id.iv_item_home_icon)
        ImageView iv_item_home_icon;
        @BindView(R.id.tv_item_home_num)
        TextView tv_item_home_num;


        @BindView(R.id.sdv_item_seeding_img_b)
        SimpleDraweeView sdv_item_seeding_img_b;
        @BindView(R.id.tv_item_seeding_name_b)
        TextView tv_item_seeding_name_b;
        @BindView(R.id.tv_item_seeding_fu_b)
        TextView tv_item_seeding_fu_b;
        @BindView(R.id.tv_item_seeding_time_b)
        TextView tv_item_seeding_time_b;
        @BindView(R.id.ll_item_home_zc_b)
        LinearLayout ll_item_home_zc_b;
        @BindView(R.id.iv_item_home_icon_b)
        ImageView iv_item_home_icon_b;
        @BindView(R.id.tv_item_home_num_b)
        TextView tv_item_home_num_b;
        @BindView(R.id.ll_item_home_seeding)
        LinearLayout ll_item_home_seeding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding has to come first, so the fields used below are set.
            ButterKnife.bind(this, itemView);

            // Only the "_b" image gets rounded corners, with a radius of 10 on each corner. The
            // first layout's image keeps its default hierarchy.
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadii(10,10,10,10);
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
            GenericDraweeHierarchy hierarchy = builder.build();
            hierarchy.setRoundingParams(roundingParams);
            sdv_item_seeding_img_b.setHierarchy(hierarchy);
        }
    }

    /**
     * Only stores the bean and does not refresh. Rows already bound keep their layout until the
     * caller notifies the adapter.
     */
    public void setSeedingBean(HomeSeedingBean seedingBean) {
        this.seedingBean = seedingBean;
    }

    /**
     * Optional. When it is null, a like changes only the local entry and count.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener{
        /**
         * Receives the article id of the entry that was just liked, after its count has been
         * raised locally.
         */
        void onLike(String articlerId);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
