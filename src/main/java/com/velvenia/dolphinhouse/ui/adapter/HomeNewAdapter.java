/*
 * Drives a home-feed RecyclerView that shows a header row at adapter position 0, then one row per
 * entry of a mixed item list. The row type depends on the entry's runtime class: new-goods cards,
 * recommended-feed cards built by a factory, and a horizontal category bar for anything else.
 * Adapter positions are always one ahead of list indices, so every lookup and notify call converts
 * with a minus or plus one. Category selection state lives in the adapter and is reported through
 * OnTuijianGoodsListener, and the page-source string it builds is passed along when a card opens a
 * goods-detail page. First-time binds of feed cards record exposures, which clearExposed empties.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.HomeNewBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.BaseOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.ContentOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.OneThousandThousandItemFactory;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.OneThousandThousandViewHolder;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.HomeTagTextView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflation, Glide loads, preference writes and starting detail activities.
     */
    private Context context;
    /**
     * Mixed feed entries, where index i is shown at adapter position i + 1. getItemCount reads its
     * size, so setItems must run before the adapter is first asked for its count.
     */
    private List<Object> items;
    /**
     * Categories shown in the bar. When this is null or empty, binding returns early and leaves
     * the bar's views as they were.
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    /**
     * Index into categories of the highlighted entry. setCategories resets it to 0, and a click
     * sets it from the clicked view's position in its parent.
     */
    private int selectedCategoryIndex;
    /**
     * Text views of the highlighted bar entry, kept so a click can deselect them without searching
     * the bar.
     */
    private TextView selectedAliasView;
    private TextView selectedTitleView;


    private double scrollFraction;
    /**
     * Route label made of defaultTabName, a fixed word and the selected category's short name,
     * joined by underscores. It is read at click time when a card opens a detail page.
     */
    private String pageSource;
    /**
     * Tag list passed to HomeTagTextView.setTags for every goods card. The constructor puts one
     * entry in it.
     */
    private List<String> tabNames = new ArrayList<>();
    private String defaultTabName = "新品";

    public HomeNewAdapter(Context context) {
        this.context = context;
        tabNames.add("新品");
    }

    /**
     * Types are 1 for the header, 2 for a GoodsListBean, 3 for a feed ListBean, and 4 for any
     * other entry (the category bar). For example, position 3 checks items.get(2), and a
     * GoodsListBean there yields 2.
     */
    @Override
    public int getItemViewType(int position) {
        // position 0 is the top header, so items are shifted by one
        if (position == 0) {
            return 1;
        } else if (items != null && items.get(position - 1) instanceof HomeNewBean.DataBean.GoodsListBean) {
            return 2;
        } else if (items != null && items.get(position - 1) instanceof HomeLikeInfoBean.DataBean.ListBean) {
            return 3;

        } else {
            return 4;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Span sizes are set only for a GridLayoutManager. With any other manager, rows keep that
        // manager's own sizing.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header and the category bar take 6 spans and both card types take 3, so
                    // two cards fill the width that one full row takes.
                    switch (getItemViewType(position)) {
                        case 1:
                            return 6;
                        case 2:
                            return 3;
                        case 3:
                            return 3;
                        case 4:
                            return 6;
                        default:
                            return 3;
                    }

                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The adapter context is used to inflate goods cards and the header, while the feed and
        // bar layouts are inflated from the parent's context.
        if (viewType == 1) {
            return new TopBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_new_top, parent, false));
        } else if (viewType == 2) {

            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_new, parent, false));
        } else if (viewType == 3) {

            // This layout's root must be a FrameLayout, because onBindViewHolder casts itemView to
            // one and fills it with a generated item view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty, parent, false);
            return new OneThousandThousandViewHolder(view, context);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_f_title, parent, false);
            return new HomeNewsRecommendViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder class, not the view type, picks the branch. Header holders match no branch
        // and get no binding.
        if (holder instanceof ViewHolder) {
            // position - 1 undoes the header offset.
            final HomeNewBean.DataBean.GoodsListBean goodsListBean = (HomeNewBean.DataBean.GoodsListBean) items.get(position - 1);
            if (context != null) {

                // The image URL is the CDN prefix, the bean's logo path and a fixed query suffix
                // joined together. No load is started when context is null.
                Glide.with(context).load(AppConstants.cdn06Url + goodsListBean.getLogo_url() + AppConstants.imageQuery).into(((ViewHolder) holder).sdv_item_like_info_image);
            }

            ((ViewHolder) holder).tv_item_sekill_like_info_name.setTags(goodsListBean.getName(), tabNames);
            ((ViewHolder) holder).tv_item_zhuanti_vip_m.setText(goodsListBean.getChina_vip_price());
            ((ViewHolder) holder).tv_item_zhuanti_m.setText(goodsListBean.getChina_goods_price());
            // The return-beans label shows only for a positive amount. Otherwise it is set to
            // GONE, so a recycled holder doesn't keep an earlier card's label.
            if (goodsListBean.getReturnBeans() > 0) {
                ((ViewHolder) holder).tv_item_sekill_like_info_jindou.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_item_sekill_like_info_jindou.setText("返" + goodsListBean.getReturnBeans() + "金豆");
            } else {
                ((ViewHolder) holder).tv_item_sekill_like_info_jindou.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).ll_item_home_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the "newgoods" source is in the stored list, the detail opens as an H5
                    // page with the ids and pageSource in its query string. Otherwise
                    // GoodsDetailActivity receives the ids as extras.
                    if (CommonUtils.isInStoredList(context, "newgoods")) {
                        //跳转H5商品详情
                        CommonUtils.openGoodsDetailPage(context, "goods_id=" + goodsListBean.getGoods_id()
                                + "&p_from=" + "newgoods" + "&act_id=" + goodsListBean.getAct_id() +
                                "&page_source=" + pageSource, pageSource);

                    } else {
                        // 跳转Native商品详情
                        Intent intentNew = new Intent(context, GoodsDetailActivity.class);
                        intentNew.putExtra(AppConstants.actId, goodsListBean.getAct_id());
                        intentNew.putExtra(AppConstants.goodsId, goodsListBean.getGoods_id());
                        intentNew.putExtra(AppConstants.skuId, goodsListBean.getSku_id());
                        intentNew.putExtra(AppConstants.pFrom, "newgoods");
                        context.startActivity(intentNew);
                    }

                }
            });
            // Margins alternate by position parity. Position 1 gets 10dp left and 5dp right, and
            // position 2 gets 5dp left and 10dp right. The params are written back so a recycled
            // holder gets the new values.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((ViewHolder) holder).ll_item_home_new.getLayoutParams();

            layoutParams.leftMargin = com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dp2px(context, position % 2 == 1 ? 10 : 5);
            layoutParams.rightMargin = com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dp2px(context, position % 2 == 0 ? 10 : 5);

            ((ViewHolder) holder).ll_item_home_new.setLayoutParams(layoutParams);
        } else if (holder instanceof HomeNewsRecommendViewHolder) {

            // Without categories, the bar is not rebuilt and srceenNone's visibility is not set.
            if (categories == null || categories.size() <= 0) {
                return;
            }

            HomeNewsRecommendViewHolder recommendViewHolder = (HomeNewsRecommendViewHolder) holder;
            // The bar is rebuilt from scratch on every bind. Without clearing first, a rebind
            // would append a second copy of every entry.
            recommendViewHolder.cshsvHomeTuijian.getLinear().removeAllViews();

            for (int i = 0; i < categories.size(); i++) {


                View inflate = View.inflate(context, R.layout.layout_recommend_classification, null);
                ((HomeNewsRecommendViewHolder) holder).cshsvHomeTuijian.addItemView(inflate, i);
                TextView tv_recommend_classification_content = inflate.findViewById(R.id.tv_recommend_classification_content);
                TextView tv_recommend_classification_title = inflate.findViewById(R.id.tv_recommend_classification_title);
                // This is recomputed each iteration from selectedCategoryIndex, so it ends with
                // the same value whatever i is. The index must stay below categories.size().
                pageSource = defaultTabName + "_" + "推荐" + "_" + categories.get(selectedCategoryIndex).getShort_name();
                tv_recommend_classification_content.setText(categories.get(i).getAlias());
                tv_recommend_classification_title.setText(categories.get(i).getShort_name());
                // Only the entry at selectedCategoryIndex is marked selected and remembered. The
                // click handler below relies on that to deselect it.
                if (i == selectedCategoryIndex) {
                    tv_recommend_classification_content.setSelected(true);
                    tv_recommend_classification_title.setSelected(true);
                    selectedAliasView = tv_recommend_classification_content;
                    selectedTitleView = tv_recommend_classification_title;

                } else {
                    tv_recommend_classification_content.setSelected(false);
                    tv_recommend_classification_title.setSelected(false);
                }
                // Each entry's click centers the entry in the bar, moves the highlight from the
                // remembered views to its own, and reports the new category.
                inflate.setOnClickListener(v -> {
                    recommendViewHolder.cshsvHomeTuijian.scrollToCenter(v);
                    selectedAliasView.setSelected(false);
                    selectedTitleView.setSelected(false);

                    selectedAliasView = v.findViewById(R.id.tv_recommend_classification_content);

                    selectedTitleView = v.findViewById(R.id.tv_recommend_classification_title);

                    selectedAliasView.setSelected(true);
                    selectedTitleView.setSelected(true);
                    // The index comes from the view's place among its parent's children, so it
                    // matches categories only when that parent holds exactly these entries in this
                    // order.
                    selectedCategoryIndex = ((ViewGroup) v.getParent()).indexOfChild(v);
                    String categoryId = categories.get(selectedCategoryIndex).getCategory_id();
                    pageSource = defaultTabName + "_" + "推荐" + "_" + categories.get(selectedCategoryIndex).getShort_name();
                    // The listener is optional. Without it, the selection and pageSource still
                    // change locally.
                    if (tuijianGoodsListener != null) {
                        tuijianGoodsListener.onCategorySelected(categoryId, categories.get(selectedCategoryIndex).getShort_name());
                    }
                });
            }

            ((HomeNewsRecommendViewHolder) holder).srceenNone.setVisibility(View.VISIBLE);

        } else if (holder instanceof OneThousandThousandViewHolder) {

            // itemView is emptied before a fresh item view is added, so a recycled holder shows
            // only the current bean.
            OneThousandThousandViewHolder oneThousandViewHolder = (OneThousandThousandViewHolder) holder;


            ((FrameLayout) oneThousandViewHolder.itemView).removeAllViews();


            HomeLikeInfoBean.DataBean.ListBean itemBean = (HomeLikeInfoBean.DataBean.ListBean) items.get(position - 1);

            // A new item object is made from the bean on every bind. Ad beans and content beans
            // are told apart below by getOneThousandPeopleIntoAdvertisingBean.
            BaseOneThousandThousandItem oneThousandThousandItem = new OneThousandThousandItemFactory().createItem(itemBean, context);
            oneThousandThousandItem.setOneThousandThousandItemListener(new BaseOneThousandThousandItem.ItemListener() {
                @Override
                public void onItemClicked(int position, HomeLikeInfoBean.DataBean.ListBean listBean) {
                    super.onItemClicked(position, listBean);

                    // Before handling the click, the first feed bean found with its not-interested
                    // overlay showing is hidden and its row (i + 1) refreshed. The break means at
                    // most one is closed.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof HomeLikeInfoBean.DataBean.ListBean && ((HomeLikeInfoBean.DataBean.ListBean) items.get(i)).isNotInterestedInDisplay()) {
                            ((HomeLikeInfoBean.DataBean.ListBean) items.get(i)).setNotInterestedInDisplay(false);
                            notifyItemChanged(i + 1);
                            break;
                        }

                    }

                    // Navigation happens only for non-ad beans with a non-empty goods id. The
                    // native path also forwards trace data, a fixed "recommend" type and
                    // pageSource.
                    if (listBean != null && listBean.getOneThousandPeopleIntoAdvertisingBean() == null) {

                        if (!TextUtils.isEmpty(listBean.getGoods_id())) {
                            // The bean's own p_from decides between the H5 page and the native
                            // activity, the same way "newgoods" does for goods cards.
                            if (CommonUtils.isInStoredList(context, listBean.getP_from())) {
                                //跳转H5商品详情
                                CommonUtils.openGoodsDetailPage(context, "goods_id=" + listBean.getGoods_id()
                                        + "&p_from=" + listBean.getP_from() + "&act_id=" + listBean.getAct_id() +
                                        "&page_source=" + pageSource, pageSource);

                            } else {
                                //跳转Native商品详情
                                String traceId = listBean.getTrace_id();
                                String traceInfo = listBean.getTrace_info();
                                Intent intentNew = new Intent(context, GoodsDetailActivity.class);
                                intentNew.putExtra(AppConstants.actId, listBean.getAct_id());
                                intentNew.putExtra(AppConstants.goodsId, listBean.getGoods_id());
                                intentNew.putExtra(AppConstants.pFrom, listBean.getP_from());
                                intentNew.putExtra(AppConstants.skuId, listBean.getSku_id());
                                intentNew.putExtra("trace_id", traceId);
                                intentNew.putExtra("trace_info", traceInfo);
                                intentNew.putExtra(AppConstants.goodsDetailsType, "recommend");
                                intentNew.putExtra(AppConstants.pageRout, pageSource);
                                context.startActivity(intentNew);
                            }
                        }
                    }
                }

                @Override
                public void onNotInterestedSubmitted(int position) {
                    super.onNotInterestedSubmitted(position);
                    if (tuijianGoodsListener != null) {
                        // The adapter position is turned into an items index before the listener
                        // is told which entry to close.
                        tuijianGoodsListener.onItemClosed(position - 1);
                    }

                }

                @Override
                public void onNotInterestedClicked(int positions) {
                    super.onNotInterestedClicked(positions);

                    for (int i = 0; i < items.size(); i++) {
                        // This is the same sweep as on item click, but it skips the entry whose
                        // overlay was just opened (positions - 1), so at most one other overlay
                        // closes.
                        if (items.get(i) instanceof HomeLikeInfoBean.DataBean.ListBean && ((HomeLikeInfoBean.DataBean.ListBean) items.get(i)).isNotInterestedInDisplay() && positions - 1 != i) {
                            ((HomeLikeInfoBean.DataBean.ListBean) items.get(i)).setNotInterestedInDisplay(false);
                            notifyItemChanged(i + 1);
                            break;
                        }

                    }
                }
            });
            ((FrameLayout) oneThousandViewHolder.itemView).addView(oneThousandThousandItem.getItemView());
            // Feed cards get a 10dp bottom margin and the opposite parity to goods cards. Position
            // 1 gets 5dp left and 10dp right, and position 2 gets 10dp left and 5dp right.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((FrameLayout) oneThousandViewHolder.itemView).getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 10);
            layoutParams.leftMargin = DensityUtils.dp2px(context, position % 2 == 0 ? 10 : 5);
            layoutParams.rightMargin = DensityUtils.dp2px(context, position % 2 == 1 ? 10 : 5);
            oneThousandViewHolder.itemView.setLayoutParams(layoutParams);
            oneThousandThousandItem.bindData(position, itemBean);


            // The isExposure flag on the bean makes the exposure fire once per bean, not once per
            // bind as rows scroll back into view.
            if (!itemBean.isExposure()) {
                itemBean.setExposure(true);
                if (itemBean.getOneThousandPeopleIntoAdvertisingBean() != null) {
                    oneThousandThousandItem.onExposed(itemBean);
                } else {
                    // Non-ad beans are handled as ContentOneThousandThousandItem. Their params are
                    // appended, and the whole record list is written again as JSON under the
                    // exposure key on each addition.
                    exposureRecords.add(((ContentOneThousandThousandItem) oneThousandThousandItem).getExposureParams(itemBean));
                    SpUtils.putString(context, AppConstants.exposure, new Gson().toJson(exposureRecords));
                }
            }


        }


    }

    /**
     * Header holder with no fields. onBindViewHolder does nothing for it.
     */
    class TopBannerViewHolder extends RecyclerView.ViewHolder {

        public TopBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    @Override
    public int getItemCount() {
        // The extra one is the header row at position 0.
        return items.size() + 1;
    }

    public void setCategories(List<ClassificationBean.DataBean.CategoryBean> categories) {
        this.categories = categories;

        // Selection restarts at the first category whenever the list is replaced, which keeps the
        // index within the new list. An empty list is skipped at bind.
        this.selectedCategoryIndex = 0;

        notifyDataSetChanged();
    }

    /**
     * The list is kept by reference. Callers that change it later must notify the adapter
     * themselves.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();

    }

    /**
     * Receives category selections and not-interested submissions. It may be null, and every call
     * site checks it first.
     */
    private OnTuijianGoodsListener tuijianGoodsListener;

    public void setOnTuijianGoodsListener(OnTuijianGoodsListener tuijianGoodsListener) {
        this.tuijianGoodsListener = tuijianGoodsListener;
    }

    /**
     * onItemClosed receives an items index, not an adapter position. onCategorySelected receives
     * the clicked entry's category id and short name.
     */
    public interface OnTuijianGoodsListener {
        void onItemClosed(int pos);

        void onCategorySelected(String categoryCode, String name);
    }

    /**
     * Goods-card holder, whose fields are filled by HomeNewAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_home_new)
        LinearLayout ll_item_home_new;
        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;
        @BindView(R.id.tv_item_sekill_like_info_name)
        HomeTagTextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tvItemSekillYuanJiaIcon;
        @BindView(R.id.tv_item_sekill_like_info_jindou)
        TextView tv_item_sekill_like_info_jindou;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Both price labels get a strike-through; each call replaces all paint flags, so
            // anti-aliasing is set again alongside it.
            tvItemSekillYuanJiaIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Category-bar holder. Each bind with categories makes srceenNone visible, and this adapter
     * never touches tvRecommendContent or recommendNone.
     */
    class HomeNewsRecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recommend_content)
        TextView tvRecommendContent;
        @BindView(R.id.recommend_none)
        LinearLayout recommendNone;
        @BindView(R.id.cshsv_home_tuijian)
        CenterShowHorizontalScrollView cshsvHomeTuijian;
        @BindView(R.id.srceen_none)
        LinearLayout srceenNone;

        public HomeNewsRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Card holder whose fields are filled through its ViewBinding class, with strike-through set
     * on three price labels.
     */
    class HomeNewsRecommendListViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;

        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tv_item_sekill_like_info_name;

        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;

        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;


        @BindView(R.id.tv_home_like_money)
        TextView tvHomeLikeMoney;
        @BindView(R.id.tv_item_sekill_yuanjia_icon_content)
        TextView tvItemIconConternt;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tvItemIcon;
        @BindView(R.id.fl_like_info)
        FrameLayout flLikeInfo;
        @BindView(R.id.ll_like_info)
        LinearLayout llLikeInfo;
        @BindView(R.id.tv_item_sekill_like_info_jindou)
        TextView tv_item_sekill_like_info_jindou;

        public HomeNewsRecommendListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemIconConternt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Does nothing when no records exist. Otherwise it empties the in-memory list and rebinds
     * everything, and the preference copy keeps its last written value.
     */
    public void clearExposed() {
        if (exposureRecords.size() > 0) {
            exposureRecords.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Exposure parameter maps collected from content cards, serialized as a whole on each
     * addition.
     */
    private final List<Map<String, String>> exposureRecords = new ArrayList<>();

    /**
     * Returns the adapter's own list, so changes made through it appear on the next bind.
     */
    public List<Object> getItems() {
        return items;
    }
}
