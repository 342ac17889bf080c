/*
 * Feeds a RecyclerView a mixed list: an optional single live-broadcast card at the top, then one
 * card per goods entry. getItemCount, getItemViewType and onBindViewHolder share one rule. When
 * liveList has entries, position 0 is the live card (type 0) and each later position maps to goods
 * index position − 1; otherwise positions map straight to goods. onViewAttachedToWindow stretches
 * the live card across a staggered grid. Taps go to the listener from setItemClickListener, except
 * goods flagged for a web page, which open WebActivity, and goods card taps are also sent to
 * ZhugeSDK.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedListBean;
import com.velvenia.dolphinhouse.entity.SearchResultBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhuge.analysis.stat.ZhugeSDK;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyerMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Live entries. Only the first one is ever bound, at position 0; the rest affect nothing
     * beyond making the list non-empty.
     */
    private List<RecommendedListBean.DataBean.ListBean> liveList;

    /**
     * Goods entries, with one card each, shown in list order after the optional live card.
     */
    private List<SearchResultBean.DataBean.GoodsListBean> goodsList;

    private Context context;

    /**
     * Null until setItemClickListener is called. The goods click paths skip the callback while it
     * is null.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Keeps the passed lists themselves rather than copies, so later edits to them appear after
     * the usual notify calls. The context is used for inflation, Glide loads and starting
     * activities.
     */
    public BuyerMainAdapter(List<RecommendedListBean.DataBean.ListBean> liveList, List<SearchResultBean.DataBean.GoodsListBean> goodsList, Context context) {
        this.liveList = liveList;
        this.goodsList = goodsList;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {

        RecyclerView.ViewHolder holder = null;

        // Type 0 inflates the live card. Type 1 and any other value fall back to the goods card,
        // so an unexpected type still yields a goods holder.
        switch (itemType) {

            case 0:
                holder = new LiveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_living_list, viewGroup, false));
                break;
            case 1:
                holder = new SearchResultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result_goods, viewGroup, false));
                break;
            default:
                holder = new SearchResultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result_goods, viewGroup, false));
                break;
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the live card, which sits at position 0 whenever liveList has entries, is
        // stretched. Goods cards keep their normal span.
        if (holder.getLayoutPosition() == 0 && liveList != null && liveList.size() > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // setFullSpan exists only on staggered-grid params, so under any other layout manager
            // this step does nothing.
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts one row for all live entries together, plus one row per goods entry. Example: 3
        // live entries and 10 goods give 1 + 10 = 11; no live entries and 10 goods give 10; both
        // lists null or empty give 0.
        int type = 0;

        if (liveList != null && liveList.size() > 0) {
            type += 1;
        }

        if (goodsList != null && goodsList.size() > 0) {
            type += goodsList.size();
        }

        return type;
    }


    @Override
    public int getItemViewType(int position) {

        // Must agree with getItemCount and with the index shift in onBindViewHolder. Type 0
        // appears only at position 0 when live data exists, and every other position is a goods
        // card.
        if (position == 0 && liveList != null && liveList.size() > 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Branches on the holder class rather than the view type. This matches because
        // onCreateViewHolder builds a SearchResultViewHolder for every type except 0.
        if (viewHolder instanceof SearchResultViewHolder) {

            if (goodsList != null && goodsList.size() > 0) {


                // Converts the adapter position to a goods index. Example: with a live card,
                // position 3 binds goodsList.get(2); without one, position 3 binds
                // goodsList.get(3).
                if (liveList != null && liveList.size() > 0) {
                    i = i - 1;
                }


                SearchResultBean.DataBean.GoodsListBean goodsListBean = goodsList.get(i);

                // The logo path is wrapped with the CDN prefix and the image query suffix from
                // AppConstants.
                Glide.with(context).load(AppConstants.cdn06Url + goodsListBean.getLogo_url() + AppConstants.imageQuery).into(((SearchResultViewHolder) viewHolder).sdvSearchResult);
                ((SearchResultViewHolder) viewHolder).tvEarchResultTitle.setText(goodsListBean.getName());
                SearchResultBean.DataBean.GoodsListBean.BusinessInfo goods_business_info = goodsListBean.getGoods_business_info();
                // When the business info is null, the channel tag is hidden.
                if (goods_business_info != null) {
                    // The channel tag shows only when is_show is 1 and tag_name is non-empty.
                    // Every other case, including null business info, hides it, so a recycled card
                    // does not keep an old tag.
                    if (goods_business_info.getIs_show() == 1 && !TextUtils.isEmpty(goods_business_info.getTag_name())) {
                        ((SearchResultViewHolder) viewHolder).rtv_channal.setVisibility(View.VISIBLE);
                        ((SearchResultViewHolder) viewHolder).rtv_channal.setText(goods_business_info.getTag_name());
                    } else {
                        ((SearchResultViewHolder) viewHolder).rtv_channal.setVisibility(View.GONE);
                    }
                } else {
                    ((SearchResultViewHolder) viewHolder).rtv_channal.setVisibility(View.GONE);
                }


                // The bean label shows only for a positive count; zero or a negative value hides
                // it.
                if (goodsListBean.getReturnBeans() > 0) {
                    ((SearchResultViewHolder) viewHolder).tvSearchResultJindou.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolder) viewHolder).tvSearchResultJindou.setText("返" + goodsListBean.getReturnBeans() + "金豆");
                } else {
                    ((SearchResultViewHolder) viewHolder).tvSearchResultJindou.setVisibility(View.GONE);
                }


                // The activity-text label appears only when actinfo exists and its text is
                // non-empty.
                if (goodsListBean.getActinfo() != null && !TextUtils.isEmpty(goodsListBean.getActinfo().getAct_text())) {
                    ((SearchResultViewHolder) viewHolder).tv_search_result_full_reduction.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolder) viewHolder).tv_search_result_full_reduction.setText(goodsListBean.getActinfo().getAct_text());
                } else {
                    ((SearchResultViewHolder) viewHolder).tv_search_result_full_reduction.setVisibility(View.GONE);
                }

                // Only the exact string "1" shows the package label; null or any other value hides
                // it.
                if ("1".equals(goodsListBean.getParcel())) {
                    ((SearchResultViewHolder) viewHolder).tv_shopping_good_package.setVisibility(View.VISIBLE);
                } else {
                    ((SearchResultViewHolder) viewHolder).tv_shopping_good_package.setVisibility(View.GONE);
                }

                ((SearchResultViewHolder) viewHolder).rlSearchResultItem.setOnClickListener(v -> {
                    // A goods_h5_url of 0 hands the entry to the listener. Any other value opens
                    // WebActivity on the goods-detail path, passing act_id, goods_id and p_from as
                    // query parameters.
                    if (goodsListBean.getGoods_h5_url() == 0) {
                        if (itemClickListener != null) {
                            itemClickListener.onGoodsClick(goodsListBean);
                        }
                    } else {
                        context.startActivity(new Intent(context, WebActivity.class).putExtra(AppConstants.jumpSite, "/dist/goodsdetail" + "?act_id=" + goodsListBean.getAct_id() + "&goods_id=" + goodsListBean.getGoods_id() + "&p_from=" + goodsListBean.getP_from()));
                    }

                    // Tracking runs after navigation in either branch. A JSONException while
                    // building the properties only skips the remaining tracking calls; the click
                    // has already been handled.
                    try {
                        JSONObject object = new JSONObject();
                        object.put("商品名称", goodsListBean.getName());
                        object.put("商品ID", goodsListBean.getGoods_id());
                        ZhugeSDK.getInstance().track(context, "搜索列表商品数据", object);

                        if (goodsListBean.getGoods_business_info() != null && goodsListBean.getGoods_business_info() != null) {
                            // Business type 0 is tracked under one event name and every other type
                            // under the other. No business-type event is sent when the info is
                            // null.
                            if (goodsListBean.getGoods_business_info().getType() == 0) {
                                ZhugeSDK.getInstance().track(context, "点击_搜索列表自营商品");
                            } else {
                                ZhugeSDK.getInstance().track(context, "点击_搜索列表非自营商品");
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });


                ((SearchResultViewHolder) viewHolder).ivAddCart.setOnClickListener(v -> {
                    // The add-cart icon only forwards to the listener and sends no analytics. The
                    // holder constructor sets this icon GONE, so it cannot be tapped unless its
                    // visibility is changed.
                    if (itemClickListener != null) {
                        itemClickListener.onGoodsClick(goodsListBean);
                    }

                });


                // This cast requires the card's params to be RecyclerView.LayoutParams; any other
                // type throws ClassCastException.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((SearchResultViewHolder) viewHolder).rlSearchResultItem.getLayoutParams();

                // Alternates side gutters by goods index: even indices get 6dp left and 3dp right,
                // odd ones get 3dp left and 6dp right. Example: index 4 gets 6/3 and index 5 gets
                // 3/6. Because i was already shifted, the live card does not flip the pattern.
                if (i % 2 == 0) {
                    layoutParams.leftMargin = DensityUtils.dp2px(context, 6);
                    layoutParams.rightMargin = DensityUtils.dp2px(context, 3);
                } else {
                    layoutParams.leftMargin = DensityUtils.dp2px(context, 3);
                    layoutParams.rightMargin = DensityUtils.dp2px(context, 6);
                }

                // The first two goods, indices 0 and 1, get no top margin; every later one gets
                // 6dp.
                if (i == 0 || i == 1) {
                    layoutParams.topMargin = 0;
                } else {
                    layoutParams.topMargin = DensityUtils.dp2px(context, 6);
                }

                ((SearchResultViewHolder) viewHolder).rlSearchResultItem.setLayoutParams(layoutParams);
                ((SearchResultViewHolder) viewHolder).tvSearchResultOriginalPrice.setText(goodsListBean.getChina_goods_price());
                ((SearchResultViewHolder) viewHolder).tvSearchResultVipPrice.setText(goodsListBean.getChina_vip_price());

                // A non-empty sku_icon swaps in the reference-price row with its icon. The
                // original-price row becomes INVISIBLE rather than GONE, so it keeps its space.
                // Example: ht price 99 renders as "￥99" followed by price_text.
                if (!TextUtils.isEmpty(goodsListBean.getSku_icon())) {
                    ((SearchResultViewHolder) viewHolder).ll_search_jd_reference_price.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolder) viewHolder).ll_search_result_original_price.setVisibility(View.INVISIBLE);
                    ((SearchResultViewHolder) viewHolder).tv_search_jd_reference_price.setText("￥" + goodsListBean.getHt_china_goods_price() + goodsListBean.getPrice_text());
                    // Glide loads here are skipped once isContextDestroyed reports the context
                    // gone, while text and visibility changes still apply.
                    if (!CommonUtils.isContextDestroyed(context)) {
                        Glide.with(context).load(goodsListBean.getSku_icon()).into(((SearchResultViewHolder) viewHolder).iv_jg_logo);
                    }
                } else {
                    ((SearchResultViewHolder) viewHolder).ll_search_jd_reference_price.setVisibility(View.GONE);
                    ((SearchResultViewHolder) viewHolder).ll_search_result_original_price.setVisibility(View.VISIBLE);
                }

                //是否有悬浮标
                if (!TextUtils.isEmpty(goodsListBean.getSku_buoy())) {
                    // sku_buoy takes priority over the p_from mapping below. In this branch the
                    // tag is made visible only when its load is actually started.
                    if (!CommonUtils.isContextDestroyed(context)) {
                        Glide.with(context).load(goodsListBean.getSku_buoy()).into(((SearchResultViewHolder) viewHolder).ivGoodsDetailsTag);
                        ((SearchResultViewHolder) viewHolder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);
                    }
                } else {
                    //加载活动悬浮标
                    if (!TextUtils.isEmpty(goodsListBean.getP_from())) {

                        ((SearchResultViewHolder) viewHolder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);

                        // Maps a p_from code to a bundled tag drawable. bafb and bogof share one
                        // image, depositexpand and yiyuangrab load remote images from the cdn04
                        // path instead, and any unknown code hides the tag that was made visible
                        // just above.
                        switch (goodsListBean.getP_from()) {
                            case "second_one_half_price":
                                loadTagImage(R.drawable.details_drjbj, viewHolder);
                                break;
                            case "newgoods":
                                loadTagImage(R.drawable.details_new, viewHolder);
                                break;
                            case "redemption":
                                loadTagImage(R.drawable.details_hg, viewHolder);
                                break;
                            case "fullcut":
                                loadTagImage(R.drawable.details_mj, viewHolder);
                                break;
                            case "seckill":
                                loadTagImage(R.drawable.details_ms, viewHolder);
                                break;
                            case "bafb":
                            case "bogof":
                                loadTagImage(R.drawable.details_myzy, viewHolder);
                                break;
                            case "celebrate":
                                loadTagImage(R.drawable.details_xlms, viewHolder);
                                break;
                            case "buynfreem":
                                loadTagImage(R.drawable.details_mjmj, viewHolder);
                                break;
                            case "purchase":
                                loadTagImage(R.drawable.details_nyrx, viewHolder);
                                break;
                            case "discount":
                                loadTagImage(R.drawable.details_zk, viewHolder);
                                break;
                            case "newuser":
                                loadTagImage(R.drawable.details_xrzx, viewHolder);
                                break;
                            case "depositexpand":
                                if (!CommonUtils.isContextDestroyed(context)) {
                                    // findViewById on the tag view returns that view itself when
                                    // its id matches, so the load target is ivGoodsDetailsTag.
                                    // dontAnimate turns off Glide's transition for this load.
                                    Glide.with(context)
                                            .load(AppConstants.cdn04Url + "images/htj/icon/depositexpand_tip.png")
                                            .apply(new RequestOptions().dontAnimate())
                                            .into((ImageView) ((SearchResultViewHolder) viewHolder).ivGoodsDetailsTag.findViewById(R.id.iv_goods_details_tag));
                                }
                                break;
                            case "yiyuangrab":
                                if (!CommonUtils.isContextDestroyed(context)) {
                                    Glide.with(context)
                                            .load(AppConstants.cdn04Url + "images/htj/icon/yiyuangrab_tip.png")
                                            .apply(new RequestOptions().dontAnimate())
                                            .into((ImageView) ((SearchResultViewHolder) viewHolder).ivGoodsDetailsTag.findViewById(R.id.iv_goods_details_tag));
                                }
                                break;
                            default:
                                ((SearchResultViewHolder) viewHolder).ivGoodsDetailsTag.setVisibility(View.GONE);
                                break;
                        }

                    } else {
                        ((SearchResultViewHolder) viewHolder).ivGoodsDetailsTag.setVisibility(View.GONE);
                    }
                }
            }
        } else {

            // Only a LiveViewHolder reaches this branch, and only at position 0, so i is 0 and the
            // first live entry is bound.
            RecommendedListBean.DataBean.ListBean listBean = liveList.get(i);

            // When the context is destroyed, the coupon badge, images, description and goods slots
            // keep their old state. Only the texts and click listener after this block are
            // updated.
            if (!CommonUtils.isContextDestroyed(context)) {
                // TextUtils.equals treats null as a non-match, so a missing is_show_coupon hides
                // the badge.
                if (TextUtils.equals(listBean.getIs_show_coupon(), "1")) {
                    ((LiveViewHolder) viewHolder).iv_red_paper.setVisibility(View.VISIBLE);
                } else {
                    ((LiveViewHolder) viewHolder).iv_red_paper.setVisibility(View.GONE);
                }


                // The cover image goes through a 12dp CornerTransform, whose four boolean flags
                // are set just below before the load.
                CornerTransform cornerTransform = new CornerTransform(context, DensityUtils.dp2px(context, 12f));
                cornerTransform.setCorners(false, true, false, true);
                Glide.with(context).load(listBean.getPic()).apply(RequestOptions.bitmapTransform(cornerTransform)).into(((LiveViewHolder) viewHolder).sdv_live_img);
                // The default avatar drawable serves as both the placeholder and the error image,
                // so a pending or failed load shows it.
                Glide.with(context).load(listBean.getUser_img()).apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic).error(R.drawable.icon_topic_contribute_user_pic)).into(((LiveViewHolder) viewHolder).sdv_my_img);
                Glide.with(context).load(R.drawable.icon_living_gif).into(((LiveViewHolder) viewHolder).iv_liveing);

                // A 4dp transform shared by all three goods thumbnails. All four of its corner
                // flags are set to false below, before it is used.
                CornerTransform cornerTransform1 = new CornerTransform(context, DensityUtils.dp2px(context, 4f));

                // An empty description hides the line. The text is still set afterwards, so a null
                // value clears any old text from a recycled view.
                if (!TextUtils.isEmpty(listBean.getUser_desc())) {
                    ((LiveViewHolder) viewHolder).tv_user_desc.setVisibility(View.VISIBLE);
                } else {
                    ((LiveViewHolder) viewHolder).tv_user_desc.setVisibility(View.GONE);
                }
                ((LiveViewHolder) viewHolder).tv_user_desc.setText(listBean.getUser_desc());
                cornerTransform1.setCorners(false, false, false, false);
                // Fills up to three goods slots from goods_list, and only the first two get a
                // price. Size 1 shows the first slot and makes the other two INVISIBLE. Size 2
                // shows two slots and hides the third. Size 3 or more shows all three. A null or
                // empty list makes all three INVISIBLE, keeping the card's size.
                if (listBean.getGoods_list() != null && listBean.getGoods_list().size() > 0) {
                    if (listBean.getGoods_list().get(0) != null) {
                        Glide.with(context).load(CommonUtils.toImageUrl(listBean.getGoods_list().get(0).getLogo_url())).apply(RequestOptions.bitmapTransform(cornerTransform1)).into(((LiveViewHolder) viewHolder).iv_goods_img);
                        ((LiveViewHolder) viewHolder).tv_goods_price.setText("¥" + listBean.getGoods_list().get(0).getPrice());
                        ((LiveViewHolder) viewHolder).rl_goods_layout.setVisibility(View.VISIBLE);
                    }
                    if (listBean.getGoods_list().size() > 1) {
                        if (listBean.getGoods_list().get(1) != null) {
                            Glide.with(context).load(CommonUtils.toImageUrl(listBean.getGoods_list().get(1).getLogo_url())).apply(RequestOptions.bitmapTransform(cornerTransform1)).into(((LiveViewHolder) viewHolder).iv_goods_img_one);
                            ((LiveViewHolder) viewHolder).tv_goods_price_one.setText("¥" + listBean.getGoods_list().get(1).getPrice());
                            ((LiveViewHolder) viewHolder).rl_goods_one_layout.setVisibility(View.VISIBLE);
                        }

                        if (listBean.getGoods_list().size() > 2) {
                            if (listBean.getGoods_list().get(2) != null) {
                                Glide.with(context).load(CommonUtils.toImageUrl(listBean.getGoods_list().get(2).getLogo_url())).apply(RequestOptions.bitmapTransform(cornerTransform1)).into(((LiveViewHolder) viewHolder).iv_goods_img_two);
                                ((LiveViewHolder) viewHolder).rl_goods_two_layout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((LiveViewHolder) viewHolder).rl_goods_layout.setVisibility(View.VISIBLE);
                            ((LiveViewHolder) viewHolder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                            ((LiveViewHolder) viewHolder).rl_goods_one_layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((LiveViewHolder) viewHolder).rl_goods_layout.setVisibility(View.VISIBLE);
                        ((LiveViewHolder) viewHolder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                        ((LiveViewHolder) viewHolder).rl_goods_one_layout.setVisibility(View.INVISIBLE);
                    }

                } else {
                    ((LiveViewHolder) viewHolder).rl_goods_layout.setVisibility(View.INVISIBLE);
                    ((LiveViewHolder) viewHolder).rl_goods_one_layout.setVisibility(View.INVISIBLE);
                    ((LiveViewHolder) viewHolder).rl_goods_two_layout.setVisibility(View.INVISIBLE);
                }
            }

            ((LiveViewHolder) viewHolder).tv_goods_number.setText(listBean.getGoods_total());
            ((LiveViewHolder) viewHolder).tv_like_num.setText(CommonUtils.formatCount(String.valueOf(listBean.getFans())) + "人在看");
            ((LiveViewHolder) viewHolder).tv_user_name.setText(listBean.getNicked_name());
            ((LiveViewHolder) viewHolder).tv_live_name.setText(listBean.getTitle());


            ((LiveViewHolder) viewHolder).ll_layout.setOnClickListener(new View.OnClickListener() {
                // Passes the first live entry's live_id and stream to the listener, so
                // itemClickListener must be set before this card is tapped.
                @Override
                public void onClick(View view) {
                    itemClickListener.onLiveClick(listBean.getLive_id(), listBean.getStream());
                }
            });


        }

    }


    /**
     * Loads a bundled tag drawable into the goods card's tag view, skipped when the context is
     * destroyed. The holder must be a SearchResultViewHolder, or the cast throws.
     */
    private void loadTagImage(int resId, RecyclerView.ViewHolder viewHolder) {
        if (!CommonUtils.isContextDestroyed(context)) {
            Glide.with(context).load(resId).into(((SearchResultViewHolder) viewHolder).ivGoodsDetailsTag);
        }
    }

    /**
     * Views of one goods card. ButterKnife fills every field in the constructor through the
     * matching _ViewBinding class.
     */
    static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_search_result)
        ImageView sdvSearchResult;
        @BindView(R.id.tv_earch_result_title)
        TextView tvEarchResultTitle;
        @BindView(R.id.iv_add_cart)
        ImageView ivAddCart;
        @BindView(R.id.tv_search_result_vip_price)
        TextView tvSearchResultVipPrice;
        @BindView(R.id.tv_search_result_original_price_tag)
        TextView tvSearchResultOriginalPriceTag;
        @BindView(R.id.tv_search_result_original_price_icon)
        TextView tvSearchResultOriginalPriceIcon;
        @BindView(R.id.tv_search_result_original_price)
        TextView tvSearchResultOriginalPrice;
        @BindView(R.id.rl_search_result_item)
        RelativeLayout rlSearchResultItem;
        @BindView(R.id.iv_goods_details_tag)
        ImageView ivGoodsDetailsTag;
        @BindView(R.id.tv_shopping_good_package)
        TextView tv_shopping_good_package;
        @BindView(R.id.tv_search_result_jindou)
        TextView tvSearchResultJindou;
        /**
         * The field name differs from its id tv_channal. onBindViewHolder uses this view as the
         * channel tag label.
         */
        @BindView(R.id.tv_channal)
        TextView rtv_channal;

        @BindView(R.id.tv_search_result_full_reduction)
        TextView tv_search_result_full_reduction;
        @BindView(R.id.ll_search_result_original_price)
        LinearLayout ll_search_result_original_price;
        @BindView(R.id.ll_search_jd_reference_price)
        LinearLayout ll_search_jd_reference_price;
        @BindView(R.id.iv_jg_logo)
        ImageView iv_jg_logo;
        @BindView(R.id.tv_search_jd_reference_price)
        TextView tv_search_jd_reference_price;

        /**
         * Binding must come first, because the following lines read the bound fields.
         */
        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces the paint's flags with anti-aliasing plus strike-through, so all
            // three original-price views render crossed out.
            tvSearchResultOriginalPriceTag.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            tvSearchResultOriginalPriceIcon.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            tvSearchResultOriginalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

            // The add-cart icon starts hidden on every goods card.
            ivAddCart.setVisibility(View.GONE);
        }
    }

    /**
     * Views of the live card. Only the first live entry is ever bound into this holder.
     */
    static class LiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;

        @BindView(R.id.sdv_my_img)
        de.hdodenhof.circleimageview.CircleImageView sdv_my_img;

        @BindView(R.id.sdv_living)
        ImageView sdv_living;

        @BindView(R.id.iv_liveing)
        ImageView iv_liveing;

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

        //红包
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


        @BindView(R.id.tv_user_desc)
        TextView tv_user_desc;

        //gif效果
        @BindView(R.id.svga_live_list_gif)
        SVGAImageView svga_live_list_gif;

        /**
         * Binds the fields only; all content is applied later in onBindViewHolder.
         */
        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * The click handlers read this field when a tap happens, so a new listener also takes effect
     * for cards that are already bound.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Receives taps from both card kinds: goods cards pass their entry, and the live card passes
     * an id and a stream.
     */
    public interface OnItemClickListener {

        /**
         * Called for a card tap when goods_h5_url is 0, and for an add-cart tap.
         */
        void onGoodsClick(SearchResultBean.DataBean.GoodsListBean goodsListBean);

        /**
         * Called from the live card with the first live entry's live_id and stream.
         */
        void onLiveClick(String liveId, String stream);
    }
}
