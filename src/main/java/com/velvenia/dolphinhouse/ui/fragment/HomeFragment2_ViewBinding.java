/*
 * Binds the views of HomeFragment2's layout into the fragment's fields and wires four clickable
 * views to the fragment's single click handler. Unbind undoes all of this. The constructor runs on
 * the UI thread with the inflated root as source. Each required lookup throws if its id is absent,
 * so a layout missing one of these views fails at binding time rather than later. The four click
 * targets are stored here only so unbind can detach their listeners. Unbind nulls both the
 * fragment's fields and these references, and it may run only once.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import android.support.design.widget.AppBarLayout;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.HomeTabLayout;
import com.velvenia.dolphinhouse.ui.view.NoScrollViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeFragment2_ViewBinding implements Unbinder {
    /**
     * Hook shared by every instance: while it is null, each PatchProxy check below reports
     * unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor and nulled by unbind; a null value here is what marks the bindings as
     * already cleared.
     */
    public HomeFragment2 fragment;
    /**
     * Held only so unbind can remove the click listener; the same holds for the three fields
     * below.
     */
    public View rlHomeJindou;
    public View llInvalid;
    public View tvHomeSearch;
    public View llSearch;

    @UiThread
    public HomeFragment2_ViewBinding(HomeFragment2 fragment, View source) {
        this.fragment = fragment;
        // These eleven lookups only fill fields; the views get no listener, so unbind just nulls
        // them.
        fragment.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'ivHomeBg'", ImageView.class);
        fragment.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        fragment.tlHomeTop = Utils.findRequiredViewAsType(source, R.id.tl_home_top, "field 'tlHomeTop'", HomeTabLayout.class);
        fragment.sdvMyImg = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdvMyImg'", SimpleDraweeView.class);
        fragment.tvHomeJindou = Utils.findRequiredViewAsType(source, R.id.tv_home_jindou, "field 'tvHomeJindou'", TextView.class);
        fragment.rlSginIn = Utils.findRequiredViewAsType(source, R.id.rl_sgin_in, "field 'rlSginIn'", RelativeLayout.class);
        fragment.sdvNoSginIn = Utils.findRequiredViewAsType(source, R.id.sdv_no_sgin_in, "field 'sdvNoSginIn'", SimpleDraweeView.class);
        fragment.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        fragment.ivClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClassification'", ImageView.class);
        fragment.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        fragment.vpHomeContainer = Utils.findRequiredViewAsType(source, R.id.vp_home_container, "field 'vpHomeContainer'", NoScrollViewPager.class);
        View view;
        // The description string is what the lookup's error reports if this id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.rl_home_jindou, "method 'onViewClicked'");
        rlHomeJindou = view;
        // The debouncing listener drops taps that arrive before it re-enables itself on the next
        // main-thread pass, so a quick double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p) {
                // When the hook accepts this call, the fragment's handler is skipped entirely.
                if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 7337, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All four targets call the same method and pass the tapped view, so the fragment
                // must tell them apart by that view.
                fragment.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invalid, "method 'onViewClicked'");
        llInvalid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p) {
                if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 7338, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                fragment.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_search, "method 'onViewClicked'");
        tvHomeSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p) {
                if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 7339, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                fragment.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        llSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p) {
                if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 7340, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                fragment.onViewClicked(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the hook accepts this call, the redirected code replaces all of the clearing below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7336, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HomeFragment2 fragment = this.fragment;
        // A second unbind finds null here and throws instead of clearing again.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulled before the other steps so that any later call takes the exception branch.
            this.fragment = null;
            fragment.ivHomeBg = null;
            fragment.viewBar = null;
            fragment.tlHomeTop = null;
            fragment.sdvMyImg = null;
            fragment.tvHomeJindou = null;
            fragment.rlSginIn = null;
            fragment.sdvNoSginIn = null;
            fragment.tvSearch = null;
            fragment.ivClassification = null;
            fragment.appbar = null;
            fragment.vpHomeContainer = null;
            // Each listener captured the constructor's fragment argument directly, so it would
            // keep calling that fragment after the field is nulled; clearing the listener is what
            // stops taps reaching the unbound fragment.
            this.rlHomeJindou.setOnClickListener((View.OnClickListener)null);
            this.rlHomeJindou = null;
            this.llInvalid.setOnClickListener((View.OnClickListener)null);
            this.llInvalid = null;
            this.tvHomeSearch.setOnClickListener((View.OnClickListener)null);
            this.tvHomeSearch = null;
            this.llSearch.setOnClickListener((View.OnClickListener)null);
            this.llSearch = null;
        }
    }
}
