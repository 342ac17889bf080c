/*
 * Connects a ContextViewHolder to its inflated row. The constructor looks up fifteen views in
 * source by id, checks each against the expected widget class and stores it in the matching holder
 * field. unbind later drops those references. The holder stays in target between the two calls, so
 * unbind can run only once per binding. The quoted "field '…'" text only names the field in the
 * failure message when a lookup does not match.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class RecommendedDetailsAdapter$ContextViewHolder_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the binding as already released.
     */
    private RecommendedDetailsAdapter.ContextViewHolder target;

    /**
     * Must run on the UI thread. findRequiredViewAsType fails at once if an id is absent from
     * source or the view is not of the given class. A layout change that drops or retypes one of
     * these ids therefore breaks holder creation instead of leaving a null field.
     */
    @UiThread
    public RecommendedDetailsAdapter$ContextViewHolder_ViewBinding(RecommendedDetailsAdapter.ContextViewHolder target, View source) {
        this.target = target;

        target.tv_recommended_title = Utils.findRequiredViewAsType(source, R.id.tv_recommended_title, "field 'tv_recommended_title'", TextView.class);
        target.tv_recommended_context = Utils.findRequiredViewAsType(source, R.id.tv_recommended_context, "field 'tv_recommended_context'", ExpandableTextView.class);
        target.ll_goods_details_sp = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_sp, "field 'll_goods_details_sp'", LinearLayout.class);
        target.ll_topic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'll_topic'", LinearLayout.class);
        target.iv_goods_price_status = Utils.findRequiredViewAsType(source, R.id.iv_goods_price_status, "field 'iv_goods_price_status'", ImageView.class);
        // The lookup is keyed by R.id.ll_recommended_details_goods_click, not by the field name.
        // Renaming the field does not affect the lookup, but renaming the id does.
        target.llRecommendedDetailsGoodsClick = Utils.findRequiredViewAsType(source, R.id.ll_recommended_details_goods_click, "field 'llRecommendedDetailsGoodsClick'", LinearLayout.class);
        target.sdv_recommended_details_top_img = Utils.findRequiredViewAsType(source, R.id.sdv_recommended_details_top_img, "field 'sdv_recommended_details_top_img'", ImageView.class);
        target.tv_recommended_details_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_recommended_details_goods_title, "field 'tv_recommended_details_goods_title'", TextView.class);
        target.tv_recommended_details_goods_content = Utils.findRequiredViewAsType(source, R.id.tv_recommended_details_goods_content, "field 'tv_recommended_details_goods_content'", TextView.class);
        target.tv_recommended_details_goods_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_recommended_details_goods_vip_price, "field 'tv_recommended_details_goods_vip_price'", TextView.class);
        target.tv_recommended_details_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_recommended_details_goods_price, "field 'tv_recommended_details_goods_price'", TextView.class);
        target.iv_essence = Utils.findRequiredViewAsType(source, R.id.iv_essence, "field 'iv_essence'", ImageView.class);
        target.ll_goods_item = Utils.findRequiredViewAsType(source, R.id.ll_goods_item, "field 'll_goods_item'", LinearLayout.class);
        target.iv_buy_now = Utils.findRequiredViewAsType(source, R.id.iv_buy_now, "field 'iv_buy_now'", TextView.class);
        target.iv_report = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'iv_report'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing it. The nulling below still reaches the
        // holder, while a repeat call sees null and throws.
        RecommendedDetailsAdapter.ContextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_recommended_title = null;
        target.tv_recommended_context = null;
        target.ll_goods_details_sp = null;
        target.ll_topic = null;
        target.iv_goods_price_status = null;
        target.llRecommendedDetailsGoodsClick = null;
        target.sdv_recommended_details_top_img = null;
        target.tv_recommended_details_goods_title = null;
        target.tv_recommended_details_goods_content = null;
        target.tv_recommended_details_goods_vip_price = null;
        target.tv_recommended_details_goods_price = null;
        target.iv_essence = null;
        target.ll_goods_item = null;
        target.iv_buy_now = null;
        target.iv_report = null;
    }
}
