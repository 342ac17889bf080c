/*
 * Binds PlayStopActivity's avatar view and routes clicks on the OK button to onClickPlay. unbind
 * may be called once; it clears the avatar field and detaches the listener so the button no longer
 * reaches the activity.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class PlayStopActivity_ViewBinding implements Unbinder {
    private PlayStopActivity target;

    /**
     * Held only so unbind can remove the listener, since the OK button has no field on the
     * activity.
     */
    private View okView;

    @UiThread
    public PlayStopActivity_ViewBinding(PlayStopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayStopActivity_ViewBinding(final PlayStopActivity target, View source) {
        this.target = target;

        View view;
        target.sdv_my_img  = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", SimpleDraweeView.class);
        // Throws if the layout has no iv_play_stop_ok. Clicks on it are debounced before they
        // reach onClickPlay.
        view = Utils.findRequiredView(source, R.id.iv_play_stop_ok, "method 'onClickPlay'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlay(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayStopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdv_my_img = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
