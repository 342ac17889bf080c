/*
 * Shows one image taken from a SecretBean.DataBean and reacts when it is tapped. The caller hands
 * in the data with setDataBean, and initData then loads the bean's alert_content into the image
 * view. A tap on the image either dismisses the dialog, opens the bean's url, or sends the user to
 * login first. Both the image tap and the close button send a tracking event built from the bean's
 * name and source. onResume closes the dialog once the stored value under ACTIVE_PASSWORD_KEY is
 * empty, and onDismiss clears the static showing flag.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.SecretBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.LoginHelper;
import com.velvenia.dolphinhouse.utils.SpHelper;
import com.velvenia.dolphinhouse.utils.StatUtils;

@DialogOptions(layoutRes = R.layout.dialog_grow_active_password, transparentBackground = true, cancelable = false)
public class GrowActivePasswordDialog extends BaseDialogFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static, so every instance shares it; this class only ever sets it to false, in onDismiss.
     */
    public static boolean showing;
    @BindView(R.id.iv_grow_active_password)
    public ImageView ivGrowActivePassword;
    @BindView(R.id.iv_dialog_close)
    public ImageView ivDialogClose;

    /**
     * Read by initData, onImageClicked and reportEvent, each of which skips its work while the
     * bean is null; set it before the dialog refreshes, or no image is loaded.
     */
    public SecretBean.DataBean dataBean;

    @Override
    public void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5721, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base view setup runs first; ButterKnife then fills the two image fields and attaches
        // onViewClicked to both.
        super.initViews(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5722, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dataBean != null) {
            ImageLoader.load(getContext(), dataBean.getAlert_content(), ivGrowActivePassword);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5725, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDismiss(dialog);
        // Reset after the base dismissal, whichever path led to it: the close button, an opened
        // url, or onResume.
        showing = false;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Close the dialog once the stored value it belongs to is gone
        if (TextUtils.isEmpty(SpHelper.getString(AppConstants.ACTIVE_PASSWORD_KEY))) {
            dismiss();
        }
    }

    @OnClick({R.id.iv_grow_active_password, R.id.iv_dialog_close})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5727, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ids other than these two fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_grow_active_password:
                onImageClicked();
                break;
            case R.id.iv_dialog_close:
                reportEvent("关闭_弹板");
                dismiss();
                break;
        }
    }

    private void onImageClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no bean or no context, a tap does nothing except report the event, and that report
        // is itself skipped when the bean is null.
        if (dataBean != null && getContext() != null) {
            if (TextUtils.isEmpty(dataBean.getUrl())) {
                dismiss();
            } else {
                // An is_login of 0 opens the url at once; any other value, such as 1, checks the
                // login state first.
                if (dataBean.getIs_login() == 0) {
                    openUrl(dataBean.getUrl());
                } else {
                    // The link requires a login; go to login first when needed
                    if (AppUtils.needsLogin()) {
                        // The dialog stays open here, so after logging in the user returns to it
                        // and has to tap again.
                        LoginHelper.toLogin(getContext(), false);
                    } else {
                        openUrl(dataBean.getUrl());
                    }
                }
            }
        }
        // Reported on every tap, even when dismiss() has already been called above.
        reportEvent("点击_弹板");
    }

    private void openUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 5724, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opening and dismissing both need a context; without one, nothing opens and the dialog
        // stays open.
        if (getContext() != null) {
            AppUtils.openUrl(getContext(), url, "");
            dismiss();
        }
    }

    private void reportEvent(String action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 5728, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dataBean != null) {
            // The event carries the bean's secret_name and secret_source together with the given
            // action label.
            StatUtils.trackEvent(getContext(), dataBean.getSecret_name(), dataBean.getSecret_source(), action);
        }
    }

    public void setDataBean(SecretBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
