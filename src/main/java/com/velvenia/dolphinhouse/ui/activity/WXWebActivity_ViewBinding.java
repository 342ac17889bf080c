/*
 * Wires WXWebActivity's views and clicks. The constructor finds the title bar, the share view, the
 * WebView, the title text and the status-bar spacer in the given root and assigns them to the
 * activity. It also routes clicks on share, left and right to onClick. unbind nulls those fields
 * and detaches the listeners, and it may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class WXWebActivity_ViewBinding implements Unbinder {
    private WXWebActivity target;

    private View shareView;
    private View rightView;
    private View leftView;

    @UiThread
    public WXWebActivity_ViewBinding(WXWebActivity target) {
        // With no explicit root, the decor view is searched, so setContentView must have run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WXWebActivity_ViewBinding(final WXWebActivity target, View source) {
        this.target = target;

        View view;
        target.rl_web_activity_title = Utils.findRequiredViewAsType(source, R.id.rl_web_activity_title, "field 'rl_web_activity_title'", RelativeLayout.class);
        // share is both a field and a click target, so it is looked up once, cast to TextView and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
        shareView = view;
        // Each debouncing listener ignores a click that follows another too closely and passes the
        // rest to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mwv_web = Utils.findRequiredViewAsType(source, R.id.mwv_web, "field 'mwv_web'", WebView.class);
        target.titles = Utils.findRequiredViewAsType(source, R.id.title, "field 'titles'", TextView.class);
        // view_bar is kept as a plain View, so no cast is done.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // left and right are click targets only; their views are held so unbind can clear the
        // listeners.
        view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WXWebActivity target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before the listeners are cleared. After this, the activity's view
        // fields are null, including the WebView checked in onBackPressed.
        target.rl_web_activity_title = null;
        target.share = null;
        target.mwv_web = null;
        target.titles = null;
        target.view_bar = null;

        shareView.setOnClickListener(null);
        shareView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
