/*
 * Binds HomeSampleFragment's list, refresh layout and top button, and routes taps on the top
 * button to the fragment's no-argument onViewClicked. The top button is looked up once and serves
 * as both field and click target; castView checks that it is an ImageView. Unbind nulls the three
 * fields, removes the listener and may run only once, throwing on a second call.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSampleFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HomeSampleFragment fragment;
    /**
     * Same view as fragment.ivHomeTop, kept here so unbind can still detach its listener after the
     * fragment field is nulled.
     */
    public View ivHomeTopView;

    @UiThread
    public HomeSampleFragment_ViewBinding(HomeSampleFragment fragment, View source) {
        this.fragment = fragment;
        fragment.rvHomeSample = Utils.findRequiredViewAsType(source, R.id.rv_home_sample, "field 'rvHomeSample'", RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View viewbutterKnife;
        viewbutterKnife = Utils.findRequiredView(source, R.id.iv_home_top, "field 'ivHomeTop' and method 'onViewClicked'");
        fragment.ivHomeTop = Utils.castView(viewbutterKnife, R.id.iv_home_top, "field 'ivHomeTop'", ImageView.class);
        ivHomeTopView = viewbutterKnife;
        viewbutterKnife.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p) {
                if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 7364, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The tapped view is not passed on, because the fragment's handler takes no
                // arguments.
                fragment.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7363, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HomeSampleFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.rvHomeSample = null;
            fragment.refreshLayout = null;
            fragment.ivHomeTop = null;
            // The listener holds the fragment passed to the constructor, so removing it stops taps
            // from reaching the fragment after unbind.
            this.ivHomeTopView.setOnClickListener((View.OnClickListener)null);
            this.ivHomeTopView = null;
        }
    }
}
