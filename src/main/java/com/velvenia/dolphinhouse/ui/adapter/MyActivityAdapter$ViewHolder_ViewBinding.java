/*
 * Fills the three view fields of a MyActivityAdapter.ViewHolder (icon, title and clickable row
 * layout) from an inflated row, and nulls them again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails if a view is missing or of another type. A second
 * unbind throws IllegalStateException because the first one clears target.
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

public class MyActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyActivityAdapter.ViewHolder target;

    @UiThread
    public MyActivityAdapter$ViewHolder_ViewBinding(MyActivityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'ivActivityIcon'", ImageView.class);
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
        target.llActivityItem = Utils.findRequiredViewAsType(source, R.id.ll_activity_item, "field 'llActivityItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyActivityAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call hits the check above.
        this.target = null;

        target.ivActivityIcon = null;
        target.tvActivityTitle = null;
        target.llActivityItem = null;
    }
}
