/*
 * Binds BindWechatActivity to its layout. It assigns viewBar and attaches debounced click
 * listeners to the close icon, the WeChat login button and the text close button. Each listener
 * forwards to the activity's onViewClicked, which tells them apart by view id. unbind clears the
 * field, detaches every listener, and may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BindWechatActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a repeated call.
     */
    private BindWechatActivity target;

    /**
     * Kept only so unbind can remove the listener, since the activity holds no field for these
     * clickable views.
     */
    private View viewCloseIcon;

    private View viewLoginWechat;

    private View viewClose;

    @UiThread
    public BindWechatActivity_ViewBinding(BindWechatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindWechatActivity_ViewBinding(final BindWechatActivity target, View source) {
        this.target = target;

        View view;
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        // If any of these ids is missing from the layout, ButterKnife throws here and names the
        // bound method in the message.
        view = Utils.findRequiredView(source, R.id.iv_bind_wechat_close, "method 'onViewClicked'");
        viewCloseIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_wechart, "method 'onViewClicked'");
        viewLoginWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindWechatActivity target = this.target;
        // Throws on a second call rather than touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBar = null;

        viewCloseIcon.setOnClickListener(null);
        viewCloseIcon = null;
        viewLoginWechat.setOnClickListener(null);
        viewLoginWechat = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
