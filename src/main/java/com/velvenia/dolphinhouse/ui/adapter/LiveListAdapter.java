/*
 * Shows recommended broadcast entries in a RecyclerView, choosing one of three card layouts per
 * entry. getItemViewType reads each entry's nav_type as a number. onCreateViewHolder turns that
 * number into a layout and holder. onBindViewHolder fills the holder from the entry at the same
 * position: cover and avatar images through Glide, up to three goods thumbnails with prices, and
 * counts and titles. The items list passed in is kept as the same object and read on every call,
 * so the owner must tell RecyclerView whenever it changes. Card taps go to the listener from the
 * constructor: live and playback cards send the position, and appointment cards send the entry's
 * live id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.RecommendedListBean;
import com.velvenia.dolphinhouse.ui.fragment.DiscoverLiveListFragment;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The base holder type is the generic RecyclerView.ViewHolder because the three card holders are
 * unrelated classes. onBindViewHolder tells them apart with instanceof.
 */
public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the caller supplied. getItemCount and every bind read it directly, so a
     * null list fails on the first size call.
     */
    List<RecommendedListBean.DataBean.ListBean> items;
    /**
     * Used both to inflate item layouts and as the Glide request scope, and checked before image
     * loading.
     */
    private Context context;
    /**
     * Receives card taps. It is dereferenced only inside click handlers, so a null listener fails
     * on the first tap, not at construction.
     */
    private DiscoverLiveListFragment.LiveItemListener listener;

    public LiveListAdapter(Context context, List<RecommendedListBean.DataBean.ListBean> items, DiscoverLiveListFragment.LiveItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Maps the view type from getItemViewType to a layout. For example, a nav_type of 2 inflates
     * item_app_live_list into an AppLiveViewHolder. Inflating with attachToRoot false lets
     * RecyclerView attach the view itself.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View LiveViewHolder = LayoutInflater.from(context).inflate(R.layout.item_living_list, parent, false);
                return new LiveViewHolder(LiveViewHolder);
            case 2:
                View AppLiveViewHolder = LayoutInflater.from(context).inflate(R.layout.item_app_live_list, parent, false);
                return new LiveListAdapter.AppLiveViewHolder(AppLiveViewHolder);
            case 3:
                View PlayBackViewHolder = LayoutInflater.from(context).inflate(R.layout.item_play_back_list, parent, false);
                return new PlayBackViewHolder(PlayBackViewHolder);
            // Any value other than 1, 2 or 3 falls back to the playback layout, so an unexpected
            // nav_type still renders a card instead of failing.
            default:
                View playbackViewHolder = LayoutInflater.from(context).inflate(R.layout.item_play_back_list, parent, false);
                return new PlayBackViewHolder(playbackViewHolder);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch casts to one holder class. The three classes do not extend one another, so
        // the order of the tests does not change the result.
        if (holder instanceof LiveViewHolder) {
            // position must be below items.size(), which RecyclerView guarantees by calling
            // getItemCount.
            RecommendedListBean.DataBean.ListBean bean = items.get(position);
            // Image loading and the goods section run only when CommonUtils.isActivityDestroyed
            // returns false. The text fields and click listener after this block are set either
            // way.
            if(!CommonUtils.isActivityDestroyed(context)){
                // Builds a 12 dp corner transform with the flags below, for the cover image.
                CornerTransform transform = new CornerTransform(context, DensityUtils.dp2px(context, 12.0F));
                transform.setCorners(false, true, false, true);
                Glide.with(context).load(bean.getPic()).apply(RequestOptions.bitmapTransform(transform)).into(((LiveViewHolder) holder).sdv_live_img);
                // Placeholder and error use the same drawable, so a slow or failing avatar load
                // shows the default user picture.
                Glide.with(context).load(bean.getUser_img()).apply(
                        new RequestOptions()
                                .placeholder(R.drawable.icon_topic_contribute_user_pic)
                                .error(R.drawable.icon_topic_contribute_user_pic)
                ).into(((LiveViewHolder) holder).sdv_my_img);
                // Loads the animated drawable resource into iv_liveing on every bind.
                Glide.with(context).load(R.drawable.icon_living_gif).into(((LiveViewHolder) holder).iv_liveing);
                // One 4 dp transform built per bind and shared by up to three goods thumbnail
                // loads.
                CornerTransform transformSmall = new CornerTransform(context, DensityUtils.dp2px(context, 4.0F));
                transformSmall.setCorners(false, false, false, false);

                // TextUtils.equals tolerates null, so a null or non-"1" flag hides the coupon
                // marker with GONE, removing its space.
                if (TextUtils.equals(bean.getIs_show_coupon(), "1")) {
                    ((LiveViewHolder) holder).iv_red_paper.setVisibility(View.VISIBLE);
                } else {
                    ((LiveViewHolder) holder).iv_red_paper.setVisibility(View.GONE);
                }
                // A null or empty description hides the view with GONE. The text is still set
                // afterwards, so a later non-empty bind shows fresh text.
                if (!TextUtils.isEmpty(bean.getUser_desc())) {
                    ((LiveViewHolder) holder).tv_user_desc.setVisibility(View.VISIBLE);
                } else {
                    ((LiveViewHolder) holder).tv_user_desc.setVisibility(View.GONE);
                }
                ((LiveViewHolder) holder).tv_user_desc.setText(bean.getUser_desc());
                // Goods slots by list size. Null or empty hides all three slots. With 1 entry, the
                // main slot shows and slots one and two go INVISIBLE, keeping their space. With 2
                // entries, main and one show and two is INVISIBLE. With 3 or more entries, all
                // three are filled.
                if (bean.getGoods_list() != null && bean.getGoods_list().size() > 0) {
                    // A null first entry skips filling the main slot. The checks on size below
                    // still run.
                    if (bean.getGoods_list().get(0) != null) {
                        // The logo path goes through CommonUtils.ensureBaseUrl before loading. The
                        // price is prefixed with the yen sign, so a price of 25 shows as ¥25.
                        Glide.with(context).load(CommonUtils.ensureBaseUrl(bean.getGoods_list().get(0).getLogo_url())).apply(RequestOptions.bitmapTransform(transformSmall)).into(((LiveViewHolder) holder).iv_goods_img);
                        ((LiveViewHolder) holder).tv_goods_price.setText("¥" + bean.getGoods_list().get(0).getPrice());
                        ((LiveViewHolder) holder).rl_goods_layout.setVisibility(View.VISIBLE);
                    }
                    // The second entry fills slot one with an image and price.
                    if (bean.getGoods_list().size() > 1) {
                        if (bean.getGoods_list().get(1) != null) {
                            Glide.with(context).load(CommonUtils.ensureBaseUrl(bean.getGoods_list().get(1).getLogo_url())).apply(RequestOptions.bitmapTransform(transformSmall)).into(((LiveViewHolder) holder).iv_goods_img_one);
                            ((LiveViewHolder) holder).tv_goods_price_one.setText("¥" + bean.getGoods_list().get(1).getPrice());
                            ((LiveViewHolder) holder).rl_goods_one_layout.setVisibility(View.VISIBLE);
                        }
                        // The third entry fills slot two with an image only. This layout has no
                        // price text for it.
                        if (bean.getGoods_list().size() > 2) {
                            if (bean.getGoods_list().get(2) != null) {
                                Glide.with(context).load(CommonUtils.ensureBaseUrl(bean.getGoods_list().get(2).getLogo_url())).apply(RequestOptions.bitmapTransform(transformSmall)).into(((LiveViewHolder) holder).iv_goods_img_two);
                                ((LiveViewHolder) holder).rl_goods_two_layout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((LiveViewHolder) holder).rl_goods_layout.setVisibility(View.VISIBLE);
                            ((LiveViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                            ((LiveViewHolder) holder).rl_goods_one_layout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ((LiveViewHolder) holder).rl_goods_layout.setVisibility(View.VISIBLE);
                        ((LiveViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                        ((LiveViewHolder) holder).rl_goods_one_layout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ((LiveViewHolder) holder).rl_goods_layout.setVisibility(View.INVISIBLE);
                    ((LiveViewHolder) holder).rl_goods_one_layout.setVisibility(View.INVISIBLE);
                    ((LiveViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                }
            }
            ((LiveViewHolder) holder).tv_goods_number.setText(bean.getGoods_total());
            ((LiveViewHolder) holder).tv_like_num.setText(CommonUtils.formatCountWanChinese(String.valueOf(bean.getFans())) + "人在看");
            ((LiveViewHolder) holder).tv_user_name.setText(bean.getNicked_name());
            ((LiveViewHolder) holder).tv_live_name.setText(bean.getTitle());
            ((LiveViewHolder) holder).ll_layout.setOnClickListener(new View.OnClickListener() {
                // position is captured when the listener is created, so a tap reports the position
                // the card had at bind time.
                @Override
                public void onClick(View view) {
                    // Live cards hand the listener the bound position.
                    listener.onLiveClick(position);
                }
            });
        } else if (holder instanceof AppLiveViewHolder) {
            // Same entry lookup as the live branch. position comes from RecyclerView and is in
            // range.
            RecommendedListBean.DataBean.ListBean bean = items.get(position);
            // This branch guards only against a null context, unlike the destroyed-activity check
            // in the live branch.
            if (context != null) {
                // 12 dp cover transform with the same corner flags as the live card.
                CornerTransform transform = new CornerTransform(context, DensityUtils.dp2px(context, 12.0F));
                transform.setCorners(false, true, false, true);
                Glide.with(context).load(bean.getPic()).apply(RequestOptions.bitmapTransform(transform)).into(((AppLiveViewHolder) holder).sdv_live_img);
                // Avatar falls back to the default user picture while loading and on error.
                Glide.with(context).load(bean.getUser_img()).apply(
                        new RequestOptions()
                                .placeholder(R.drawable.icon_topic_contribute_user_pic)
                                .error(R.drawable.icon_topic_contribute_user_pic)
                ).into(((AppLiveViewHolder) holder).sdv_my_img);
                // Shared 4 dp thumbnail transform for this card's goods slots.
                CornerTransform transformSmall = new CornerTransform(context, DensityUtils.dp2px(context, 4.0F));
                transformSmall.setCorners(false, false, false, false);
                (((AppLiveViewHolder) holder).tv_user_desc).setText(bean.getUser_desc());
                // Same slot rules as the live card: 0, 1, 2 or 3-plus goods give none, main only,
                // main plus one, or all three.
                if (bean.getGoods_list() != null && bean.getGoods_list().size() > 0) {
                    if (bean.getGoods_list().get(0) != null) {
                        // The first goods entry fills the main slot with its logo and a ¥-prefixed
                        // price.
                        Glide.with(context).load(CommonUtils.ensureBaseUrl(bean.getGoods_list().get(0).getLogo_url())).apply(RequestOptions.bitmapTransform(transformSmall)).into(((AppLiveViewHolder) holder).iv_goods_img);
                        ((AppLiveViewHolder) holder).tv_goods_price.setText("¥" + bean.getGoods_list().get(0).getPrice());
                        ((AppLiveViewHolder) holder).rl_goods_layout.setVisibility(View.VISIBLE);
                    }
                    // The second entry fills slot one.
                    if (bean.getGoods_list().size() > 1) {
                        if (bean.getGoods_list().get(1) != null) {
                            Glide.with(context).load(CommonUtils.ensureBaseUrl(bean.getGoods_list().get(1).getLogo_url())).apply(RequestOptions.bitmapTransform(transformSmall)).into(((AppLiveViewHolder) holder).iv_goods_img_one);
                            ((AppLiveViewHolder) holder).tv_goods_price_one.setText("¥" + bean.getGoods_list().get(1).getPrice());
                            ((AppLiveViewHolder) holder).rl_goods_one_layout.setVisibility(View.VISIBLE);
                        }
                        // The third entry fills slot two with its logo only.
                        if (bean.getGoods_list().size() > 2) {
                            if (bean.getGoods_list().get(2) != null) {
                                Glide.with(context).load(CommonUtils.ensureBaseUrl(bean.getGoods_list().get(2).getLogo_url())).apply(RequestOptions.bitmapTransform(transformSmall)).into(((AppLiveViewHolder) holder).iv_goods_img_two);
                                ((AppLiveViewHolder) holder).rl_goods_two_layout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((AppLiveViewHolder) holder).rl_goods_layout.setVisibility(View.VISIBLE);
                            ((AppLiveViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                            ((AppLiveViewHolder) holder).rl_goods_one_layout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ((AppLiveViewHolder) holder).rl_goods_layout.setVisibility(View.VISIBLE);
                        ((AppLiveViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                        ((AppLiveViewHolder) holder).rl_goods_one_layout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ((AppLiveViewHolder) holder).rl_goods_layout.setVisibility(View.INVISIBLE);
                    ((AppLiveViewHolder) holder).rl_goods_one_layout.setVisibility(View.INVISIBLE);
                    ((AppLiveViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                }
            }
            ((AppLiveViewHolder) holder).tv_goods_number.setText(bean.getGoods_total());
            ((AppLiveViewHolder) holder).tv_app_live_num.setText(bean.getTime() + "开播");
            ((AppLiveViewHolder) holder).tv_user_name.setText(bean.getNicked_name());
            ((AppLiveViewHolder) holder).tv_live_name.setText(bean.getTitle());
            ((AppLiveViewHolder) holder).ll_layout.setOnClickListener(new View.OnClickListener() {
                // The anonymous listener keeps a reference to this bean, so the tap reports the
                // live id of the entry bound here.
                @Override
                public void onClick(View view) {
                    // Appointment cards report the live id rather than the position.
                    listener.onAppointmentClick(bean.getLive_id());
                }
            });
        } else if (holder instanceof PlayBackViewHolder) {
            // Entry for a playback card, or for any card built from an unknown nav_type.
            RecommendedListBean.DataBean.ListBean bean = items.get(position);
            // Only a null context skips the images and goods section here.
            if (context != null) {
                // 12 dp cover transform with the same flags as the other cards.
                CornerTransform transform = new CornerTransform(context, DensityUtils.dp2px(context, 12.0F));
                transform.setCorners(false, true, false, true);
                Glide.with(context).load(bean.getPic()).apply(RequestOptions.bitmapTransform(transform)).into(((PlayBackViewHolder) holder).sdv_live_img);
                // Default user picture is shown while the avatar loads and if it fails.
                Glide.with(context).load(bean.getUser_img()).apply(
                        new RequestOptions()
                                .placeholder(R.drawable.icon_topic_contribute_user_pic)
                                .error(R.drawable.icon_topic_contribute_user_pic)
                ).into(((PlayBackViewHolder) holder).sdv_my_img);
                // One 4 dp transform reused for the goods thumbnails below.
                CornerTransform transformSmall = new CornerTransform(context, DensityUtils.dp2px(context, 4.0F));
                transformSmall.setCorners(false, false, false, false);
                (((PlayBackViewHolder) holder).tv_user_desc).setText(bean.getUser_desc());
                // Goods slots follow the same size rules as the other two cards.
                if (bean.getGoods_list() != null && bean.getGoods_list().size() > 0) {
                    if (bean.getGoods_list().get(0) != null) {
                        // Main slot gets the first entry's logo, after ensureBaseUrl, and its
                        // ¥-prefixed price.
                        Glide.with(context).load(CommonUtils.ensureBaseUrl(bean.getGoods_list().get(0).getLogo_url())).apply(RequestOptions.bitmapTransform(transformSmall)).into(((PlayBackViewHolder) holder).iv_goods_img);
                        ((PlayBackViewHolder) holder).tv_goods_price.setText("¥" + bean.getGoods_list().get(0).getPrice());
                        ((PlayBackViewHolder) holder).rl_goods_layout.setVisibility(View.VISIBLE);
                    }
                    // Slot one is filled from the second entry when present and non-null.
                    if (bean.getGoods_list().size() > 1) {
                        if (bean.getGoods_list().get(1) != null) {
                            Glide.with(context).load(CommonUtils.ensureBaseUrl(bean.getGoods_list().get(1).getLogo_url())).apply(RequestOptions.bitmapTransform(transformSmall)).into(((PlayBackViewHolder) holder).iv_goods_img_one);
                            ((PlayBackViewHolder) holder).tv_goods_price_one.setText("¥" + bean.getGoods_list().get(1).getPrice());
                            ((PlayBackViewHolder) holder).rl_goods_one_layout.setVisibility(View.VISIBLE);
                        }
                        // Slot two shows the third entry's logo only.
                        if (bean.getGoods_list().size() > 2) {
                            if (bean.getGoods_list().get(2) != null) {
                                Glide.with(context).load(CommonUtils.ensureBaseUrl(bean.getGoods_list().get(2).getLogo_url())).apply(RequestOptions.bitmapTransform(transformSmall)).into(((PlayBackViewHolder) holder).iv_goods_img_two);
                                ((PlayBackViewHolder) holder).rl_goods_two_layout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((PlayBackViewHolder) holder).rl_goods_layout.setVisibility(View.VISIBLE);
                            ((PlayBackViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                            ((PlayBackViewHolder) holder).rl_goods_one_layout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ((PlayBackViewHolder) holder).rl_goods_layout.setVisibility(View.VISIBLE);
                        ((PlayBackViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                        ((PlayBackViewHolder) holder).rl_goods_one_layout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ((PlayBackViewHolder) holder).rl_goods_layout.setVisibility(View.INVISIBLE);
                    ((PlayBackViewHolder) holder).rl_goods_one_layout.setVisibility(View.INVISIBLE);
                    ((PlayBackViewHolder) holder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                }

            }
            ((PlayBackViewHolder) holder).tv_goods_number.setText(bean.getGoods_total());
            ((PlayBackViewHolder) holder).tv_like_num.setText(CommonUtils.formatCountWanChinese(String.valueOf(bean.getFans())) + "人看过");
            ((PlayBackViewHolder) holder).tv_user_name.setText(bean.getNicked_name());
            ((PlayBackViewHolder) holder).tv_live_name.setText(bean.getTitle());
            ((PlayBackViewHolder) holder).ll_layout.setOnClickListener(new View.OnClickListener() {
                // Captures the bind-time position for the tap.
                @Override
                public void onClick(View view) {
                    // Playback cards report the position, like live cards.
                    listener.onPlaybackClick(position);
                }
            });
        }
    }

    /**
     * The entry's nav_type passes through Integer.valueOf and is unboxed to the view type. For
     * example, a nav_type of 3 gives a playback card, and a nav_type of 1 gives a live card.
     */
    @Override
    public int getItemViewType(int position) {
        return Integer.valueOf(items.get(position).getNav_type());
    }

    /**
     * The count is the current size of the shared list. Every position RecyclerView passes to the
     * other methods is below it.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for playback cards, built for nav_type 3 and for any unrecognized type. Its fields
     * are filled when its constructor calls ButterKnife.bind.
     */
    static class PlayBackViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;
        @BindView(R.id.sdv_my_img)
        CircleImageView sdv_my_img;
        /**
         * Filled with the formatted count plus the "have watched" suffix.
         */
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
        @BindView(R.id.tv_goods_price_one)
        TextView tv_goods_price_one;
        @BindView(R.id.tv_goods_number)
        TextView tv_goods_number;
        @BindView(R.id.rl_goods_two_layout)
        RelativeLayout rl_goods_two_layout;
        @BindView(R.id.rl_goods_one_layout)
        RelativeLayout rl_goods_one_layout;
        @BindView(R.id.rl_goods_layout)
        RelativeLayout rl_goods_layout;
        @BindView(R.id.iv_goods_img)
        ImageView iv_goods_img;
        @BindView(R.id.tv_user_desc)
        TextView tv_user_desc;

        /**
         * ButterKnife.bind runs inside the constructor, so every field is set before the adapter
         * first binds data. A layout missing one of these ids fails here.
         */
        public PlayBackViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for appointment cards (nav_type 2). It shows a start time where the other cards show
     * a viewer count.
     */
    static class AppLiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;
        @BindView(R.id.sdv_my_img)
        CircleImageView sdv_my_img;
        /**
         * Bound to the tv_like_num id under a different field name. The adapter writes the entry's
         * time followed by the start-of-broadcast suffix.
         */
        @BindView(R.id.tv_like_num)
        TextView tv_app_live_num;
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
        @BindView(R.id.tv_goods_price_one)
        TextView tv_goods_price_one;
        @BindView(R.id.tv_goods_number)
        TextView tv_goods_number;
        @BindView(R.id.rl_goods_two_layout)
        RelativeLayout rl_goods_two_layout;
        @BindView(R.id.rl_goods_one_layout)
        RelativeLayout rl_goods_one_layout;
        @BindView(R.id.rl_goods_layout)
        RelativeLayout rl_goods_layout;
        @BindView(R.id.iv_goods_img)
        ImageView iv_goods_img;
        /**
         * Its text is set on every bind, but its visibility is never changed in this card.
         */
        @BindView(R.id.tv_user_desc)
        TextView tv_user_desc;

        /**
         * Binding runs in the constructor, so item_app_live_list must contain each id declared
         * above.
         */
        public AppLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for live-now cards (nav_type 1). It has extra views for the animated live badge, the
     * coupon marker and an SVGA player.
     */
    static class LiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;
        @BindView(R.id.sdv_my_img)
        CircleImageView sdv_my_img;
        @BindView(R.id.sdv_living)
        ImageView sdv_living;
        /**
         * Receives the animated living drawable on each bind while the activity is not destroyed.
         */
        @BindView(R.id.iv_liveing)
        ImageView iv_liveing;
        /**
         * Shows the formatted count plus the "watching now" suffix.
         */
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.tv_live_type)
        TextView tv_live_type;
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
        /**
         * Shown only when the entry's coupon flag equals "1", and removed with GONE otherwise.
         */
        @BindView(R.id.iv_red_paper)
        ImageView iv_red_paper;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_goods_price_one)
        TextView tv_goods_price_one;
        @BindView(R.id.tv_goods_number)
        TextView tv_goods_number;
        @BindView(R.id.rl_goods_two_layout)
        RelativeLayout rl_goods_two_layout;
        @BindView(R.id.rl_goods_one_layout)
        RelativeLayout rl_goods_one_layout;
        @BindView(R.id.rl_goods_layout)
        RelativeLayout rl_goods_layout;
        @BindView(R.id.iv_goods_img)
        ImageView iv_goods_img;
        /**
         * Hidden with GONE when the description is null or empty. In this card only, visibility
         * follows the text.
         */
        @BindView(R.id.tv_user_desc)
        TextView tv_user_desc;
        @BindView(R.id.svga_live_list_gif)
        SVGAImageView svga_live_list_gif;


        /**
         * ButterKnife.bind fills every field here at construction, so item_living_list must
         * provide all of these ids, including the SVGA view.
         */
        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
