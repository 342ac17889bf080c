/*
 * Binds CostEffectiveActivity's title bar, lists, refresh layout, containers and two buttons to
 * its fields, and sends clicks on both buttons to the same onClick. unbind nulls every field,
 * detaches both listeners and then refuses a second call. Each listener and unbind first asks the
 * Robust PatchProxy whether a patch takes over and, if so, skips the bound body.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.RecommendForYouSmartRefreshLayout;
import com.velvenia.dolphinhouse.ui.view.TitleBar;
import com.velvenia.dolphinhouse.ui.view.persistentrecyclerview.ParentRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CostEffectiveActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public CostEffectiveActivity target;

    /**
     * Held apart from tvLeftBt and tvRightBt because unbind nulls those fields before it removes
     * the listeners.
     */
    public View leftButtonView;

    public View rightButtonView;

    @UiThread
    public CostEffectiveActivity_ViewBinding(CostEffectiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CostEffectiveActivity_ViewBinding(final CostEffectiveActivity target, View source) {
        this.target = target;

        // Lookups run in this order; if one throws, the fields and listeners set before it stay
        // assigned.
        target.viewbar = Utils.findRequiredView(source, R.id.viewbar, "field 'viewbar'");
        target.tbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tbTitleBar'", TitleBar.class);
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", ParentRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecommendForYouSmartRefreshLayout.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
        target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", RelativeLayout.class);
        View view;
        // The description names both the field and the method because the same view fills tvLeftBt
        // and receives onClick.
        view = Utils.findRequiredView(source, R.id.tv_left_bt, "field 'tvLeftBt' and method 'onClick'");
        // castView throws IllegalStateException if the view found under this id is not a TextView.
        target.tvLeftBt = Utils.castView(view, R.id.tv_left_bt, "field 'tvLeftBt'", TextView.class);
        leftButtonView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
        // they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1429, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both buttons call the same onClick, passing the clicked view so the activity can
                // tell them apart by id.
                target.onClick(v);
            }
        });
        View view1;
        view1 = Utils.findRequiredView(source, R.id.tv_right_bt, "field 'tvRightBt' and method 'onClick'");
        target.tvRightBt = Utils.castView(view1, R.id.tv_right_bt, "field 'tvRightBt'", TextView.class);
        rightButtonView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1430, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Found after both listeners are attached, so a missing id here throws with those
        // listeners already in place.
        target.rvHeadLayout = Utils.findRequiredViewAsType(source, R.id.rv_head_layout, "field 'rvHeadLayout'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CostEffectiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewbar = null;
        target.tbTitleBar = null;
        target.rvRecyclerview = null;
        target.refreshLayout = null;
        target.llTopLayout = null;
        target.llButtonLayout = null;
        target.tvLeftBt = null;
        target.tvRightBt = null;
        target.rvHeadLayout = null;

        // Listeners are removed so the buttons no longer hold this binding or, through it, the
        // activity.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
