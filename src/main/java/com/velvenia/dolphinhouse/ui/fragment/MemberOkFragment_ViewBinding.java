/*
 * Binds three views from a fragment's inflated layout into the fragment's fields when constructed,
 * and nulls them again on unbind so the fragment keeps no view references. The constructor must
 * run first, and unbind can succeed only once.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;

public class MemberOkFragment_ViewBinding implements Unbinder {
    private MemberOkFragment fragment;

    @UiThread
    public MemberOkFragment_ViewBinding(MemberOkFragment fragment, View view) {
        this.fragment = fragment;
        // Each lookup searches the given root by id and throws if the id is absent or the view is
        // not the named class; the quoted text appears only in that error.
        fragment.prl_member_ok = Utils.findRequiredViewAsType(view, R.id.prl_member_ok, "field 'prl_member_ok'", MyPullToRefreshLayout.class);
        fragment.rv_member_ok = Utils.findRequiredViewAsType(view, R.id.rv_member_ok, "field 'rv_member_ok'", RecyclerView.class);
        fragment.iv_home_top = Utils.findRequiredViewAsType(view, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberOkFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.fragment first makes any later unbind hit the exception above.
        this.fragment = null;
        fragment.prl_member_ok = null;
        fragment.rv_member_ok = null;
        fragment.iv_home_top = null;
    }
}
