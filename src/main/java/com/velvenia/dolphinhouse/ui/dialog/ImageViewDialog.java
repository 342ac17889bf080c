/*
 * Shows one image loaded from imageUrl, with an optional close button. Callers set the url, the
 * click listener and showClose before initData runs. initData then sets the close button's
 * visibility and loads the image. Tapping the image only calls the listener and leaves the dialog
 * open, while the close button dismisses it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.ImageLoader;

@DialogOptions(layoutRes = R.layout.dialog_image_view,
        transparentBackground = true)
public class ImageViewDialog extends BaseDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.iv_activity_close)
    public ImageView ivActivityClose;
    @BindView(R.id.iv_activity)
    public ImageView ivActivity;
    public String imageUrl;
    public ImageClickListener clickListener;

    /**
     * Defaults to false, so the close button stays hidden unless setShowClose(true) is called.
     */
    public boolean showClose;

    @Override
    public void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5744, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initViews(view);
        ButterKnife.bind(this, view);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5745, new Class[0], Void.TYPE).isSupported)
            return;

        // Uses GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        ivActivityClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        ImageLoader.load(getContext(), imageUrl, ivActivity);
    }

    @OnClick({R.id.iv_activity, R.id.iv_activity_close})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5746, new Class[]{View.class}, Void.TYPE).isSupported)
            return;

        switch (view.getId()) {
            case R.id.iv_activity:
                // With no listener set, a tap on the image does nothing; the dialog is not
                // dismissed in either case.
                if (clickListener != null) {
                    clickListener.onClick();
                }
                break;
            case R.id.iv_activity_close:
                dismiss();
                break;
        }
    }

    public void setOnClickListener(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    /**
     * Callback for a tap on the image; it receives no arguments, so the receiver must already know
     * which dialog or url it belongs to.
     */
    public interface ImageClickListener {

        void onClick();
    }
}
