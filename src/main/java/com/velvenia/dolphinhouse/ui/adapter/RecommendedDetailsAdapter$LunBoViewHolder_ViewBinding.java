/*
 * Binds a LunBoViewHolder to its row: the constructor fetches the ViewPager and the page-counter
 * TextView by id and type into the holder. unbind clears both fields and target, and throws if
 * called a second time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class RecommendedDetailsAdapter$LunBoViewHolder_ViewBinding implements Unbinder {
    private RecommendedDetailsAdapter.LunBoViewHolder target;

    @UiThread
    public RecommendedDetailsAdapter$LunBoViewHolder_ViewBinding(RecommendedDetailsAdapter.LunBoViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once when the id is missing from source or names a view of another
        // class.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tv_view_pager_on = Utils.findRequiredViewAsType(source, R.id.tv_view_pager_on, "field 'tv_view_pager_on'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendedDetailsAdapter.LunBoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tv_view_pager_on = null;
    }
}
