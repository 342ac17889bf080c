/*
 * Shows the home page's venue cards in a RecyclerView, one card per entry in branchKeys, and nests
 * a horizontal product list inside each card. For the keys "1024", "1025" and "1026",
 * onBindViewHolder reads the matching venue from venueInfo. From it, the card gets its title,
 * icon, banner and up to three activity slots. The recommendation list at the same position goes
 * to a fresh HomeSpecialContentAdapter. branchKeys and recommendations are both read by position,
 * so they must follow the same order. Taps on the card, banner, slots and product tiles all go
 * through openWebPage, which opens WebActivity with the chosen link.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.entity.HomeYeunRecommedBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import java.util.List;

public class HomeBranchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Venue keys in display order. The bind step and every tap handler switch on the key at the
     * card's position.
     */
    private List<String> branchKeys;

    /**
     * Read with the same position as branchKeys. It may be shorter, and cards past its end then
     * get no product row.
     */
    private List<HomeYeunRecommedBean> recommendations;
    /**
     * Holds one venue per key, reached through get_$1024, get_$1025 and get_$1026. The bind code
     * and the click handlers call these getters with no null check, so each must return an object
     * for every key that appears in branchKeys.
     */
    private HomeBean.DataBean.VenueInfoBean venueInfo;


    /**
     * Stores the three references as given, with no copying. Nothing here calls a notify method,
     * so the owner must notify the adapter after changing the lists.
     */
    public HomeBranchAdapter(Context context, HomeBean.DataBean.VenueInfoBean venueInfoBean, List<HomeYeunRecommedBean> recommedBeans,
                             List<String> branchKeys) {
        this.context = context;
        this.venueInfo = venueInfoBean;
        this.recommendations = recommedBeans;
        this.branchKeys = branchKeys;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every card inflates the same layout whatever viewType is, because this adapter does not
        // override getItemViewType.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_branch, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's card ViewHolder.
        ViewHolder  viewHolder = (ViewHolder) holder;

        // The side label is the same for every card, one character per line. The resets that
        // follow are needed because RecyclerView reuses holders. Without them, a card could keep
        // another venue's banner, slot titles, slot backgrounds, slot images or product row.
        viewHolder.tv__home_branch_name.setText("24h\n热\n销\n榜\n");
        viewHolder.sdv_item_home_branch_top.setImageURI((String) null);
        viewHolder.rv_home_branch_list.setAdapter(null);
        // The loop runs to the size of the title list and uses the same i on the image list. Both
        // lists hold three views, so slots 0 to 2 are cleared.
        for (int i = 0; i < viewHolder.tv_item_home_branch_content.size(); i++) {
            viewHolder.tv_item_home_branch_content.get(i).setText("");
            viewHolder.tv_item_home_branch_content.get(i).setBackground(null);
            viewHolder.sdv_item_home_branch_image.get(i).setImageURI((String) null);
        }
        // Only these three keys fill the card. For any other key only the resets above apply, and
        // the tap handlers below do nothing because their switches have no default case.
        if (branchKeys.get(position).equals("1024")) {
            viewHolder.tv_item_home_branch_name.setText("美妆馆");

            // The icon is fixed per key: guan_icon_1 here, guan_icon_2 and guan_icon_3 in the next
            // two branches.
            viewHolder.iv_item_home_branch_img.setImageDrawable(context.getResources().getDrawable(R.drawable.guan_icon_1));

            if (venueInfo.get_$1024().getBanner() != null) {
                // The banner's image path is appended to AppConstants.cdn06Url to form the full
                // address. A null banner leaves the cleared image in place.
                viewHolder.sdv_item_home_branch_top.setImageURI(AppConstants.cdn06Url + venueInfo.get_$1024().getBanner().getImage_url());
            }
            if (venueInfo.get_$1024().getAcitivity() != null) {
                // Only the first three activities are shown, because the card has exactly three
                // slots. With fewer than three, the unused slots stay without title or image.
                for (int i = 0; i < venueInfo.get_$1024().getAcitivity().size(); i++) {
                    // The switch maps an activity index to a slot. Each case sets that slot's
                    // background (guan_bt_01 to guan_bt_03 for this venue), then its title, then
                    // its image, using the same CDN prefix as the banner. For example, with two
                    // activities i runs 0 and 1, slots 0 and 1 get guan_bt_01 and guan_bt_02, and
                    // slot 2 stays cleared.
                    switch (i) {
                        case 0:
                            viewHolder.tv_item_home_branch_content.get(0).setBackground(context.getResources().getDrawable(R.drawable.guan_bt_01));
                            viewHolder.tv_item_home_branch_content.get(0).setText(venueInfo.get_$1024().getAcitivity().get(0).getTitle());
                            viewHolder.sdv_item_home_branch_image.get(0).setImageURI(AppConstants.cdn06Url + venueInfo.get_$1024().getAcitivity().get(0).getImage_url());

                            break;
                        case 1:
                            viewHolder.tv_item_home_branch_content.get(1).setBackground(context.getResources().getDrawable(R.drawable.guan_bt_02));
                            viewHolder.tv_item_home_branch_content.get(1).setText(venueInfo.get_$1024().getAcitivity().get(1).getTitle());
                            viewHolder.sdv_item_home_branch_image.get(1).setImageURI(AppConstants.cdn06Url + venueInfo.get_$1024().getAcitivity().get(1).getImage_url());

                            break;
                        case 2:
                            viewHolder.tv_item_home_branch_content.get(2).setBackground(context.getResources().getDrawable(R.drawable.guan_bt_03));
                            viewHolder.tv_item_home_branch_content.get(2).setText(venueInfo.get_$1024().getAcitivity().get(2).getTitle());
                            viewHolder.sdv_item_home_branch_image.get(2).setImageURI(AppConstants.cdn06Url + venueInfo.get_$1024().getAcitivity().get(2).getImage_url());

                            break;
                    }
                }
            }
            // Guards against a recommendations list shorter than branchKeys; when it is shorter, the
            // card shows no product row.
            if (recommendations.size() > position) {
                // A new product adapter on every bind replaces the one cleared above. The key is
                // passed on as the category for the row's trailing tile, whose tap opens the
                // hot-sell page filtered by it.
                HomeSpecialContentAdapter homeSpecialContentAdapter = new HomeSpecialContentAdapter(recommendations.get(position).getData().getList(), "1024");
                viewHolder.rv_home_branch_list.setAdapter(homeSpecialContentAdapter);
            }

        } else if (branchKeys.get(position).equals("1025")) {
            // Same steps as the "1024" branch, with icon guan_icon_2 and slot backgrounds
            // guan_bt_04 to guan_bt_06.
            viewHolder.tv_item_home_branch_name.setText("母婴馆");

            viewHolder.iv_item_home_branch_img.setImageDrawable(context.getResources().getDrawable(R.drawable.guan_icon_2));

            if (venueInfo.get_$1025().getBanner() != null) {
                viewHolder.sdv_item_home_branch_top.setImageURI(AppConstants.cdn06Url + venueInfo.get_$1025().getBanner().getImage_url());
            }
            if (venueInfo.get_$1025().getAcitivity() != null) {
                for (int i = 0; i < venueInfo.get_$1025().getAcitivity().size(); i++) {
                    switch (i) {
                        case 0:
                            viewHolder.tv_item_home_branch_content.get(0).setBackground(context.getResources().getDrawable(R.drawable.guan_bt_04));
                            viewHolder.tv_item_home_branch_content.get(0).setText(venueInfo.get_$1025().getAcitivity().get(0).getTitle());
                            viewHolder.sdv_item_home_branch_image.get(0).setImageURI(AppConstants.cdn06Url + venueInfo.get_$1025().getAcitivity().get(0).getImage_url());
                            break;
                        case 1:
                            viewHolder.tv_item_home_branch_content.get(1).setBackground(context.getResources().getDrawable(R.drawable.guan_bt_05));
                            viewHolder.tv_item_home_branch_content.get(1).setText(venueInfo.get_$1025().getAcitivity().get(1).getTitle());
                            viewHolder.sdv_item_home_branch_image.get(1).setImageURI(AppConstants.cdn06Url + venueInfo.get_$1025().getAcitivity().get(1).getImage_url());
                            break;
                        case 2:
                            viewHolder.tv_item_home_branch_content.get(2).setBackground(context.getResources().getDrawable(R.drawable.guan_bt_06));
                            viewHolder.tv_item_home_branch_content.get(2).setText(venueInfo.get_$1025().getAcitivity().get(2).getTitle());
                            viewHolder.sdv_item_home_branch_image.get(2).setImageURI(AppConstants.cdn06Url + venueInfo.get_$1025().getAcitivity().get(2).getImage_url());

                            break;
                    }
                }
            }
            if (recommendations.size() > position) {
                HomeSpecialContentAdapter homeSpecialContentAdapter = new HomeSpecialContentAdapter(recommendations.get(position).getData().getList(), "1025");
                viewHolder.rv_home_branch_list.setAdapter(homeSpecialContentAdapter);
            }
        } else if (branchKeys.get(position).equals("1026")) {
            // Same steps again, with icon guan_icon_3 and slot backgrounds guan_bt_07 to
            // guan_bt_09.
            viewHolder.tv_item_home_branch_name.setText("时尚馆");
            viewHolder.iv_item_home_branch_img.setImageDrawable(context.getResources().getDrawable(R.drawable.guan_icon_3));
            if (venueInfo.get_$1026().getBanner() != null) {
                viewHolder.sdv_item_home_branch_top.setImageURI(AppConstants.cdn06Url + venueInfo.get_$1026().getBanner().getImage_url());
            }
            if (venueInfo.get_$1026().getAcitivity() != null) {
                for (int i = 0; i < venueInfo.get_$1026().getAcitivity().size(); i++) {
                    switch (i) {
                        case 0:
                            viewHolder.tv_item_home_branch_content.get(0).setBackground(context.getResources().getDrawable(R.drawable.guan_bt_07));
                            viewHolder.tv_item_home_branch_content.get(0).setText(venueInfo.get_$1026().getAcitivity().get(0).getTitle());
                            viewHolder.sdv_item_home_branch_image.get(0).setImageURI(AppConstants.cdn06Url + venueInfo.get_$1026().getAcitivity().get(0).getImage_url());
                            break;
                        case 1:
                            viewHolder.tv_item_home_branch_content.get(1).setBackground(context.getResources().getDrawable(R.drawable.guan_bt_08));
                            viewHolder.tv_item_home_branch_content.get(1).setText(venueInfo.get_$1026().getAcitivity().get(1).getTitle());
                            viewHolder.sdv_item_home_branch_image.get(1).setImageURI(AppConstants.cdn06Url + venueInfo.get_$1026().getAcitivity().get(1).getImage_url());
                            break;
                        case 2:
                            viewHolder.tv_item_home_branch_content.get(2).setBackground(context.getResources().getDrawable(R.drawable.guan_bt_09));
                            viewHolder.tv_item_home_branch_content.get(2).setText(venueInfo.get_$1026().getAcitivity().get(2).getTitle());
                            viewHolder.sdv_item_home_branch_image.get(2).setImageURI(AppConstants.cdn06Url + venueInfo.get_$1026().getAcitivity().get(2).getImage_url());

                            break;
                    }
                }
            }
            if (recommendations.size() > position) {
                HomeSpecialContentAdapter homeSpecialContentAdapter = new HomeSpecialContentAdapter(recommendations.get(position).getData().getList(), "1026");
                viewHolder.rv_home_branch_list.setAdapter(homeSpecialContentAdapter);
            }

        }


        // Listeners are set on every bind and replace the previous ones. Each handler reads
        // branchKeys with the position passed to this bind rather than looking the position up at
        // tap time. This one opens the venue's own getUri link when the card's go area is tapped.
        viewHolder.ll_home_branch_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (branchKeys.get(position)) {
                    case "1024":
                        // getUri is passed to openWebPage as it comes from the venue data, with no
                        // CDN prefix.
                        openWebPage(venueInfo.get_$1024().getUri());
                        break;
                    case "1025":
                        openWebPage(venueInfo.get_$1025().getUri());
                        break;
                    case "1026":
                        openWebPage(venueInfo.get_$1026().getUri());
                        break;
                }
            }
        });

        // Like the bind step, this checks for a null banner, so a tap on a venue with no banner
        // does nothing.
        viewHolder.sdv_item_home_branch_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (branchKeys.get(position)) {
                    case "1024":
                        if (venueInfo.get_$1024().getBanner() != null) {
                            // The banner opens its getH5_link_url, not the image address shown in
                            // it.
                            openWebPage(venueInfo.get_$1024().getBanner().getH5_link_url());
                        }
                        break;
                    case "1025":
                        if (venueInfo.get_$1025().getBanner() != null) {
                            openWebPage(venueInfo.get_$1025().getBanner().getH5_link_url());
                        }
                        break;
                    case "1026":
                        if (venueInfo.get_$1026().getBanner() != null) {
                            openWebPage(venueInfo.get_$1026().getBanner().getH5_link_url());
                        }
                        break;
                }
            }
        });

        // Each slot tap reads activity index 0, 1 or 2; a venue with fewer activities than the
        // tapped slot does nothing.
        viewHolder.sdv_item_home_branch_image.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (branchKeys.get(position)) {
                    case "1024":
                        // The null check comes before size(), so size() is called only on an
                        // existing list. Slot 1 and slot 2 below test size() > 1 and size() > 2
                        // for their own indexes.
                        if (venueInfo.get_$1024().getAcitivity() != null && venueInfo.get_$1024().getAcitivity().size() > 0) {
                            openWebPage(venueInfo.get_$1024().getAcitivity().get(0).getH5_link_url());
                        }
                        break;
                    case "1025":
                        if (venueInfo.get_$1025().getAcitivity() != null && venueInfo.get_$1025().getAcitivity().size() > 0) {
                            openWebPage(venueInfo.get_$1025().getAcitivity().get(0).getH5_link_url());
                        }
                        break;
                    case "1026":
                        if (venueInfo.get_$1026().getAcitivity() != null && venueInfo.get_$1026().getAcitivity().size() > 0) {
                            openWebPage(venueInfo.get_$1026().getAcitivity().get(0).getH5_link_url());
                        }
                        break;
                }
            }
        });
        viewHolder.sdv_item_home_branch_image.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (branchKeys.get(position)) {
                    case "1024":
                        if (venueInfo.get_$1024().getAcitivity() != null && venueInfo.get_$1024().getAcitivity().size() > 1) {
                            openWebPage(venueInfo.get_$1024().getAcitivity().get(1).getH5_link_url());
                        }
                        break;
                    case "1025":
                        if (venueInfo.get_$1025().getAcitivity() != null && venueInfo.get_$1025().getAcitivity().size() > 1) {
                            openWebPage(venueInfo.get_$1025().getAcitivity().get(1).getH5_link_url());
                        }
                        break;
                    case "1026":
                        if (venueInfo.get_$1026().getAcitivity() != null && venueInfo.get_$1026().getAcitivity().size() > 1) {
                            openWebPage(venueInfo.get_$1026().getAcitivity().get(1).getH5_link_url());
                        }
                        break;
                }
            }
        });

        viewHolder.sdv_item_home_branch_image.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (branchKeys.get(position)) {
                    case "1024":
                        if (venueInfo.get_$1024().getAcitivity() != null && venueInfo.get_$1024().getAcitivity().size() > 2) {
                            openWebPage(venueInfo.get_$1024().getAcitivity().get(2).getH5_link_url());
                        }
                        break;
                    case "1025":
                        if (venueInfo.get_$1025().getAcitivity() != null && venueInfo.get_$1025().getAcitivity().size() > 2) {
                            openWebPage(venueInfo.get_$1025().getAcitivity().get(2).getH5_link_url());
                        }
                        break;
                    case "1026":
                        if (venueInfo.get_$1026().getAcitivity() != null && venueInfo.get_$1026().getAcitivity().size() > 2) {
                            openWebPage(venueInfo.get_$1026().getAcitivity().get(2).getH5_link_url());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per key; the sizes of recommendations and venueInfo do not change the count.
        return branchKeys.size();
    }

    /**
     * An inner, non-static class, so its constructor can use the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_branch_name)
        TextView tv_item_home_branch_name;
        @BindView(R.id.iv_item_home_branch_img)
        ImageView iv_item_home_branch_img;
        @BindView(R.id.ll_home_branch_go)
        LinearLayout ll_home_branch_go;
        @BindView(R.id.sdv_item_home_branch_top)
        SimpleDraweeView sdv_item_home_branch_top;
        @BindView(R.id.tv__home_branch_name)
        TextView tv__home_branch_name;
        @BindView(R.id.rv_home_branch_list)
        RecyclerView rv_home_branch_list;
        /**
         * Title views in slot order _a, _b, _c. Each index pairs with the same index in
         * sdv_item_home_branch_image.
         */
        @BindViews({R.id.tv_item_home_branch_content_a, R.id.tv_item_home_branch_content_b, R.id.tv_item_home_branch_content_c})
        List<TextView> tv_item_home_branch_content;
        @BindViews({R.id.sdv_item_home_branch_image_a, R.id.sdv_item_home_branch_image_b, R.id.sdv_item_home_branch_image_c})
        List<SimpleDraweeView> sdv_item_home_branch_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, since the following lines use the bound banner and list
            // fields.
            ButterKnife.bind(this, itemView);
            // fromCornersRadii takes top-left, top-right, bottom-right and bottom-left radii, so
            // only the banner's two top corners are rounded, by 30 each.
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setRoundingParams(RoundingParams.fromCornersRadii(30, 30, 0, 0)).build();
            sdv_item_home_branch_top.setHierarchy(hierarchy);
            // The horizontal layout manager is set once per holder, while the adapter inside is
            // swapped on every bind.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_home_branch_list.setLayoutManager(manager);
        }
    }

    /**
     * Sends url under the AppConstants.jumpSite extra. Callers pass both full links taken from the
     * venue data and bare paths such as "/dist/hotsell?...". This method adds no prefix, so
     * WebActivity gets each value as given.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        context.startActivity(intent);
    }

    /**
     * Adapter for one card's horizontal product row: one tile per item, plus a trailing tile that
     * links to the venue's hot-sell page. As an inner class it uses the outer adapter's context
     * and openWebPage.
     */
    class HomeSpecialContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<HomeYeunRecommedBean.DataBean.ListBean> items;
        /**
         * The venue key of the card this row belongs to. It is used only in the trailing tile's
         * link.
         */
        private String categoryId;

        /**
         * Private, so only the enclosing adapter creates it, once per card bind for the three
         * known keys.
         */
        private HomeSpecialContentAdapter(List<HomeYeunRecommedBean.DataBean.ListBean> items, String _ID) {
            this.items = items;
            this.categoryId = _ID;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inside this class ViewHolder means its own nested tile holder, not the outer card
            // holder.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_branch_content, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // True only for the position one past the last item, which is the extra tile counted
            // in getItemCount. With four items, positions 0 to 3 show products, and position 4
            // shows the rexiao_more image with the icon, name, badge and price hidden. The product
            // branch sets the visibilities back, so a recycled tile that once showed the trailing
            // image is shown whole again.
            if (position > items.size() - 1) {
                ((ViewHolder) holder).sdv_item_today_new.setImageDrawable(context.getResources().getDrawable(R.drawable.rexiao_more));
                ((ViewHolder) holder).iv_item_today_ioc.setVisibility(View.GONE);

                ((ViewHolder) holder).tv_item_today_new_name.setVisibility(View.GONE);
                ((ViewHolder) holder).iv_item_today_new_vip.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_item_today_new_money.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).sdv_item_today_new.setImageURI(AppConstants.cdn06Url + items.get(position).getLogo_url());
                ((ViewHolder) holder).iv_item_today_ioc.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_item_today_new_name.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_item_today_new_money.setVisibility(View.VISIBLE);

                ((ViewHolder) holder).tv_item_today_new_name.setText(items.get(position).getName());

                // The member flag is read on every bind. A value above 0 shows the VIP badge and
                // getChina_vip_price; otherwise the badge is hidden and getChina_goods_price is
                // shown. Both branches set the badge visibility, so a recycled tile never keeps
                // the wrong one.
                if (SpUtils2.getInt(AppConstants.isMember) > 0) {//是会员
                    ((ViewHolder) holder).iv_item_today_new_vip.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_item_today_new_money.setText("¥" + items.get(position).getChina_vip_price());
                } else { //非会员
                    ((ViewHolder) holder).iv_item_today_new_vip.setVisibility(View.GONE);
                    ((ViewHolder) holder).tv_item_today_new_money.setText("¥" + items.get(position).getChina_goods_price());

                }
            }

            ((ViewHolder) holder).sdv_item_today_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeats the bind-time test with the captured position and the same items
                    // list, so a tap opens the kind of page the tile shows.
                    if (position > items.size() - 1) {
                        // For example, a categoryId of "1025" opens
                        // "/dist/hotsell?category_id=1025".
                        openWebPage("/dist/hotsell" + "?category_id=" + categoryId);
                    } else {
                        // For example, a goods id of 88 gives
                        // "/dist/goodsdetail?goods_id=88&p_from=hotgoods".
                        openWebPage("/dist/goodsdetail?goods_id=" + items.get(position).getGoods_id() + "&p_from=hotgoods");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One more than the item count for the trailing tile, so an empty list still shows
            // that single tile.
            return items.size() + 1;
        }

        /**
         * Holds the five views of one tile, filled in by its matching binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.sdv_item_today_new)
            SimpleDraweeView sdv_item_today_new;
            @BindView(R.id.iv_item_today_ioc)
            ImageView iv_item_today_ioc;
            @BindView(R.id.tv_item_today_new_name)
            TextView tv_item_today_new_name;
            @BindView(R.id.iv_item_today_new_vip)
            ImageView iv_item_today_new_vip;
            @BindView(R.id.tv_item_today_new_money)
            TextView tv_item_today_new_money;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
