/*
 * Binds the seven views of a goods cell from source into the holder's fields and sets them back to
 * null on unbind. Each lookup is required and typed, so a missing id or a view of another class
 * fails when the binding is built.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class MeAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    private MeAdapter.GoodsViewHolder target;

    @UiThread
    public MeAdapter$GoodsViewHolder_ViewBinding(MeAdapter.GoodsViewHolder target, View source) {
        this.target = target;

        // The image field is bound as a plain ImageView, which is the type the adapter loads into
        // with Glide.
        target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
        target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", TextView.class);
        target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
        target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
        target.tvHomeLikeMoney = Utils.findRequiredViewAsType(source, R.id.tv_home_like_money, "field 'tvHomeLikeMoney'", TextView.class);
        // tvItemIconConternt and tvItemIcon read ids whose names differ from the fields. The
        // quoted strings only label the field in error messages.
        target.tvItemIconConternt = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon_content, "field 'tvItemIconConternt'", TextView.class);
        target.tvItemIcon = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon, "field 'tvItemIcon'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeAdapter.GoodsViewHolder target = this.target;
        // target is cleared before the fields, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdv_item_like_info_image = null;
        target.tv_item_sekill_like_info_name = null;
        target.tv_item_zhuanti_vip_m = null;
        target.tv_item_zhuanti_m = null;
        target.tvHomeLikeMoney = null;
        target.tvItemIconConternt = null;
        target.tvItemIcon = null;
    }
}
