/*
 * Butter Knife binder for SettingActivity: the constructor looks up the three field views and the
 * ten clickable rows in the given root and points every row's click at target.onViewClicked. Each
 * clickable view is also kept in a field here so that unbind can remove its listener and drop both
 * the activity's view fields and its own references. A binder works once: after unbind,
 * this.target is null and a second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then marks the binding as cleared.
     */
    private SettingActivity target;

    /**
     * The clickable views below are kept only so unbind can remove their listeners.
     */
    private View testvebviewView;

    private View leftView;

    private View personalInformationView;

    private View userSafeView;

    private View addressView;

    private View toUpdateView;

    private View debugInformationView;

    private View logoutView;

    private View bindPhoneView;

    private View aboutUsView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, so a layout change shows up at bind time instead of later as a null field.
        target.tvCurrentEdition = Utils.findRequiredViewAsType(source, R.id.tv_current_edition, "field 'tvCurrentEdition'", TextView.class);
        target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
        // ll_testvebview is both a field and a click target, so the same view is cast into the
        // activity field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_testvebview, "field 'll_testvebview' and method 'onViewClicked'");
        target.ll_testvebview = Utils.castView(view, R.id.ll_testvebview, "field 'll_testvebview'", LinearLayout.class);
        testvebviewView = view;
        // DebouncingOnClickListener drops a click that arrives while another bound click is still
        // pending, so a fast double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This and the rows below are click-only: they get no activity field, only a listener that
        // forwards to onViewClicked, whose switch tells them apart by id.
        view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personal_information, "method 'onViewClicked'");
        personalInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_safe, "method 'onViewClicked'");
        userSafeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_update, "method 'onViewClicked'");
        toUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_debug_information, "method 'onViewClicked'");
        debugInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bind_phone, "method 'onViewClicked'");
        bindPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the target first, so a second call hits the null check and throws instead of clearing
     * again.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops them pointing at views after the binding is
        // released.
        target.tvCurrentEdition = null;
        target.tvBindPhone = null;
        target.ll_testvebview = null;

        // Each listener is removed before its view reference is dropped, since after this line the
        // view would no longer be reachable from here.
        testvebviewView.setOnClickListener(null);
        testvebviewView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        personalInformationView.setOnClickListener(null);
        personalInformationView = null;
        userSafeView.setOnClickListener(null);
        userSafeView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        toUpdateView.setOnClickListener(null);
        toUpdateView = null;
        debugInformationView.setOnClickListener(null);
        debugInformationView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        bindPhoneView.setOnClickListener(null);
        bindPhoneView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
    }
}
