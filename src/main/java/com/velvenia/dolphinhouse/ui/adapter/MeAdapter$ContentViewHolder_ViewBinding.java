/*
 * Binds the tab strip, the empty-notice layout and its text from source into a content-row holder,
 * and sets the same fields back to null on unbind. Each lookup is required and typed, so a missing
 * id or a view of another class fails when the binding is built.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;

public class MeAdapter$ContentViewHolder_ViewBinding implements Unbinder {
    private MeAdapter.ContentViewHolder target;

    @UiThread
    public MeAdapter$ContentViewHolder_ViewBinding(MeAdapter.ContentViewHolder target, View source) {
        this.target = target;

        // The field cshsMeBottom reads the view with id cshsv_home_tuijian, so field and id names
        // differ here.
        target.cshsMeBottom = Utils.findRequiredViewAsType(source, R.id.cshsv_home_tuijian, "field 'cshsMeBottom'", CenterShowHorizontalScrollView.class);
        target.recommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
        target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeAdapter.ContentViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cshsMeBottom = null;
        target.recommendNone = null;
        target.tvRecommendContent = null;
    }
}
