/*
 * Connects the banner holder's single image field to its view in an inflated item and clears that
 * link again on unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class DiscoverDouYinAdapter$ImgViewHolder_ViewBinding implements Unbinder {
    private DiscoverDouYinAdapter.ImgViewHolder target;

    @UiThread
    public DiscoverDouYinAdapter$ImgViewHolder_ViewBinding(DiscoverDouYinAdapter.ImgViewHolder target, View source) {
        this.target = target;

        target.sdv_discover_img = Utils.findRequiredViewAsType(source, R.id.sdv_discover_img, "field 'sdv_discover_img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverDouYinAdapter.ImgViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdv_discover_img = null;
    }
}
