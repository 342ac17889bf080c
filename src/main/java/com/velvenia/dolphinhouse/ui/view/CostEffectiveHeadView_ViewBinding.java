/*
 * Attaches CostEffectiveHeadView's child views and its two time-tab clicks, then releases them
 * later. The constructor looks up each view by id in source, requiring it to exist and have the
 * expected type, stores it in target's public fields, and routes left and right tab clicks through
 * debouncing listeners to target.onClick. unbind clears those fields, detaches both click
 * listeners and drops its own references; it may succeed only once per binding.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.youth.banner.Banner;

public class CostEffectiveHeadView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public CostEffectiveHeadView target;

    /**
     * Kept so unbind can remove their click listeners after target's fields have been cleared.
     */
    public View leftButtonView;
    public View rightButtonView;

    @UiThread
    public CostEffectiveHeadView_ViewBinding(CostEffectiveHeadView target) {
        // Uses the view itself as the root for every lookup.
        this(target, target);
    }

    @UiThread
    public CostEffectiveHeadView_ViewBinding(CostEffectiveHeadView target, View source) {
        this.target = target;

        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", Banner.class);
        target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
        target.mwvTodayList = Utils.findRequiredViewAsType(source, R.id.mwv_today_list, "field 'mwvTodayList'", MyWebView.class);
        View view;
        // Looked up as a plain View first because it serves both as the tvLeftBt field and as the
        // source of onClick events.
        view = Utils.findRequiredView(source, R.id.tv_left_bt, "field 'tvLeftBt' and method 'onClick'");
        target.tvLeftBt = Utils.castView(view, R.id.tv_left_bt, "field 'tvLeftBt'", TextView.class);
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // After the patch check, the click goes to the same onClick handler the annotation
                // names; the right tab below does the same.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 8507, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                } else {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_bt, "field 'tvRightBt' and method 'onClick'");
        target.tvRightBt = Utils.castView(view, R.id.tv_right_bt, "field 'tvRightBt'", TextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 8508, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                } else {
                    target.onClick(p0);
                }
            }
        });
        // The remaining containers and lists are looked up after the buttons; every lookup is
        // required, so a missing id fails binding.
        target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
        target.rvHeadLayout = Utils.findRequiredViewAsType(source, R.id.rv_head_layout, "field 'rvHeadLayout'", RecyclerView.class);
        target.llHeadTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_top_layout, "field 'llHeadTopLayout'", LinearLayout.class);
        target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
        target.cllItemHomeBanner = Utils.findRequiredViewAsType(source, R.id.cll_item_home_banner, "field 'cllItemHomeBanner'", CornersLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8506, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // target is copied and cleared before the fields are reset, so a second unbind finds
            // null and throws IllegalStateException.
            CostEffectiveHeadView target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;

                target.bannerView = null;
                target.rvGoodsList = null;
                target.mwvTodayList = null;
                target.tvLeftBt = null;
                target.tvRightBt = null;
                target.llButtonLayout = null;
                target.rvHeadLayout = null;
                target.llHeadTopLayout = null;
                target.llHeadLayout = null;
                target.cllItemHomeBanner = null;

                // Removes the debouncing listeners so the buttons no longer call into the view
                // after unbinding.
                leftButtonView.setOnClickListener(null);
                leftButtonView = null;
                rightButtonView.setOnClickListener(null);
                rightButtonView = null;
            }
        }
    }
}
