/*
 * Fills the seven view fields of a MonopolyYiYuanAdapter.ViewHolder from an inflated row and
 * clears them again on unbind. The constructor looks up each view by id in source and casts it to
 * the field's type. It also keeps the holder so that unbind can null the same fields. unbind works
 * only once per binding.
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

public class MonopolyYiYuanAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private MonopolyYiYuanAdapter.ViewHolder target;

    @UiThread
    public MonopolyYiYuanAdapter$ViewHolder_ViewBinding(MonopolyYiYuanAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife's Utils throws if the id is absent from source or
        // the view is not of the given class, and the quoted field name appears in that error
        // message.
        target.sdvMonopolyImg = Utils.findRequiredViewAsType(source, R.id.sdv_monopoly_img, "field 'sdvMonopolyImg'", ImageView.class);
        target.tvItemSekillLikeInfoName = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tvItemSekillLikeInfoName'", TextView.class);
        target.tvMonopolyVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_monopoly_vip_price, "field 'tvMonopolyVipPrice'", TextView.class);
        target.tvMonopolyOriginalPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_monopoly_original_price_icon, "field 'tvMonopolyOriginalPriceIcon'", TextView.class);
        target.tvMonopolyOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_monopoly_original_price, "field 'tvMonopolyOriginalPrice'", TextView.class);
        target.llItemMonopolYiyuan = Utils.findRequiredViewAsType(source, R.id.ll_item_monopol_yiyuan, "field 'llItemMonopolYiyuan'", LinearLayout.class);
        target.tvLabelDate = Utils.findRequiredViewAsType(source, R.id.tv_label_date, "field 'tvLabelDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonopolyYiYuanAdapter.ViewHolder target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind reaches the check above.
        this.target = null;

        target.sdvMonopolyImg = null;
        target.tvItemSekillLikeInfoName = null;
        target.tvMonopolyVipPrice = null;
        target.tvMonopolyOriginalPriceIcon = null;
        target.tvMonopolyOriginalPrice = null;
        target.llItemMonopolYiyuan = null;
        target.tvLabelDate = null;
    }
}
