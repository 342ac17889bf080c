/*
 * Shows a row of brand cards, one per BrandInfoBean. onCreateViewHolder hands off to
 * onCreateItemViewHolder and onBindViewHolder to onBindItem, each typed with the inner ViewHolder.
 * Binding sets edge margins, loads the brand logo with rounded corners and the category logo, and
 * wires a tap that opens the brand's H5 page when AppUtils.canOpenPage allows it, then logs a
 * click through StatUtils.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BrandInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.RoundedCorners;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.StatUtils;

import java.util.List;

public class SampleBrandAdapter extends RecyclerView.Adapter {

    // Robust hotfix hook: when a patch is loaded, calls are redirected through PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context context;

    /**
     * Kept as passed in; getItemCount reads its size directly, so it has to be non-null.
     */
    public final List<BrandInfoBean> brands;

    public SampleBrandAdapter(Context context, List<BrandInfoBean> brands) {
        this.context = context;
        this.brands = brands;
    }

    /**
     * Does the real binding for onBindViewHolder, using the position given at bind time.
     */
    public void onBindItem(@NonNull ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5054,
                new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) holder.rlSampleBrand.getLayoutParams());
        // First card gets 12 left / 3 right, last 3 / 12, middle 3 / 3, all through dpToPx. With
        // one brand, position 0 matches first and gets 12 / 3; with two, the cards get 12 / 3 and
        // 3 / 12.
        if (position == 0) {
            // 第一个
            layoutParams.leftMargin = DensityUtils.dpToPx(context, 12.0F);
            layoutParams.rightMargin = DensityUtils.dpToPx(context, 3.0F);
        } else if (position == (brands.size() - 1)) {
            // 最后一个
            layoutParams.leftMargin = DensityUtils.dpToPx(context, 3.0F);
            layoutParams.rightMargin = DensityUtils.dpToPx(context, 12.0F);
        } else {
            // 中间的
            layoutParams.leftMargin = DensityUtils.dpToPx(context, 3.0F);
            layoutParams.rightMargin = DensityUtils.dpToPx(context, 3.0F);
        }
        // Writing the params back applies the margins; both are always set, so reused holders
        // never keep values from an earlier position.
        holder.rlSampleBrand.setLayoutParams(layoutParams);
        RoundedCorners roundedCorners = new RoundedCorners(context, DensityUtils.dpToPx(context, 6.0F));
        roundedCorners.setCorners(false, false, false, false);
        // The brand logo loads with the rounded-corner object passed through RequestOptions.transform; the category
        // logo loads without it.
        ImageLoader.loadWithOptions(context, brands.get(position).getLogo_url(), new RequestOptions().transform(roundedCorners), holder.ivBrandImg);
        ImageLoader.load(context, brands.get(position).getCategory_logo_url(), holder.ivBrandIconImg);
        // The lambda reads brands.get(position) when tapped, not at bind time.
        holder.rlSampleBrand.setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{new Integer(position), view}, this, changeQuickRedirect, false, 5058,
                    new Class[]{int.class, View.class}, void.class).isSupported) {
                return;
            }
            // The page opens only if canOpenPage returns true, but the tracking call below runs on
            // every tap either way.
            if (AppUtils.canOpenPage(context)) {
                AppUtils.openWebPage(context, brands.get(position).getH5_url(), "中小样");
            }
            StatUtils.track(context, "中小样详情页", "点击_品牌精选品牌", "");
        });
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5055, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5056,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        onBindItem(((ViewHolder) holder), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 5057, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Single view type: viewType is passed on, but onCreateItemViewHolder does not use it.
        return onCreateItemViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 5053, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflates with the adapter's context, with attachToRoot false so the RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sample_brand, parent, false));
    }


    /**
     * Holder bound by ButterKnife; rlSampleBrand is both the view whose margins change and the
     * click target.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_brand_img)
        public ImageView ivBrandImg;
        @BindView(R.id.iv_brand_icon_img)
        public ImageView ivBrandIconImg;
        @BindView(R.id.rl_sample_brand)
        public RelativeLayout rlSampleBrand;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
