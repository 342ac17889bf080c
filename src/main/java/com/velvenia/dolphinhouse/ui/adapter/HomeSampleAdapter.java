/*
 * Feeds a vertical RecyclerView with a fixed layout. Row 0 is a horizontally scrolling strip of
 * rotation goods, with a SeekBar acting as its scroll indicator. Row 1 is a horizontal brand
 * strip, and every later row shows one sampleList entry as a theme image above a horizontal goods
 * strip. getItemViewType picks the row kind from the position alone, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it from sampleBean (rows 0 and 1) or from
 * sampleList (rows from 2). The two setters replace those shared fields and call
 * notifyDataSetChanged, so they can be called in either order.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BaseGoodsInfo;
import com.velvenia.dolphinhouse.entity.BrandInfoBean;
import com.velvenia.dolphinhouse.entity.HomeSampleBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.RoundedCorners;
import com.velvenia.dolphinhouse.utils.StatUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeSampleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static redirect consulted by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, its result is returned and the method body after it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These values come from getItemViewType and are switched on in both onCreateViewHolder and
     * onBindViewHolder, so a new row kind must be added in all three places.
     */
    public static final int TYPE_MUST_ROB = 0; // 第一个Item（必抢）
    public static final int TYPE_SAMPLE_BRAND = 1; // 第二个Item（品牌列表）
    public static final int TYPE_SAMPLE = 2; // 第三个及之后的Item（中小样列表）

    /**
     * Entry i is shown at adapter position i + 2; a null list and an empty list both produce no
     * sample rows.
     */
    public List<HomeSampleBean.ListBean> sampleList;// 中小样列表
    /**
     * Passed as the page title to AppUtils.openWebPage and, under AppConstants.EXTRA_TITLE, to
     * GoodsDetailActivity.
     */
    public String sampleTitle = "中小样";
    /**
     * Only rows 0 and 1 read this; while it is null, binding those rows changes nothing, so their
     * views stay as inflated or as last bound.
     */
    public HomeSampleBean sampleBean;// 中小样跟必抢

    /**
     * Used for the nested adapters, dp conversion, image loading, stat events and navigation;
     * inflation uses the parent's context instead.
     */
    public final Context context;

    public HomeSampleAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4408, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // There are always two header rows plus one row per sample entry: a null or empty list
        // gives 2, and a list of 3 entries gives 5.
        return (sampleList == null || sampleList.size() <= 0 ? 0 : sampleList.size()) + 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4407, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getItemViewType(position) == TYPE_MUST_ROB) {// 必抢
            if (sampleBean != null) {
                MustRobViewHolder thisHolder = (MustRobViewHolder) holder;
                List rotationGoodsBeans = sampleBean.getRotation_goods();
                // With no rotation goods the whole must-rob block is set to GONE, so row 0 takes
                // no space.
                if (rotationGoodsBeans != null && rotationGoodsBeans.size() > 0) {
                    thisHolder.rlMustRob.setVisibility(View.VISIBLE);

                    // Zero padding and a zero thumb offset make the thumb's track span the whole
                    // bar width, so progress lines up with the strip's scroll offset.
                    thisHolder.sbSampleMustRob.setPadding(0, 0, 0, 0);
                    thisHolder.sbSampleMustRob.setThumbOffset(0);
                    // A fresh LayoutManager and adapter are built on every bind, so a rebind
                    // always shows the current rotation goods.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    thisHolder.rvSampleMustRob.setLayoutManager(layoutManager);
                    SampleMustRobAdapter mustRobAdapter = new SampleMustRobAdapter(context, rotationGoodsBeans);
                    thisHolder.rvSampleMustRob.setHasFixedSize(true);
                    // With nested scrolling off, drags in this strip are not passed up the
                    // nested-scroll chain to the outer list.
                    thisHolder.rvSampleMustRob.setNestedScrollingEnabled(false);
                    thisHolder.rvSampleMustRob.setAdapter(mustRobAdapter);
                    thisHolder.rvSampleMustRob.clearOnScrollListeners();
                    // Keeps the SeekBar in step with the strip's horizontal scroll; the listener
                    // only writes to the bar and never reads user input from it.
                    thisHolder.rvSampleMustRob.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 4412, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onScrolled(recyclerView, dx, dy);

                            // 横向滑动的长度
                            int slideHorizontal = thisHolder.rvSampleMustRob.computeHorizontalScrollExtent(); // 滑块长度
                            int rangeHorizontal = thisHolder.rvSampleMustRob.computeHorizontalScrollRange(); // 总长度
                            int offsetHorizontal = thisHolder.rvSampleMustRob.computeHorizontalScrollOffset(); // 偏移量

                            // Thumb width is the bar's layout width times 4, divided by the goods
                            // count, and its height is 2 dp; a 200 px bar with 8 goods gives a 100
                            // px thumb. The count is never zero here, because this listener is
                            // only added for a non-empty list. The cast requires the bar's thumb
                            // to be a GradientDrawable.
                            GradientDrawable myGrad = (GradientDrawable) thisHolder.sbSampleMustRob.getThumb();
                            myGrad.setSize(thisHolder.sbSampleMustRob.getLayoutParams().width * 4 / rotationGoodsBeans.size(), DensityUtils.dp2px(context, 2));
                            // Max is the scrollable distance, range minus extent. For example,
                            // content 3000 px wide in a 1000 px viewport gives max 2000, and an
                            // offset of 500 then sets progress 500, a quarter of the way.
                            thisHolder.sbSampleMustRob.setMax(rangeHorizontal - slideHorizontal);
                            // RecyclerView also calls onScrolled with dx 0 after a layout pass
                            // rather than a drag; in that case the thumb is reset to the start.
                            if (dx == 0) {
                                thisHolder.sbSampleMustRob.setProgress(0);
                            } else {
                                thisHolder.sbSampleMustRob.setProgress(offsetHorizontal);
                            }
                        }
                    });
                } else {
                    thisHolder.rlMustRob.setVisibility(View.GONE);
                }
            }
        } else if (getItemViewType(position) == TYPE_SAMPLE_BRAND) { //品牌列表
            if (sampleBean != null) {
                List<BrandInfoBean> brandInfoBeans = sampleBean.getBrand_list();
                SampleBrandViewHolder thisHolder = (SampleBrandViewHolder) holder;
                if (brandInfoBeans != null && brandInfoBeans.size() > 0) {
                    thisHolder.llSampleBrand.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    thisHolder.rvSampleBrand.setLayoutManager(layoutManager);
                    SampleBrandAdapter sampleBrandAdapter = new SampleBrandAdapter(context, brandInfoBeans);
                    thisHolder.rvSampleBrand.setHasFixedSize(true);
                    thisHolder.rvSampleBrand.setNestedScrollingEnabled(false);
                    thisHolder.rvSampleBrand.setAdapter(sampleBrandAdapter);
                } else {
                    thisHolder.llSampleBrand.setVisibility(View.GONE);
                }
            }
        } else if (getItemViewType(position) == TYPE_SAMPLE) { // 中小样列表
            SampleViewHolder thisHolder = (SampleViewHolder) holder;
            // Subtracts the two header rows, so position 2 reads sampleList[0] and position 4
            // reads sampleList[2].
            int pos = position - 2;
            // getItemCount only adds sample rows for a non-empty list, so this holds whenever a
            // sample row exists; the else branch hides the row.
            if (sampleList != null && sampleList.size() > 0) {
                thisHolder.llSample.setVisibility(View.VISIBLE);
                // Rounds corners with a 10 dp radius, with only the last two corner flags set
                // true. The RoundedCorners object is handed to ImageLoader.load through RequestOptions().transform.
                RoundedCorners roundedCorners = new RoundedCorners(context, DensityUtils.dp2px(context, 10));
                roundedCorners.setCorners(false, false, true, true);
                ImageLoader.load(context, sampleList.get(pos).getLogo_url(), new RequestOptions().transform(roundedCorners), thisHolder.ivSampleImg);
                // The listener is replaced on each bind and captures pos, so a tap always refers
                // to the entry last bound to this holder.
                thisHolder.ivSampleImg.setOnClickListener(view -> {
                    if (PatchProxy.proxy(new Object[]{new Integer(pos), view}, this, changeQuickRedirect, false, 4411, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // 主题图点击   H5
                    StatUtils.onEvent(context, "中小样详情页", "点击_" + sampleList.get(pos).getBrand_info().getBrand_name() + "_主题图", "");
                    // The stat event above is logged even when isClickAllowed refuses the tap;
                    // only opening the page is gated.
                    if (AppUtils.isClickAllowed(context)) {
                        AppUtils.openWebPage(context, sampleList.get(pos).getH5_url(), sampleTitle);
                    }
                });

                // A null or empty goods list hides only the horizontal strip; the theme image
                // stays visible.
                List<BaseGoodsInfo> goodsInfos = sampleList.get(pos).getGoods_list();
                if (goodsInfos != null && goodsInfos.size() > 0) {
                    thisHolder.rvSampleList.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    thisHolder.rvSampleList.setLayoutManager(layoutManager);
                    thisHolder.rvSampleList.setHasFixedSize(true);
                    thisHolder.rvSampleList.setNestedScrollingEnabled(false);
                    SampleCommotityAdapter sampleCommotityAdapter = new SampleCommotityAdapter(context, goodsInfos);
                    thisHolder.rvSampleList.setAdapter(sampleCommotityAdapter);
                    // Callbacks from the nested adapter. "See more" opens the same H5 page as the
                    // theme image, and a goods tap opens GoodsDetailActivity.
                    sampleCommotityAdapter.setOnItemSampleCommotityClickListener(new SampleCommotityAdapter.SampleCommotityClickListener() {
                        @Override
                        public void onSeeMoreClick() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4413, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // 查看更多点击  H5
                            StatUtils.onEvent(context, "中小样详情页", "点击_" + sampleList.get(pos).getBrand_info().getBrand_name() + "_查看更多", "");
                            if (AppUtils.isClickAllowed(context)) {
                                AppUtils.openWebPage(context, sampleList.get(pos).getH5_url(), sampleTitle);
                            }
                        }

                        @Override
                        public void onCommodityClick(int position) {
                            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4414, new Class[]{int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // 商品点击
                            StatUtils.onEvent(context, "中小样详情页", "点击_" + sampleList.get(pos).getBrand_info().getBrand_name() + "_商品", "");
                            if (AppUtils.isClickAllowed(context)) {
                                // The Intent carries only the title extra and goes to
                                // GoodsDetailActivity.start together with the tapped goods item.
                                Intent intent = new Intent();
                                intent.putExtra(AppConstants.EXTRA_TITLE, sampleTitle);
                                GoodsDetailActivity.start(context, goodsInfos.get(position), intent);
                            }
                        }
                    });
                } else {
                    thisHolder.rvSampleList.setVisibility(View.GONE);
                }
            } else {
                thisHolder.llSample.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4406, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Each layout is inflated with attachToRoot false so that RecyclerView attaches the view
        // itself; each holder fills its fields through ButterKnife in its constructor.
        if (viewType == TYPE_MUST_ROB) {
            return new HomeSampleAdapter.MustRobViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_must_rob, parent, false));
        } else if (viewType == TYPE_SAMPLE_BRAND) {
            return new HomeSampleAdapter.SampleBrandViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sample_brand_list, parent, false));
        } else if (viewType == TYPE_SAMPLE) {
            return new HomeSampleAdapter.SampleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sample, parent, false));
        } else {
            return null;
        }
    }

    /**
     * The row count does not depend on sampleBean, but rows 0 and 1 must be refreshed, so every
     * row is rebound.
     */
    public void setSampleData(HomeSampleBean sampleBean) {
        if (PatchProxy.proxy(new Object[]{sampleBean}, this, changeQuickRedirect, false, 4409, new Class[]{HomeSampleBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.sampleBean = sampleBean;
        notifyDataSetChanged();
    }

    /**
     * The list is kept by reference, and a new list can change the row count, hence the full
     * notifyDataSetChanged.
     */
    public void setItems(List<HomeSampleBean.ListBean> sampleList) {
        if (PatchProxy.proxy(new Object[]{sampleList}, this, changeQuickRedirect, false, 4410, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.sampleList = sampleList;
        notifyDataSetChanged();
    }

    /**
     * Positions 0 and 1 are always the two header rows, even when their data is missing, and every
     * other position is a sample row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MUST_ROB;
        } else if (position == 1) {
            return TYPE_SAMPLE_BRAND;
        }
        return TYPE_SAMPLE;
    }

    /**
     * Holds the outer container, theme image and goods strip of an item_sample row; all three must
     * exist in that layout for ButterKnife.bind to succeed.
     */
    public static class SampleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_sample)
        public LinearLayout llSample;
        @BindView(R.id.iv_sample_img)
        public ImageView ivSampleImg;
        @BindView(R.id.rv_sample_list)
        public RecyclerView rvSampleList;

        public SampleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the must-rob container, its scroll-indicator SeekBar and the horizontal goods strip
     * from item_must_rob.
     */
    public static class MustRobViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_must_rob)
        public RelativeLayout rlMustRob;
        @BindView(R.id.sb_sample_must_rob)
        public SeekBar sbSampleMustRob;
        @BindView(R.id.rv_sample_must_rob)
        public RecyclerView rvSampleMustRob;

        public MustRobViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the brand container and the horizontal brand strip from item_sample_brand_list.
     */
    public static class SampleBrandViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_sample_brand)
        public LinearLayout llSampleBrand;
        @BindView(R.id.rv_sample_brand)
        public RecyclerView rvSampleBrand;

        public SampleBrandViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
