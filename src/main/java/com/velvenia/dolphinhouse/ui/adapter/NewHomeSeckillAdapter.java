/*
 * Feeds a RecyclerView with a row of seckill goods cards followed by one trailing "see more" cell.
 * getItemCount reserves one slot past the goods list, and isSeeMorePosition marks that slot, or
 * every slot when the list is null. getItemViewType turns the slot into a type, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it. Goods cells load two images, show
 * the title, the seckill price and a struck-through original price, and on tap open
 * GoodsDetailActivity and send a tracking event. The see-more cell only forwards its tap to the
 * listener given through setOnItemSeeMoreListener.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BaseGoodsInfo;
import com.velvenia.dolphinhouse.entity.HomeSeckillContentBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zhuge.analysis.stat.ZhugeSDK;

import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.SpanTextBuilder;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.RoundedCorners;
import com.velvenia.dolphinhouse.utils.SpHelper;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.AppUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHomeSeckillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Robust hotfix hook: when a patch is loaded, calls are redirected through PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * View type for the trailing cell; getItemViewType also returns it for every position while
     * goodsList is null.
     */
    public static final int TYPE_SEE_MORE = 0;

    public static final int TYPE_COMMODITY = 1;

    public final Context context;

    /**
     * Kept by reference as passed in, and positions 0 to size-1 index straight into it, so any
     * change to this list needs a matching notify call on the adapter.
     */
    public final List<HomeSeckillContentBean.DataBean.GoodsListBean> goodsList;

    /**
     * Null until setOnItemSeeMoreListener is called; the see-more click checks for null, so taps
     * before that do nothing.
     */
    public OnSeeMoreListener seeMoreListener;

    public NewHomeSeckillAdapter(Context context, List<HomeSeckillContentBean.DataBean.GoodsListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    /**
     * True for the slot just after the last good: with 3 goods, position 3 is see-more. A null
     * list makes every position see-more, which matches getItemCount returning 1 in that case.
     */
    private boolean isSeeMorePosition(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4823,
                new Class[]{int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((goodsList == null) || (position == goodsList.size()));
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4822,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (isSeeMorePosition(position)) {
            return TYPE_SEE_MORE;
        } else {
            return TYPE_COMMODITY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4825,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The type is worked out again from position, so the holder cast below relies on
        // onCreateViewHolder having built the holder for that same type.
        if (getItemViewType(position) == TYPE_SEE_MORE) {
            ((NewHomeSeckillViewHolder) holder).llSeeMore.setOnClickListener(view -> {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4828,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                if (seeMoreListener != null) {
                    seeMoreListener.onSeeMoreClick();
                }
            });
        } else {
            NewHomeSeckillCommodityViewHolder viewHolder = ((NewHomeSeckillCommodityViewHolder) holder);
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) viewHolder.llNewSeckillCommodity.getLayoutParams());
            // First card gets 10 left / 7 right, last card 7 / 10, the others 7 / 7, all passed
            // through dpToPx. Position 0 is tested first, so a list with a single good gives that
            // card 10 / 7.
            if (position == 0) {
                // 第一个
                layoutParams.leftMargin = DensityUtils.dpToPx(context, 10.0F);
                layoutParams.rightMargin = DensityUtils.dpToPx(context, 7.0F);
            } else if (position == (goodsList.size() - 1)) {
                // 最后一个
                layoutParams.leftMargin = DensityUtils.dpToPx(context, 7.0F);
                layoutParams.rightMargin = DensityUtils.dpToPx(context, 10.0F);
            } else {
                // 中间的
                layoutParams.leftMargin = DensityUtils.dpToPx(context, 7.0F);
                layoutParams.rightMargin = DensityUtils.dpToPx(context, 7.0F);
            }
            // Setting the params back applies the new margins; every branch writes both margins,
            // so a reused holder never keeps values from an earlier position.
            viewHolder.llNewSeckillCommodity.setLayoutParams(layoutParams);
            RoundedCorners roundedCorners = new RoundedCorners(context, DensityUtils.dpToPx(context, 6.0F));
            roundedCorners.setCorners(false, false, false, false);
            // The logo URL goes through AppUtils.formatUrl before loading, with the rounded-corner
            // object passed in through RequestOptions.bitmapTransform.
            ImageLoader.loadWithOptions(context, AppUtils.formatUrl(goodsList.get(position).getLogo_url_new()), RequestOptions.bitmapTransform(roundedCorners), viewHolder.ivNewSeckillImg);
            ImageLoader.load(context, AppUtils.formatUrl(goodsList.get(position).getIndex_icon_new()), viewHolder.ivNewSeckillIcon);
            viewHolder.tvNewSeckillTitle.setText(goodsList.get(position).getShort_name());
            // The "¥" sign and the seckill price get separate text sizes, 12 and 18, within one
            // TextView.
            SpanTextBuilder.create("¥")
                    .setTextSize(12, true)
                    .append(goodsList.get(position).getSeckill_price())
                    .setTextSize(18, true)
                    .into(viewHolder.tvNewSeckillVipPrice);
            // 中划线
            viewHolder.tvNewSeckillPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // setFlags above replaces the whole flag set, which is why ANTI_ALIAS_FLAG is passed
            // along with the strike-through flag.
            viewHolder.tvNewSeckillPrice.setText("¥" + goodsList.get(position).getGoods_original_price());
            // The lambda keeps the position from bind time and reads the good from the list only
            // when tapped.
            viewHolder.llNewSeckillCommodity.setOnClickListener(view -> {
                if (PatchProxy.proxy(new Object[]{new Integer(position), view}, this, changeQuickRedirect, false, 4827,
                        new Class[]{int.class, View.class}, void.class).isSupported) {
                    return;
                }
                // The local name hides the field, hence this.goodsList; setP_from is called on the
                // list's own element, which is then handed to GoodsDetailActivity.start.
                BaseGoodsInfo goodsList = this.goodsList.get(position);
                goodsList.setP_from("seckill");
                Intent intent = new Intent();
                // The extra carries a string read from SpHelper under KEY_DETAIL_PREF.
                intent.putExtra(AppConstants.KEY_DETAIL_EXTRA, SpHelper.getString(AppConstants.KEY_DETAIL_PREF));
                GoodsDetailActivity.start(context, goodsList, intent);
                // Tracking runs after the detail page is started; a JSONException while building
                // the properties is only printed and does not undo the navigation.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("平台", "APP-Android");
                    properties.put("页面", "首页");
                    properties.put("描述", "首页_秒杀商品_瓷片位");
                    ZhugeSDK.getInstance().track(context, "点击_首页_秒杀商品", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4826, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One extra slot for see-more: 5 goods give 6 items. A null or empty list gives 1, so only
        // the see-more cell shows.
        return ((goodsList != null) && (goodsList.size() > 0)) ? (goodsList.size() + 1) : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 4824, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Any view type other than the two constants returns null.
        if (viewType == TYPE_SEE_MORE) {
            return new NewHomeSeckillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_home_seckill_see_more, parent, false));
        } else if (viewType == TYPE_COMMODITY) {
            return new NewHomeSeckillCommodityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_home_seckill_commodity, parent, false));
        } else {
            return null;
        }
    }


    /**
     * Holder for the see-more cell; ButterKnife.bind fills llSeeMore from the inflated layout.
     */
    public static class NewHomeSeckillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_see_more)
        public LinearLayout llSeeMore;

        public NewHomeSeckillViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for a goods card; all six views are bound in the constructor, and a missing id makes
     * binding throw rather than leave a field null.
     */
    public static class NewHomeSeckillCommodityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_new_seckill_img)
        public ImageView ivNewSeckillImg;
        @BindView(R.id.iv_new_seckill_icon)
        public ImageView ivNewSeckillIcon;
        @BindView(R.id.tv_new_seckill_title)
        public TextView tvNewSeckillTitle;
        @BindView(R.id.tv_new_seckill_vip_price)
        public TextView tvNewSeckillVipPrice;
        @BindView(R.id.tv_new_seckill_price)
        public TextView tvNewSeckillPrice;
        @BindView(R.id.ll_new_seckill_commodity)
        public LinearLayout llNewSeckillCommodity;

        public NewHomeSeckillCommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Replaces any earlier listener; passing null silences see-more taps.
     */
    public void setOnItemSeeMoreListener(OnSeeMoreListener listener) {
        this.seeMoreListener = listener;
    }

    /**
     * Takes no arguments, so the receiver is not told anything about the list when the see-more
     * cell is tapped.
     */
    public interface OnSeeMoreListener {
        void onSeeMoreClick();
    }

}
