/*
 * Binds ImageDetailFragment's close button, image, loading indicator, video player view and its
 * container. Taps on the close button go to the fragment's onViewClicked together with the tapped
 * view. The close button is looked up once and used both for the ivClose field and for its
 * listener. Unbind nulls the five fields, detaches that listener and may run only once.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.TxVodPlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ImageDetailFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ImageDetailFragment fragment;
    /**
     * The close view, kept so unbind can detach its listener; it is the same object as
     * fragment.ivClose.
     */
    public View closeView;

    @UiThread
    public ImageDetailFragment_ViewBinding(ImageDetailFragment fragment, View source) {
        this.fragment = fragment;
        View viewbutterKnife;
        viewbutterKnife = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView, so a different widget under this id
        // fails here with the field named in the error.
        fragment.ivClose = Utils.castView(viewbutterKnife, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = viewbutterKnife;
        viewbutterKnife.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p) {
                if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 7382, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The close button itself is passed as the argument.
                fragment.onViewClicked(p);
            }
        });
        // Field-only bindings: these views get no listener, so unbind only nulls them.
        fragment.mImageView = Utils.findRequiredViewAsType(source, R.id.df_image, "field 'mImageView'", ImageView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.df_loading, "field 'progressBar'", ContentLoadingProgressBar.class);
        fragment.txvodpalyerview = Utils.findRequiredViewAsType(source, R.id.plvv_short_video, "field 'txvodpalyerview'", TxVodPlayerView.class);
        fragment.con_video = Utils.findRequiredViewAsType(source, R.id.con_video, "field 'con_video'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImageDetailFragment fragment = this.fragment;
        // Null means unbind has already run, so a second call throws.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.ivClose = null;
            fragment.mImageView = null;
            fragment.progressBar = null;
            fragment.txvodpalyerview = null;
            fragment.con_video = null;
            // The listener captured the constructor's fragment argument, so taps would still reach
            // that fragment until this call removes it.
            this.closeView.setOnClickListener((View.OnClickListener)null);
            this.closeView = null;
        }
    }
}
