/*
 * Looks up the five product-cell views of the adapter's ViewHolder in the inflated item layout and
 * stores them in the holder's fields. unbind() nulls the same five fields and drops the holder
 * reference. Each findRequiredViewAsType call throws, naming the quoted field, if its id is absent
 * from the layout or the view has an incompatible type.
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
import com.velvenia.dolphinhouse.ui.view.HomeTagTextView;

public class DiscoverDouYinAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiscoverDouYinAdapter.ViewHolder target;

    @UiThread
    public DiscoverDouYinAdapter$ViewHolder_ViewBinding(DiscoverDouYinAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ll_item_home_limit = Utils.findRequiredViewAsType(source, R.id.ll_item_home_limit, "field 'll_item_home_limit'", LinearLayout.class);
        target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
        // The name view is cast to the custom HomeTagTextView, so the layout must use that class
        // for this id.
        target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", HomeTagTextView.class);
        target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
        target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverDouYinAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind stop at the null check above.
        this.target = null;

        target.ll_item_home_limit = null;
        target.sdv_item_like_info_image = null;
        target.tv_item_sekill_like_info_name = null;
        target.tv_item_zhuanti_vip_m = null;
        target.tv_item_zhuanti_m = null;
    }
}
